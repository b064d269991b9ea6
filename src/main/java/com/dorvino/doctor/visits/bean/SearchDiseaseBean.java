/*
 * Holds a list of plain strings; the list is null until assigned.
 */
package com.dorvino.doctor.visits.bean;

import java.util.List;

public class SearchDiseaseBean {

    public List<String> list;
}
