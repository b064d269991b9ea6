package user;

import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.usermodule.activity.DiagnosisSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Questionnaire auto-send settings. */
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
        a.mBinding.ivOpen1.performClick();
        assertTrue(waitUntil(() -> server.store.get("config") != null
                && Integer.valueOf(1).equals(((Map<String, Object>) server.store.get("config")).get("send_visit_template"))));
        DiagnosisSetActivity again = Robolectric.buildActivity(DiagnosisSetActivity.class).setup().get();
        assertTrue(waitUntil(() -> again.mBinding.ivOpen1.isSelected()));
    }
}
