/* Stand-in for TUIKit TUIGroup 7.x (not served): the members the app names. */
package com.tencent.qcloud.tuikit.tuigroup.classicui.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;

public class GroupInfoLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onClick(GroupInfo groupInfo);
    }

    public GroupInfoLayout(Context context) {
        super(context);
    }
}
