package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.DiagnosisListActivity;
import com.cylefen.doctor.usermodule.activity.MyClinicActivity;
import com.cylefen.doctor.usermodule.bean.ClinicBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.UserApi;

/** The doctor's clinic schedule and diagnosis questionnaires. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends UserTestBase {
    @Before
    public void loggedIn() {
        signIn();
    }

    @Test
    public void clinicScheduleShownAndSaved() {
        doctor.put("scheduling", map("3", map("1", "1")));
        MyClinicActivity a = Robolectric.buildActivity(MyClinicActivity.class).setup().get();
        List<?> days = rows(a, R.id.rv_content, 7);
        assertEquals("1", ((ClinicBean) days.get(2)).getMorning());
        assertEquals("0", ((ClinicBean) days.get(0)).getAfternoon());
        tapInRow(a, R.id.rv_content, 0, R.id.tv_afternoon);
        tap(a, R.id.tv_submit);
        assertTrue(waitUntil(a::isFinishing));
        assertEquals(map("1", map("2", "1"), "3", map("1", "1")), doctor.get("scheduling"));
    }

    @Test
    public void questionnaireListedAndDeleted() {
        server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "初诊问诊单", "items", List.of(map("title", "哪里不适")), "is_default", 0));
        DiagnosisListActivity a = Robolectric.buildActivity(DiagnosisListActivity.class).setup().get();
        assertEquals("初诊问诊单", ((DiagnosisTemplatesBean) rows(a, R.id.rv_content, 1).get(0)).getName());
        tapInRow(a, R.id.rv_content, 0, -1);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.table(UserApi.TEMPLATES).isEmpty()));
        assertEquals(0, rows(a, R.id.rv_content, 0).size());
    }
}
