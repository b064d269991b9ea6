/*
 * Tests for doctor announcements, covering the list screen, the send screen with its group picker,
 * and a draft restored from SharedPreferences. Notices are seeded into the test server's
 * "doctor_notices" table, which is emptied before each test. The tests then read back what the
 * screens show or what the send request stored. Where a test makes a server endpoint fail, it
 * re-registers MainApi in a finally block, so later requests and later tests get the normal
 * handlers back.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.AnnounceListActivity;
import com.cylefen.doctor.main.activity.AnnounceSelectGroupActivity;
import com.cylefen.doctor.main.activity.AnnounceSendActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiError;
import server.MainApi;
import server.UserApi;

/** Announcements to patient groups: the current one and the earlier ones, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AnnounceTest extends MainTestBase {
    @Before
    public void noNotices() {
        server.store.table("doctor_notices").clear();
    }

    private static AnnounceListActivity open() {
        // The list screen is built without an intent, so it loads the full notice list from its
        // first page.
        return Robolectric.buildActivity(AnnounceListActivity.class).setup().get();
    }

    @Test
    public void storedAnnouncementsAreListedWithTheLatestOnTop() {
        server.store.insert("doctor_notices", map("content", "周一停诊", "is_all", 1, "created_at", "2026-12-01"));
        server.store.insert("doctor_notices", map("content", "周三义诊", "is_all", 1, "created_at", "2026-12-02"));
        AnnounceListActivity a = open();
        assertTrue(waitUntil(() -> rows(a.findViewById(R.id.rv_content)) == 2));
        // The notice with the later created_at is shown as the current one in commentText, while
        // both still appear as rows.
        assertEquals("周三义诊", a.commentText.getText().toString());
        assertEquals(View.VISIBLE, a.dataLayout.getVisibility());
    }

    @Test
    public void aLaterPageThatFailedToLoadIsLoadedOnATapOfItsRow() {
        // There are 15 notices and the first page fills 10 rows, so 5 are left for page 2: the
        // request that is made to fail here.
        for (int i = 1; i <= 15; i++) {
            server.store.insert("doctor_notices", map("content", "公告" + i, "is_all", 1, "created_at", "2026-12-01"));
        }
        AnnounceListActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(list) == 10));
        server.on("api/doctor_notice_list", req -> {
            throw new ApiError("500001", "服务器繁忙");
        });
        try {
            // Reaching row 10 scrolls the list to its end, which makes the adapter ask for the
            // next page.
            row(list, 10); // scrolled to the end: page 2 is asked for
            assertTrue(waitUntil(() -> !a.adapter.isLoading()));
        } finally {
            // This restores the normal handlers even if the wait above fails, so the retry below,
            // and any later test, get a working endpoint.
            MainApi.register(server);
        }
        // Row 10 is now the load-failed row; tapping it requests page 2 again, which brings the
        // total to 10 + 5 = 15.
        click(row(list, 10));
        assertTrue(waitUntil(() -> row(list, 10) != null && rows(list) == 15));
    }

    @Test
    public void announcementGoesToTheTwoPickedGroups() throws Exception {
        for (String t : new String[]{UserApi.DOCTORS, UserApi.PATIENTS, UserApi.GROUPS, UserApi.GROUP_MEMBERS}) {
            server.store.table(t).clear();
        }
        // The seeded groups and patients belong to this doctor id, so the picker lists exactly
        // these two groups.
        Object me = doctorHolding("main-test");
        String[] groups = new String[2];
        for (int i = 0; i < 2; i++) {
            groups[i] = String.valueOf(server.store.insert(UserApi.GROUPS, map("doctor_id", me, "name", "分组" + i)).get("id"));
            Object patient = server.store.insert(UserApi.PATIENTS, map("doctor_id", me, "name", "患者" + i)).get("id");
            server.store.insert(UserApi.GROUP_MEMBERS, map("group_id", groups[i], "user_id", patient));
        }
        AnnounceSendActivity a = Robolectric.buildActivity(AnnounceSendActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText("周五下午停诊");
        click(a.findViewById(R.id.tv_select));
        Intent opened = nextStarted();
        // The picker is launched separately from the send screen; the two are joined only by the
        // receiveResult call below.
        AnnounceSelectGroupActivity pick = (AnnounceSelectGroupActivity) launch(opened);
        RecyclerView list = pick.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(list) == 3)); // "all patients" and the two groups
        click(row(list, 1).findViewById(R.id.com_item));
        click(row(list, 2).findViewById(R.id.com_item));
        click(pick.findViewById(R.id.tv_determine));
        // The picker's result is fed back to the send screen by hand, as Robolectric does not
        // deliver it between separately built activities.
        shadowOf(a).receiveResult(opened, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        click(a.findViewById(R.id.tv_send));
        assertTrue(waitUntil(() -> server.store.table("doctor_notices").size() == 1));
        // The two picked group ids are stored in the order they were ticked, joined by a comma, as
        // the notice's object_id.
        assertEquals(groups[0] + "," + groups[1], server.store.table("doctor_notices").get(0).get("object_id"));
    }

    @Test
    public void aDraftForPickedGroupsStillGoesToThoseGroups() {
        // The draft names group ids 7 and 8, which are not seeded here. The send must take them
        // from the draft as they stand, not from the groups loaded for the doctor.
        SPUtils.getInstance().put("AnnounceSendActivityTemp", "{\"content\":\"周五下午停诊\",\"sGroupName\":\"分组0,分组1\","
                + "\"sGroupIds\":\"7,8\",\"isAll\":false,\"isGroupSend\":true}");
        AnnounceSendActivity a = Robolectric.buildActivity(AnnounceSendActivity.class).setup().get();
        // Sending before the doctor's groups arrive could race the load, so the test waits for
        // them first.
        assertTrue(waitUntil(() -> a.mViewModel.getDoctorGroups().getValue() != null));
        assertTrue(shows(a.findViewById(R.id.tv_select), "分组0,分组1"));
        click(a.findViewById(R.id.tv_send));
        assertTrue(waitUntil(() -> server.store.table("doctor_notices").size() == 1));
        assertEquals("7,8", server.store.table("doctor_notices").get(0).get("object_id"));
    }

    @Test
    public void deletingTheCurrentAnnouncementRemovesItAtTheServer() {
        server.store.insert("doctor_notices", map("content", "周一停诊", "is_all", 1, "created_at", "2026-12-01"));
        AnnounceListActivity a = open();
        assertTrue(waitUntil(() -> "周一停诊".equals(a.commentText.getText().toString())));
        click(a.deleteView);
        // The confirm dialog is looked up by its fragment tag on the list screen.
        click(dialog(a, "deleteDialog").getDialog().findViewById(R.id.tv_sure));
        assertTrue(waitUntil(() -> server.store.table("doctor_notices").isEmpty()));
        // With the only notice gone, the screen switches to its empty layout.
        assertTrue(waitUntil(() -> a.emptyLayout.getVisibility() == View.VISIBLE));
    }
}
