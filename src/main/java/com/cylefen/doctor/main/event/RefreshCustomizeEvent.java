/*
 * Carries two icon lists, the full list and the selected ones, in public fields set by the
 * constructor.
 */
package com.cylefen.doctor.main.event;

import com.cylefen.doctor.main.bean.IconsBean;

import java.util.List;

public class RefreshCustomizeEvent {
    public List<IconsBean.IconListBean> iconList;
    public List<IconsBean.IconListBean> selectedIconList;
    public RefreshCustomizeEvent(List<IconsBean.IconListBean> iconList,List<IconsBean.IconListBean> selectedIconList){
        this.selectedIconList = selectedIconList;
        this.iconList = iconList;
    }
}
