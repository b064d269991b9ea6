/*
 * Tests for the help and feedback screens, reached by route. One test submits feedback and follows
 * it through the list and detail screens; another shows that blank input is refused. The
 * "feedbacks" table is emptied before each test, so a count of one means exactly the submitted
 * item.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.FeedbackActivity;
import com.cylefen.doctor.main.activity.FeedbackDetailsActivity;
import com.cylefen.doctor.main.activity.FeedbackListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Help and feedback: submit, list, detail (the web help page opens them by route). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends MainTestBase {
    @Before
    public void noFeedback() {
        server.store.table("feedbacks").clear();
    }

    @Test
    public void submittedFeedbackIsStoredListedAndShownInDetail() throws Exception {
        FeedbackActivity a = route("/app/FeedbackActivity");
        ((EditText) a.findViewById(R.id.et_feedback)).setText("处方页打不开");
        // seen checks that the first photo slot is displayed before the form is used.
        seen(a.findViewById(R.id.iv_photo_1));
        assertTrue(shows(a.findViewById(R.id.tv_feedback_type_2), "问题反馈"));
        // The second type button is picked, and it is stored as msg_type 1.
        click(a.findViewById(R.id.tv_feedback_type_2));
        click(a.findViewById(R.id.tv_submit));
        assertTrue(waitUntil(() -> server.store.table("feedbacks").size() == 1));
        Map<String, Object> stored = server.store.table("feedbacks").get(0);
        assertEquals("处方页打不开", stored.get("msg_content"));
        assertEquals(1, ((Number) stored.get("msg_type")).intValue());

        // After a successful submit, the screen starts the feedback list, which is launched here
        // by hand to continue the flow.
        Intent next = nextStarted();
        assertEquals(FeedbackListActivity.class.getName(), next.getComponent().getClassName());
        FeedbackListActivity list = (FeedbackListActivity) launch(next);
        RecyclerView rows = list.fragments.get(0).getView().findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(rows) == 1));
        click(row(rows, 0));

        FeedbackDetailsActivity detail = (FeedbackDetailsActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> "处方页打不开".equals(((TextView) detail.findViewById(R.id.tv_info)).getText().toString())));
    }

    @Test
    public void blankFeedbackIsNotSent() throws Exception {
        FeedbackActivity a = route("/app/FeedbackActivity");
        ((EditText) a.findViewById(R.id.et_feedback)).setText("   ");
        click(a.findViewById(R.id.tv_submit));
        assertTrue(toastShows(a.getString(R.string.str_feedback_input_hint)));
        assertTrue(server.store.table("feedbacks").isEmpty());
    }
}
