package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.MedicationSucceedActivityNew;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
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
        // PrescribeActivity's phone-prescribing icon opens the form with from 13.
        PhoneVisitActivity a = (PhoneVisitActivity) launch(new Intent(app(), PhoneVisitActivity.class).putExtra("from", 13));
        form = a.medicationFragment;
        assertTrue(waitUntil(() -> form.binding != null));
        view = (FragmentMedicationBinding) form.binding;
    }

    /** The herbs editor hands back the herbs, the technology and the warehouse it was opened with. */
    private void herbsChosen() {
        WarehouseListBean.TechnologyV4Bean tech = new WarehouseListBean.TechnologyV4Bean();
        tech.seed_type = 1;
        tech.type_name = "饮片";
        tech.group_key = 1;
        WarehouseListBean.WarehouseBean warehouse = new WarehouseListBean.WarehouseBean();
        warehouse.id = 1;
        warehouse.warehouse_name = "中心药房";
        warehouse.min_quantity = 1;
        warehouse.max_quantity = 30;
        EditRecordBean.RecipeBean herb = new EditRecordBean.RecipeBean();
        herb.setId(11);
        herb.setName("黄芪");
        herb.setWeight("10");
        herb.setPrice("0.5");
        // The editor keeps the chosen herbs in the doctor's cart on the server (set_medicine_carts).
        server.store.table("carts").clear();
        server.store.insert("carts", row("key", "1|1|2|", "seed_type", 1, "warehouse_id", 1, "user_id", 0,
                "medicine_list", new ArrayList<>(List.of(row("id", 11, "name", "黄芪", "weight", "10", "price", "0.5")))));
        EventBus.getDefault().post(new HerbsEditStrEvent(GsonUtils.toJson(List.of(herb)), GsonUtils.toJson(tech),
                GsonUtils.toJson(warehouse), "1", false, false, false));
        settle(1500);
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
    public void submittedPrescriptionIsStoredAndShowsTheResult() {
        herbsChosen();
        patient("张三");
        view.tvSubmit.performClick();
        assertTrue(waitUntil(() -> !server.store.table("prescriptions").isEmpty()));
        Map<String, Object> stored = server.store.table("prescriptions").get(0);
        assertEquals("张三", stored.get("name"));
        assertEquals("感冒", stored.get("diagnosis"));
        assertEquals(MedicationSucceedActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyPatientNameIsRefused() {
        herbsChosen();
        patient("");
        view.tvSubmit.performClick();
        assertEquals(app().getString(R.string.str_patient_name_empty_tips), toast());
        settle(1000);
        assertTrue(server.store.table("prescriptions").isEmpty());
    }
}
