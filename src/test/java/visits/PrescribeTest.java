package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PayInfoActivity2170;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Writing a prescription for a phone / WeChat patient: the form's checks, then the submit stored. */
@RunWith(RobolectricTestRunner.class)
public class PrescribeTest extends VisitsTestBase {
    private MedicationFragmentNew<?, ?> form;
    private FragmentMedicationBinding view;

    @Before
    public void openForm() throws Exception {
        server.store.table("prescriptions").clear();
        // The doctor's prescribing settings as the server keeps them: the fee lines of a prescription.
        server.store.put("prescription_config", row("outlay_list", row("base", List.of(
                row("key", "medicine", "name", "药费", "fee", 0), row("key", "service", "name", "诊金", "fee", 0)),
                "other", List.of())));
        // PrescribeActivity's phone-prescribing icon opens the form with from 13.
        PhoneVisitActivity a = (PhoneVisitActivity) launch(new Intent(app(), PhoneVisitActivity.class).putExtra("from", 13));
        form = a.medicationFragment;
        assertTrue(waitUntil(() -> form.binding != null));
        view = (FragmentMedicationBinding) form.binding;
    }

    /** The herbs editor hands back the herbs, the technology and the warehouse it was opened with. */
    private void herbsChosen() {
        Map<String, Object> herb = row("id", 11, "name", "黄芪", "weight", "10", "price", "0.5");
        // The editor keeps the chosen herbs in the doctor's cart on the server (set_medicine_carts).
        server.store.table("carts").clear();
        server.store.insert("carts", row("key", "1|1|2|", "seed_type", 1, "warehouse_id", 1, "user_id", 0,
                "medicine_list", new ArrayList<>(List.of(herb))));
        EventBus.getDefault().post(new HerbsEditStrEvent(GsonUtils.toJson(List.of(herb)),
                GsonUtils.toJson(row("seed_type", 1, "type_name", "饮片", "group_key", 1)),
                GsonUtils.toJson(row("id", 1, "warehouse_name", "中心药房", "min_quantity", 1, "max_quantity", 30)),
                "1", false, false, false));
        settle(1500);
    }

    /** The medical-advice page (a Flutter page) hands back the taking time and advice. */
    private void adviceGiven() {
        EventBus.getDefault().post(new FlutterMedicalBean("饭后", "忌辛辣", ""));
        settle(300);
    }

    private void patient(String name) {
        view.tvName.setText(name);
        view.tvSex.setText(R.string.str_men);
        view.tvAgeN.setText("30");
        view.etDiagnosis.setText("感冒");
        view.etQuantity.setText("7");
        view.cbConfirm.setChecked(true);
    }

    @Test
    public void submittedPrescriptionIsStoredAndGoesOnToPayment() {
        herbsChosen();
        adviceGiven();
        patient("张三");
        seen(view.tvSubmit).performClick();
        // Herbs under 100 yuan: the server's freight note is confirmed before the prescription goes.
        assertTrue(waitUntil(() -> form.getChildFragmentManager().findFragmentByTag("freightDialogDialog") != null));
        ((CommonDialog) form.getChildFragmentManager().findFragmentByTag("freightDialogDialog")).getDialog()
                .findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> !server.store.table("prescriptions").isEmpty()));
        Map<String, Object> stored = server.store.table("prescriptions").get(0);
        assertEquals("张三", stored.get("name"));
        assertEquals("感冒", stored.get("diagnosis"));
        // Written on the patient's behalf (from 13): the doctor goes on to pay for it.
        Intent pay = nextStarted();
        assertEquals(PayInfoActivity2170.class.getName(), pay.getComponent().getClassName());
        assertEquals(((Number) stored.get("pid")).intValue(), pay.getIntExtra("pid", -1));
    }

    @Test
    public void emptyPatientNameIsRefused() {
        herbsChosen();
        patient("");
        seen(view.tvSubmit).performClick();
        assertEquals(app().getString(R.string.str_patient_name_empty_tips), toast());
        settle(1000);
        assertTrue(server.store.table("prescriptions").isEmpty());
    }
}
