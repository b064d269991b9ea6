/*
 * Wraps the hospitals list, whose entries reuse the AreasBean type.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class HospitalsListBean {

    public List<AreasBean> hospitals;
}
