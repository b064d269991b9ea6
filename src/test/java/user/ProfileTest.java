package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.CertifiedOneActivityNew;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The doctor's own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends UserTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void introductionEditedAndSaved() throws Exception {
        signIn();
        ((Map<String, Object>) doctor.get("credential")).put("hospital", "城东医院");
        loadDoctor();
        UserInfoActivity info = route("/user/UserInfoActivity");
        tap(info, R.id.tv_edit1);
        Intent started = nextStarted();
        UserInfoEditActivity edit = (UserInfoEditActivity) launch(started);
        type(edit, R.id.et_edit, "擅长调理脾胃");
        seen(edit.mBinding.titleLayout.getRightTextView()).performClick();
        assertTrue(edit.isFinishing());
        shadowOf(info).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(waitUntil(() -> "擅长调理脾胃".equals(((Map<String, Object>) doctor.get("credential")).get("introduce"))));
        assertEquals("城东医院", ((Map<String, Object>) doctor.get("credential")).get("hospital"));
    }

    @Test
    public void certificationFormPicksADepartmentTheServerLists() throws Exception {
        signIn();
        CertifiedOneActivityNew a = route("/user/CertifiedOneActivityNew");
        assertTrue(waitUntil(() -> a.departments != null));
        tap(a, R.id.tv_department);
        assertTrue(a.departmentPicker.isShowing());
        tap(a, R.id.btnSubmit);
        assertEquals("中医内科脾胃科", ((TextView) a.findViewById(R.id.tv_department)).getText().toString());
    }
}
