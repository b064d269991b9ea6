/*
 * Robolectric tests of the chat jobs: the conversation list, the chat screen and its more-actions
 * panel, messages and cards sent through the IM SDK, the server's chat history, and the Flutter
 * page whose channels call back into the app. Before each test, signIn resets preferences, toasts
 * and the doctors and im_logs tables, inserts a doctor and loads it into the cache. It then logs
 * the IM in as another user and out again. imLogin signs the IM in with the sig the server gave,
 * chat opens a patient's chat by route and finds its ChatView, and settingsPage hosts the
 * conversation tab to open the Flutter page. callDart plays the Dart side of a method call and
 * returns its answer.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.cash.viewmodel.CashExchangeViewModel;
import com.cylefen.doctor.main.activity.RecordsDetailsActivity;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.main.chat.fragment.MyConversationFragment;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.cylefen.doctor.ui.flutter.FlutterAppActivity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.event.PluginEvent;
import com.nornenix.commonlibrary.tim.TimPrescriptionMsgHolder;
import com.google.gson.JsonParser;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.cylefen.doctor.ui.my.MyContactsActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import io.flutter.embedding.engine.dart.DartExecutor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.common.StringCodec;
import server.ApiError;
import server.CommonApi;
import server.UserApi;
import support.AppTestBase;

/** The IM jobs: conversations, the chat screen, its history, and a Flutter page it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobsTest extends AppTestBase {
    /**
     * Builds a map from alternating String keys and values, keeping their order. An odd argument
     * count throws at kv[i + 1].
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    Map<String, Object> doctor;

    // Each test chats with a patient of its own: the screens of earlier tests stay subscribed to the
    // app's events (nothing destroys them), and would add their cards to a shared conversation.

    /** A signed-in doctor, cached as the main screen caches it, the IM signed out and empty. */
    @Before
    public void signedIn() throws Exception {
        doctor = signIn(1);
    }

    /**
     * The role is stored in the row and awaited in the cache, so a caller can sign in a doctor of
     * another role.
     */
    static Map<String, Object> signIn(int role) throws Exception {
        SPUtils.getInstance().clear();
        DoctorInfoManager.getInstance().doctor = null;
        ShadowToast.reset();
        server.store.table(UserApi.DOCTORS).clear();
        server.store.table("im_logs").clear();
        Map<String, Object> doctor = server.store.insert(UserApi.DOCTORS, m("mobile", "13800000001", "password", "pw",
                "name", "Dr Zhang", "role", role, "token", "tok", "credential", m("status", "1", "physician_status", 1)));
        SPUtils.getInstance().put("token", "Bearer tok");
        // Loads the doctor as the main screen does. The wait below holds until the cache carries
        // this doctor's role.
        new CashExchangeViewModel().loadDoctorInfo();
        assertTrue(waitUntil(() -> DoctorInfoManager.getInstance().getDoctor().getRole() == role));
        V2TIMManager.getInstance().login("nobody", "", null); // another user: the IM forgets the conversations
        // Logging out leaves the IM signed out until imLogin.
        V2TIMManager.getInstance().logout(null);
        return doctor;
    }

    /** Signs in to the IM as the home screen does once it is shown, with the sig the server gave. */
    static void imLogin() {
        // The check below expects the IM's user sig to be sig- followed by the cached doctor's id.
        new HomeViewModel().loginImService();
        assertTrue(waitUntil(() -> V2TIMManager.getInstance().getLoginUser() != null));
        assertEquals("sig-" + DoctorInfoManager.getInstance().getDoctor().getId(), TUILogin.getUserSig());
    }

    /**
     * Collects up to 50 one-to-one messages with the user. An error leaves the list empty, so a
     * failed read looks like no history.
     */
    public static List<V2TIMMessage> history(String userId) {
        List<V2TIMMessage> out = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            public void onSuccess(List<V2TIMMessage> list) {
                out.addAll(list);
            }

            public void onError(int code, String desc) {
            }
        });
        // The always-true wait gives the callback a chance to fill the list before it is returned.
        waitUntil(() -> true);
        return out;
    }

    /**
     * Concatenates the text of every TextView in depth-first order, each followed by |. For
     * example, a row with a name and a message gives Li Si|Take it warm|.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /**
     * Depth-first: returns the view itself if it has the type, otherwise the first match among its
     * descendants, or null.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static String rows(RecyclerView rv) {
        // Exactly 720 wide and at most 4000 high, so the rows are bound before their texts are
        // read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 4000);
        return texts(rv);
    }

    /** The patient's chat, opened by its route as the contact list and conversation list open it. */
    public static ChatView chat(String rongId) throws Exception {
        ARouter.getInstance().build("/app/ChatActivity").withString("rong_id", rongId).withString("title", "Li Si").navigation();
        return chat(nextStarted());
    }

    static ChatView chat(Intent open) throws Exception {
        Activity screen = launch(open);
        ChatView[] view = new ChatView[1];
        // The assignment inside the condition keeps the match the poll found.
        assertTrue(waitUntil(() -> (view[0] = find(screen.getWindow().getDecorView(), ChatView.class)) != null));
        return view[0];
    }

    /** The Flutter page the conversation tab's title button opens (the service settings). */
    static FlutterAppActivity settingsPage() throws Exception {
        // A bare FragmentActivity hosts the tab. commitNow attaches it at once, so its binding
        // exists for the click.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyConversationFragment tab = MyConversationFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.binding.titleLayout.getRightTextView().performClick();
        return (FlutterAppActivity) launch(nextStarted());
    }

    /** Calls the app's MethodChannelPlugin as the Dart side does, and waits for its answer (an error's code). */
    static Object callDart(DartExecutor dart, String method, Object arguments) {
        Object[] answer = new Object[1];
        dart.invokeMethodFromDart("MethodChannelPlugin", method, arguments, new MethodChannel.Result() {
            public void success(Object r) {
                answer[0] = r;
            }

            public void error(String code, String msg, Object details) {
                answer[0] = code;
            }

            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        assertTrue(waitUntil(() -> answer[0] != null));
        return answer[0];
    }

    public static void action(ChatView chat, String name) {
        // Opens the more panel, then scans each ViewGroup child of the input layout for a Button
        // whose text equals the name. Only those two levels are searched.
        chat.getInputLayout().getMoreButton().performClick();
        for (int i = 0; i < chat.getInputLayout().getChildCount(); i++) {
            View panel = chat.getInputLayout().getChildAt(i);
            if (panel instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) panel).getChildCount(); j++) {
                View b = ((ViewGroup) panel).getChildAt(j);
                if (b instanceof Button && name.contentEquals(((Button) b).getText())) {
                    b.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no action " + name);
    }

    @Test
    public void conversationListShowsTheConversationOfASentMessage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyConversationFragment tab = MyConversationFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        imLogin();
        assertTrue(waitUntil(() -> tab.conversationFragment != null && tab.conversationFragment.getView() != null));
        // Sent to user_15 through the SDK, not the screen; the conversation list has to pick it
        // up.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("Take it warm"),
                "user_15", null, 0, false, null, null);
        RecyclerView list = (RecyclerView) tab.conversationFragment.getView();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(rows(list).contains("Take it warm"));
        // Tapping the row opens the visiting chat with the number from user_15, 15, as the id
        // extra.
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent chat = nextStarted();
        assertEquals(VisitingChatActivityNew.class.getName(),
                chat.getComponent().getClassName());
        assertEquals(15, chat.getIntExtra("id", 0));
    }

    @Test
    public void chatSendsATextAndAPrescriptionCardShowsThemAndTheCardOpensItsRecord() throws Exception {
        imLogin();
        ChatView chat = chat("user_16");
        chat.getInputLayout().getInputText().setText("How is your sleep?");
        chat.getInputLayout().getSendButton().performClick();
        action(chat, "医案列表"); // the case list, from which the doctor shares a prescription
        // The case list is opened with isSent set to true.
        assertTrue(nextStarted().getBooleanExtra("isSent", false));
        // 301 from this event ends up as the card's pm_id and as the record's blid.
        EventBus.getDefault().post(new PluginEvent(22, 301, "Insomnia", "Li Si"));
        assertTrue(waitUntil(() -> chat.getMessageAdapter().getItemCount() == 2));
        String shown = rows(chat.getMessageLayout());
        assertTrue(shown, shown.contains("How is your sleep?") && shown.contains("Insomnia"));
        List<V2TIMMessage> sent = history("user_16");
        assertEquals(2, sent.size());
        // Index 0 holds the card although the text was sent first, so this history lists newest
        // first.
        String card = new String(sent.get(0).getCustomElem().getData());
        assertTrue(card, card.contains("\"businessID\":\"xlz_pre\"") && card.contains("\"pm_id\":301"));

        View bubble = null;
        // Checks the rows in turn and stops at the first one holding the card bubble.
        for (int i = 0; bubble == null && i < chat.getMessageLayout().getChildCount(); i++) {
            bubble = chat.getMessageLayout().getChildAt(i).findViewById(com.nornenix.commonlibrary.R.id.rl_diagnosis_r);
        }
        bubble.performClick();
        Intent record = nextStarted();
        assertEquals(RecordsDetailsActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(301, record.getIntExtra("blid", 0));
    }

    @Test
    public void questionnaireSentToAPatientLinksToItsQuestions() throws Exception {
        Object id = server.store.insert(UserApi.TEMPLATES, m("doctor_id", doctor.get("id"), "name", "初诊问诊单",
                "items", List.of(m("title", "哪里不适"), m("title", "睡眠如何")))).get("id");
        HomeViewModel home = new HomeViewModel(); // the home keeps the index basics
        home.loadIndexBasics();
        assertTrue(waitUntil(() -> home.getIndexBasics().getValue() != null));
        IndexBasiceManager.getInstance().setIndexBasicsBean(home.getIndexBasics().getValue());
        imLogin();
        // sent from the questionnaire to a patient picked in the contacts (the confirmation answered)
        ARouter.getInstance().build("/app/MyContactsActivity").withBoolean("send", true).withInt("vid", ((Number) id).intValue()).navigation();
        MyContactsActivity contacts = (MyContactsActivity) launch(nextStarted());
        // Shows the send confirmation for patient 19 directly, as picking that contact would.
        contacts.contactsFragment.showSendDialog(19, "Li Si", ((Number) id).intValue());
        // Finds the confirmation by its sendDialog tag among the fragment's child fragments and
        // confirms it.
        dialog(contacts.contactsFragment.getChildFragmentManager(), "sendDialog").getDialog()
                .findViewById(com.cylefen.doctor.R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> history("user_19").size() == 1));
        String card = new String(history("user_19").get(0).getCustomElem().getData());
        // The card is JSON whose url field links to the questionnaire page.
        String url = JsonParser.parseString(card).getAsJsonObject().get("url").getAsString();
        // the card's link opens the questionnaire with its questions
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("初诊问诊单") && page.contains("哪里不适") && page.contains("睡眠如何"));
    }

    @Test
    public void aCardsRowBoundAgainToAPageMessageLosesTheCardsTitleAndDiagnosis() throws Exception {
        imLogin();
        ChatView chat = chat("user_25");
        action(chat, "医案列表");
        nextStarted();
        // Shares case 305 as a card, the only message so far.
        EventBus.getDefault().post(new PluginEvent(22, 305, "Insomnia", "Li Si"));
        assertTrue(waitUntil(() -> chat.getMessageAdapter().getItemCount() == 1));
        // the patient then sends a page message without a title
        V2TIMManager.getMessageManager().receiveMessage(V2TIMManager.getMessageManager().createCustomMessage(
                "{\"businessID\":\"xlz_pre\",\"type\":7,\"title\":\"\",\"content\":\"Spring tea\"}".getBytes()), "user_25", null);
        assertTrue(waitUntil(() -> chat.getMessageAdapter().getItemCount() == 2));
        // Lays the list out so view holders exist.
        rows(chat.getMessageLayout());
        TimPrescriptionMsgHolder row = (TimPrescriptionMsgHolder) chat.getMessageLayout().findViewHolderForAdapterPosition(0);
        assertTrue(row.tv_info_r3.getText().toString().contains("Insomnia"));
        // the list hands the card's row to the page message, as it does when the doctor scrolls
        chat.getMessageAdapter().onBindViewHolder(row, 1);
        assertEquals("", row.tv_title_r.getText().toString());
        assertEquals(View.GONE, row.tv_info_r3.getVisibility());
    }

    @Test
    public void chatHistoryFindsASentMessage() throws Exception {
        // A log kept by the server for patient 17, sent by the doctor. The object_id 17 matches
        // the number in user_17.
        server.store.insert("im_logs", m("object_id", "17", "object_type", "user", "from_id", doctor.get("id"), "type", 2,
                "msg_send_time", "2026-12-01 10:00:00",
                "tc_content", List.of(m("MsgType", "TIMTextElem", "MsgContent", m("Text", "Drink more water")))));
        imLogin();
        ChatView chat = chat("user_17");
        action(chat, "聊天记录");
        Intent toHistory = nextStarted();
        // The history screen receives the patient id without the user_ prefix.
        assertEquals("17", toHistory.getStringExtra("user_id"));
        Activity history = launch(toHistory);
        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(rows(list).contains("Drink more water"));
    }

    @Test
    public void goodsPageOpensFromTheChatAndItsChannelCallSendsTheGoods() throws Exception {
        imLogin();
        ChatView chat = chat("user_18");
        action(chat, "分享商品");
        FlutterAppActivity page = (FlutterAppActivity) launch(nextStarted());
        // messageSendGoods answers 1 once the goods card is sent; the history then holds it with
        // the xlz_goods business id.
        assertEquals(1, callDart(page.getFlutterEngine().getDartExecutor(), "messageSendGoods",
                m("title", "g-9", "content", "Ginseng tea", "gooodsStr", "tea.png", "targetId", "user_18")));
        String goods = new String(history("user_18").get(0).getCustomElem().getData());
        assertTrue(goods, goods.contains("xlz_goods") && goods.contains("Ginseng tea"));
    }

    @Test
    public void settingsPageOpensFromTheConversationTabAndGetsTheTokenOnItsEventChannel() throws Exception {
        FlutterAppActivity page = settingsPage();
        assertEquals("serviceSettings", page.getUrl());
        DartExecutor dart = page.getFlutterEngine().getDartExecutor();
        // Listens on the event channel first, so the token the app pushes in answer to getToken is
        // captured.
        dart.listenFromDart("EventChannelPlugin", null);
        dart.sendFromDart("BasicMessageChannelPlugin", StringCodec.INSTANCE.encodeMessage("getToken"), null);
        assertTrue(waitUntil(() -> !dart.getMessagesSentToDart("EventChannelPlugin").isEmpty()));
        ByteBuffer event = dart.getMessagesSentToDart("EventChannelPlugin").get(0);
        // The buffer is rewound before decoding so the codec reads from its start.
        event.rewind();
        // decodeEnvelope yields the success value, which is the stored bearer token.
        assertEquals("Bearer tok", StandardMethodCodec.INSTANCE.decodeEnvelope(event));
    }

    @Test
    public void flutterPageOpensAnArticleByItsIdAndShowsADartMessage() throws Exception {
        DartExecutor dart = settingsPage().getFlutterEngine().getDartExecutor();
        // Called without a result callback; the effect checked is the started Intent.
        dart.invokeMethodFromDart("MethodChannelPlugin", "webView", 12, null);
        Intent article = nextStarted();
        assertEquals(XifenWebViewActivity.class.getName(), article.getComponent().getClassName());
        // The URL ends with the article path and the id passed, 12.
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").endsWith("common/article_detail?id=12"));

        // send answers with the plugin's prefix and shows the text as a toast.
        assertEquals("MethodChannelPlugin收到：明天停诊", callDart(dart, "send", "明天停诊"));
        assertEquals("明天停诊", ChatRulesTest.toast());
    }

    @Test
    public void aQuietMicrophoneIsAnsweredAsTheLowestVolume() throws Exception {
        // The permission is granted so recording can start. startRecordAudio answers "1" as a
        // string, and with nothing heard the volume answer is 0, the lowest.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DartExecutor dart = settingsPage().getFlutterEngine().getDartExecutor();
        assertEquals("1", callDart(dart, "startRecordAudio", null));
        assertEquals(0, callDart(dart, "getAudioVolume", null));
        // Stopped so no recording is left running.
        callDart(dart, "stopRecordAudio", null);
    }

    @Test
    public void recipePosterIsDownloadedAndSavedFromAFlutterPage() throws Exception {
        DartExecutor dart = settingsPage().getFlutterEngine().getDartExecutor();
        dart.invokeMethodFromDart("MethodChannelPlugin", "doctorRecipeSave", m("recipe_id", 5), null);
        assertTrue(waitUntil(() -> "保存成功".equals(ChatRulesTest.toast())));
        // Posters are saved in the external cache under names starting with sysimg, and the last
        // one listed is read.
        File[] posters = app().getExternalCacheDir().listFiles((dir, name) -> name.startsWith("sysimg"));
        // The poster's QR code holds the server base URL followed by share/recipe/5.
        assertEquals(server.baseUrl() + "share/recipe/5", qrText(ImageIO.read(posters[posters.length - 1])));
    }

    @Test
    public void goodsShareThatFailsIsAnsweredToTheFlutterPageAsFailed() throws Exception {
        DartExecutor dart = settingsPage().getFlutterEngine().getDartExecutor();
        // the share starts, then reports WeChat missing: one answer, the outcome
        assertEquals(0, callDart(dart, "shareGoogs",
                m("url", "https://shop.example/g-9", "title", "Ginseng tea", "desc", "Warm", "goodsUrl", "tea.png", "type", "2")));
    }

    @Test
    public void prescriptionShareWhoseConfigFailsIsAnsweredToTheFlutterPage() throws Exception {
        // Every config_list request fails with this error until CommonApi.register puts the
        // server's usual handlers back in finally.
        server.on("api/config_list", req -> {
            throw new ApiError("100001", "配置读取失败");
        });
        try {
            DartExecutor dart = settingsPage().getFlutterEngine().getDartExecutor();
            // The failed config read makes the share answer 0.
            assertEquals(0, callDart(dart, "sharePrescriptionWx", m("url", "https://shop.example/p-3", "path", "poster.png")));
        } finally {
            CommonApi.register(server);
        }
    }
}
