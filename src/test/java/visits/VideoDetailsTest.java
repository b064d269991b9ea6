/*
 * Opens the video consultation detail screen for consultation rows inserted into the test server's
 * store. One test checks that the patient line is built from archive_info name, sex and age, and
 * that the report and appointment time appear with their labels. The other takes a status 3 row
 * and waits for the end prompt. It then opens the stop dialog, picks the free option, and expects
 * the row to reach status 4 and be marked refunded.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.VideoDetailsActivity;
import com.nornenix.commonlibrary.dialog.StopVideoCallDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A video consultation's detail: the stored patient and report shown; ended free of charge. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsTest extends VisitsTestBase {
    @Test
    public void storedConsultationIsShown() throws Exception {
        Map<String, Object> c = server.store.insert("consultations", row("consultc_type", "video", "consultc_status", 1,
                "user_name", "张三", "user_id", 7, "money", "30", "user_report", "头痛三天", "time", "2026-12-16 09:00",
                "archive_info", row("name", "张三", "sex", 1, "age", 30)));
        // The generated row id is read through Number so any boxed numeric type works, then passed
        // as the int extra consultc_id.
        VideoDetailsActivity a = route("/visits/VideoDetailsActivity", "consultc_id", ((Number) c.get("id")).intValue());
        TextView who = a.findViewById(R.id.tv_name_j);
        // Polls until the text is longer than five characters, taken as the sign that the detail
        // has been bound; the exact line is compared next.
        assertTrue(waitUntil(() -> who.getText().length() > 5));
        assertEquals("就诊人：张三 男 30岁", who.getText().toString());
        assertEquals("头痛三天", ((TextView) a.findViewById(R.id.tv_jiben_1)).getText().toString());
        assertEquals("预约时间：2026-12-16 09:00", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void endedFreeTheMoneyGoesBack() throws Exception {
        Map<String, Object> c = server.store.insert("consultations", row("consultc_type", "video", "consultc_status", 3,
                "user_name", "张三", "user_id", 7, "money", "30", "archive_info", row("name", "张三", "sex", 1, "age", 30)));
        VideoDetailsActivity a = route("/visits/VideoDetailsActivity", "consultc_id", ((Number) c.get("id")).intValue());
        // the end button is in the layout before the detail comes; it ends once the detail is bound
        assertTrue(waitUntil(() -> "已完成看诊，可结束本次服务".equals(
                ((TextView) a.findViewById(R.id.tv_name_info1)).getText().toString())));
        click(a, R.id.tv_stop_v);
        StopVideoCallDialog end = shown(a.getSupportFragmentManager(), StopVideoCallDialog.class);
        tap(end.getDialog().findViewById(R.id.tv_free));
        // c is the same map the server store holds, so the server's status change to 4 is seen
        // here without re-reading the table.
        assertTrue(waitUntil(() -> ((Number) c.get("consultc_status")).intValue() == 4));
        // Ending free must also refund: the row is expected to carry refunded as the integer 1.
        assertEquals(1, c.get("refunded"));
    }
}
