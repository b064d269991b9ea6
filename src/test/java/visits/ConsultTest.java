/*
 * Checks consultations against the server's consultations table, which each test empties and
 * reseeds with one phone consultation kept in the phone field. The tests read that same map after
 * acting, so changes the screens make through the server show up in it. detail() opens that
 * consultation's detail screen and returns once its content is shown. The end test and the
 * number-change test both begin there.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.ConsultDetailsActivity;
import com.cylefen.doctor.visits.activity.ConsultListActivity;
import com.cylefen.doctor.visits.fragment.ConsultListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Consultations: each tab lists its type; a phone consultation dialled, then ended from its detail; its number changed. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest extends VisitsTestBase {
    /**
     * The seeded row; later asserts read called_at, consultc_status and doctor_phone from it.
     */
    private Map<String, Object> phone;

    @Before
    public void seed() {
        server.store.table("consultations").clear();
        phone = server.store.insert("consultations", row("consultc_type", "phone", "consultc_status", 1,
                "user_name", "张三", "user_id", 7, "money", "30", "doctor_phone", "13800000000", "mobile", "13900000000"));
    }

    private ConsultDetailsActivity detail() throws Exception {
        ConsultDetailsActivity a = (ConsultDetailsActivity) launch(new Intent(app(), ConsultDetailsActivity.class)
                .putExtra("id", ((Number) phone.get("id")).intValue()));
        // The scroll view turning visible marks the detail as loaded; checks made before that
        // would see an empty layout.
        assertTrue(waitUntil(() -> a.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE));
        return a;
    }

    @Test
    public void eachTabListsItsTypeAndThePhoneOneOpensItsDetail() throws Exception {
        // A video row beside the phone one, so each tab must filter by type to hold exactly one
        // row.
        server.store.insert("consultations", row("consultc_type", "video", "consultc_status", 1, "user_name", "李四"));
        ConsultListActivity list = route("/visits/ConsultListActivity");
        ConsultListFragment phones = (ConsultListFragment) list.fragments.get(0);
        // The tv_go view is awaited as well because the tap at the end needs it laid out.
        assertTrue(waitUntil(() -> phones.adapter.getData().size() == 1 && phones.adapter.getViewByPosition(0, R.id.tv_go) != null));
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(2);
        ConsultListFragment videos = (ConsultListFragment) list.fragments.get(2);
        // The fragment on tab 2 may have no adapter until it is shown, hence the null check.
        assertTrue(waitUntil(() -> videos.adapter != null && videos.adapter.getData().size() == 1));
        assertEquals("video", videos.adapter.getData().get(0).consultc_type);
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(0);
        tap(phones.adapter.getViewByPosition(0, R.id.tv_go));
        Intent detail = nextStarted();
        assertEquals(ConsultDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra, defaulting to 0, must match the seeded row's id.
        assertEquals(((Number) phone.get("id")).intValue(), detail.getIntExtra("id", 0));
    }

    @Test
    public void aCalledConsultationIsEnded() throws Exception {
        ConsultDetailsActivity a = detail();
        // Before any call the end button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_stop).getVisibility());
        click(a, R.id.ll_dial);
        // Dialling records called_at on the stored row; reopening the detail then reads the new
        // state.
        assertTrue(waitUntil(() -> phone.get("called_at") != null));
        // Back at the consultation after the call, the detail offers to end it.
        ConsultDetailsActivity after = detail();
        assertEquals(View.VISIBLE, after.findViewById(R.id.tv_stop).getVisibility());
        click(after, R.id.tv_stop);
        // Both the end dialog and the number-change dialog are found under this tag.
        DialogFragment end = (DialogFragment) after.getSupportFragmentManager().findFragmentByTag("ConsultDetailsActivity");
        assertNotNull(end);
        tap(end.getDialog().findViewById(R.id.tv_sure));
        assertTrue(waitUntil(after::isFinishing));
        // Status 3 is what ending writes to the row.
        assertEquals(3, ((Number) phone.get("consultc_status")).intValue());
    }

    @Test
    public void theNumberChangesWithTheTextedCodeOnly() throws Exception {
        ConsultDetailsActivity a = detail();
        // Two rounds with the same new number: first a wrong code, then the texted one.
        for (boolean wrong : new boolean[]{true, false}) {
            click(a, R.id.tv_modify_l);
            DialogFragment change = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ConsultDetailsActivity");
            ((EditText) change.getDialog().findViewById(R.id.et_phone)).setText("13700000000");
            // Clearing the inbox entry means the wait below only passes once a new code has been
            // sent.
            server.store.put("sms:13700000000", null); // the phone's inbox read afresh
            tap(change.getDialog().findViewById(R.id.tv_get_auth_code));
            // A non-null entry means a fresh code was sent to 13700000000.
            assertTrue(waitUntil(() -> server.store.get("sms:13700000000") != null));
            String texted = (String) server.store.get("sms:13700000000");
            ((EditText) change.getDialog().findViewById(R.id.et_auth_code))
                    .setText(wrong ? texted.substring(0, 5) + (char) ('0' + (texted.charAt(5) - '0' + 1) % 10) : texted);
            tap(change.getDialog().findViewById(R.id.tv_sure));
            if (wrong) {
                assertTrue(waitUntil(() -> "验证码错误".equals(toast())));
                // The refused code leaves the old number in place.
                assertEquals("13800000000", phone.get("doctor_phone"));
                // 900 ms pass before the second round starts.
                settle(900);
            }
        }
        // Only after the correct code does the stored doctor_phone change.
        assertTrue(waitUntil(() -> "13700000000".equals(phone.get("doctor_phone"))));
    }
}
