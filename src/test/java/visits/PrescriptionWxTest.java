package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.cylefen.doctor.visits.prescription.PrescriptionWxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prescribing for a WeChat patient (started by a web page through its route): the form opens as the WeChat one. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionWxTest extends VisitsTestBase {
    @Test
    public void wechatFormOpens() throws Exception {
        PrescriptionWxActivity a = route("/visits/PrescriptionWxActivity");
        MedicationFragmentNew<?, ?> form = a.medicationFragment;
        assertTrue(waitUntil(() -> form.binding != null));
        FragmentMedicationBinding view = form.binding;
        assertEquals(a.getString(R.string.str_prescription_wechat), view.titleLayout.mTitleTextView.getText().toString());
    }
}
