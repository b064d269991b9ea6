package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.AnnounceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Announcements to patient groups: the current one and the earlier ones, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AnnounceTest extends MainTestBase {
    @Before
    public void noNotices() {
        server.store.table("doctor_notices").clear();
    }

    private static AnnounceListActivity open() {
        return Robolectric.buildActivity(AnnounceListActivity.class).setup().get();
    }

    @Test
    public void storedAnnouncementsAreListedWithTheLatestOnTop() {
        server.store.insert("doctor_notices", map("content", "周一停诊", "is_all", 1, "created_at", "2026-12-01"));
        server.store.insert("doctor_notices", map("content", "周三义诊", "is_all", 1, "created_at", "2026-12-02"));
        AnnounceListActivity a = open();
        assertTrue(waitUntil(() -> rows(a.findViewById(R.id.rv_content)) == 2));
        assertEquals("周三义诊", a.commentText.getText().toString());
        assertEquals(View.VISIBLE, a.dataLayout.getVisibility());
    }

    @Test
    public void deletingTheCurrentAnnouncementRemovesItAtTheServer() {
        server.store.insert("doctor_notices", map("content", "周一停诊", "is_all", 1, "created_at", "2026-12-01"));
        AnnounceListActivity a = open();
        assertTrue(waitUntil(() -> "周一停诊".equals(a.commentText.getText().toString())));
        click(a.deleteView);
        click(dialog(a, "deleteDialog").getDialog().findViewById(R.id.tv_sure));
        assertTrue(waitUntil(() -> server.store.table("doctor_notices").isEmpty()));
        assertTrue(waitUntil(() -> a.emptyLayout.getVisibility() == View.VISIBLE));
    }
}
