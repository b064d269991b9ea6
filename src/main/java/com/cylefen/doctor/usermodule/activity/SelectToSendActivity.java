/*
 * Lets the user pick a recipient for shared content and sends it over Tencent IM. The list starts
 * as up to 100 recent IM conversations mapped into ShareUsersBean rows. Typing a keyword and
 * pressing search swaps these for server results delivered through the view model's LiveData, and
 * clearing the box reloads the conversations. Tapping a row asks for confirmation, then sends
 * either a plain share message or an H5 card depending on sendType. After an H5 card succeeds, a
 * dialog offers to go back or to jump to the matching chat or visitor page, and both choices close
 * this screen.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.SelectToSendAdapter;
import com.cylefen.doctor.usermodule.bean.ShareUsersBean;
import com.app.doctor.usermodule.databinding.ActivitySelectToSendBinding;
import com.cylefen.doctor.usermodule.viewmodel.CollegeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/SelectToSendActivity")
public class SelectToSendActivity extends BaseBindingActivity<ActivitySelectToSendBinding, CollegeViewModel> {
    /**
     * Created in setupList; initData's observer and loadConversations both write into it, so
     * setupList must have run before either delivers data.
     */
    public SelectToSendAdapter adapter;
    /**
     * Share payload read from the launching intent's extras in initView; a missing extra stays
     * null and is handed to the send calls that way.
     */
    public String webUrl, webTitle, webContent, thumbnailUrl;
    /**
     * A value of 1 sends a plain share message to the recipient's id without its user_ prefix; any
     * other value, including the default 0 when the extra is absent, sends an H5 card.
     */
    public int sendType;
    /**
     * Read from the cidWeb extra with a default of 0, and used only by sendTextMessage.
     */
    public int cid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_to_send;
    }

    @Override
    public void initData() {
        // Receives server search results requested by doSearch; refreshComplete ends the refresh
        // state, and a null bean or null list empties the rows so the empty view shows.
        mViewModel.getShareUsersLiveData().observe(this, bean -> {
            refreshComplete();
            LogUtil.logLongError(TAG, "监控导到数据");
            if (bean == null) {
                adapter.setNewData(null);
            } else {
                adapter.setNewData(bean.list);
            }
        });
        // The first screen shows IM conversations, not server data.
        loadConversations();
    }

    @Override
    public void initView() {
        translucent(false);
        webTitle = getIntent().getStringExtra("titleWeb");
        webContent = getIntent().getStringExtra("contentWeb");
        webUrl = getIntent().getStringExtra("urlWeb");
        thumbnailUrl = getIntent().getStringExtra("thumbnail_url");
        sendType = getIntent().getIntExtra("sendType", 0);
        cid = getIntent().getIntExtra("cidWeb", 0);
        mBinding.titleLayout.setTitleText("选择分享");
        mBinding.titleLayout.setOnLeftImageClickListener(this::onLeftClick);
        // 搜索框：EditText的软键盘回车/搜索按钮监听
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
        // Tapping the search text and pressing the keyboard's search action take the same path:
        // show loading, hide the keyboard, then query the server.
        mBinding.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showLoadingDialog();
                hideKeyboardAndSearch();
            }
        });
        // Only an emptied box reloads conversations; typing a keyword does not search until the
        // search button or action is used.
        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //文字清空，重置列表
                if (TextUtils.isEmpty(s.toString())) {
                    loadConversations();
                }
            }
        });
        setupList();
    }

    private void onLeftClick(View view) {
        finish();
    }

    /**
     * 软键盘回车/搜索按钮监听逻辑
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // 判断是否为搜索/回车按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoadingDialog();
            hideKeyboardAndSearch();
        }
        return false;
    }

    @Override
    public void onNetRefresh() {
        // A network retry reloads IM conversations even if search results were showing.
        loadConversations();
    }

    /**
     * 列表适配器初始化
     */
    public final void setupList() {
        // Starts with an empty list; the empty view set below stays visible until data arrives.
        adapter = new SelectToSendAdapter(new ArrayList<>());
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareUsersBean.ShareUsersListBean item = SelectToSendActivity.this.adapter.getItem(position);
                // The alias wins when set, otherwise the IM display name is used in the
                // confirmation text.
                String name = TextUtils.isEmpty(item.aliases) ? item.user_name : item.aliases;
                LogUtil.logLongError(TAG, "thumbnail_url=" + thumbnailUrl);
                final CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定要分享给“" + name + "”吗？");
                commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
                commonDialog.setOnSureClickListener(v -> sendSelected(commonDialog, item, v));
                commonDialog.show(getSupportFragmentManager(), "sendDialog");
            }

            // The dialog is dismissed first, so it closes even if the send later fails; replaceAll
            // removes every user_ occurrence, so user_42 becomes 42.
            private void sendSelected(CommonDialog commonDialog, ShareUsersBean.ShareUsersListBean item, View v) {
                commonDialog.dismiss();
                if (sendType == 1) {
                    // sendMessagePre adds "user_" itself; a conversation row's id already has it.
                    sendTextMessage(item.user_id.replaceAll("user_", ""));
                } else {
                    sendShareMessage(item);
                }
            }
        });
    }

    /**
     * 执行搜索逻辑
     */
    public final void doSearch() {
        // Only leading and trailing spaces are trimmed; a box holding only spaces sends an empty
        // keyword to the view model.
        String keyword = mBinding.etSearch.getText().toString().trim();
        mViewModel.loadShareUsers(keyword);
    }

    public final void loadConversations() {
        // Requests one page starting at position 0 with at most 100 entries; no further pages are
        // fetched, so older conversations do not appear.
        V2TIMManager.getConversationManager().getConversationList(0, 100,
                new V2TIMSendCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {

                        // A null or empty conversation list takes the else branch and empties the
                        // rows.
                        if (v2TIMConversationResult.getConversationList() != null && v2TIMConversationResult.getConversationList().size() > 0) {
                            List<ShareUsersBean.ShareUsersListBean> list = new ArrayList<>();
                            LogUtil.logLongError(TAG, "腾讯IM=有会话size=" + v2TIMConversationResult.getConversationList().size());
                            for (V2TIMConversation c : v2TIMConversationResult.getConversationList()) {
                                LogUtil.logLongError(TAG, "腾讯IM=有会话getGroupID=" + c.getGroupID());
                                LogUtil.logLongError(TAG, "腾讯IM=有会话getUserID=" + c.getUserID());
                                LogUtil.logLongError(TAG, "腾讯IM=getFaceUrl=" + c.getFaceUrl());
                                ShareUsersBean.ShareUsersListBean bean = new ShareUsersBean.ShareUsersListBean();
                                String uid = c.getUserID();
                                String gid = c.getGroupID();
                                // Null or empty ids become empty strings so the startsWith checks
                                // below cannot fail on null.
                                if (TextUtils.isEmpty(uid)) {
                                    uid = "";
                                }
                                if (TextUtils.isEmpty(gid)) {
                                    gid = "";
                                }

                                bean.url = c.getFaceUrl();
                                bean.user_name = c.getShowName();
                                // Type 2 is a group conversation in the IM SDK and gets user_type
                                // 1; every other type is handled as a one-to-one conversation.
                                if (c.getType() == 2) {
                                    bean.user_id = gid;
                                    bean.user_type = 1;
                                    // Groups whose id starts with group_ get a fixed label, and
                                    // take the first configured customer-service entry's name and
                                    // avatar when that list is non-empty.
                                    if (gid.startsWith("group_")) {
                                        bean.user_name = "示例医馆客服";
                                        if (IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list != null &&
                                                IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.size() > 0) {
                                            CustomerServiceInfoBean serviceInfoH = IndexBasiceManager.getInstance().getIndexBasicsBean().customerservice_group_list.get(0);
                                            bean.aliases = serviceInfoH.name;
                                            bean.url = serviceInfoH.url;
                                        }
                                    }
                                } else {
                                    bean.user_id = uid;
                                    //普通客户 user_
                                    if (uid.startsWith("user_")) {
                                        bean.user_type = 2;
                                    } else {
                                        bean.user_type = 3;
                                    }
                                }
                                //过滤客服会话
                                if (!bean.user_id.startsWith("service_")) {
                                    list.add(bean);
                                }
                            }
                            // Replaces whatever the list showed, including search results.
                            adapter.setNewData(list);
                        } else {
                            LogUtil.logLongError(TAG, " 腾讯IM=没有会话");
                            adapter.setNewData(null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.logLongError(TAG, " 腾讯IM=没有会话desc=" + desc);
                        // On failure the empty view replaces any stale rows.
                        adapter.setNewData(null);
                    }

                    @Override
                    public void onProgress(int progress) {
                        LogUtil.logLongError(TAG, " 腾讯IM=会话progress=" + progress);
                    }
                });
    }

    /**
     * 隐藏软键盘+执行搜索
     */
    public final void hideKeyboardAndSearch() {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        doSearch();
    }

    /**
     * 发送H5分享消息
     *
     * @param bean
     */
    public final void sendShareMessage(ShareUsersBean.ShareUsersListBean bean) {
        // Addresses the card using the row's user_type and user_id; on success the follow-up
        // dialog opens, and on failure a toast shows the message and the screen stays.
        TimMessageUtil.sendMessagePreH5(7, bean.user_type, bean.user_id, webTitle, webContent, webUrl, thumbnailUrl, new TimMessageUtil.OnSendCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logLongError("分享成功", "71");
                showShareSuccessDialog(bean);
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtil.showToast("发送失败！" + errMsg);
            }
        });
    }


    /**
     * 发送分享消息
     *
     * @param userId
     */
    public final void sendTextMessage(String userId) {
        // Unlike the H5 path, success only shows a toast and the screen stays open for another
        // send.
        TimMessageUtil.sendMessagePre(3, userId, cid, webTitle, webContent, "", "", webUrl, "", "", new TimMessageUtil.OnSendCallback() {
            @Override
            public void onSuccess() {
                MyToastUtil.showToast("发送成功");
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtil.showToast("发送失败！" + errMsg);
            }
        });
    }

    public final void showShareSuccessDialog(ShareUsersBean.ShareUsersListBean bean) {

        String userId = bean.user_id;
        //聊天使用
        String name = TextUtils.isEmpty(bean.aliases) ? bean.user_name : bean.aliases;
        // Numeric id for the visitor page: user_42 splits into user and 42, giving 42; a plain 15
        // gives 15; a non-numeric part, as in group_abc, leaves 0.
        int id = 0;
        if (userId.contains("_")) {
            String[] strArray = userId.split("_");
            if (strArray.length > 1) {
                try {
                    id = Integer.parseInt(strArray[1]);
                } catch (Exception e) {
                }
            }
        } else {
            try {
                id = Integer.parseInt(userId);
            } catch (Exception e) {
            }
        }
        final CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "分享成功");
        commonDialog.setButtonTexts("返回", "去聊天");
        // Copied into an effectively final local so the lambda can capture it.
        int finalId = id;
        commonDialog.setOnSureClickListener(v -> navigateAfterShare(commonDialog, bean, userId, name, finalId, v));
        // The back button closes this screen without opening any chat.
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commonDialog.show(getSupportFragmentManager(), "sendDialog");

    }

    private void navigateAfterShare(CommonDialog commonDialog, ShareUsersBean.ShareUsersListBean bean, String userId, String name, int id, View v) {
        commonDialog.dismiss();
        // user_type 1 opens a group chat with type value 3, 3 opens a one-to-one chat with type
        // value 1, and 2 opens the visitor page by numeric id; any other value navigates nowhere.
        if (bean.user_type == 1) {
            ARouter.getInstance().build("/app/ChatActivity")
                    .withString("rong_id", userId)
                    .withInt("conversationTypeValue", 3)
                    .withString("title", name)
                    .navigation();
        } else if (bean.user_type == 2) {
            ARouter.getInstance().build("/app/VisitingPersonActivity")
                    .withInt("id", id)
                    .withBoolean("isVisit", false)
                    .navigation();
        } else if (bean.user_type == 3) {
            ARouter.getInstance().build("/app/ChatActivity")
                    .withString("rong_id", userId)
                    .withInt("conversationTypeValue", 1)
                    .withString("title", name)
                    .navigation();
        }
        // Runs for every branch, so the picker is closed once the next page opens.
        finish();
    }
}
