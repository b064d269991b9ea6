package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.DiagnosisEditActivityNew;
import com.cylefen.doctor.usermodule.activity.DiagnosisSetActivity;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.UserApi;

/** Questionnaires edited, and their auto-send settings. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireSettingsTest extends UserTestBase {
    @Before
    public void loggedIn() {
        signIn();
        server.store.put("config", null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void autoSendSwitchedOnAndKept() {
        DiagnosisSetActivity a = Robolectric.buildActivity(DiagnosisSetActivity.class).setup().get();
        assertTrue(waitUntil(() -> a.mBinding.llItems.getChildCount() == 3));
        seen(a.mBinding.ivOpen1).performClick();
        assertTrue(waitUntil(() -> server.store.get("config") != null
                && Integer.valueOf(1).equals(((Map<String, Object>) server.store.get("config")).get("send_visit_template"))));
        DiagnosisSetActivity again = Robolectric.buildActivity(DiagnosisSetActivity.class).setup().get();
        assertTrue(waitUntil(() -> again.mBinding.ivOpen1.isSelected()));
    }

    @Test
    public void questionRemovedFromASheetAndSaved() throws Exception {
        Map<String, Object> t = server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "初诊", "items", List.of(), "is_default", 0));
        ArrayList<DiagnosisQuestionBean> items = new ArrayList<>(List.of(new DiagnosisQuestionBean("哪里不适", "", new ArrayList<>(), 1),
                new DiagnosisQuestionBean("病了多久", "", new ArrayList<>(), 1)));
        DiagnosisEditActivityNew a = (DiagnosisEditActivityNew) launch(new Intent(app(), DiagnosisEditActivityNew.class)
                .putExtra("newAdd", false).putExtra("name", "初诊").putExtra("id", ((Number) t.get("id")).intValue()).putExtra("items", items));
        rows(a, R.id.rv_content, 2);
        tapInRow(a, R.id.rv_content, 0, R.id.rl_delete);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        seen(a.mBinding.titleLayout.getRightTextView()).performClick();
        assertTrue(waitUntil(a::isFinishing));
        assertEquals(1, ((List<?>) t.get("items")).size());
        assertEquals("病了多久", ((Map<?, ?>) ((List<?>) t.get("items")).get(0)).get("title"));
    }
}
