/*
 * Invitation list screen that gives BaseListActivity its title, a MyInviteAdapter that starts
 * empty, and its list parameters. Network refresh is routed to the inherited refresh().
 */
package com.cylefen.doctor.usermodule.activity;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.MyInviteAdapter;
import com.cylefen.doctor.usermodule.bean.InviteBean;
import com.cylefen.doctor.usermodule.viewmodel.MyInviteViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.list.BaseListActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 我的邀请列表。
 * <p>
 * 继承 {@link BaseListActivity}，只需提供适配器、标题和参数。
 */
public class MyInviteActivity extends BaseListActivity<InviteBean, MyInviteViewModel> {
    @Override
    public String getPageTitle() {
        return getString(R.string.str_my_invitation);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MyInviteAdapter(new ArrayList<>());
    }

    @Override
    public Map<String, Object> getListParams() {
        // No parameter map is supplied: null is returned rather than an empty map.
        return null;
    }

    @Override
    public void onNetRefresh() {
        refresh();
    }
}
