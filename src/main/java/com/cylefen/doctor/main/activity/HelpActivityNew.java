/*
 * Help center list built on BaseListActivity. It supplies the page title, the request parameters
 * and the adapter. Tapping an item opens XifenWebViewActivity at a URL made by appending the
 * item's id to HttpUrl.articleDetailByIdPrefix. Load-more is turned off, and onNetRefresh reloads
 * the list.
 */
package com.cylefen.doctor.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.adapter.HelpAdapter;
import com.cylefen.doctor.main.bean.HelpBean;
import com.cylefen.doctor.main.viewmodel.HelpViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 帮助
 */
public class HelpActivityNew extends BaseListActivity<HelpBean, HelpViewModel> {

    @Override
    public String getPageTitle() {
        return getString(R.string.str_help_center);
    }



    @Override
    public Map<String, Object> getListParams() {
        return null;
    }


    @Override
    public BaseQuickAdapter createAdapter() {

        BaseQuickAdapter<HelpBean, BaseViewHolder> adapter = new HelpAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read by the clicked position from the activity's adapter field, not
                // from the callback's adapter argument.
                HelpBean helpBean = (HelpBean) HelpActivityNew.this.adapter.getItem(position);
                Intent intent = new Intent(getApplication(),XifenWebViewActivity.class);
                // The web page URL is the article prefix immediately followed by the item's id,
                // with no separator added.
                intent.putExtra("url", HttpUrl.articleDetailByIdPrefix+helpBean.getId());

                startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off load-more on the adapter, so scrolling to the end does not request another
        // page.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void onNetRefresh() {
        // A network refresh reloads the list through the base class's refresh.
        refresh();
    }
}
