/*
 * Keeps the home icon configuration as Gson JSON in SPUtils under "IconsBean" and mirrors the last
 * value in the icons field.
 */
package com.cylefen.doctor.utils;

import com.cylefen.doctor.main.bean.IconsBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

public class HomeIconsManager {
    public static HomeIconsManager instance;
    public IconsBean icons;

    public static HomeIconsManager getInstance() {
        if (instance == null) instance = new HomeIconsManager();
        return instance;
    }

    public IconsBean getIcons() {
        // Each call re-reads storage and replaces the cached field. When parsing yields null, a
        // new empty IconsBean is returned instead.
        String iconsString = SPUtils.getInstance().getString("IconsBean");
        icons = GsonUtils.fromJson(iconsString, IconsBean.class);
        if (icons == null) icons = new IconsBean();
        return icons;
    }

    public void setIcons(IconsBean icons) {
        // The field and storage are updated together, so the next getIcons reads back this same
        // value.
        this.icons = icons;
        SPUtils.getInstance().put("IconsBean", GsonUtils.toJson(icons));
    }
}
