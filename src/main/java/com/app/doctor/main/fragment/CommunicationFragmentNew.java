/*
 * Hosts one chat conversation inside a doctor-side screen. onCreate reads the conversation
 * arguments, and initView parses the target id and, unless the doctor's role is 2, embeds a TUIKit
 * group or one-to-one chat fragment. addChatFragment then customizes that fragment's chat view and
 * wires its extra input actions. EventBus events drive the rest: fee info toggles the stop-chat
 * banner, plugin events send questionnaire, prescription-share or goods messages through the chat
 * view of the last action click, and patient-info events update a label. Subscribers receive
 * events only between the register call in initView and the unregister call in onDestroy.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentCommunicationNewBinding;
import com.cylefen.doctor.herbs.activity.RecipeSecretActivity;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.viewmodel.CommunicationViewModel;
import com.cylefen.doctor.ui.dialog.StopChatDialog;
import com.cylefen.doctor.usermodule.activity.DiagnosisListActivity;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.nornenix.baselibrary.bean.MsgBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.ConsultcBean;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.dialog.ChatRecipeDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.ReplyQuickDialog;
import com.nornenix.commonlibrary.event.PluginEvent;
import com.nornenix.commonlibrary.event.UpdatePatientInfoEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.tim.TimGoodsMessage;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import com.nornenix.commonlibrary.tim.TimPrescriptionMessage;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments bind the generated layout binding and CommunicationViewModel, which the
 * inherited binding and viewModel fields are used as throughout.
 */
