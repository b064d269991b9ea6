/*
 * Node of a department tree. Each department has an id, its parent's id and a name, with its
 * children linked as a DepartmentBean list.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean implements Serializable {
    public int id;
    public int parent_id;
    public String name;
    /**
     * Null until setChildren is called, because the constructor does not set it.
     */
    public List<DepartmentBean> children;

    public int getId() {
        return id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public List<DepartmentBean> getChildren() {
        return children;
    }

    public void setChildren(List<DepartmentBean> children) {
        this.children = children;
    }

    public DepartmentBean(int id, int parent_id, String name) {
        this.id = id;
        this.parent_id = parent_id;
        this.name = name;
    }
}
