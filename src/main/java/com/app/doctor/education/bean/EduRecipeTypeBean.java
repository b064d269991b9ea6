/*
 * Forms a tree of named types, since each node's list holds child nodes of this same class.
 */
package com.app.doctor.education.bean;

import java.util.List;

public class EduRecipeTypeBean {
    /**
     * id starts at -1 rather than 0, so a node built with only a name and never given setId reads
     * -1 from getId.
     */
    private int id=-1;
    private String name;
    private List<EduRecipeTypeBean> list;

    public EduRecipeTypeBean(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public List<EduRecipeTypeBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<EduRecipeTypeBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
