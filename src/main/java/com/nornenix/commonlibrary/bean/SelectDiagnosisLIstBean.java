/*
 * A diagnosis entry with an id, a name and an int select marker.
 */
package com.nornenix.commonlibrary.bean;

public class SelectDiagnosisLIstBean {

    /**
     * did : 1074
     * name : 侧脑室轻度扩张
     */

    public int did;
    public String name;
    public int select;
}
