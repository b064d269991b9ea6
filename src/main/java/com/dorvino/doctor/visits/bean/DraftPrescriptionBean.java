/*
 * Holds a prescription draft as plain public fields with no behaviour: three single
 * PowderUsageConfigBean choices plus an extra_item list, usage and packing text, the warehouse id,
 * patient name, sex and age, seed type, quantity, diagnosis, advice, case notes and pharmacy
 * remarks.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.WarehouseListBean;

import java.util.ArrayList;

public class DraftPrescriptionBean {

    public WarehouseListBean.PowderUsageConfigBean powderlBean;
    public WarehouseListBean.PowderUsageConfigBean packExciBean;
    public WarehouseListBean.PowderUsageConfigBean packageBean;
    /**
     * Starts null, so callers must create the list before adding items to it.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extra_item;
    //服用方式
    public String usageStr;

    public String mPacking;
    public String mExcipientStr;

    public int warehouseId;

    public String patientName;
    public int patientSex;
    public String patientAge;
    public String patientMonth;

    public int seedType;
    /**
     * 数量
     */
    public String quantity;
    /**
     * 诊断
     */
    public String diagnosis;
    /**
     * 诊断详情
     */
    public String diagnosisDetails;

    public String wanPackatext;

    public String wanDanStr;

    /**
     * 医嘱
     */
    public String advice;
    /**
     * 病例
     */
    public String moreInfo;

    public String pharmacyRemarks;
}
