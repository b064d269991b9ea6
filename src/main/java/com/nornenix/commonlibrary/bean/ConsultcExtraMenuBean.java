/*
 * Lists menu entries, each with a status, a display text and a type code.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class ConsultcExtraMenuBean {
    public List<ArrayListBean> array_list;

    public static class ArrayListBean {

        public int status;
        public String text;
        public int type;
    }
}
