/*
 * Holds extra processing choices for a prescription: excipient, packing and remark strings behind
 * accessors, plus public slots for weight limits and several warehouse config objects. It is
 * Serializable, so every object stored in these fields must be Serializable too, or writing it
 * throws NotSerializableException.
 */
package com.nornenix.commonlibrary.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ExtraBean implements Serializable{

    private static final long serialVersionUID = 186430508673286224L;

    private String excipients;
    private String packing;
    private String decocting;//补充说明的备注

    public WeightArrayBean weight_array;
    public WarehouseListBean.PowderUsageConfigBean powderlBean;//辅料字段
    public WarehouseListBean.PowderUsageConfigBean packageBean;//包装字段
    public WarehouseListBean.DecoctingSpecConfigBean sPillType;//单独煎药信息
    public WarehouseListBean.DecoctingSpecConfigBean dPillType;//打粉分装信息
    public WarehouseListBean.DecoctingSpecConfigBean decoctingConfig;//煎药配置信息
    public WarehouseListBean.PowderUsageConfigBean packExciBean;//常用炮制字段

    public ExtraBean() {

    }

    public ExtraBean(String excipients, String packing) {
        this.excipients = excipients;
        this.packing = packing;
    }

    public String getDecocting() {
        return decocting;
    }

    /**
     * Never returns null, because TextUtils.isEmpty treats null and "" alike; getPacking does the
     * same, while getDecocting returns the raw value, which may be null.
     */
    public String getExcipients() {
        return TextUtils.isEmpty(excipients) ? "" : excipients;
    }

    public String getPacking() {
        return TextUtils.isEmpty(packing) ? "" : packing;
    }

    public void setDecocting(String decocting) {
        this.decocting = decocting;
    }

    public void setExcipients(String excipients) {
        this.excipients = excipients;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    /**
     * Static nested, so it serializes without an outer ExtraBean; the min and max sums are strings
     * and must be parsed before comparing.
     */
    public static class WeightArrayBean implements Serializable{

        private static final long serialVersionUID = 186430508673286234L;

        public String weight_sum_min;
        public String weight_sum_max;
    }
}
