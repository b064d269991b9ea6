package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.AddAssistantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.UserApi;

/** Assistant accounts of the doctor. */
@RunWith(RobolectricTestRunner.class)
public class AssistantsTest extends UserTestBase {
    @Test
    public void assistantAddedWithTheTextedCodeAndListed() throws Exception {
        signIn();
        Activity manage = route("/user/AssistantManageActivity");
        tap(manage, R.id.tv_add);
        AddAssistantActivity a = (AddAssistantActivity) launch(nextStarted());
        type(a, R.id.et_name, "小周");
        type(a, R.id.et_phone_m, "13700000003");
        tap(a, R.id.tv_get_code);
        assertTrue(waitUntil(() -> server.store.get("sms:13700000003") != null));
        type(a, R.id.et_code, (String) server.store.get("sms:13700000003"));
        tap(a, R.id.tv_next);
        assertTrue(waitUntil(a::isFinishing));
        Map<String, Object> row = server.store.table(UserApi.STUDENTS).get(0);
        assertEquals("13700000003", row.get("mobile"));
        assertEquals("1,2", String.valueOf(row.get("student_role")));
        assertEquals(1, rows(manage, R.id.rv_assistan, 1).size());
    }
}
