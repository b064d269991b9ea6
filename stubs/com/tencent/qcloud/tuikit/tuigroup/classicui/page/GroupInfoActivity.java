/* Stand-in for TUIKit TUIGroup 7.x (not served): the members the app names. */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The group's page: shows the group id given as "group_id". */
public class GroupInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String groupId = getIntent().getStringExtra("group_id");
        text.setText("群资料: " + (groupId == null ? "" : groupId));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        setContentView(text);
    }
}
