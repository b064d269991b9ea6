/*
 * Lists the messages of one type and opens the screen each message points to. The type comes from
 * the "typeId" and "typeName" intent extras and is sent as the "type" list parameter. Clicking an
 * item opens its target, marks it read in place and asks the view model to delete it; confirming
 * the all-read dialog marks the whole type read. Both view model results post a MessageReEvent on
 * EventBus, which the type list screen listens for to reload itself.
 */
package com.cylefen.doctor.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.activity.CashRecordActivityNew;
import com.cylefen.doctor.cash.activity.IncomeDetailActivityNew;
import com.cylefen.doctor.cash.activity.MonthlyAccountInfoActivity;
import com.cylefen.doctor.event.MessageReEvent;
import com.cylefen.doctor.main.activity.CameraOrderListActivity;
import com.cylefen.doctor.ui.message.adapter.MessageAdapter;
import com.cylefen.doctor.ui.message.bean.SystemMessagesBean;
import com.cylefen.doctor.ui.message.viewmodel.MessageViewModel;
import com.cylefen.doctor.visits.activity.PhotographActivity;
import com.cylefen.doctor.visits.activity.VisitsDetailActivity2170;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageActivityNew extends BaseListActivity<SystemMessagesBean, MessageViewModel> {

    /**
     * Defaults to 1 when the starting intent has no "typeId" extra.
     */
    public int typeId;
    public String typeName;
    public CommonDialog allReadDialog;

    @Override
    public BaseQuickAdapter createAdapter() {
        MessageAdapter messageAdapter = new MessageAdapter(new ArrayList<>());

        // The lambda passes the typed MessageAdapter along, so onItemClick can read
        // SystemMessagesBean items without a cast.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(messageAdapter, adapter, view, position));
        return messageAdapter;
    }

    @Override
    public void initData() {
        super.initData();
        // The all-read result reloads this list and notifies other screens; the delete result only
        // notifies, because the clicked row is already updated in place.
        mViewModel.getAllReadResult().observe(this, this::onReadStateChanged);
        mViewModel.getDeleteResult().observe(this, MessageActivityNew::postRefreshEvent);
    }

    @Override
    public void initView() {
        super.initView();

        typeId = getIntent().getIntExtra("typeId", 1);
        typeName = getIntent().getStringExtra("typeName");
        mBinding.titleLayout.setTitleText(typeName);
        mBinding.titleLayout.setRightText(getString(R.string.str_my_message_all_read));
        // The right-hand "all read" text opens the confirmation dialog.
        mBinding.titleLayout.setOnRightTextClickListener(this::onLeftClick);

        if (adapter != null) {
            // The empty view is installed only when the base class has already created the
            // adapter.
            adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, "暂无消息", R.mipmap.no_data_msg));
        }
    }

    private void onLeftClick(View view) {
        //弹框提示确认是否都已阅读
        showAllReadDialog();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.str_my_message);
    }

    @Override
    public Map<String, Object> getListParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", typeId);
        return params;
    }

    public final void showAllReadDialog() {
        // The dialog is created once per activity and reused on later taps.
        if (allReadDialog == null) {
            allReadDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_all_read_tips));
            allReadDialog.setOnSureClickListener(this::onAllReadConfirm);
        }
        allReadDialog.show(getSupportFragmentManager(), "allReadDialog");
    }

    /**
     * Marking all read runs in the view model; the list reloads only when the result arrives
     * through onReadStateChanged.
     */
    private void onAllReadConfirm(View view) {
        mViewModel.markAllRead(typeId);
        allReadDialog.dismiss();
    }

    private void onReadStateChanged(Boolean isSuccess) {
        refresh();
        postRefreshEvent(isSuccess);
    }


    /**
     * Each call posts one MessageReEvent to the default EventBus; MessageTypeActivityNew
     * subscribes to it and reloads its list.
     */
    public static void postRefreshEvent(Boolean success) {
        EventBus.getDefault().post(new MessageReEvent());
    }

    /**
     * Routing depends on the item's string type and its action field. Types 1, 2, 3, 9 and 14
     * parse action as a decimal integer id, so action must hold one; for example, "305" gives id
     * 305. Type 4 opens action as a web URL only when it is not empty. Unknown types open nothing,
     * but they are still marked read and deleted below.
     */
    private void onItemClick(MessageAdapter messageAdapter, BaseQuickAdapter adapter, View view, int position) {
        SystemMessagesBean item = messageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        String type = item.getType();
        switch (type) {
            case "1":
                //  跳转到收入详情
                Intent intent = new Intent(getApplicationContext(), IncomeDetailActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(item.getAction()));
                // The income detail screen gets the id together with the key "slave_id".
                bundle.putString("key", "slave_id");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "2":
            case "3":
                //  跳转到订单详情
                Intent intentToInviteGetSuccess = new Intent(getApplicationContext(), VisitsDetailActivity2170.class);
                intentToInviteGetSuccess.putExtra("id", Integer.parseInt(item.getAction()));
                // Types 2 and 3 open the same detail screen with startActivityType 1, while type
                // 14 reaches the detail route with 3.
                intentToInviteGetSuccess.putExtra("startActivityType", 1);
                startActivity(intentToInviteGetSuccess);
                break;
            case "4":
                if (!TextUtils.isEmpty(item.getAction())) {
                    Intent agreementIntent = new Intent(getApplicationContext(), XifenWebViewActivity.class);
                    agreementIntent.putExtra("url", item.getAction());
                    startActivity(agreementIntent);
                }
                break;
            case "5":
                // action holds comma-separated fields, and fields 0 and 2 are parsed as integers,
                // so at least three fields are needed; for example, "12,a,34" passes 12 and 34.
                String[] action = item.getAction().split(",");
                ARouterUtils.navigateToVisitingPerson(getApplicationContext(), Integer.parseInt(action[0]), -1, Integer.parseInt(action[2]),null,null, null, -1);
                break;
            case "6":  //  跳转到 扫码问诊 订单列表
                startActivity(new Intent(getApplicationContext(), CameraOrderListActivity.class));
                break;
            case "7":  //  跳转到 作图
                startActivity(new Intent(getApplicationContext(), PhotographActivity.class));
                break;

            case "8":
                // 跳转到提现记录
                startActivity(new Intent(getApplicationContext(), CashRecordActivityNew.class));
                break;
            case "9":
                // 跳转到收入月度账单
                Intent i = new Intent(getApplicationContext(), MonthlyAccountInfoActivity.class);
                i.putExtra("id", Integer.parseInt(item.getAction()));
                startActivity(i);
                break;
            case "10":
                // The coupon list page is opened with an empty argument map.
                FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap<>() );
                break;
            case "14": //  跳转到 订单详情
                ARouter.getInstance().build("/visits/VisitsDetailActivity")
                        .withInt("id", Integer.parseInt(item.getAction()))
                        .withInt("startActivityType", 3)
                        .navigation();
                break;
            default:
                break;

        }
        // 标记为已读
        item.setStatus(1);

        // The changed item is written back at the same position, so the row shows as read at once,
        // before deleteMessage answers.
        messageAdapter.setData(position, item);
        // The deletion result is observed in initData and only posts a refresh event.
        mViewModel.deleteMessage(item.getId());
    }

    @Override
    public void onNetRefresh() {
        // A network refresh reloads the list with the same type parameter.
        refresh();
    }
}
