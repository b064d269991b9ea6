package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.visits.activity.DiagnosisActivityNew;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.VisitsApi;

/** Receiving a visit: accept it and go on to prescribing, or give it up. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest extends VisitsTestBase {
    private static DiagnosisActivityNew open(Map<String, Object> visit) throws Exception {
        DiagnosisActivityNew a = route("/visits/DiagnosisActivity", "id", ((Number) visit.get("id")).intValue(), "user_id", 7);
        assertTrue(waitUntil(() -> a.findViewById(R.id.ll_root).getVisibility() == View.VISIBLE));
        return a;
    }

    private static Map<String, Object> assigned() {
        return VisitsApi.addVisit(server, row("type", "images", "is_system", 1, "is_confirm", 0, "status", 0));
    }

    @Test
    public void acceptingAnAssignedVisitConfirmsItAndOpensPrescribing() throws Exception {
        Map<String, Object> visit = assigned();
        DiagnosisActivityNew a = open(visit);
        click(a, R.id.tv_diagnosis);
        assertTrue(waitUntil(a::isFinishing));
        assertEquals(1, ((Number) visit.get("is_confirm")).intValue());
        Intent prescribing = nextStarted();
        assertEquals(VisitingChatActivityNew.class.getName(), prescribing.getComponent().getClassName());
        assertEquals(((Number) visit.get("id")).intValue(), prescribing.getIntExtra("visit_id", -1));
    }

    @Test
    public void givingUpAnAssignedVisitClosesIt() throws Exception {
        Map<String, Object> visit = assigned();
        DiagnosisActivityNew a = open(visit);
        click(a, R.id.tv_give_up);
        CommonDialog dialog = (CommonDialog) a.getSupportFragmentManager().findFragmentByTag("showGiveUpDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(a::isFinishing));
        assertEquals(4, ((Number) visit.get("status")).intValue());
    }
}
