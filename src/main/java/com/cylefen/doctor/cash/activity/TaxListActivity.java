/*
 * Shows the tax payment records through the shared BaseListActivity. This class supplies only the
 * title, the list parameters, the adapter and a refresh hook. Tapping the read control on a row
 * opens that record's image in the photo viewer.
 */
package com.cylefen.doctor.cash.activity;

import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.TaxAdapter;
import com.cylefen.doctor.cash.bean.TaxBean;
import com.cylefen.doctor.cash.viewmodel.TaxViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 纳税记录
 */
public class TaxListActivity extends BaseListActivity<TaxBean, TaxViewModel> {


    @Override
    public String getPageTitle() {
        return getString(R.string.str_payment_info);
    }

    @Override
    public Map<String, Object> getListParams() {
        return null;
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        TaxAdapter taxAdapter = new TaxAdapter(new ArrayList<>());
        taxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_read_tax:
                        // The row's image path is prefixed with the base URL by UrlUtils before it
                        // is handed to PhotoShowActivity as the url string.
                        TaxBean bean = taxAdapter.getItem(position);
                        ARouter.getInstance()
                                .build("/app/PhotoShowActivity").withString("url", UrlUtils.addBaseUrl(bean.getImages()))
                                .navigation();
                        break;
                    default:
                        break;
                }
            }
        });
        return taxAdapter;
    }

    /**
     * 网络刷新
     */
    @Override
    public void onNetRefresh() {
        // A network refresh reloads the list through the base class's refresh().
        refresh();
    }
}
