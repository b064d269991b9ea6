/*
 * Exercises the visit-receiving screens against visits created through VisitsApi.addVisit, opening
 * them by route with the visit id and user 7. An assigned visit is a system one not yet confirmed.
 * The tests accept it, give it up, or open a confirmed visit's questionnaire, then read the visit
 * map back for the state the screens wrote.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.visits.activity.DiagnosisActivityNew;
import com.cylefen.doctor.visits.activity.DiagnosisGoActivity;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.VisitsApi;

/** Receiving a visit: accept it and go on to prescribing, or give it up; the questionnaire its patient filled. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest extends VisitsTestBase {
    /**
     * Returns only once the visit is bound, so callers can read text and click buttons straight
     * away.
     */
    private static DiagnosisActivityNew open(Map<String, Object> visit) throws Exception {
        DiagnosisActivityNew a = route("/visits/DiagnosisActivity", "id", ((Number) visit.get("id")).intValue(), "user_id", 7);
        // the layout shows its rows before the visit comes: it is bound once the give-up button has its words
        assertTrue(waitUntil(() -> ((TextView) a.findViewById(R.id.tv_give_up)).getText().length() > 0));
        return a;
    }

    private static Map<String, Object> assigned() {
        // is_system 1 with is_confirm 0 and status 0 is the state from which both accepting and
        // giving up are tried.
        return VisitsApi.addVisit(server, row("type", "images", "is_system", 1, "is_confirm", 0, "status", 0));
    }

    @Test
    public void anAssignedVisitShowsItsPatientAndComplaintAndAcceptingItOpensPrescribing() throws Exception {
        Object archive = server.store.insert("archives", row("name", "李四", "sex", 1, "age", 35)).get("id");
        Map<String, Object> visit = assigned();
        // The archive is linked by writing into the same map the store holds, so the screen loads
        // 李四 as the patient.
        visit.put("archive_id", archive);
        server.store.insert("complaints", row("vid", visit.get("id"), "symptom", "咳嗽一周"));
        DiagnosisActivityNew a = open(visit);
        // the questionnaire the patient filled and the patient, each by its word
        View page = a.getWindow().getDecorView();
        // Age is shown with 岁 after it, so 35 appears as 35岁.
        assertTrue(shows(page, "咳嗽一周") && shows(page, "李四") && shows(page, "35岁") && shows(page, "症状描述"));
        click(a, R.id.tv_diagnosis);
        assertTrue(waitUntil(a::isFinishing));
        // Accepting sets is_confirm to 1 and closes the screen.
        assertEquals(1, ((Number) visit.get("is_confirm")).intValue());
        Intent prescribing = nextStarted();
        assertEquals(VisitingChatActivityNew.class.getName(), prescribing.getComponent().getClassName());
        // A default of -1 makes a missing visit_id fail rather than match.
        assertEquals(((Number) visit.get("id")).intValue(), prescribing.getIntExtra("visit_id", -1));
    }

    @Test
    public void givingUpAnAssignedVisitClosesIt() throws Exception {
        Map<String, Object> visit = assigned();
        DiagnosisActivityNew a = open(visit);
        click(a, R.id.tv_give_up);
        // The give-up confirmation is the CommonDialog tagged showGiveUpDialog.
        CommonDialog dialog = (CommonDialog) a.getSupportFragmentManager().findFragmentByTag("showGiveUpDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(a::isFinishing));
        // Giving up leaves status 4 on the visit.
        assertEquals(4, ((Number) visit.get("status")).intValue());
    }

    @Test
    public void theQuestionnaireThePatientFilledIsShown() throws Exception {
        Map<String, Object> visit = VisitsApi.addVisit(server, row("type", "images", "status", 1, "is_confirm", 1, "user_id", 7));
        // disease_information holds key, title and value entries; the region entry's value is what
        // tv_diqu shows.
        server.store.insert("complaints", row("vid", visit.get("id"), "created_at", "2026-12-16 09:00", "symptom", "头痛三天",
                "disease_information", List.of(row("key", "region", "title", "地区", "value", "广东广州"),
                        row("key", "allergy", "title", "过敏史", "value", "青霉素"))));
        DiagnosisGoActivity a = route("/visits/DiagnosisGoActivity", "id", ((Number) visit.get("id")).intValue(), "user_id", 7);
        TextView time = a.findViewById(R.id.tv_time);
        // The submit time is created_at after the 提交时间： prefix.
        assertTrue(waitUntil(() -> "提交时间：2026-12-16 09:00".equals(time.getText().toString())));
        assertEquals("广东广州", ((TextView) a.findViewById(R.id.tv_diqu)).getText().toString());
    }
}
