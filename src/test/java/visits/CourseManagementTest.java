package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.CourseManagementActivity;
import com.nornenix.commonlibrary.event.CourseManagementEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post-visit course fee: its plan asked of the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class CourseManagementTest extends VisitsTestBase {
    @Test
    public void feeShowsTheServersPlan() throws Exception {
        Intent intent = new Intent(app(), CourseManagementActivity.class)
                .putExtra("title", "诊后病程管理费").putExtra("yijiresultFee", "30").putExtra("dayNum", 7);
        CourseManagementActivity a = (CourseManagementActivity) launch(intent);
        TextView level = a.findViewById(R.id.tv_level_name);
        assertTrue(waitUntil(() -> level.getText().toString().endsWith("方案") && a.servicePlan != null));
        assertEquals(a.servicePlan.level_name + "方案", level.getText().toString());
        assertEquals(a.servicePlan.remind_str, ((TextView) a.findViewById(R.id.tv_remind_str)).getText().toString());
        assertEquals(a.getString(R.string.str_rmb) + "30", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
    }

    /** The prescription's side: the course fee it is told. */
    public static class Form {
        String fee;

        @Subscribe
        public void on(CourseManagementEvent event) {
            fee = event.getContent();
        }
    }

    /** Switched off, the prescription's course fee is cleared; switched on again, it is the fee shown once more. */
    @Test
    public void switchedOffAndOnAgainTheShownFeeIsBack() throws Exception {
        Intent intent = new Intent(app(), CourseManagementActivity.class)
                .putExtra("title", "诊后病程管理费").putExtra("yijiresultFee", "30").putExtra("dayNum", 7);
        CourseManagementActivity a = (CourseManagementActivity) launch(intent);
        assertTrue(waitUntil(() -> a.servicePlan != null));
        Form form = new Form();
        EventBus.getDefault().register(form);
        a.findViewById(R.id.im_open).performClick();
        assertEquals("0", form.fee);
        settle(900); // a second tap within 0.8 s is taken as a double tap
        a.findViewById(R.id.im_open).performClick();
        assertEquals("30", form.fee);
        assertEquals(a.getString(R.string.str_rmb) + "30", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
    }
}
