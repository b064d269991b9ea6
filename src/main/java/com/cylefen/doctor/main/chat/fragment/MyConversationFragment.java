/*
 * Drives a doctor's chat tab: it hosts an embedded IM conversation list, three counter rows that
 * open consultation, follow-up and unread lists, a customer-service entry and an offline banner.
 * Most updates arrive over EventBus: string events rebuild the list and recheck whether the
 * doctor's "group_"+id group conversation exists, which decides if the customer-service entry is
 * shown, and two bean events fill the counters. When the list's presenter reports new
 * conversations, active consultations are fetched from the server and marked on the matching items
 * before a delayed adapter refresh. Subscriptions are registered in initView and removed in
 * onDestroy, so every handler runs only between those two calls.
 */
package com.cylefen.doctor.main.chat.fragment;

import android.content.Intent;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentConversationMyBinding;
import com.cylefen.doctor.event.MyConversationFragmentEvent;
import com.cylefen.doctor.main.activity.AnsweredListActivity;
import com.cylefen.doctor.usermodule.activity.FollowUpVisitActivity;
import com.cylefen.doctor.usermodule.activity.IMUnreadActivity;
import com.cylefen.doctor.usermodule.bean.EffectiveConsultcBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.usermodule.viewmodel.ContactViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.bean.ScanedBean;
import com.nornenix.commonlibrary.bean.SocketSendBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import com.nornenix.commonlibrary.tim.TimNullMessage;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConversationFragment extends BaseBindingFragment<FragmentConversationMyBinding, ContactViewModel> {

    /**
     * Written only by setUserVisibleHint and read only by logVisibility; nothing else in the
     * fragment checks it.
     */
    public boolean isVisibleToUser=false;
    public boolean isPaused=false;

    public boolean isDataLoaded = false;
    /**
     * Replaced by a new instance on every createConversationFragment call, which refreshData makes
     * each time the list is rebuilt.
     */
    public TUIConversationFragment conversationFragment;
    /**
     * Result of the last queryGroupConversation outcome; updateKefuVisibility reads it to hide the
     * customer-service entry when true and show it when false.
     */
    public boolean hasGroupConversation = false;

    /**
     * Stays null until the embedded list reports its presenter through onMyConversationChanged;
     * until then refreshConsultingStatus only logs and returns.
     */
    public ConversationPresenter presenter;

    /**
     * Arguments are an empty Bundle; no value is read back from them.
     */
    public static MyConversationFragment newInstance() {
        MyConversationFragment fragment = new MyConversationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Any value posted to the view model's success LiveData closes the host activity, because
        // finishActivity ignores the Boolean it receives.
        viewModel.getSuccessLiveData().observe(this, this::finishActivity);
    }

    private void finishActivity(Boolean bool) {
        if (activity!=null) {
            activity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_my;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; every @Subscribe handler below
        // depends on it.
        EventBus.getDefault().register(this);

        binding.titleLayout.setTitleTypeface(Typeface.BOLD);
        binding.titleLayout.setRightText("设置");
        binding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Role 2 is refused access to the settings screen; every other role opens the
                // settings route.
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                if (role == 2) {
                    MyToastUtil.showToast(getString(R.string.str_no_permission));
                } else {
                    // The "ServiceSettingsNew" flag is stored as true before the route opens, and
                    // the route gets the map key "openTpye" with value "1" exactly as spelled.
                    SPUtils.getInstance().put("ServiceSettingsNew", true);
                    HashMap mapSupport = new HashMap<>();
                    mapSupport.put("openTpye", "1");
                    FlutterRouteUtil.openFlutterRoute("serviceSettings", mapSupport);
                }
            }
        });
        binding.llContactKefu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // A null or empty duty list shows the no-duty toast; otherwise only the first
                // entry is checked, and a null first entry makes the click do nothing.
                if (IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list == null || IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.size() <= 0) {
                    MyToastUtil.showToast("暂无值班客服");
                } else {
                    //判断是存在值班客服
                    final CustomerServiceInfoBean customerServiceInfoBean = IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.get(0);
                    if (customerServiceInfoBean != null) {
                    // Loading is shown before the request and hidden in both onSuccess and onFail,
                    // so the indicator never stays up after a reply.
                    showLoading();
                    CommonRequest.getCommonInstance().clickServiceGroup()
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    hideLoading();
                                    // The chat id is built as "group_" plus the doctor's id, the
                                    // same id queryGroupConversation searches for, and type value
                                    // 3 is the group type also used in the list click handler.
                                    String rongId = "group_" + DoctorInfoManager.getInstance().getDoctor().getId();
                                    ARouter.getInstance().build("/app/ChatActivity").withString("rong_id", rongId).withInt("conversationTypeValue", 3).withString("title", "示例医馆客服").navigation();

                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    hideLoading();
                                    if (!TextUtils.isEmpty(msg)) {
                                        MyToastUtil.showFailToast(msg);
                                    }
                                }
                            });

                    }
                }
            }
        });
        //咨询中
        binding.ll1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LogUtil.logLongError(tag, "咨询中");
                // Each of the three counter rows opens its own list activity; the counts shown on
                // them come from onEvent(MyConversationFragmentEvent) and onEvent(ScanedBean).
                startActivity(new Intent(activity, AnsweredListActivity.class));

            }
        });
        //待复诊
        binding.ll2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LogUtil.logLongError(tag, "待复诊");
                startActivity(new Intent(activity, FollowUpVisitActivity.class));

            }
        });
        //待回复
        binding.ll3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LogUtil.logLongError(tag, "待回复");
                startActivity(new Intent(activity, IMUnreadActivity.class));
            }
        });
        // Logs the current value of isVisibleToUser, which is still false unless
        // setUserVisibleHint ran earlier.
        logVisibility();
    }

    /**
     * Pages through the one-to-one history with peer "service_"+ the stored customer_system_id, 30
     * messages per request, passing the last message of each page as the anchor for the next.
     * Custom messages whose data parses to a TimNullMessage with businessID "xlz_push" or
     * "xlz_null" are deleted from local storage; extensions are only logged.
     */
    public final void loadC2CMessages(V2TIMMessage lastMsgs) {
        String systemCustomerId = SPUtils.getInstance().getString("customer_system_id");
        String userID = "service_" + systemCustomerId;
        int count = 30; // 拉取消息的个数
        LogUtil.logLongError("腾讯IM","消息列表uerid="+userID);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, lastMsgs, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessageList) {
                // A null or empty page is the only normal stop for the paging; onError also ends
                // it without retrying.
                if (v2TIMMessageList != null&&v2TIMMessageList.size()>0) {

                    // The last element of this page becomes the anchor passed into the next
                    // recursive call.
                    V2TIMMessage lastMsg=v2TIMMessageList.get(v2TIMMessageList.size()-1);
                                LogUtil.logLongError("腾讯IM","消息列表大小size="+v2TIMMessageList.size());
                    for (int j = 0; j < v2TIMMessageList.size(); j++) {
                        V2TIMMessage msg=v2TIMMessageList.get(j);
                        if (msg.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                            LogUtil.logLongError("腾讯IM","这是自定义消息=getDescription="+msg.getCustomElem().getDescription());
                            if (msg.getCustomElem().getData()!=null) {
                                // The custom payload bytes are turned into a String with the
                                // platform default charset before JSON parsing.
                                String customElemdata=new String(msg.getCustomElem().getData());
                                LogUtil.logLongError("腾讯IM","这是自定义消息=getData="+customElemdata);
                                TimNullMessage timNullMessage= GsonUtils.fromJson(customElemdata,TimNullMessage.class);
                                // Only the two businessID values listed here cause deletion; any
                                // other custom message, or data that parses to null, is kept.
                                if (timNullMessage!=null&&
                                        ("xlz_push".equals(timNullMessage.businessID)||"xlz_null".equals(timNullMessage.businessID))) {
                                    LogUtil.logLongError("腾讯IM","这是自定义消息=删除推送消息和空消息");
                                    // Deletion runs asynchronously and its result is only logged;
                                    // paging continues without waiting for it.
                                    V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(msg, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            LogUtil.logLongError("腾讯IM","这是自定义消息=删除本地消息成功=");
                                        }
                                        @Override
                                        public void onError(int code, String desc) {
                                            LogUtil.logLongError("腾讯IM","这是自定义消息=删除本地消息失败="+desc+code);

                                        }
                                    });
                                }
                            }else{
                                LogUtil.logLongError("腾讯IM","这是自定义消息=getData=null");
                            }
                            if (msg.getCustomElem().getExtension()!=null) {
                                String customElemExtension=new String(msg.getCustomElem().getExtension());
                                LogUtil.logLongError("腾讯IM","这是自定义消息=getExtension="+customElemExtension);


                            }else{
                                LogUtil.logLongError("腾讯IM","这是自定义消息=getExtension=null");
                            }

                        }

                    }
                    // The next page is requested from inside this callback, so requests run one
                    // after another and never overlap.
                    loadC2CMessages(lastMsg);
                }else{
                    LogUtil.logLongError("腾讯IM","消列表大小selectedMsgs=size=0" );
                }


            }

            @Override
            public void onError(int i, String s) {
                LogUtil.logLongError("腾讯IM","消息列表fail, " + i + ", " + s);
            }
        });
    }


    /**
     * Same paging and cleanup as loadC2CMessages, but over the group history whose id is stored
     * under "customer_id". refreshData starts it with a null anchor, three seconds after
     * rebuilding the list.
     */
    public final void loadGroupMessages(V2TIMMessage lastMsgs) {
        String groupID= SPUtils.getInstance().getString("customer_id");
        int count = 30; // 拉取消息的个数
        LogUtil.logLongError("腾讯IM","消息列表groupId="+groupID);
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, count, lastMsgs , new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessageList) {
                if (v2TIMMessageList != null&&v2TIMMessageList.size()>0) {
                    // The last message of the page is the anchor for the following group history
                    // request.
                    V2TIMMessage lastMsg=v2TIMMessageList.get(v2TIMMessageList.size()-1);
                                LogUtil.logLongError("腾讯IM","消息列表大小size="+v2TIMMessageList.size());
                    for (int j = 0; j < v2TIMMessageList.size(); j++) {
                        V2TIMMessage msg=v2TIMMessageList.get(j);

                        if (msg.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                            LogUtil.logLongError("腾讯IM","这是自定义消息="+msg.getCustomElem());
                            LogUtil.logLongError("腾讯IM","这是自定义消息="+"getDescription="+msg.getCustomElem().getDescription());
                            if (msg.getCustomElem().getData()!=null) {
                                String customElemdata=new String(msg.getCustomElem().getData());
                                LogUtil.logLongError("腾讯IM","这是自定义消息="+"getData="+customElemdata);
                                TimNullMessage timNullMessage= GsonUtils.fromJson(customElemdata,TimNullMessage.class);
                                // A group custom message is removed locally only when its parsed
                                // businessID is "xlz_push" or "xlz_null".
                                if (timNullMessage!=null&&
                                        ("xlz_push".equals(timNullMessage.businessID)||"xlz_null".equals(timNullMessage.businessID))) {
                                    LogUtil.logLongError("腾讯IM","这是自定义消息=删除推送消息和空消息");
                                    V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(msg, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            LogUtil.logLongError("腾讯IM","这是自定义消息=删除本地消息成功=");
                                        }
                                        @Override
                                        public void onError(int code, String desc) {
                                            LogUtil.logLongError("腾讯IM","这是自定义消息=删除本地消息失败="+desc+code);

                                        }
                                    });
                                }
                            }else{
                                LogUtil.logLongError("腾讯IM","这是自定义消息=getData=null");
                            }
                            if (msg.getCustomElem().getExtension()!=null) {
                                String customElemExtension=new String(msg.getCustomElem().getExtension());
                                LogUtil.logLongError("腾讯IM","这是自定义消息="+"getExtension="+customElemExtension);


                            }else{
                                LogUtil.logLongError("腾讯IM","这是自定义消息="+"getExtension=null");
                            }

                        }

                    }
                   // Recursion inside the success callback keeps the group pages sequential until
                   // an empty page or an error.
                   loadGroupMessages(lastMsg);
                }else{
                    LogUtil.logLongError("腾讯IM","消列表大小selectedMsgs=size=0" );
                }


            }

            @Override
            public void onError(int i, String s) {
                LogUtil.logLongError("腾讯IM","消息列表fail, " + i + ", " + s);
            }
        });

    }

    /**
     * Reads one page of up to 100 conversations starting at sequence 0 and looks for the doctor's
     * "group_"+id group; a match further down than those 100 counts as absent. Every outcome,
     * match, no match, empty list or error, sets hasGroupConversation and calls
     * updateKefuVisibility, so the entry is always re-evaluated.
     */
    public final void queryGroupConversation() {
        String groupID="group_"+ DoctorInfoManager.getInstance().getDoctor().getId();
        int count = 100;
        V2TIMManager.getConversationManager().getConversationList(0L,
                count, new V2TIMSendCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        if (v2TIMConversationResult.getConversationList()!=null&&v2TIMConversationResult.getConversationList().size()>0) {
                            LogUtil.logLongError(tag,"腾讯IM=有会话size="+ v2TIMConversationResult.getConversationList().size());
                            boolean hasGroup=false;
                            for (V2TIMConversation conversation : v2TIMConversationResult.getConversationList()) {
                                LogUtil.logLongError(tag,"腾讯IM=有会话getGroupID="+conversation.getGroupID());
                                // Comparing from the built id means one-to-one conversations,
                                // whose group id is null, simply fail the match.
                                if (groupID.equals(conversation.getGroupID())) {
                                    hasGroup=true;

                                    hasGroupConversation = true;
                                    updateKefuVisibility();
                                    break;
                                }
                            }
                            if (!hasGroup) {
                                hasGroupConversation = false;
                                    updateKefuVisibility();
                            }
                        }else{
                            LogUtil.logLongError(tag," 腾讯IM=没有会话" );
                                hasGroupConversation = false;
                                    updateKefuVisibility();
                        }

                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtil.logLongError(tag," 腾讯IM=没有会话desc=" +s);
                                    hasGroupConversation = false;
                                    updateKefuVisibility();
                    }

                    @Override
                    public void onProgress(int i) {
                        // Progress is only logged; it does not change the flag or the entry.
                        LogUtil.logLongError(tag," 腾讯IM=没有会话progress=" +i);

                    }
                });
    }

    /**
     * 创建并配置会话Fragment
     */
    public final TUIConversationFragment createConversationFragment() {
        // Custom message types are registered on each call, before a new list fragment is created
        // and stored in conversationFragment in place of any earlier one.
        TimMessageUtil.registerCustomMessages();
        conversationFragment = TUIConversationFragment.newInstance();

        conversationFragment.setOnMyConversationAdapterListener(new TUIConversationFragment.OnMyConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                // Only role 2 is checked: it needs both permission 2 and permission 9. Role 2
                // holding permission 2 but not 9 gets the no-permission toast, while any other
                // role always passes.
                boolean flag = IndexBasiceManager.getInstance().hasPermission(2);
                int role=DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean hasChat=IndexBasiceManager.getInstance().hasPermission(9);
                if (role==2&&(!flag||(!hasChat))) {
                    MyToastUtil.showToast("暂无权限");
                } else {
                    // Routing by id: ids containing "user_" open the visiting-person page, group
                    // ids starting with "group_" open the customer-service chat after a server
                    // call, and everything else opens the chat with type 1 for one-to-one or 3 for
                    // group.
                    String uids = conversationInfo.getId();
                    LogUtil.logLongError(tag,"腾讯IM=uids=" + uids);
                    String drafrext = "";
                    long draftTime = 0;
                    // Without a draft the chat gets an empty text and time 0.
                    if (conversationInfo.getDraft() != null) {
                        drafrext = conversationInfo.getDraft().getDraftText();
                        draftTime = conversationInfo.getDraft().getDraftTime();
                    }
                    if (!TextUtils.isEmpty(uids) && uids.contains("user_")) {
                        int user_id = 0;
                        try {
                            // All "user_" substrings are removed before parsing, so "user_123"
                            // gives 123; a non-numeric rest throws, the exception is swallowed,
                            // user_id stays 0 and the click opens nothing.
                            user_id = Integer.parseInt(uids.replaceAll("user_", ""));
                        } catch (Exception e) {
                        }
                        if (user_id > 0) {
                            ARouter.getInstance().build("/app/VisitingPersonActivity").withInt("id", user_id)
                                    .withString("draftText", drafrext)
                                    .withLong("draftTime", draftTime)
                                    .withBoolean("isVisit", false)
                                    .navigation();
                        }
                    } else {
                        boolean isGroup = conversationInfo.isGroup();
                        int typeValue = 1;
                        if (isGroup) {
                            typeValue = 3;
                        }
                        LogUtil.logLongError(tag,"腾讯IM=isGroup=" + isGroup);
                        LogUtil.logLongError(tag,"腾讯IM=typeValue=" + typeValue);
                        // Whatever the clicked id, a "group_" group opens the chat with "group_"
                        // plus the current doctor's id, after clickServiceGroup succeeds.
                        if (isGroup && conversationInfo.getId().startsWith("group_")) {
                            showLoading();
                            // Final copies are needed because drafrext and draftTime are
                            // reassigned above, and the anonymous observer can capture only
                            // effectively final locals.
                            String finalDrafrext = drafrext;
                            long finalDraftTime = draftTime;
                            CommonRequest.getCommonInstance().clickServiceGroup()
                                    .subscribe(new BaseObserver<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            hideLoading();
                                            String rongId = "group_" + DoctorInfoManager.getInstance().getDoctor().getId();
                                            ARouter.getInstance().build("/app/ChatActivity").withString("rong_id", rongId)
                                                    .withString("draftText", finalDrafrext)
                                                    .withLong("draftTime", finalDraftTime)
                                                    .withInt("conversationTypeValue", 3).withString("title", "示例医馆客服").navigation();
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            hideLoading();
                                            if (!TextUtils.isEmpty(msg)) {
                                                MyToastUtil.showFailToast(msg);
                                            }
                                        }
                                    });
                        } else {
                            // Other conversations pass their own id, title and draft straight to
                            // the chat page.
                            String rong_id = conversationInfo.getId();
                            ARouter.getInstance().build("/app/ChatActivity")
                                    .withString("rong_id", rong_id)
                                    .withInt("conversationTypeValue", typeValue)
                                    .withString("title", conversationInfo.getTitle())
                                    .withString("draftText", drafrext)
                                    .withLong("draftTime", draftTime)
                                    .navigation();
                        }
                    }
                }
            }

            @Override
            public void onMyConversationChanged(ConversationPresenter conversationPresenter) {
                // Each reported presenter replaces the stored one and gets a fresh
                // new-conversation listener, so consulting flags follow the latest presenter.
                presenter = conversationPresenter;
                presenter.setOnTimNewConversation(new ConversationPresenter.OnTimNewConversation() {
                    @Override
                    public void onMyNewConversation(List<ConversationInfo> conversationInfos) {
                        // The list is kept by reference, so the isConsulting flags written in
                        // refreshConsultingStatus land on these same objects.
                        MyConversationFragment.this.conversationInfos = conversationInfos;
                        refreshConsultingStatus();
                    }
                });
            }
        });
        return conversationFragment;
    }

    /**
     * Latest list handed over by the presenter; the server callback reads it when the response
     * arrives, so it may be newer than the list at request time.
     */
    public List<ConversationInfo> conversationInfos;

    /**
     * With a presenter present, fetches the active consultations, clears isConsulting on every
     * non-null item, then sets it on each item whose id equals "user_"+user_id. For example, a
     * reply holding user_id 42 marks only the conversation "user_42".
     */
    public final void refreshConsultingStatus() {
        if (presenter != null) {
            LogUtil.logLongError("腾讯IM","mPresenter！=null");
            UserRequest.getUserInstance().getEffectiveConsultc()
                    .subscribe(new BaseObserver<List<EffectiveConsultcBean>>() {
                        @Override
                        public void onSuccess(List<EffectiveConsultcBean> data) {
                            // A null reply changes nothing; an empty reply also leaves the old
                            // flags, because clearing happens only when data has entries.
                            if (data == null) {
                                return;
                            }
                            LogUtil.logLongError("腾讯IM", "有数据1="+data.size());
                            for (EffectiveConsultcBean c : data) {
                                LogUtil.logLongError("腾讯IM","正在咨询="+c.getUser_id());
                            }
                            if (data.size() > 0 && conversationInfos != null
                                    && conversationInfos.size() > 0) {
                                for (int i = 0; i < conversationInfos.size(); i++) {
                                    ConversationInfo conversationInfo = conversationInfos.get(i);
                                    if (conversationInfo != null) {
                                        // Flags are reset first so a conversation whose
                                        // consultation ended drops its mark before the matching
                                        // pass below.
                                        conversationInfo.isConsulting = false;
                                    } else {
                                        LogUtil.logLongError("腾讯IM", "=info=null");
                                    }
                                }
                                for (int i = 0; i < conversationInfos.size(); i++) {
                                    ConversationInfo conversationInfo = conversationInfos.get(i);
                                    if(conversationInfo!=null){
                                        for (int j = 0; j < data.size(); j++) {
                                            EffectiveConsultcBean bean = data.get(j);
                                            // Ids are compared as exact strings, so "user_42"
                                            // matches user_id 42 but "user_420" does not.
                                            if (conversationInfo.getId().equals("user_" + bean.getUser_id())) {
                                                conversationInfo.isConsulting = true;
                                                LogUtil.logLongError("腾讯IM","=info=设置了"+conversationInfo.getId());
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                MyToastUtil.showFailToast(msg);
                            }
                        }
                    });
            // The adapter refresh is timed 500 ms after the request is sent, not after its
            // response, so flags written by a later response only appear on the next refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The presenter is checked again because it may change before the delayed
                    // refresh runs.
                    if (presenter != null) {
                        presenter.updateAdapter();
                        LogUtil.logLongError("腾讯IM","=info=设置刷新了");
                    }
                }
            }, 500);
        } else {
            LogUtil.logLongError("腾讯IM","mPresenter==null");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends every EventBus handler below; it pairs with the registration in
        // initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(MyConversationFragmentEvent event) {
        LogUtil.logLongError(tag, "MyConversationFragmentEvent==1");
        // Fields a and b of the event fill the first two counters as plain text.
        binding.tvNum1.setText(event.a + "");
        binding.tvNum2.setText(event.b + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logLongError(tag, "onResume1");
        // Every resume asks again for the reimbursement count; the matching "get_reim_count" scene
        // is handled in onEvent(ScanedBean).
        sendReimCountRequest();
    }

    public void refreshData() {
        // A new list fragment replaces whatever sits in ll_fragment_conversation, using the
        // activity's fragment manager rather than this fragment's child manager.
        TUIConversationFragment conversationFragment = createConversationFragment();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.ll_fragment_conversation, conversationFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, at the cost of that change being lost if the state is restored.
        transaction.commitAllowingStateLoss();

        // The group history cleanup is posted three seconds later on ll1, after the new list has
        // been committed.
        binding.ll1.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadGroupMessages(null);
            }
        },3000);
    }
    /**
     * Builds a "get_reim_count" request with the doctor id and app version code and posts it on
     * EventBus for whatever subscriber handles SocketSendBean.
     */
    public final void sendReimCountRequest() {
        int doctorID = DoctorInfoManager.getInstance().getDoctor().getId();
        LogUtil.logLongError(tag, "doctor_id=" + doctorID);
        SocketSendBean bean = new SocketSendBean();
        bean.client = "android";
        bean.scene = "get_reim_count";
        bean.doctor_id = "" + doctorID;
        bean.version = String.valueOf(AppUtils.getAppVersionCode());
        EventBus.getDefault().post(bean);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        LogUtil.logLongError(tag, "refreshCount==2");

        logVisibility();
        LogUtil.logLongError(tag, "isVisibleToUser==" + isVisibleToUser);
        if (isVisibleToUser) {
            // The binding can still be null when the visibility hint arrives before the view is
            // created; in that case the customer-service header is left unfilled.
            if (binding != null&& binding.imContactKefu!=null) {
                //显示客服头像
                if (IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list != null && IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.size() > 0) {

                    // The first duty entry supplies the shown name and avatar, and its image url
                    // is also stored under "kufUrl" in TuiSPUtils.
                    CustomerServiceInfoBean customerServiceInfoBean = IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.get(0);
                    binding.tvContactKefu.setText(customerServiceInfoBean.name);
                    ImageUtil.displayImageDefault(getContext(), customerServiceInfoBean.url, binding.imContactKefu);
                    TuiSPUtils.getInstance().put("kufUrl", customerServiceInfoBean.url);
                }
            }
        }
    }

    /**
     * 更新客服值班显隐
     */
    public final void updateKefuVisibility() {
        if (binding != null) {
            if (hasGroupConversation) {
                //有会话不显示
                binding.llContactKefu.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Binding and view are checked again inside the delayed task because the
                        // view may be gone by the time it runs.
                        if (binding != null && binding.llContactKefu != null) {
                            binding.llContactKefu.setVisibility(View.GONE);
                            LogUtil.logLongError(tag, " 腾讯IM=showKefu=会话不显示");
                        }
                    }
                }, 300);


            } else {
                //没有会话显示

                binding.llContactKefu.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null && binding.llContactKefu != null) {
                            binding.llContactKefu.setVisibility(View.VISIBLE);
                            LogUtil.logLongError(tag, " 腾讯IM=showKefu=会话显示");
                        }
                    }
                }, 300);


            }
        } else {
            // Without a binding nothing is scheduled, so the entry keeps whatever visibility it
            // had.
            LogUtil.logLongError(tag, " 腾讯IM=showKefu=mBinding会话不显示");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ScanedBean event) {
        if (event != null) {
            if ("get_reim_count".equals(event.scene)) {
                if (binding != null && binding.tvNum3 != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.logLongError(tag,"Socket通信=设置了");
                            // Checked again when the delayed task runs, since the view may be
                            // destroyed during the 300 ms wait.
                            if (binding != null && binding.tvNum3 != null) {
                                binding.tvNum3.setText(event.reim_count + "");
                            }
                        }
                    }, 300);

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(String event) {
        LogUtil.logLongError(tag, "event==f=" + event);
        // The refresh event rebuilds the list and rechecks the group conversation, the change
        // event only rechecks it, and the two network events show or hide the offline banner
        // llTimOff.
        if ("conversation_refreshData".equals(event)) {
            //需要刷新会话列表
            refreshData();
            //判断是否有客服群会话，如果有则不显示客服入口
            queryGroupConversation();

        } else if ("TIMEventonConversationChanged".equals(event)) {
            //判断是否有客服群会话，如果有则不显示客服入口
            queryGroupConversation();
        } else if ("TIMNetworkConnectionOff".equals(event)) {
            //断网
            if (binding != null && binding.llTimOff != null) {
                binding.llTimOff.setVisibility(View.VISIBLE);
            }
        } else if ("TIMNetworkConnectionOn".equals(event)) {
            //恢复网络
            if (binding != null && binding.llTimOff != null) {
                binding.llTimOff.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Logs only the isVisibleToUser flag; it is called from initView and setUserVisibleHint.
     */
    public void logVisibility(){
        LogUtil.logLongError(tag,"isVisibleToUser=="+isVisibleToUser);
    }


}
