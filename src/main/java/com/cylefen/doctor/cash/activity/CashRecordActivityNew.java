/*
 * Shows the withdrawal record list: BaseListActivity with CashRecordViewModel handles loading and
 * refreshing, while this class supplies the title, the adapter and the row click. A click opens
 * the detail route and passes the row's CashBean as the serializable extra "item", which
 * CashRecordDetailActivityNew reads back.
 */
package com.cylefen.doctor.cash.activity;

import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.CashRecordAdapterNew;
import com.cylefen.doctor.cash.bean.CashBean;
import com.cylefen.doctor.cash.viewmodel.CashRecordViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.list.BaseListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 提现记录
 */
@Route(path = "/cash/CashRecordActivityNew")
public class CashRecordActivityNew extends BaseListActivity<CashBean, CashRecordViewModel> {

    @Override
    public String getPageTitle() {
        return getString(R.string.str_withdraw_record);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts empty; the base list class fills the adapter with loaded records.
        List<CashBean> data = new ArrayList<>();
        CashRecordAdapterNew recordAdapter = new CashRecordAdapterNew(data);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CashBean cashDetailItem = recordAdapter.getItem(position);
                ARouter.getInstance().build("/cash/CashRecordDetailActivityNew")
                  .withSerializable("item", cashDetailItem)
                  .navigation();
            }
        });
        return recordAdapter;
    }

    @Override
    public Map<String, Object> getListParams() {
        // No extra request parameters are passed to the list load.
        return null;
    }

    @Override
    public void onNetRefresh() {
        // Retry after a network error reloads the list through the base refresh.
        refresh();
    }
}
