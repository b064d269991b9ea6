/*
 * Robolectric tests of the clinic schedule and the diagnosis questionnaire screens, each signed in
 * by the @Before method and run against the server store. The schedule is stored as a map keyed by
 * day and then by half-day, with "1" for open. The questionnaire tests seed templates in
 * UserApi.TEMPLATES and cover renaming, sharing, showing questions from a chat route and deleting,
 * using the rows, tapInRow and dialog helpers.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.DiagnosisDetailActivityNew;
import com.cylefen.doctor.usermodule.activity.DiagnosisDetailActivityOld;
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
import java.util.Map;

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
        // Day "3" opens its half-day "1", which lands at index 2 of the seven-day list, since day
        // keys start at "1".
        doctor.put("scheduling", map("3", map("1", "1")));
        MyClinicActivity a = Robolectric.buildActivity(MyClinicActivity.class).setup().get();
        List<?> days = rows(a, R.id.rv_content, 7);
        assertEquals("1", ((ClinicBean) days.get(2)).getMorning());
        // Half-days with no entry read "0".
        assertEquals("0", ((ClinicBean) days.get(0)).getAfternoon());
        // Tapping the first day's afternoon turns it on, so the save adds day "1" with half-day
        // "2" and keeps the seeded day "3".
        tapInRow(a, R.id.rv_content, 0, R.id.tv_afternoon);
        tap(a, R.id.tv_submit);
        assertTrue(waitUntil(a::isFinishing));
        assertEquals(map("1", map("2", "1"), "3", map("1", "1")), doctor.get("scheduling"));
    }

    @Test
    public void ownQuestionnaireRenamedAndSentByWeChat() throws Exception {
        loadDoctor();
        // freshDoctor does not clear this table, so it is emptied here to make index 0 below the
        // log of this share.
        server.store.table(UserApi.COMPLAINT_LOGS).clear();
        server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "复诊问诊单", "items", List.of(map("title", "睡眠如何"))));
        Map<String, Object> t = server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "初诊问诊单",
                "items", List.of(map("title", "哪里不适"))));
        DiagnosisListActivity list = Robolectric.buildActivity(DiagnosisListActivity.class).setup().get();
        rows(list, R.id.rv_content, 2);
        // Row 1 is expected to be the second template inserted, and id 0 taps the row itself.
        tapInRow(list, R.id.rv_content, 1, 0);
        DiagnosisDetailActivityNew a = (DiagnosisDetailActivityNew) launch(nextStarted());
        assertTrue(waitUntil(() -> "初诊问诊单".equals(a.mBinding.tvContent.getText().toString())
                && a.mBinding.tvEnit1.getVisibility() == View.VISIBLE));
        tap(a, R.id.tv_enit_1);
        Dialog rename = dialog(a);
        ((EditText) rename.findViewById(R.id.et_value)).setText("初诊问诊单（成人）");
        rename.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "初诊问诊单（成人）".equals(t.get("name"))));
        // Renaming must leave the template's items as they were.
        assertEquals(1, ((List<?>) t.get("items")).size());
        tap(a, R.id.tv_send);
        dialog(a).findViewById(R.id.ll_wx).performClick();
        // The share starts (the WeChat stand-in answers that no app is installed) after the visit log is made.
        assertTrue(toastShows("2008 没有安装应用"));
        // The visit log's template id is stored as a string, so the id is compared as one.
        assertEquals(String.valueOf(t.get("id")), server.store.table(UserApi.COMPLAINT_LOGS).get(0).get("visit_template_id"));
    }

    @Test
    public void questionnaireFromAChatShowsItsQuestions() throws Exception {
        Object id = server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "初诊问诊单",
                "items", List.of(map("title", "哪里不适"), map("title", "睡眠如何")))).get("id");
        // The old detail screen is opened by route, with the template id passed as vid.
        DiagnosisDetailActivityOld a = open(ARouter.getInstance().build("/user/DiagnosisDetailActivityOld").withInt("vid", ((Number) id).intValue()));
        assertEquals(2, rows(a, R.id.rv_content, 2).size());
        assertEquals("初诊问诊单", a.titleView.getText().toString());
    }

    @Test
    public void questionnaireListedAndDeleted() {
        server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "初诊问诊单", "items", List.of(map("title", "哪里不适")), "is_default", 0));
        DiagnosisListActivity a = Robolectric.buildActivity(DiagnosisListActivity.class).setup().get();
        assertEquals("初诊问诊单", ((DiagnosisTemplatesBean) rows(a, R.id.rv_content, 1).get(0)).getName());
        // -1 makes tapInRow long-press the row, which brings up the delete dialog.
        tapInRow(a, R.id.rv_content, 0, -1);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.table(UserApi.TEMPLATES).isEmpty()));
        // After the delete the list drops to zero rows.
        assertEquals(0, rows(a, R.id.rv_content, 0).size());
    }
}
