package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.DisturbSettingActivity;
import com.cylefen.doctor.usermodule.fragment.PrescriptionSettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Consultation settings: the prescription slip's consultation fee. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationSettingsTest extends UserTestBase {
    @Before
    public void loggedIn() {
        signIn();
        server.store.put("prescriptions_config", map("text_visit", "30", "text_visit_show", "0"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void consultationFeeShownAndChanged() {
        loadDoctor();
        DisturbSettingActivity a = Robolectric.buildActivity(DisturbSettingActivity.class).setup().get();
        PrescriptionSettingFragment f = (PrescriptionSettingFragment) a.fragments.get(0);
        assertTrue(waitUntil(() -> "30".equals(f.binding.tvConsultationFee.getText().toString())));
        f.binding.tvModify2.performClick();
        Dialog d = dialog(a);
        ((EditText) d.findViewById(R.id.et_value)).setText("50");
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "50".equals(((Map<String, Object>) server.store.get("prescriptions_config")).get("text_visit"))));
        assertEquals("0", ((Map<String, Object>) server.store.get("prescriptions_config")).get("text_visit_show"));
    }
}
