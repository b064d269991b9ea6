/*
 * Holds one herb entry as id, name, name_pinyin and url behind getters and setters, and nests
 * ImageBean, a holder of four public string fields.
 */
package com.app.doctor.education.bean;

public class EduHerbsBean {
    private int id;
    private String name;
    private String name_pinyin;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_pinyin() {
        return name_pinyin;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * ImageBean is static, so it can be created without an EduHerbsBean. Every field, size
     * included, is a String left null until assigned.
     */
    public static class ImageBean{
        public String id;
        public String type;
        public String url;
        public String size;
    }
}
