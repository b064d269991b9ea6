/*
 * Launches the review screen with a prescription passed as intent extras, the herbs as a JSON list
 * whose ids come from the medicines table. It checks the herbs and diagnosis shown, then waits for
 * the incompatible pair to be named in the sign text. Finally it submits and reads the SignEvent
 * posted on the default EventBus.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.HerbsConflictActivity;
import com.cylefen.doctor.visits.event.SignEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The review of a written prescription before signing: what was written shown, incompatible herbs flagged, the sign asked for. */
@RunWith(RobolectricTestRunner.class)
public class HerbsConflictTest extends VisitsTestBase {
    /**
     * Subscriber that keeps every SignEvent in arrival order.
     */
    public static class Signs {
        final List<SignEvent> got = new ArrayList<>();

        @Subscribe
        public void on(SignEvent e) {
            got.add(e);
        }
    }

    @Test
    public void reviewShowsThePrescriptionFlagsIncompatibleHerbsAndAsksToSign() throws Exception {
        // Both herbs are stored first so their ids can be put into the recipe list below.
        Object gancao = server.store.insert("medicines", row("name", "甘草")).get("id");
        Object haizao = server.store.insert("medicines", row("name", "海藻")).get("id");
        // Herb ids are spliced in from the inserted rows, so each listed herb matches a stored
        // medicine by id.
        Intent intent = new Intent(app(), HerbsConflictActivity.class).putExtra("from", 1)
                .putExtra("doctorName", "李医生").putExtra("patientName", "张三").putExtra("patientSex", "男")
                .putExtra("patientAge", "30").putExtra("dialectics", "风寒感冒").putExtra("quantity", "7")
                .putExtra("recipeListStr", "[{\"id\":" + gancao + ",\"name\":\"甘草\",\"num\":\"6\"},{\"id\":" + haizao
                        + ",\"name\":\"海藻\",\"num\":\"9\"}]");
        HerbsConflictActivity a = (HerbsConflictActivity) launch(intent);
        // Read without waiting: the two herbs come from the extra at launch.
        assertEquals(2, a.mAdapter.getData().size());
        assertEquals("风寒感冒", ((TextView) a.findViewById(R.id.tv_diagnosis)).getText().toString());
        // 甘草 with 海藻 is a 十八反 pair: both named where the doctor signs for them
        assertTrue(waitUntil(() -> shows(a.findViewById(R.id.tv_sign_3), "甘草") && shows(a.findViewById(R.id.tv_sign_3), "海藻")));
        Signs signs = new Signs();
        // Registered only around the submit, so it sees just the events that follow.
        EventBus.getDefault().register(signs);
        try {
            click(a, R.id.tv_submit);
            assertTrue(waitUntil(() -> !signs.got.isEmpty()));
            // State 0 is the value the submit posts.
            assertEquals(0, signs.got.get(0).getState());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the subscriber on the
            // shared bus.
            EventBus.getDefault().unregister(signs);
        }
    }
}
