/*
 * Lists herbs that can be replaced, each with an int base id, a weight string, a name and a list
 * of candidate replacement items.
 */
package com.nornenix.commonlibrary.bean;

import java.util.ArrayList;

public class ReplaceChineseMedicinesBean {

    /**
     * replace_chinese_medicines : [{"base_id":"5865","weight":"50","name":"丹皮","replace_items":[{"base_id":"5865","weight":"5","replace_base_id":"5865","replace_name":"桂枝"}]},{"base_id":"5867","weight":"50","name":"丹参","replace_items":[{"base_id":"5867","weight":"5","replace_base_id":"5867","replace_name":"当归"}]}]
     */

    public ArrayList<ReplaceChineseMedicinesListBean> replace_chinese_medicines;

    public static class ReplaceChineseMedicinesListBean {
        /**
         * base_id : 5865
         * weight : 50
         * name : 丹皮
         * replace_items : [{"base_id":"5865","weight":"5","replace_base_id":"5865","replace_name":"桂枝"}]
         */

        public int base_id;
        public String weight;
        public String name;
        /**
         * Reuses the shared RecipeBean type; in the sample each item carries replace_base_id and
         * replace_name for the substitute.
         */
        public ArrayList<EditRecordBean.RecipeBean> replace_items;
    }
}
