/*
 * Holds one book record as plain mutable fields, each with a getter and a setter. Nothing
 * validates or derives values, so ints read 0, booleans false and strings null until a setter
 * runs. Besides the record fields it carries two per-item flags, isSelect and isDeleting, which
 * any holder can toggle.
 */
package com.app.doctor.education.bean;

public class BookBean {
    private String author;
    private int favorites;
    private int id;
    private int is_collect;
    private String name;
    private String pic;
    private int read_id;
    /**
     * The flag setters take select and deleting and write these fields. Their getters are
     * isSelect() and isDeleting(), not get-prefixed.
     */
    private boolean isSelect;

    private boolean isDeleting;

    public String getAuthor() {
        return author;
    }

    public int getFavorites() {
        return favorites;
    }

    public int getId() {
        return id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getRead_id() {
        return read_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isDeleting() {
        return isDeleting;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRead_id(int read_id) {
        this.read_id = read_id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setDeleting(boolean deleting) {
        isDeleting = deleting;
    }
}
