/*
 * Holds one page of MassBean entries with total and page counters.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class MassBeanList {


    public int total;
    public int current_page;
    public int last_page;
    public List<MassBean> list;


}
