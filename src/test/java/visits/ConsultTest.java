package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** Consultations: the waiting list, and a phone consultation ended from its detail. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest extends VisitsTestBase {
    private Map<String, Object> phone;

    @Before
    public void seed() {
        server.store.table("consultations").clear();
        phone = server.store.insert("consultations", row("consultc_type", "phone", "consultc_status", 1,
                "user_name", "张三", "user_id", 7, "money", "30", "doctor_phone", "13800000000", "mobile", "13900000000"));
    }

    @Test
    public void waitingPhoneConsultationOpensItsDetail() throws Exception {
        server.store.insert("consultations", row("consultc_type", "video", "consultc_status", 3, "user_name", "李四"));
        ConsultListActivity list = route("/visits/ConsultListActivity");
        ConsultListFragment all = (ConsultListFragment) list.fragments.get(0);
        assertTrue(waitUntil(() -> all.adapter.getData().size() == 2));
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        ConsultListFragment waiting = (ConsultListFragment) list.fragments.get(1);
        assertTrue(waitUntil(() -> waiting.adapter != null && waiting.adapter.getData().size() == 1
                && waiting.adapter.getViewByPosition(0, R.id.tv_go) != null));
        tap(waiting.adapter.getViewByPosition(0, R.id.tv_go));
        Intent detail = nextStarted();
        assertEquals(ConsultDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((Number) phone.get("id")).intValue(), detail.getIntExtra("id", 0));
    }

    @Test
    public void endingAPhoneConsultationStoresItsEnd() throws Exception {
        ConsultDetailsActivity a = (ConsultDetailsActivity) launch(new Intent(app(), ConsultDetailsActivity.class)
                .putExtra("id", ((Number) phone.get("id")).intValue()));
        assertTrue(waitUntil(() -> a.findViewById(R.id.scroll_view).getVisibility() == android.view.View.VISIBLE));
        click(a, R.id.tv_stop);
        DialogFragment end = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ConsultDetailsActivity");
        assertNotNull(end);
        end.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(a::isFinishing));
        assertEquals(3, ((Number) phone.get("consultc_status")).intValue());
    }
}
