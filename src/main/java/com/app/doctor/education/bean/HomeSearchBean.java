/*
 * Holds one search result split into four lists: EduHerbsBean entries, PharmacopeiasBean items,
 * EduRecipeBean recipes and NewsBean articles. Each list sits behind a getter and setter that
 * store and return the reference as is. A list that was never set stays null, so readers must
 * null-check it before iterating.
 */
package com.app.doctor.education.bean;

import java.util.List;

public class HomeSearchBean {

    /**
     * The field is spelled medicins, and getMedicins and setMedicins follow that spelling, so a
     * rename must change all three together.
     */
    private List<EduHerbsBean> medicins;
    private List<PharmacopeiasBean> pharmacopeias;
    private List<EduRecipeBean> recipes;
    private List<NewsBean> articles;

    public List<EduHerbsBean> getMedicins() {
        return medicins;
    }

    public List<PharmacopeiasBean> getPharmacopeias() {
        return pharmacopeias;
    }

    public List<EduRecipeBean> getRecipes() {
        return recipes;
    }

    public List<NewsBean> getArticles() {
        return articles;
    }

    public void setMedicins(List<EduHerbsBean> medicins) {
        this.medicins = medicins;
    }

    public void setPharmacopeias(List<PharmacopeiasBean> pharmacopeias) {
        this.pharmacopeias = pharmacopeias;
    }

    public void setRecipes(List<EduRecipeBean> recipes) {
        this.recipes = recipes;
    }

    public void setArticles(List<NewsBean> articles) {
        this.articles = articles;
    }

    /**
     * PharmacopeiasBean is an inner class rather than a static one, so each instance is tied to an
     * enclosing HomeSearchBean and must be created through one, as outer.new PharmacopeiasBean().
     */
    public class PharmacopeiasBean {
        private String author;
        private int id;
        private String image;
        /**
         * is_collect and read_id are plain ints defaulting to 0, and nothing here limits their
         * range.
         */
        private int is_collect;
        private String name;
        private int read_id;
        private String url;

        public String getAuthor() {
            return author;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getName() {
            return name;
        }

        public int getRead_id() {
            return read_id;
        }

        public String getUrl() {
            return url;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRead_id(int read_id) {
            this.read_id = read_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
