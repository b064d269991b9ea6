/*
 * One page of CaseItemBean entries with the total count and the current and last page numbers.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class CaseItemNewBean {

    public int total;
    public int current_page;
    public int last_page;

    public List<CaseItemBean> list;

}
