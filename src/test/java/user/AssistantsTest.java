/*
 * Robolectric tests of the doctor's assistant accounts: one adds an assistant through the manage
 * screen with a texted code and checks the server row and the refreshed list, the other opens a
 * seeded assistant to see its ticked permissions and then deletes it. Both start from the route to
 * the assistant manage screen, whose list is checked again after the child screen finishes.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.AddAssistantActivity;
import com.cylefen.doctor.usermodule.bean.AssistanBean;
import com.nornenix.commonlibrary.bean.QxBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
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
        // A newly added assistant is stored with roles "1,2"; String.valueOf accepts the value
        // whatever type the store keeps it as.
        assertEquals("1,2", String.valueOf(row.get("student_role")));
        assertEquals(1, rows(manage, R.id.rv_assistan, 1).size());
    }

    @Test
    public void assistantOpenedWithItsPermissionsAndDeleted() throws Exception {
        signIn();
        Map<String, Object> zhou = server.store.insert(UserApi.STUDENTS, map("doctor_id", doctor.get("id"), "name", "小周",
                "mobile", "13700000003", "student_role", "1,9", "student_status", 1));
        server.store.insert(UserApi.STUDENTS, map("doctor_id", doctor.get("id"), "name", "小吴", "mobile", "13700000004",
                "student_role", "2", "student_status", 1));
        Activity manage = route("/user/AssistantManageActivity");
        rows(manage, R.id.rv_assistan, 2);
        // Tapping tv_del in the first row opens the assistant's edit screen rather than deleting.
        tapInRow(manage, R.id.rv_assistan, 0, R.id.tv_del);
        AddAssistantActivity a = (AddAssistantActivity) launch(nextStarted());
        List<?> roles = rows(a, R.id.rv_content, 9);
        StringBuilder granted = new StringBuilder();
        for (Object role : roles) {
            // Each granted name is followed by a space, so the two granted roles out of the nine
            // rows give the trailing space in the expected text.
            granted.append(((QxBean) role).status == 1 ? ((QxBean) role).name + " " : "");
        }
        assertEquals("邀请患者 查看医患对话 ", granted.toString());
        tap(a, R.id.tv_del);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(a::isFinishing));
        // Deleting marks the row with student_status 2 instead of removing it, yet the list then
        // shows only 小吴.
        assertEquals(2, zhou.get("student_status"));
        assertEquals("小吴", ((AssistanBean.ListBean) rows(manage, R.id.rv_assistan, 1).get(0)).name);
    }
}
