/*
 * Robolectric tests of the questionnaire auto-send settings and of editing a questionnaire sheet,
 * run against the server store. One test turns on auto-send and has a freshly built settings
 * screen read it back. The other removes a question, adds a multiple-choice one through the topic
 * screen and saves the sheet. Results from the topic screen are delivered to the editor by hand
 * through receiveResult.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.DiagnosisEditActivityNew;
import com.cylefen.doctor.usermodule.activity.DiagnosisEditTopicActivity;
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
        // Three setting rows are expected once the config request has answered.
        assertTrue(waitUntil(() -> a.mBinding.llItems.getChildCount() == 3));
        seen(a.mBinding.ivOpen1).performClick();
        assertTrue(waitUntil(() -> server.store.get("config") != null
                && Integer.valueOf(1).equals(((Map<String, Object>) server.store.get("config")).get("send_visit_template"))));
        // A second screen built from scratch shows the switch came back from the server and not
        // from the first screen's state.
        DiagnosisSetActivity again = Robolectric.buildActivity(DiagnosisSetActivity.class).setup().get();
        assertTrue(waitUntil(() -> again.mBinding.ivOpen1.isSelected()));
    }

    @Test
    public void questionRemovedAndAChoiceQuestionAddedToASheetAndSaved() throws Exception {
        // The stored template starts with no items, so the items it holds after saving come only
        // from this edit.
        Map<String, Object> t = server.store.insert(UserApi.TEMPLATES, map("doctor_id", doctor.get("id"), "name", "初诊", "items", List.of(), "is_default", 0));
        ArrayList<DiagnosisQuestionBean> items = new ArrayList<>(List.of(new DiagnosisQuestionBean("哪里不适", "", new ArrayList<>(), 1),
                new DiagnosisQuestionBean("病了多久", "", new ArrayList<>(), 1)));
        DiagnosisEditActivityNew a = (DiagnosisEditActivityNew) launch(new Intent(app(), DiagnosisEditActivityNew.class)
                .putExtra("newAdd", false).putExtra("name", "初诊").putExtra("id", ((Number) t.get("id")).intValue()).putExtra("items", items));
        // Both questions must be in the list before the first one is deleted.
        rows(a, R.id.rv_content, 2);
        tapInRow(a, R.id.rv_content, 0, R.id.rl_delete);
        // tv_sure confirms the delete.
        dialog(a).findViewById(R.id.tv_sure).performClick();
        tap(a, R.id.tv_add);
        Intent started = nextStarted();
        DiagnosisEditTopicActivity topic = (DiagnosisEditTopicActivity) launch(started);
        assertTrue(shows(topic.mBinding.conTab2, "多选题") && shows(topic.mBinding.conTab3, "问答题"));
        // con_tab2 selects multiple choice, and saving with no options is refused with a toast.
        tap(topic, R.id.con_tab2);
        type(topic, R.id.et_content, "有哪些症状");
        topic.mBinding.titleLayout.getRightTextView().performClick();
        assertTrue(toastShows("请添加选项"));
        assertTrue(shows(topic.mBinding.llAdd, "添加选项"));
        for (String option : new String[]{"头痛", "咳嗽"}) {
            settle(900); // the row takes no second tap within 0.8 s
            tap(topic, R.id.ll_add);
            ((EditText) topic.mBinding.llRootTi.getChildAt(topic.mBinding.llRootTi.getChildCount() - 1).findViewById(R.id.et_option)).setText(option);
        }
        topic.mBinding.titleLayout.getRightTextView().performClick();
        assertTrue(topic.isFinishing());
        // Hands the topic screen's result to the editor, since Robolectric does not pass it on.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(topic).getResultIntent());
        seen(a.mBinding.titleLayout.getRightTextView()).performClick();
        assertTrue(waitUntil(a::isFinishing));
        // The second original question moves to the front, and the new choice question follows
        // with item_type 3 and its options in the order they were typed.
        assertEquals(2, ((List<?>) t.get("items")).size());
        assertEquals("病了多久", ((Map<?, ?>) ((List<?>) t.get("items")).get(0)).get("title"));
        Map<?, ?> choice = (Map<?, ?>) ((List<?>) t.get("items")).get(1);
        assertEquals(List.of("有哪些症状", 3, List.of("头痛", "咳嗽")), List.of(choice.get("title"), ((Number) choice.get("item_type")).intValue(), choice.get("content")));
    }
}
