/*
 * Shows the list of message types and opens MessageActivityNew for the tapped type, passing its id
 * and name. It is subscribed to EventBus from initView until onDestroy, and each MessageReEvent
 * posted by MessageActivityNew reloads this list on the main thread.
 */
package com.cylefen.doctor.ui.message.activity;

import android.content.Intent;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.event.MessageReEvent;
import com.cylefen.doctor.ui.message.adapter.MessageTypeAdapter;
import com.cylefen.doctor.ui.message.bean.MessageTypeBean;
import com.cylefen.doctor.ui.message.viewmodel.MessageTypeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息分类列表
 */
public class MessageTypeActivityNew extends BaseListActivity<MessageTypeBean, MessageTypeViewModel> {

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter quickAdapter = new MessageTypeAdapter(new ArrayList<>());
        quickAdapter.setOnItemClickListener(this::onTypeItemClick);
        return quickAdapter;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.str_my_message);
    }

    @Override
    public Map<String, Object> getListParams() {
        // The type list is requested without any parameters.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration here is matched by the unregister call in onDestroy; without it onEvent
        // would never be called.
        EventBus.getDefault().register(this);
        // Load more is turned off and marked complete, so the type list stays a single page.
        adapter.setEnableLoadMore(false);
        adapter.loadMoreComplete();
        // Doctors whose role is 3 get no right icon; all other roles get one that opens the
        // Flutter "pushPage" route through a NoDoubleClickListener.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() != 3) {
            mBinding.titleLayout.setRightImage(R.mipmap.home_top_icon_5);
            mBinding.titleLayout.setOnRightImageClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    FlutterRouteUtil.openFlutterRoute("pushPage", new HashMap<>());
                }
            });
        }
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageTypeBean typeBean = (MessageTypeBean) adapter.getItem(position);
        if (typeBean != null) {
            Intent intent = new Intent(this, MessageActivityNew.class);
            // These extra keys match the ones MessageActivityNew reads in initView.
            intent.putExtra("typeId", typeBean.getId());
            intent.putExtra("typeName", typeBean.getName());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReEvent messageReEvent) {
        refresh();
    }

    @Override
    public void onNetRefresh() {
        refresh();
    }
}
