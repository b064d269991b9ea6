/*
 * One page of ArchiveBean entries with total and page counters.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class PatienSBean {

    public int total;
    public int current_page;
    public int last_page;
    public List<ArchiveBean> list;
}
