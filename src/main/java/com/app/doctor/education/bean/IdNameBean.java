package com.app.doctor.education.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An id and its name: a news category (api/categorie_list) or one value of a herb attribute
 * (EduHerbsAttrBean.list). isSelect is the local pick of a filter menu; itemType is the row kind a
 * multi-type menu shows it as (1 a group head, 2 an entry, the default).
 */
public class IdNameBean implements MultiItemEntity {
    private int id;
    private String name;
    private boolean isSelect;
    private int itemType = 2;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
