/*
 * Caches a DoctorBasicsBean in a lazily created shared instance, backed by JSON under
 * "DoctorBasicsBeanJson" in the default SPUtils store; setBasics updates memory and storage
 * together.
 */
package com.nornenix.commonlibrary.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;

public class DoctorBasiceManager {

    public DoctorBasicsBean basics;


    public static DoctorBasiceManager instance;

    public static DoctorBasiceManager getInstance() {
        if (instance == null) {
            instance = new DoctorBasiceManager();
        }
        return instance;
    }

    /**
     * Reads storage only while the cache is null, then falls back to a new empty bean, so the
     * result is never null.
     */
    public DoctorBasicsBean getBasics() {
        if (basics == null) {
            basics = GsonUtils.fromJson(SPUtils.getInstance().getString("DoctorBasicsBeanJson"), DoctorBasicsBean.class);
        }
        if (basics == null) {
            basics = new DoctorBasicsBean();
        }
        return basics;
    }


    public void setBasics(DoctorBasicsBean basics) {
        this.basics = basics;
        SPUtils.getInstance().put("DoctorBasicsBeanJson", GsonUtils.toJson(basics));
    }

}
