package com.app.doctor.education.bean;

/**
 * One formula of the recipe library (api/education_recipe_search, collect list type 3): its name,
 * the pharmacopeia it comes from and the page that shows it.
 */
public class EduRecipeBean {
    private int id;
    private String name;
    private String pharmacopeia;
    private String url;
    private int is_collect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPharmacopeia() {
        return pharmacopeia;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPharmacopeia(String pharmacopeia) {
        this.pharmacopeia = pharmacopeia;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
