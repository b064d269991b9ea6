/* Stand-in for TUIKit TUIContact 7.x (not served): the members the app names. */
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class FriendProfileLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onStartConversationClick(String id);

        void onDeleteFriendClick(String id);
    }

    public FriendProfileLayout(Context context) {
        super(context);
    }
}
