/*
 * Drives the quick-reply feature under Robolectric against the stub server's store. The chat's
 * action opens a dialog of replies, and picking one fills the chat input. The manager and editor
 * screens add, edit and delete replies. Before each test `oneGroup` leaves one reply group holding
 * a single reply, and `stored()` reads that group's list back so the assertions check what the
 * server kept. Each screen is launched from the intent another screen started, so results are
 * handed back by hand with `receiveResult`, passing that intent and the finished screen's result
 * intent.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.main.AppRequest;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.ReplyEditActivityNew;
import com.nornenix.commonlibrary.activity.ReplyManagerActivity;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.ReplyQuickDialog;
import com.nornenix.commonlibrary.fragment.ReplyContentFragmentNew;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import chat.ChatJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Quick replies as the chat opens them: pick one into the input, manage (add, edit, delete) them. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends CommonTestBase {
    /**
     * The seeded group row as the store returned it; its "list" entry is what `stored()` reads.
     */
    private Map<String, Object> group;

    @Before
    public void oneGroup() {
        // Only the groups table is emptied here, so each test sees exactly this one group whatever
        // earlier tests inserted.
        server.store.table("replies").clear();
        List<Map<String, Object>> list = new ArrayList<>();
        // The single reply, of type 1 with status 0, is inserted first and then placed in the
        // group's list so the group carries it.
        list.add(server.store.insert("reply_contents", row("reply_type", 1, "content", "多喝水", "status", 0)));
        group = server.store.insert("replies", row("reply_type", 1, "name", "常用", "list", list));
    }

    /**
     * The store keeps rows as `Map<String, Object>`, so the list comes back untyped and has to be
     * cast.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> stored() {
        // Read fresh on each call: it holds one entry after setup, two after an add and none after
        // a delete, as the tests below expect.
        return (List<Map<String, Object>>) group.get("list");
    }

    /** The chat's 常用语 action: the replies fetched from the server, shown in the dialog. */
    private static ReplyQuickDialog openFromChat(ChatView chat) {
        // Presses the chat's action with that label, then returns the `ReplyQuickDialog` shown on
        // the chat's own activity.
        ChatJobsTest.action(chat, "常用语");
        return shown((FragmentActivity) chat.getContext(), ReplyQuickDialog.class);
    }

    /**
     * Opens the manager directly with the replies as the "replyList" extra, without going through
     * the dialog; `setup()` takes it through create, start and resume.
     */
    private static ReplyManagerActivity manager(ArrayList<ReplyBean> replies) {
        return Robolectric.buildActivity(ReplyManagerActivity.class,
                new Intent(app(), ReplyManagerActivity.class).putExtra("replyList", replies)).setup().get();
    }

    /** The editor's own "save" (the base screen's title bar has a right text too). */
    private static void save(ReplyEditActivityNew edit) {
        // The search starts at `title_layout`, so the right text found is the one inside that
        // layout.
        edit.findViewById(R.id.title_layout).findViewById(R.id.right_text_view).performClick();
    }

    private static ReplyContentFragmentNew page(ReplyManagerActivity manager) {
        // The tests use the manager's first page, where the seeded reply is listed.
        return (ReplyContentFragmentNew) manager.fragments.get(0);
    }

    @Test
    public void pickedReplyFillsTheChatInputAndClosesTheDialog() throws Exception {
        ChatView chat = ChatJobsTest.chat("user_18");
        ReplyQuickDialog dialog = openFromChat(chat);
        RecyclerView rows = dialog.getDialog().findViewById(R.id.rv_content);
        rowShowing(rows, "多喝水").performClick();
        // `idle()` runs the queued main-looper work, so the input is filled and the dialog removed
        // before the assertions.
        idle();
        assertEquals("多喝水", chat.getInputLayout().getInputText().getText().toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void replyAddedFromTheManagerIsStoredAndListed() throws Exception {
        ChatView chatView = ChatJobsTest.chat("user_18");
        FragmentActivity chat = (FragmentActivity) chatView.getContext();
        ReplyQuickDialog dialog = openFromChat(chatView);
        // `tv_manager` starts the manager; `nextStarted()` takes that intent so it can be launched
        // and later used as the request in `receiveResult`.
        dialog.getDialog().findViewById(R.id.tv_manager).performClick();
        Intent manage = nextStarted();
        ReplyManagerActivity manager = (ReplyManagerActivity) launch(manage);
        ReplyContentFragmentNew page = page(manager);
        assertNotNull(rowShowing(page.binding.rvContent, "多喝水"));

        // `rlAdd` opens the editor for a new reply.
        page.binding.rlAdd.performClick();
        Intent add = nextStarted();
        ReplyEditActivityNew edit = (ReplyEditActivityNew) launch(add);
        ((EditText) edit.findViewById(R.id.et_content)).setText("按时服药");
        save(edit);
        // Saving goes through the stub server asynchronously; the editor finishing is the sign the
        // save is done, and the new reply is appended after the seeded one at index 1.
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals(2, stored().size());
        assertEquals("按时服药", stored().get(1).get("content"));

        // The editor's result is handed to the manager as the answer to the add intent; the page
        // then lists the new reply.
        shadowOf(manager).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertNotNull(rowShowing(page.binding.rvContent, "按时服药"));
        // Going back sets the manager's result, and passing it to the chat activity for the manage
        // intent is what makes the still-open dialog list the new reply.
        manager.onBackPressed();
        shadowOf(chat).receiveResult(manage, Activity.RESULT_OK, shadowOf(manager).getResultIntent());
        assertNotNull(rowShowing(dialog.getDialog().findViewById(R.id.rv_content), "按时服药"));
    }

    @Test
    public void emptyReplyIsRefusedBeforeSending() throws Exception {
        // The editor is opened directly for type 1 with no content.
        ReplyEditActivityNew edit = (ReplyEditActivityNew) launch(
                new Intent(app(), ReplyEditActivityNew.class).putExtra("replyType", 1));
        save(edit);
        // An empty save shows the empty-reply toast, keeps the editor open and sends nothing, so
        // the store still holds one reply.
        assertEquals(app().getString(R.string.str_reply_is_empty), toast());
        assertFalse(edit.isFinishing());
        assertEquals(1, stored().size());
    }

    @Test
    public void editedReplyIsSavedAndShownInItsRow() throws Exception {
        // A one-element array lets the lambda store the fetched list, since a lambda can only
        // capture effectively final locals.
        ArrayList<ReplyBean>[] replies = new ArrayList[1];
        // The replies are fetched through the app's own request, so the manager gets the beans the
        // server returns; `waitUntil` waits for the subscription to deliver.
        AppRequest.getAppInstance().getReplyList().subscribe(r -> replies[0] = r);
        assertTrue(waitUntil(() -> replies[0] != null));
        ReplyManagerActivity manager = manager(replies[0]);
        ReplyContentFragmentNew page = page(manager);
        // Clicking a row opens the editor prefilled with that reply's text.
        rowShowing(page.binding.rvContent, "多喝水").performClick();
        Intent open = nextStarted();
        ReplyEditActivityNew edit = (ReplyEditActivityNew) launch(open);
        assertEquals("多喝水", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_content)).setText("少熬夜");
        save(edit);
        assertTrue(waitUntil(edit::isFinishing));
        // The edit replaces the content of the existing entry at index 0 rather than adding one.
        assertEquals("少熬夜", stored().get(0).get("content"));

        shadowOf(manager).receiveResult(open, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertNotNull(rowShowing(page.binding.rvContent, "少熬夜"));
    }

    @Test
    public void deletedReplyLeavesTheServerAndTheList() {
        ArrayList<ReplyBean>[] replies = new ArrayList[1];
        AppRequest.getAppInstance().getReplyList().subscribe(r -> replies[0] = r);
        assertTrue(waitUntil(() -> replies[0] != null));
        ReplyManagerActivity manager = manager(replies[0]);
        ReplyContentFragmentNew page = page(manager);
        // The row's remove icon only asks for confirmation; nothing is deleted until the
        // `CommonDialog`'s `tv_sure` is clicked.
        rowShowing(page.binding.rvContent, "多喝水").findViewById(R.id.iv_remove).performClick();
        CommonDialog confirm = shown(manager, CommonDialog.class);
        confirm.getDialog().findViewById(R.id.tv_sure).performClick();
        // Waits until the page's adapter is empty, then checks that the server's list is empty
        // too.
        assertTrue(waitUntil(() -> page.adapter.getData().isEmpty()));
        assertTrue(stored().isEmpty());
    }
}
