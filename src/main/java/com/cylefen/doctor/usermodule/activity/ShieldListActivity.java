/*
 * Shows the list of shielded entries and lets the user lift a shield. Tapping a child view in a
 * row opens a confirmation dialog. Confirming asks the view model to set that entry's shield state
 * to 0, and once the view model reports an update through getShieldUpdated, the list reloads.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.ShieldAdapter;
import com.cylefen.doctor.usermodule.bean.ShieldBean;
import com.cylefen.doctor.usermodule.viewmodel.ShieldListViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Map;

@Route(path = "/user/ShieldListActivity")
public class ShieldListActivity extends BaseListActivity<ShieldBean.ListBean, ShieldListViewModel> {
    @Override
    public String getPageTitle() {
        return getString(R.string.str_shield_title);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Stored in the inherited adapter field as well as returned; the listener fires for child
        // views inside a row, not for a tap on the row itself, and takes the id from the tapped
        // item.
        adapter = new ShieldAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            showCancelShieldDialog(((ShieldBean.ListBean) adapter.getItem(position)).getId());
        });
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the list immediately; later reloads come from the observer below or from a network
        // retry.
        refresh();
        mViewModel.getShieldUpdated().observe(this, refresh -> {
            // Null or false values are ignored, so only a reported update reloads.
            if (refresh != null && refresh) {
                refresh();
            }
        });
    }

    public final void showCancelShieldDialog(int id) {
        CommonDialog cancelDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_shield_cancel_tips));
        cancelDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_shield_cancel));
        cancelDialog.setOnSureClickListener(v -> cancelShield(id, cancelDialog, v));
        cancelDialog.show(getSupportFragmentManager(), "shieldCancelDialog");
    }

    private void cancelShield(int id, CommonDialog cancelDialog, View v) {
        // Passes 0 as the new state for this id; the dialog closes as soon as the request is
        // issued, before its result is known.
        mViewModel.updateShield(id, 0);
        cancelDialog.dismiss();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public Map<String, Object> getListParams() {
        return null;
    }

    @Override
    public void onNetRefresh() {
        refresh();
    }
}