public class CommunicationFragmentNew extends BaseBindingFragment<FragmentCommunicationNewBinding,
        CommunicationViewModel> {

    /**
     * Read from the "conversationTypeValue" argument; onCreate treats only the value 3 as a group
     * chat.
     */
    public int conversationType;
    /**
     * Conversation id passed as "rong_id"; onCreate copies it into chatId, and initView splits it
     * on underscores to fill targetType and chatTargetId.
     */
    public String rongId;
    /**
     * Text before the first underscore of rongId, for example "user" for "user_42"; it stays null
     * when rongId has no underscore, and then the ConsultcBean handler ignores every event.
     */
    public String targetType;//rong_id 前缀类型
    /**
     * Numeric part of rongId, for example 42 for "user_42"; it stays 0 when parsing fails, and it
     * is the id that stopChat submits.
     */
    public int chatTargetId;//会话ID
    /**
     * Taken from the "user_id" argument and turned into a string for outgoing messages, chat
     * history, free-message grants and the recipe dialog.
     */
    public int userId;


    /**
     * A PluginEvent with this type carries a recipe id in its status, and that id is shared as a
     * prescription link.
     */
    public final int shareEventType = 18;

    /**
     * Set only by showReplyQuickDialog from view-model replies; the action-23 path builds its own
     * local dialog instead.
     */
    public ReplyQuickDialog replyQuickDialog;

    //聊天输入框
    public EditText inputEditText;

    /**
     * Updated from each ConsultcBean that has an expiration. It reaches StopChatDialog only when
     * that dialog is first built, so the dialog keeps the amount current at the first click.
     */
    public String chatMoney;
    public CommonDialog commonDialog;
    /**
     * Assigned only inside the action-unit click listener, so it stays null until the user taps an
     * action. Every later custom message from the plugin-event handlers is sent through it.
     */
    public ChatView chatView;//最近一次点击更多操作所在的会话视图
    /**
     * A PluginEvent of this type carries a questionnaire id in its status; a status of -1 sends
     * nothing.
     */
    public static final int REQUEST_CODE_COMPLAINT = 11;

    /**
     * True only when conversationType is 3; it selects the group fragment and presenter over the
     * one-to-one pair.
     */
    public boolean isGroup = false;
    public String chatId = "";
    /**
     * Restored into a DraftInfo only when non-empty; a null value from missing arguments counts as
     * empty.
     */
    public String draftText = "";
    public long draftTime = 0;
    public String extraText;


    /**
     * The bundle keys written here must match the ones onCreate reads back, otherwise the fields
     * keep their defaults.
     */
    public static CommunicationFragmentNew newInstance(int conversationType, String targetId, int user_id, String draftText,
                                                       long draftTime) {
        CommunicationFragmentNew contactFragment = new CommunicationFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt("conversationTypeValue", conversationType);
        bundle.putString("rong_id", targetId);
        bundle.putInt("user_id", user_id);
        bundle.putString("draftText", draftText);
        bundle.putLong("draftTime", draftTime);
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    /**
     * Both observers are bound to this fragment's lifecycle, so results from submitUpdate and the
     * reply list arrive only while it is active.
     */
    @Override
    public void initData() {
        viewModel.getUpdated().observe(this, this::handleStopChatResult);
        viewModel.getReplies().observe(this, replies -> {
            showReplyQuickDialog(replies);
        });

    }

    /**
     * The null check guards the Boolean unboxing. On success the banner is hidden and a plain
     * string event asks other subscribers to refresh doctor basics; failure changes nothing.
     */
    private void handleStopChatResult(Boolean success) {
        if (success != null && success) {
            MyToastUtil.showToastRes(R.string.str_stop_chat_succeed_tips);
            binding.rlMoneyChat.setVisibility(View.GONE);

            EventBus.getDefault().post("refreshDoctorBasics");
        }
    }

    /**
     * A chosen reply replaces the whole input text. The null check is needed because inputEditText
     * is assigned only after the posted runnable in addChatFragment runs.
     */
    private void showReplyQuickDialog(ArrayList<ReplyBean> replies) {
        replyQuickDialog = ReplyQuickDialog.newInstance(replies);
        replyQuickDialog.setOnTextClickListener(text -> {
            if (inputEditText != null) {
                inputEditText.setText(text);
            }
        });
        replyQuickDialog.show(getChildFragmentManager(), CommunicationFragmentNew.class.getSimpleName());
    }

    /**
     * Registration comes first, so the event handlers stay active even when an empty rongId ends
     * the setup early.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        if (TextUtils.isEmpty(rongId)) {
            LogUtil.logInfoByTag(tag, "rong_id==null");
            return;
        }
        // "user_42" gives targetType "user" and chatTargetId 42, while "42" gives only
        // chatTargetId 42. A non-numeric part is swallowed and leaves chatTargetId at 0.
        if (rongId.contains("_")) {
            String[] split = rongId.split("_");
            targetType = split[0];
            try {
                chatTargetId = Integer.parseInt(split[1]);
            } catch (Exception ex) {

            }
        } else {
            try {
                chatTargetId = Integer.parseInt(rongId);
            } catch (Exception ex) {

            }
        }

        LogUtil.logInfoByTag(tag, "initView");
        // Role 2 gets no chat fragment, and both the fee banner and the chat container are hidden;
        // only other roles get the stop-chat click wired.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() != 2) {
            addChatFragment();
            binding.tvStopChat.setOnClickListener(this::onClick);
        } else {
            binding.rlMoneyChat.setVisibility(View.GONE);
            binding.rongContent.setVisibility(View.GONE);
        }
    }

    /**
     * Custom message types are registered before any fragment is built. Both branches set chatId
     * on the ChatInfo, attach a draft only if its text is non-empty, and call initListener on the
     * presenter before handing it to the fragment.
     */
    public final TUIBaseChatFragment createChatFragment() {
        TimMessageUtil.registerCustomMessages();
        LogUtil.logInfoByTag("监听-加载会话页面d-listener", "chatID=" + chatId);
        LogUtil.logInfoByTag("监听-加载会话页面d-listener", "user_id=" + userId);
        LogUtil.logInfoByTag("监听-加载会话页面d-listener", "isGroup=" + isGroup);
        TUIBaseChatFragment fragment;
        if (isGroup) {
            ChatInfo chatInfo = new GroupInfo();
            chatInfo.setId(chatId);
            if (!TextUtils.isEmpty(draftText)) {
                DraftInfo draftInfo = new DraftInfo();
                draftInfo.setDraftText(draftText);
                draftInfo.setDraftTime(draftTime);
                chatInfo.setDraft(draftInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            fragment = new TUIGroupChatFragment();
            fragment.setArguments(bundle);

            GroupChatPresenter presenter = new GroupChatPresenter();
            presenter.initListener();
            ((TUIGroupChatFragment) fragment).setPresenter(presenter);
        } else {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(chatId);
            if (!TextUtils.isEmpty(draftText)) {
                DraftInfo draftInfo = new DraftInfo();
                draftInfo.setDraftText(draftText);
                draftInfo.setDraftTime(draftTime);
                chatInfo.setDraft(draftInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            fragment = new TUIC2CChatFragment();
            fragment.setArguments(bundle);
            C2CChatPresenter presenter = new C2CChatPresenter();
            presenter.initListener();
            ((TUIC2CChatFragment) fragment).setPresenter(presenter);
        }
        return fragment;
    }

    /**
     * commitAllowingStateLoss lets the replace go ahead even after state is saved, at the cost of
     * that transaction possibly not being restored.
     */
    public final void addChatFragment() {
        final TUIBaseChatFragment fragment = createChatFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.rong_content, fragment);
        transaction.commitAllowingStateLoss();
        // The customization is posted to a later main-thread pass instead of running immediately,
        // so the committed fragment has a chance to create its view. If getChatView is still null,
        // nothing below is applied.
        binding.rongContent.postDelayed(new Runnable() {

            @Override
            public void run() {
                ChatView mChatView = fragment.getChatView();
                if (mChatView != null) {
                    View titleBar = mChatView.getTitleBar();
                    if (titleBar != null) {
                        titleBar.setVisibility(View.GONE);
                    }
                    //设置背景色
                    mChatView.getMessageLayout().setBackground(new ColorDrawable(0xFFF9F9F8));

                    // Kept so that the quick-reply dialogs can fill the input box of this chat.
                    inputEditText = mChatView.getInputLayout().getInputText();
                    ChatLayoutSetting chatLayoutSetting = mChatView.getChatLayoutSetting();
                    if (null != chatLayoutSetting) {
                        // chatView is recorded before dispatch, so later plugin-event sends go to
                        // the view the user acted in. Action ids 22 to 27 each have a branch, and
                        // any other id is only logged.
                        chatLayoutSetting.setTimActionOnClickListener(new ChatLayoutSetting.OnTimActionOnClickListener() {
                            @Override
                            public void OnClick(ChatView mContextChatView, InputMoreActionUnit timActionBean, int index) {
                                LogUtil.logInfoByTag("腾讯IM", "点击了=" + timActionBean.getName());
                                chatView = mContextChatView;
                                if (timActionBean.getActionId() == 22) {
                                    Intent intent = new Intent(activity, DiagnosisListActivity.class);
                                    intent.putExtra("isSend", true);
                                    startActivity(intent);
                                } else if (timActionBean.getActionId() == 23) {
                                    // This path fetches the reply list fresh on every tap through
                                    // AppRequest, not through the view model, and shows a dialog
                                    // it keeps only locally.
                                    AppRequest.getAppInstance().getReplyList().subscribe(new BaseObserver<ArrayList<ReplyBean>>() {

                                        @Override
                                        public void onSuccess(ArrayList<ReplyBean> replies) {
                                            ReplyQuickDialog replyQuickDialog = ReplyQuickDialog.newInstance(replies);
                                            replyQuickDialog.setOnTextClickListener(this::setInputText);
                                            replyQuickDialog.show(getChildFragmentManager(), CommunicationFragmentNew.class.getSimpleName());
                                        }

                                        private void setInputText(String text) {
                                            inputEditText.setText(text);
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            MyToastUtil.showToast(msg);
                                        }
                                    });
                                } else if (timActionBean.getActionId() == 24) {
                                    showGiveMessageDialog();
                                } else if (timActionBean.getActionId() == 25) {
                                    Intent intent = new Intent(activity, RecipeSecretActivity.class);
                                    activity.startActivity(intent);
                                } else if (timActionBean.getActionId() == 26) {
                                    // The Flutter goods page is opened with the conversation id
                                    // and an isChat flag of "1".
                                    HashMap params = new HashMap<>();
                                    params.put("targetId", chatId);
                                    params.put("isChat", "1");
                                    FlutterRouteUtil.openFlutterRoute("goodsTabPage", params);
                                } else if (timActionBean.getActionId() == 27) {
                                    //聊天记录
                                    String str_name = mContextChatView.getChatInfo().getChatName();
                                    String str_userId = userId + "";
                                    String str_concat_id = mContextChatView.getChatInfo().getId();
                                    String str_type = "";
                                    // The checks use contains and run in order, so the first
                                    // matching substring wins. "group_x" gives type "customer"
                                    // with a fixed display name, "patient_7" falls through to type
                                    // "patient" with user id "7", and an id without an underscore
                                    // gives type "user" with this fragment's userId.
                                    if (str_concat_id.contains("group_")) {
                                        str_type = "customer";//群聊
                                        str_name = "示例医馆客服";
                                    } else if (str_concat_id.contains("college_")) {
                                        str_type = "college";
                                    } else if (str_concat_id.contains("service_")) {
                                        str_type = "sysmsg";//系统
                                    } else if (str_concat_id.contains("doctor_")) {
                                        str_type = "lecturer";//医生
                                    } else {
                                        String[] split = str_concat_id.split("_");
                                        if (split.length > 1) {
                                            str_type = split[0];
                                            str_userId = split[1];
                                        } else {
                                            str_type = "user";
                                        }
                                    }
                                    // All three values are passed as strings to the chat-history
                                    // route.
                                    ARouter.getInstance().build("/app/AllChatHistoryActivity")
                                            .withString("title", str_name)
                                            .withString("user_id", str_userId)
                                            .withString("object_type", str_type)
                                            .navigation();
                                }
                            }
                        });
                    }

                    InputView inputView = mChatView.getInputLayout();
                    if (inputView != null) {

                        // The order button is forced visible. NoDoubleClickListener filters rapid
                        // repeat taps before the recipe dialog opens for userId.
                        View viewOrderBtn = inputView.getViewOrderBtn();
                        if (viewOrderBtn != null) {
                            viewOrderBtn.setVisibility(View.VISIBLE);
                            viewOrderBtn.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    ChatRecipeDialog.newInstance(userId).show(getChildFragmentManager(), tag);
                                }
                            });
                        }


                    }
                }
            }
        }, 0);
    }

    /**
     * The reason comes from the dialog. The outcome arrives later through getUpdated and
     * handleStopChatResult, and the dialog closes at once without waiting for it.
     */
    private void stopChat(int reason) {
        viewModel.submitUpdate(chatTargetId, reason);
        stopChatDialog.dismiss();
    }

    /**
     * Built lazily on the first stop-chat click and reused after that.
     */
    public StopChatDialog stopChatDialog;

    /**
     * Only the stop-chat button is handled, and it is wired only when the chat fragment was added.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_stop_chat) {
            if (stopChatDialog == null) {
                stopChatDialog = StopChatDialog.newInstance(chatMoney);
                stopChatDialog.setOnStopChatClickListener(this::stopChat);
            }
            stopChatDialog.show(getChildFragmentManager(), "stopChatDialog");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_communication_new;
    }

    /**
     * When arguments are missing, rongId stays null, so initView returns early. Absent int keys
     * read as 0 and absent strings as null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationType = bundle.getInt("conversationTypeValue");
            rongId = bundle.getString("rong_id");
            userId = bundle.getInt("user_id");
            draftText = bundle.getString("draftText");
            draftTime = bundle.getLong("draftTime");
            // Only the value 3 marks a group; every other value builds a one-to-one chat.
            if (conversationType == 3) {
                isGroup = true;
            }
            chatId = rongId;
        }
    }

    /**
     * Pairs with the register call in initView, so no events reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //消耗金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConsultcBean bean) {
        // Only conversations whose prefix is "user" react. A null bean or role 2 or 3 hides the
        // banner. A non-empty expiration is parsed by TimeUtils and re-rendered as month-day and
        // hours:minutes in the tip, and it also stores the amount for the stop dialog.
        if ("user".equals(targetType)) {
            if (bean == null) {
                binding.rlMoneyChat.setVisibility(View.GONE);
            } else {
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                if (role == 2 || role == 3) {
                    binding.rlMoneyChat.setVisibility(View.GONE);
                    return;
                }
                if (!TextUtils.isEmpty(bean.getExpiration_at())) {
                    binding.rlMoneyChat.setVisibility(View.VISIBLE);
                    String perFix = "MM-dd HH:mm";
                    SimpleDateFormat format = new SimpleDateFormat(perFix, Locale.getDefault());
                    String format1 = TimeUtils.millis2String(TimeUtils.string2Millis(bean.getExpiration_at()), format);
                    binding.tvChatTips.setText(getString(R.string.str_stop_current_chat_time, format1));
                    chatMoney = bean.getMoney();
                } else {
                    binding.rlMoneyChat.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PluginEvent event) {
        // Types 11, 18 and 8 are handled; any other type is only logged.
        LogUtil.logInfoByTag(tag, "返回的PluginEvent=type=" + event.type);
        int type = event.type;
        if (type == REQUEST_CODE_COMPLAINT) {
            // The status is used both as the questionnaire id and in the visit URL, and -1 is
            // skipped.
            if (event.status != -1) {
                int vid = event.status;
                sendQuestionnaireMessage(vid);
            }
        } else if (type == shareEventType) {
            int recipeId = event.status;
            LogUtil.logInfoByTag(tag, "返回的药方ID=" + recipeId);
            // A share URL is requested for the recipe with the "visitphone" argument. The message
            // is sent only after it succeeds, and a failure just shows the server message.
            CommonRequest.getCommonInstance().getRecipeShare(recipeId, "visitphone").subscribe(new BaseObserver<ShareURlBean>() {
                @Override
                public void onSuccess(ShareURlBean data) {
                    String url = data.url;
                    LogUtil.logInfoByTag(tag, "生成分享连接ID=" + url);
                    sendSharePrescription(url, recipeId);
                }

                @Override
                public void onFail(int code, String msg) {
                    MyToastUtil.showToast(msg);
                }
            });
        } else if (type == 8) {
            //发送商品消息
            TimGoodsMessage timGoodsMessage = new TimGoodsMessage();
            // The goods id goes into title, the name into content and the image into gooodsstr.
            // The content string is also passed, as text and as bytes, to buildCustomMessage.
            timGoodsMessage.title = event.goods.goodsId;
            timGoodsMessage.content = event.goods.goodsName;
            timGoodsMessage.gooodsstr = event.goods.image;
            String data = GsonUtils.toJson(timGoodsMessage);
            LogUtil.logInfoByTag(tag, "1发自定义消息data=" + data);
            TUIMessageBean v2TIMMessage = ChatMessageBuilder.buildCustomMessage(data, timGoodsMessage.content, timGoodsMessage.content.getBytes());
            // The Flutter-side caller gets 1 through event.goods.result on success and 0 on error,
            // so every send answers it once.
            TimMessageUtil.sendMessage(chatView, v2TIMMessage, new TimMessageUtil.OnSendCallback() {
                @Override
                public void onError(String msg) {
                    MyToastUtil.showTip("发送失败:" + msg);
                    event.goods.result.success(0);
                }


                @Override
                public void onSuccess() {
                    MyToastUtil.showTip("发送成功");
                    event.goods.result.success(1);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdatePatientInfoEvent event) {
        // The update runs after 100 ms, and the checks are repeated inside the runnable because
        // the fragment may be torn down during that wait.
        if (activity != null) {
            if (binding != null && binding.tvCname != null) {
                LogUtil.logInfoByTag(tag, "再次开方的配置数据=接收title" + event.patientInfo);
                binding.tvCname.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null && binding != null && binding.tvCname != null) {
                            // Non-empty info shows the label on white, while empty info hides it,
                            // clears it and switches to the grey background.
                            if (!TextUtils.isEmpty(event.patientInfo)) {
                                binding.tvCname.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                                binding.tvCname.setVisibility(View.VISIBLE);
                                binding.tvCname.setText(event.patientInfo);
                                LogUtil.logInfoByTag(tag, "再次开方的配置数据=显示");
                            } else {
                                binding.tvCname.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f5));
                                binding.tvCname.setVisibility(View.GONE);
                                binding.tvCname.setText("");
                                LogUtil.logInfoByTag(tag, "再次开方的配置数据=不显示");
                            }
                        }
                    }
                }, 100L);
            }
        }
    }

    /**
     * Type 2 marks a shared prescription. The object is sent as Gson JSON with the content string
     * as text and as bytes, and no send callback is registered.
     */
    public final void sendSharePrescription(String url, int pm_id) {
        String title = getResources().getString(R.string.str_user_p);
        String content = getResources().getString(R.string.str_send_p);
        TimPrescriptionMessage customMessage = new TimPrescriptionMessage();
        customMessage.type = 2;
        customMessage.title = title;
        customMessage.content = content;
        customMessage.url = url;
        customMessage.user_id = userId + "";
        customMessage.pm_id = pm_id;

        String data = GsonUtils.toJson(customMessage);
        LogUtil.logInfoByTag(tag, "2发自定义消息data=" + data);
        TUIMessageBean v2TIMMessage = ChatMessageBuilder.buildCustomMessage(data, content, content.getBytes());
        TimMessageUtil.sendMessage(chatView, v2TIMMessage, null);
    }

    /**
     * The complaint log is created first, and the message is built only in its callback, because
     * the URL needs the returned complaint_log_id.
     */
    public final void sendQuestionnaireMessage(int pm_id) {
        viewModel.createComplaintLog(userId + "", pm_id, 0, new ContactBaseViewModel.OnCreateComplaintLog() {
            @Override
            public void onLogCreated(CreateComplaintLogBean createComplaintLogBean) {
                try {
                    int myDoctorId = DoctorInfoManager.getInstance().getDoctor().getId();
                    String title = getResources().getString(R.string.str_user_questionnaire);
                    String content = getResources().getString(R.string.str_send_questionnaire_tips);
                    // The parameters are appended directly to visit_url_v2 with no separator
                    // before "did=". With doctor id 5, pm_id 9 and log id 77, the suffix reads
                    // "did=5&vid=9&complaint_log_id=77&is_prescription_msg=1".
                    String url_new = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2
                            + "did=" + myDoctorId + "&vid=" + pm_id + "&complaint_log_id=" + createComplaintLogBean.complaint_log_id;
                    url_new = url_new + "&is_prescription_msg=" + "1";

                    TimPrescriptionMessage customMessage = new TimPrescriptionMessage();
                    // Type 1 with type_str "diagnosis" marks a questionnaire, unlike the type 2
                    // prescription share.
                    customMessage.type = 1;
                    customMessage.title = title;
                    customMessage.content = content;
                    customMessage.url = url_new;
                    customMessage.user_id = userId + "";
                    customMessage.pm_id = pm_id;
                    customMessage.type_str = "diagnosis";

                    String data = GsonUtils.toJson(customMessage);
                    LogUtil.logInfoByTag(tag, "3发自定义消息data=" + data);
                    TUIMessageBean v2TIMMessage = ChatMessageBuilder.buildCustomMessage(data, content, content.getBytes());
                    TimMessageUtil.sendMessage(chatView, v2TIMMessage, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showTip("发送失败:" + e.getMessage());
                }
            }
        });
    }


    /**
     * The count is sent as the string typed in the dialog. A success toast appears only when the
     * server returns a non-empty msg.
     */
    public void giveMessageToUser(String count) {
        UserRequest.getUserInstance().sendConsultcFreeNum(userId + "", count)
                .subscribe(new BaseObserver<MsgBean>() {
                    @Override
                    public void onSuccess(MsgBean bean) {
                        if (bean != null && !TextUtils.isEmpty(bean.msg)) {
                            MyToastUtil.showToast(bean.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Empty input shows the hint as a tip and sends nothing; otherwise the keyboard is hidden and
     * the count is granted.
     */
    public final void showGiveMessageDialog() {
        String title = getString(R.string.str_give_message_count);
        String hint = getString(R.string.str_give_message_hint);
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithRmb(title, hint, "", "", 2, 4, false, getString(R.string.str_give));
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                OtherUtils.hideKeyboard(getActivity());
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showTip(hint);
                } else {
                    giveMessageToUser(content);
                }
            }
        });
        editTextDialog.show(getChildFragmentManager(), getClass().getSimpleName());
        // Called after show, this limits typed input to decimal digits.
        editTextDialog.setDigitsKeyListener("1234567890");
    }
}
