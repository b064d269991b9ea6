/*
 * Holds a lazily created shared instance whose saveExtraBean serializes a ConsultcExtraMenuBean to
 * JSON with Gson and stores it through TuiSPUtils under the key "ConsultcExtraBeanJson".
 */
package com.nornenix.commonlibrary.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.commonlibrary.bean.ConsultcExtraMenuBean;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;

public class ConsultcExtraManager {
    public static ConsultcExtraManager instance;
    public static ConsultcExtraManager getInstance() {
        if (instance == null) {
            instance = new ConsultcExtraManager();
        }
        return instance;
    }


    public void saveExtraBean(ConsultcExtraMenuBean bean){
        TuiSPUtils.getInstance().put("ConsultcExtraBeanJson", GsonUtils.toJson(bean));
    }
}
