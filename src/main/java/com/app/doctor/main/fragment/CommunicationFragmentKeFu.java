/*
 * Hosts a TUIKit one-to-one or group chat inside a fragment and lets the doctor push structured
 * custom messages into it. onCreate reads the conversation arguments. initView embeds a chat
 * fragment from createChatFragment unless the doctor's role is 2. A deferred setup step then hides
 * the title bar, restyles the message list and wires the "more" action panel to screens, dialogs
 * and a Flutter page. onEvent turns PluginEvent posts from the EventBus into JSON custom messages
 * sent through TimMessageUtil. Those sends depend on the chatView field, which is assigned only
 * inside the action click listener, and the quick-reply dialogs write into inputEditText, which is
 * filled by the deferred setup.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentCommunicationKefuBinding;
import com.cylefen.doctor.herbs.activity.RecipeSecretActivity;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.viewmodel.CommunicationViewModel;
import com.cylefen.doctor.usermodule.activity.ColleageMedicalCaseActivity;
import com.cylefen.doctor.usermodule.activity.DiagnosisListActivity;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.bean.MsgBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.ReplyQuickDialog;
import com.nornenix.commonlibrary.event.PluginEvent;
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
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat screen fragment whose conversation identity comes only from the arguments bundle written by
 * newInstance, so it must be created through that factory for the chat to load.
 */
