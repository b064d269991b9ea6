/*
 * Wraps a list of entries, each holding one string value.
 */
package com.cylefen.doctor.herbs.bean;

import java.util.List;

public class CommonlyUsedDoseBean {

    public List<ListBean> list;

    public static class ListBean {
        public String value;
    }
}
