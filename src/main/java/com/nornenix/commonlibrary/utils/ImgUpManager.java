/*
 * Persists a single ImgUpBean as JSON under the key ImgUpBean in the default SPUtils store, using
 * a shared instance created on the first call.
 */
package com.nornenix.commonlibrary.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.commonlibrary.bean.ImgUpBean;

public class ImgUpManager {
    public ImgUpBean imgUpBean;

    public static ImgUpManager instance = null;

    public static ImgUpManager getInstance() {
        if (instance == null) {
            instance = new ImgUpManager();
        }
        return instance;
    }

    public ImgUpBean getImgUpBean() {
        // Re-reads storage on every call and replaces the cached field. Changes made to a returned
        // bean are therefore lost unless it is passed to setImgUpBean.
        imgUpBean = GsonUtils.fromJson(SPUtils.getInstance().getString("ImgUpBean"), ImgUpBean.class);
        if (imgUpBean == null) {
            imgUpBean = new ImgUpBean();
        }
        return imgUpBean;
    }

    public void setImgUpBean(ImgUpBean imgUpBean1) {
        imgUpBean = imgUpBean1;
        String imgUpBeanJson = GsonUtils.toJson(imgUpBean);
        SPUtils.getInstance().put("ImgUpBean", imgUpBeanJson);
    }

}