public class CommunicationFragmentKeFu
        extends BaseBindingFragment<FragmentCommunicationKefuBinding, CommunicationViewModel> {

    /**
     * Raw conversation type from the arguments; only the value 3 is read, and it switches the
     * fragment into group mode.
     */
    private int conversationType;
    /**
     * Conversation id used as chatId; when empty, initView skips building the chat entirely.
     */
    private String rongId;
    /**
     * Peer user id, sent as a string in every custom message's user_id and in the complaint-log
     * and free-count requests.
     */
    private int userId;

    /**
     * Chat view that all custom-message sends target; it is set only when a "more" action is
     * clicked, so sends use the view from the latest click.
     */
    private ChatView chatView;
    /**
     * Input box of the embedded chat, captured in the deferred setup; quick-reply selections
     * overwrite its whole text.
     */
    private EditText inputEditText;
    private ReplyQuickDialog replyQuickDialog;

    /**
     * Public PluginEvent type for a questionnaire send; the event's status carries the visit id,
     * and -1 means nothing to send.
     */
    public final static int COMPLAINT_EVENT_TYPE = 11;
    /**
     * PluginEvent type for sharing a recipe; the event's status carries the recipe id used to
     * request a share URL.
     */
    private final int prescriptionEventType = 18;//处方

    /**
     * True only when conversationType is 3; it decides between the group and one-to-one chat
     * fragments and presenters.
     */
    private boolean isGroup = false; // 是否为群聊
    /**
     * Starts empty and is replaced by rongId in onCreate; createChatFragment uses it as the group
     * id or the peer id.
     */
    private String chatId = ""; // 会话ID (userId 或 groupId)
    /**
     * Unsent draft restored into the chat; it is attached only when non-empty, so null and "" both
     * mean no draft.
     */
    private String draftText = "";
    private long draftTime = 0;

    /**
     * Builds a fresh quick-reply dialog for the given list and keeps it in the field, replacing
     * any earlier reference; a picked text replaces the input text rather than appending to it.
     */
    private void showReplyQuickDialog(ArrayList<ReplyBean> list) {
        replyQuickDialog = ReplyQuickDialog.newInstance(list);
        replyQuickDialog.setOnTextClickListener(new ReplyQuickDialog.OnTextClickListener() {
            @Override
            public void onTextClick(String text) {
                // The input box exists only after the deferred chat setup, so a pick made before
                // then is dropped.
                if (inputEditText != null) {
                    inputEditText.setText(text);
                }
            }
        });
        // Shown on the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        replyQuickDialog.show(getChildFragmentManager(), CommunicationFragmentKeFu.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_communication_kefu;
    }

    @Override
    public void initData() {
        // Each new reply list emitted by the view model opens another quick-reply dialog; the
        // observer is bound to the fragment, not its view.
        viewModel.getReplies().observe(this, new Observer<ArrayList<ReplyBean>>() {
            @Override
            public void onChanged(ArrayList<ReplyBean> list) {
                showReplyQuickDialog(list);
            }
        });
    }

    /**
     * Empty public constructor needed so the system can recreate the fragment; state comes back
     * through the arguments bundle.
     */
    public CommunicationFragmentKeFu() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static CommunicationFragmentKeFu newInstance(int conversationTypeValue,
                                                        String rongId,
                                                        int userId,
                                                        String draftText,
                                                        long draftTime) {
        // The bundle keys written here must match the keys read in onCreate, or the fields stay at
        // their defaults.
        CommunicationFragmentKeFu fragment = new CommunicationFragmentKeFu();
        Bundle args = new Bundle();
        args.putInt("conversationTypeValue", conversationTypeValue);
        args.putString("rong_id", rongId);
        args.putInt("user_id", userId);
        args.putString("draftText", draftText);
        args.putLong("draftTime", draftTime);
        fragment.setArguments(args);
        return fragment;
    }


   /**
    * Copies the arguments into fields before initView runs; without arguments every field keeps
    * its default and initView only logs the missing id.
    */
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            conversationType = arguments.getInt("conversationTypeValue");
            rongId = arguments.getString("rong_id");
            userId = arguments.getInt("user_id");
            draftText = arguments.getString("draftText");
            draftTime = arguments.getLong("draftTime");
            // Only type 3 selects group chat; any other value, including the default 0, gives a
            // one-to-one chat.
            if(conversationType == 3){
                isGroup = true;
            }
            // The conversation id is used as given; for a group it is the group id, otherwise the
            // peer's id.
            chatId = rongId;
        }

    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so PluginEvents keep arriving while the
        // fragment exists, even before the chat view is ready.
        EventBus.getDefault().register(this);

        // With no conversation id there is nothing to load, so the chat container is left as
        // declared in the layout.
        if (TextUtils.isEmpty(rongId)) {
            LogUtil.logLongError(tag, "rong_id==null");
        } else {
            LogUtil.logLongError(tag, "initView");

            // Doctors whose role is 2 get no embedded chat; the container is hidden instead of
            // populated.
            if (DoctorInfoManager.getInstance().getDoctor().getRole() != 2) {
                setupChatView();

            } else {
                binding.rongContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and dispatches on event.type: 11 questionnaire, 18 recipe share URL,
     * 8 goods card, 21 or 22 medical case or prescription card; other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PluginEvent event) {

        LogUtil.logLongError(tag, "返回的PluginEvent=type=" + event.type);

        if (event.type == COMPLAINT_EVENT_TYPE) { //发送问卷
            int visitId = event.status;
            // A visit id of -1 means the picker returned nothing, so no log is created and no
            // message is sent.
            if (visitId == -1) {
                return;
            }
            sendComplaintLogMessage(visitId);

        } else if (event.type == prescriptionEventType) { //分享处方

            final int status = event.status;
            LogUtil.logLongError(tag, "返回的药方ID=" + status);

            // Asks the server for a share link for this recipe id; the message is sent only after
            // the link comes back, and a failure only shows the server's text.
            CommonRequest.getCommonInstance().getRecipeShare(status, "visitphone")
                    .subscribe(new BaseObserver<ShareURlBean>() {
                        @Override
                        public void onSuccess(ShareURlBean vo) {
                            String share_url = vo.url;
                            LogUtil.logLongError(tag, "生成分享连接ID=" + share_url);
                            // The recipe id from the event is reused as pm_id so the card points
                            // at the same recipe as its URL.
                            sendShareUrlMessage(share_url, status);
                        }
                        @Override
                        public void onFail(int code, String msg) {
                            MyToastUtil.showToast(msg);
                        }
                    });

        } else if (event.type == 8) {
            //发送商品消息
            TimGoodsMessage goodsMessage = new TimGoodsMessage();
            // The goods card stores the goods id in title, the name in content and the image in
            // gooodsstr; the receiving side must read the same fields.
            goodsMessage.title = event.goods.goodsId;
            goodsMessage.content = event.goods.goodsName;
            goodsMessage.gooodsstr = event.goods.image;
            // The JSON holds the card; the name doubles as the preview text and, as
            // platform-default-charset bytes, as the extension payload.
            String data = GsonUtils.toJson(goodsMessage);
            LogUtil.logLongError(tag, "1发自定义消息data=" + data);
            String desc = goodsMessage.content;
            byte[] extension = goodsMessage.content.getBytes();
            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, desc, extension);
            // Unlike the other sends this one passes a callback, so the goods picker always gets
            // an answer through its result object.
            TimMessageUtil.sendMessage(chatView, message, new TimMessageUtil.OnSendCallback() {
                @Override
                public void onError(String error) {
                    MyToastUtil.showMessage("发送失败:" + error);
                    // Reports 0 to the caller on failure and 1 on success, so the caller can tell
                    // whether the card reached the chat.
                    event.goods.result.success(0);
                }

                @Override
                public void onSuccess() {
                    MyToastUtil.showMessage("发送成功");
                    event.goods.result.success(1);
                }
            });
        } else if (event.type == 21 || event.type == 22) {
            //发送处方或医案消息
            sendPrescriptionMessage(event.type, event.status, event.name, event.path);
        }
    }


    /**
     * Creates a complaint log for this patient and visit first, because the questionnaire URL
     * needs the log id that comes back; nothing is sent if creation fails.
     */
    private void sendComplaintLogMessage(int vid) {
        viewModel.createComplaintLog("" + userId, vid, 0, new ContactBaseViewModel.OnCreateComplaintLog() {
            @Override
            public void onLogCreated(CreateComplaintLogBean vo) {
                // Any exception while building or sending, such as a missing index config, is
                // printed and swallowed, so the questionnaire is silently not sent.
                try {
                    int did = DoctorInfoManager.getInstance().getDoctor().getId();
                    String title = getResources().getString(R.string.str_user_questionnaire);
                    String content = getResources().getString(R.string.str_send_questionnaire_tips);
                    // Query fields are appended straight after the base URL with no separator, so
                    // the base must already end where a parameter can follow; for did 5, vid 7 and
                    // log 9 the tail is did=5&vid=7&complaint_log_id=9&is_prescription_msg=1.
                    String url = IndexBasiceManager.getInstance().getIndexBasicsBean().visit_url_v2 + "did=" + did
                            + "&vid=" + vid
                            + "&complaint_log_id=" + vo.complaint_log_id
                            + "&is_prescription_msg=" + 1;

                    // Type 1 with type_str "diagnosis" marks this card as a questionnaire; pm_id
                    // carries the visit id.
                    TimPrescriptionMessage prescriptionMessage = new TimPrescriptionMessage();
                    prescriptionMessage.type = 1;
                    prescriptionMessage.title = title;
                    prescriptionMessage.content = content;
                    prescriptionMessage.url = url;
                    prescriptionMessage.user_id = "" + userId;
                    prescriptionMessage.pm_id = vid;
                    prescriptionMessage.type_str = "diagnosis";

                    String data = GsonUtils.toJson(prescriptionMessage);
                    LogUtil.logLongError(tag, "3发自定义消息data=" + data);
                    String desc = content;
                    // Preview text and extension are both the tips string; getBytes uses the
                    // platform default charset.
                    byte[] extension = content.getBytes();
                    TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, desc, extension);
                    // Sent without a callback, so a failed send gives no feedback here.
                    TimMessageUtil.sendMessage(chatView, message, null);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a type 2 card that links to a shared recipe; the url comes from the share request and
     * pm_id is the recipe id.
     */
    private void sendShareUrlMessage(String url, int status) {
        String title = getResources().getString(R.string.str_user_p);
        String content = getResources().getString(R.string.str_send_p);

        TimPrescriptionMessage prescriptionMessage = new TimPrescriptionMessage();
        prescriptionMessage.type = 2;
        prescriptionMessage.title = title;
        prescriptionMessage.content = content;
        prescriptionMessage.url = url;
        prescriptionMessage.user_id = "" + userId;
        prescriptionMessage.pm_id = status;

        String data = GsonUtils.toJson(prescriptionMessage);
        LogUtil.logLongError(tag, "2发自定义消息data=" + data);
        String desc = content;
        // The content string is both the preview text and, as default-charset bytes, the extension
        // payload.
        byte[] extension = content.getBytes();
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, desc, extension);
        TimMessageUtil.sendMessage(chatView, message, null);
    }

    /**
     * Event type 21 gives a type 5 card titled as a medical case and 22 gives a type 6 card titled
     * as a prescription; onEvent passes event.name as diagnosis and event.path as patientName.
     */
    private void sendPrescriptionMessage(int type, int pm_id, String diagnosis, String patientName) {
        TimPrescriptionMessage prescriptionMessage = new TimPrescriptionMessage();
        prescriptionMessage.type = 5;
        String title = "分享医案";
        if (type == 22) {
            prescriptionMessage.type = 6;
            title = "分享处方";
        }
        prescriptionMessage.title = title;
        prescriptionMessage.content = "";
        prescriptionMessage.url = "";
        // Labels are padded with full-width spaces so the patient and diagnosis lines line up on
        // the card; a null argument prints as "null".
        prescriptionMessage.patientName = "患　　者：" + patientName;
        prescriptionMessage.diagnosis = "诊　　断：" + diagnosis;
        prescriptionMessage.user_id = "" + userId;
        prescriptionMessage.pm_id = pm_id;

        String data = GsonUtils.toJson(prescriptionMessage);
        LogUtil.logLongError(tag, "2发自定义消息data=" + data);
        // With no content this card uses its title as the preview text and extension bytes.
        byte[] extension = title.getBytes();
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, title, extension);
        TimMessageUtil.sendMessage(chatView, message, null);
    }

    /**
     * Grants the patient a number of free consultations; count is the digit string from the
     * dialog, sent unparsed.
     */
    public void sendGiveMessage(String count) {
        UserRequest.getUserInstance().sendConsultcFreeNum("" + userId, count)
                .subscribe(new BaseObserver<MsgBean>() {
                    @Override
                    public void onSuccess(MsgBean vo) {
                        // Shows the server's message only when one is present; a success with no
                        // text shows nothing.
                        if (vo != null && !TextUtils.isEmpty(vo.msg)) {
                            MyToastUtil.showToast(vo.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Embeds the chat fragment and then, one main-loop turn later, customizes its view; the delay
     * lets the commit and the child's view creation happen before getChatView is read.
     */
    private void setupChatView() {


        // 创建ChatFragment（处理聊天界面）
        TUIBaseChatFragment chatFragment = createChatFragment();
        // 将ChatFragment放置在rong_content容器中
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.rong_content, chatFragment);
        // Allowing state loss keeps the commit from throwing if initView runs after state was
        // saved.
        fragmentTransaction.commitAllowingStateLoss();

        // 延时获取聊天视图组件，设置标题栏、背景色及操作栏
        binding.rongContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns null if the child view is not built yet; then no title, background,
                // input or action setup happens and nothing retries.
                ChatView chatView = chatFragment.getChatView();
                if (chatView != null) {
                    //隐藏TitleBar
                    View titleBar = chatView.getTitleBar();
                    if (titleBar != null) {
                        titleBar.setVisibility(View.GONE);
                    }

                    //更改背景色
                    chatView.getMessageLayout().setBackground(new ColorDrawable(-394760));

                    //输入界面获取
                    inputEditText = chatView.getInputLayout().getInputText();

                    //更多操作点击事件
                    ChatLayoutSetting chatLayoutSetting = chatView.getChatLayoutSetting();
                    // Without the layout settings the action panel keeps no custom handler, so
                    // none of the actions below work.
                    if (chatLayoutSetting != null) {
                        chatLayoutSetting.setTimActionOnClickListener(new ChatLayoutSetting.OnTimActionOnClickListener() {
                            @Override
                            public void OnClick(ChatView chatView, InputMoreActionUnit action, int pos) {
                                LogUtil.logLongError("腾讯IM", "点击了="+action.getName());
                                //分析业务标识
                                CommunicationFragmentKeFu.this.chatView = chatView;
                                // Defaults to the peer id; the chat-history branch may replace it
                                // with an id taken from the conversation id.
                                String otherId = userId + "";
                                // Action ids map to features: 22 diagnosis picker, 23 quick
                                // replies, 24 free-count gift, 25 recipe screen, 26 goods page, 27
                                // history, 28 and 29 case lists.
                                if (action.getActionId() == 22) {  //分享处方
                                    Intent intent = new Intent(activity, DiagnosisListActivity.class);
                                    intent.putExtra("isSend", true);
                                    startActivity(intent);

                                } else if (action.getActionId() == 23) {//常用语
                                    // The reply list is fetched again on each click instead of
                                    // reusing the view model's list.
                                    AppRequest.getAppInstance().getReplyList()
                                            .subscribe(new BaseObserver<ArrayList<ReplyBean>>() {
                                                @Override
                                                public void onSuccess(ArrayList<ReplyBean> vo) {
                                                    // This dialog is a local one, separate from the
                                                    // replyQuickDialog field used by the view-model
                                                    // path.
                                                    ReplyQuickDialog replyQuickDialog = ReplyQuickDialog.newInstance(vo);
                                                    replyQuickDialog.setOnTextClickListener(new ReplyQuickDialog.OnTextClickListener() {
                                                        @Override
                                                        public void onTextClick(String text) {
                                                            fillInput(text);
                                                        }
                                                    });
                                                    replyQuickDialog.show(getChildFragmentManager(), CommunicationFragmentKeFu.class.getSimpleName());
                                                }

                                                private void fillInput(String text) {
                                                    inputEditText.setText(text);
                                                }

                                                @Override
                                                public void onFail(int code, String msg) {
                                                    MyToastUtil.showToast(msg);
                                                }
                                            });
                                } else if (action.getActionId() == 24) { //赠送次数
                                    // Opens a numeric dialog whose confirmed value is passed to
                                    // sendGiveMessage.
                                    showGiveMessageDialog();

                                } else if (action.getActionId() == 25) { //药方配方
                                    Intent intent = new Intent(activity, RecipeSecretActivity.class);
                                    activity.startActivity(intent);

                                } else if (action.getActionId() == 26) { //分享产品
                                    // The Flutter goods page gets the conversation id as targetId
                                    // and isChat "1".
                                    HashMap paramsMap = new HashMap<>();
                                    paramsMap.put("targetId", chatId); //用户RongID
                                    paramsMap.put("isChat", "1");
                                    FlutterRouteUtil.openFlutterRoute("goodsTabPage", paramsMap);
                                } else if (action.getActionId() == 27) { //聊天记录
                                    // Maps the conversation id to the history screen's user id and
                                    // object type; the id is read here, so a null id from the chat
                                    // info would throw.
                                    String title = chatView.getChatInfo().getChatName();
                                    String id = chatView.getChatInfo().getId();

                                    String objectType;
                                    // Prefixes are found with contains and removed with replace,
                                    // which removes every occurrence; "group_15" gives user id 15,
                                    // type customer and a fixed title in place of the chat name.
                                    if (id.contains("group_")) {
                                        otherId = id.replace("group_", "");
                                        objectType = "customer";
                                        title = "示例诊所客服";
                                    } else if (id.contains("college_")) {
                                        otherId = id.replace("college_", "");
                                        objectType = "college";
                                    } else if (id.contains("service_")) {
                                        otherId = id.replace("service_", "");
                                        objectType = "sysmsg";
                                    } else if (id.contains("doctor_")) {
                                        otherId = id.replace("doctor_", "");
                                        objectType = "lecturer";
                                    } else {
                                        // Ids without a known prefix split on the underscore:
                                        // "abc_7" gives type "abc" and user id 7; an id with no
                                        // underscore keeps the peer id and type "user".
                                        String[] parts = id.split("_");
                                        if (parts.length > 1) {
                                            objectType = parts[0];
                                            otherId = parts[1];
                                        } else {
                                            objectType = "user";
                                        }
                                    }

                                    // The history screen is opened by route path; the three extras
                                    // are its only inputs.
                                    ARouter.getInstance().build("/app/AllChatHistoryActivity")
                                            .withString("title", title)
                                            .withString("user_id", otherId)          //用户ID
                                            .withString("object_type", objectType)   //对话类型
                                            .navigation();
                                } else if (action.getActionId() == 28) { //医案列表
                                    // The same case-list screen serves both actions in send mode;
                                    // type 0 is the case list and 29 passes type 1 for peer
                                    // experience.
                                    startActivity(new Intent(activity, ColleageMedicalCaseActivity.class).putExtra("isSent", true).putExtra("type", 0));
                                }else if (action.getActionId() == 29) { //同行经验
                                    startActivity(new Intent(activity, ColleageMedicalCaseActivity.class).putExtra("isSent", true).putExtra("type", 1));
                                }
                            }
                        });
                    }


                }
            }
        }, 0);
    }

    /**
     * Builds the group or one-to-one chat fragment with its chat info, optional draft and a ready
     * presenter; it does not attach the fragment.
     */
    private TUIBaseChatFragment createChatFragment() {
        // Custom message types are registered before the chat fragment exists, so they are known
        // before the message list is built.
        TimMessageUtil.registerCustomMessages();

        TUIBaseChatFragment chatFragment;
        LogUtil.logLongError("监听-加载会话页面d-listener", "chatID=" + chatId);
        LogUtil.logLongError("监听-加载会话页面d-listener", "user_id=" + userId);
        LogUtil.logLongError("监听-加载会话页面d-listener", "isGroup=" + isGroup);
        // Both branches do the same steps and differ only in the info class, fragment class and
        // presenter class.
        if (isGroup) {
            // 设置群聊参数
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setId(chatId); // groupId
            // The draft time is attached only with non-empty text; a time without text is ignored.
            if (!TextUtils.isEmpty(draftText)) {
                DraftInfo draftInfo = new DraftInfo();
                draftInfo.setDraftText(draftText);
                draftInfo.setDraftTime(draftTime);
                groupInfo.setDraft(draftInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", groupInfo); // 传入 ChatInfo 对象
            // The chat info goes in under the "chatInfo" key as a Serializable, the form the
            // fragment's arguments take.
            TUIGroupChatFragment groupFragment = new TUIGroupChatFragment();
            chatFragment = groupFragment;
            chatFragment.setArguments(bundle);

            // The presenter's listeners are set up before it is handed to the fragment.
            GroupChatPresenter groupChatPresenter = new GroupChatPresenter();
            groupChatPresenter.initListener();
            groupFragment.setPresenter(groupChatPresenter);


        } else {
            // 设置单聊参数
            ChatInfo chatInfo = new ChatInfo();
            // For one-to-one chats the id is the peer's id, taken from rong_id, not the numeric
            // user_id.
            chatInfo.setId(chatId); // userId
            if (!TextUtils.isEmpty(draftText)) {
                DraftInfo draftInfo = new DraftInfo();
                draftInfo.setDraftText(draftText);
                draftInfo.setDraftTime(draftTime);
                chatInfo.setDraft(draftInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            TUIC2CChatFragment c2CChatFragment = new TUIC2CChatFragment();
            chatFragment = c2CChatFragment;
            chatFragment.setArguments(bundle);


            // Same presenter order as the group branch: set up listeners first, then attach.
            C2CChatPresenter mC2CChatPresenter = new C2CChatPresenter();
            mC2CChatPresenter.initListener();
            c2CChatFragment.setPresenter(mC2CChatPresenter);

        }

        // Always non-null; the caller commits it into the rong_content container.
        return chatFragment;
    }

    /**
     * Dialog for the number of free consultations to give; it accepts number input and sends the
     * text only when non-empty.
     */
    private void showGiveMessageDialog() {
        String title = getString(R.string.str_give_message_count);
        String hint = getString(R.string.str_give_message_hint);
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithRmb(title,
                hint,
                "",
                "",
                InputType.TYPE_CLASS_NUMBER,//只允许输入数字
                4,
                false,
                getString(R.string.str_give));
        // Hides the keyboard first so the toast or request result is not covered.
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                //取消键盘
                OtherUtils.hideKeyboard(getActivity());

                // An empty entry shows the hint again as a toast instead of sending.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showMessage(hint);
                } else {
                    sendGiveMessage(content);
                }
            }
        });
        editTextDialog.show(getChildFragmentManager(), this.getClass().getSimpleName());
        // Digits are limited after show, so the listener applies to the dialog as displayed.
        editTextDialog.setDigitsKeyListener("1234567890");
    }


}
