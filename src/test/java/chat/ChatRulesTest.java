/*
 * Robolectric tests of chat rules: each test signs in through ChatJobsTest, drives a chat view or
 * the conversation tab, and checks the toast text, the chat's message count, the test server's
 * tables or the next started activity. The IM is signed in only where ChatJobsTest.imLogin is
 * called, so tests without that call show what happens while it is signed out. toast reads the
 * latest toast once one exists, and conversationTab hosts MyConversationFragment in a bare
 * FragmentActivity.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.main.chat.fragment.MyConversationFragment;
import com.cylefen.doctor.ui.flutter.FlutterAppActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.event.PluginEvent;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import support.AppTestBase;

/** The rules the chat jobs rest on: sending while the IM is signed out, an empty message, an assistant's rights. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatRulesTest extends AppTestBase {

    /** The text of the latest toast (the app's own toasts carry their own text view). */
    static String toast() {
        // Waits first, since the toast may be posted by work still pending when the action
        // returns.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts carry a custom view, so their text is read from the first TextView
        // found in it; a toast without a view falls back to the shadow's recorded text.
        TextView text = t == null || t.getView() == null ? null : ChatJobsTest.find(t.getView(), TextView.class);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCardSentWhileTheImIsSignedOutAsksForARefreshAndIsNotShown() throws Exception {
        ChatJobsTest.signIn(1);
        ChatView chat = ChatJobsTest.chat("user_21");
        ChatJobsTest.action(chat, "医案列表");
        // Posts the chosen case as a PluginEvent, as the case list would, while the IM is still
        // signed out.
        EventBus.getDefault().post(new PluginEvent(22, 302, "Cough", "Wang Wu"));
        assertEquals("发送失败！请回到首页刷新尝试", toast());
        // A count of zero shows the failed card was never added to the chat.
        assertEquals(0, chat.getMessageAdapter().getItemCount());
    }

    @Test
    public void goodsSentWhileTheImIsSignedOutAnswerTheFlutterPageWithZero() throws Exception {
        ChatJobsTest.signIn(1);
        ChatView chat = ChatJobsTest.chat("user_22");
        ChatJobsTest.action(chat, "分享商品");
        // The share-goods action starts the Flutter page, and launch runs the intent that
        // nextStarted returned.
        FlutterAppActivity page = (FlutterAppActivity) launch(nextStarted());
        // callDart calls the page's messageSendGoods method with these arguments; the answer 0 is
        // what the signed-out IM gives.
        assertEquals(0, ChatJobsTest.callDart(page.getFlutterEngine().getDartExecutor(), "messageSendGoods",
                ChatJobsTest.m("title", "g-9", "content", "Ginseng tea", "gooodsStr", "tea.png", "targetId", "user_22")));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ChatJobsTest.signIn(1);
        ChatJobsTest.imLogin();
        ChatView chat = ChatJobsTest.chat("user_23");
        // Only spaces, so the trimmed text is empty.
        chat.getInputLayout().getInputText().setText("   ");
        chat.getInputLayout().getSendButton().performClick();
        // Runs the pending main-looper work so that any send would already have happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chat.getMessageAdapter().getItemCount());
        // An empty history shows that nothing reached the IM either, not just the chat view.
        assertTrue(ChatJobsTest.history("user_23").isEmpty());
    }

    @Test
    public void anAssistantWithoutChatRightsCannotOpenAConversation() throws Exception {
        ChatJobsTest.signIn(2);
        // the assistant's rights, as the home screen keeps them from api/index_basics: no chatting
        IndexBasiceManager.getInstance().setIndexBasicsBean(
                GsonUtils.fromJson("{\"student_roles\":[{\"key\":2,\"status\":1},{\"key\":9,\"status\":0}]}", IndexBasicsBean.class));
        MyConversationFragment tab = conversationTab();
        ChatJobsTest.imLogin();
        assertTrue(waitUntil(() -> tab.conversationFragment != null && tab.conversationFragment.getView() != null));
        // An incoming message from user_24 gives the conversation list one row to click.
        V2TIMManager.getMessageManager().receiveMessage(V2TIMManager.getMessageManager().createTextMessage("Doctor?"), "user_24", null);
        RecyclerView list = (RecyclerView) tab.conversationFragment.getView();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        ChatJobsTest.rows(list);
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("暂无权限", toast());
        // No started activity means the conversation did not open.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    static MyConversationFragment conversationTab() {
        // setup takes the host through create, start and resume, so commitNow can attach the
        // fragment and build its view at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyConversationFragment tab = MyConversationFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void theServiceEntryWithNoServiceOnDutySaysSo() throws Exception {
        ChatJobsTest.signIn(1);
        // No service group list has been set for this doctor, so the entry only toasts and the
        // server records no click.
        seen(conversationTab().binding.llContactKefu).performClick();
        assertEquals("暂无值班客服", toast());
        assertTrue(server.store.table("service_group_clicks").isEmpty());
    }

    @Test
    public void theServiceEntryOpensTheClinicGroupChatAndHidesOnceItHasAConversation() throws Exception {
        Map<String, Object> doctor = ChatJobsTest.signIn(1);
        // One service group in the index basics lets the entry show once the IM has signed in.
        IndexBasiceManager.getInstance().setIndexBasicsBean(GsonUtils.fromJson(
                "{\"customerservice_group_list\":[{\"id\":1,\"name\":\"Desk\"}]}", IndexBasicsBean.class));
        MyConversationFragment tab = conversationTab();
        ChatJobsTest.imLogin();
        assertTrue(waitUntil(() -> tab.binding.llContactKefu.getVisibility() == View.VISIBLE));
        seen(tab.binding.llContactKefu).performClick();
        Intent open = nextStarted();
        // The clinic group chat's id is "group_" followed by the doctor's id.
        assertEquals("group_" + doctor.get("id"), open.getStringExtra("rong_id"));
        assertEquals(1, server.store.table("service_group_clicks").size());
        ChatView chat = ChatJobsTest.chat(open);
        chat.getInputLayout().getInputText().setText("Hello desk");
        chat.getInputLayout().getSendButton().performClick();
        // This string event tells the tab the conversation list changed; now that the group has a
        // conversation, the entry hides.
        EventBus.getDefault().post("TIMEventonConversationChanged");
        assertTrue(waitUntil(() -> tab.binding.llContactKefu.getVisibility() == View.GONE));
    }
}
