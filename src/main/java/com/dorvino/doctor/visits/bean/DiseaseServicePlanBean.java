package com.dorvino.doctor.visits.bean;

import java.util.ArrayList;

/**
 * The post-visit disease-course plan for a number of days (disease_service_plan).
 */
public class DiseaseServicePlanBean {

    public String level_name;
    /**
     * HTML text describing the plan level.
     */
    public String level_str;
    public String remind_str;
    public ArrayList<String> question_mark_list;
}
