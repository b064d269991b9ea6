/*
 * Describes one diagnosis template with an id, a name, an is_default int, a select int, an item
 * count, tag strings and its question items. It is Serializable, so its DiagnosisQuestionBean
 * items are written along with it.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 模板 id name is_default
 */
public class DiagnosisTemplatesBean implements Serializable {

    /**
     * Fixed id keeps serialized copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -903311441469040976L;

    private int id;
    private String name;
    private int is_default;
    public int select;
    public int item_count;
    public ArrayList<String> tag_array;
    private ArrayList<DiagnosisQuestionBean> items;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIs_default() {
        return is_default;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this template.
     */
    public ArrayList<DiagnosisQuestionBean> getItems() {
        return items;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setItems(ArrayList<DiagnosisQuestionBean> items) {
        this.items = items;
    }


    /**
     * A tag with a numeric type and a name, also Serializable.
     */
    public static class TagArrayBean implements Serializable {

        /**
         * tag_type : 1
         * tag_name : 入组诊断
         */

        public int tag_type;
        public String tag_name;
    }
}
