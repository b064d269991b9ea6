/*
 * Carries a single public list of special period strings.
 */
package com.nornenix.commonlibrary.bean;

import java.util.ArrayList;

public class ArchiveBasicsBean {
    public ArrayList<String> special_period;
}
