package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * One taboo (dietary restriction) row of TabooDialog: its name and whether it is checked.
 */
public class TabooBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private boolean select;

    public TabooBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
