package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.usermodule.activity.FollowUpVisitActivity;
import com.cylefen.doctor.ui.flutter.FlutterAppActivity;
import com.cylefen.doctor.visits.activity.HerbsConflictActivity;
import com.cylefen.doctor.visits.activity.MedicationSucceedActivityNew;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CashApi;
import server.UserApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writing a prescription on the phone / WeChat prescribing form (PrescribeOnlineActivity's icon): two herbs from
 * the herb editor, the patient and the doses through the form's own views, then, on submit, sent to a new phone
 * number, a WeChat patient or an archived patient.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotTest extends VisitsTestBase {
    private MedicationFragmentNew<?, ?> form;
    private FragmentMedicationBinding view;

    @Before
    public void openForm() throws Exception {
        for (String t : new String[]{"prescriptions", "carts", "medicines", "warehouses", "patients", CashApi.COUPONS}) {
            server.store.table(t).clear();
        }
        server.store.put("seed_type_list", row("seed_type_list", List.of(row("seed_type", 1, "name", "饮片", "group_key", 1))));
        server.store.insert("warehouses", row("id", 5, "warehouse_name", "城东药房", "seed_type", 1, "is_open", 1,
                "min_quantity", 1, "max_quantity", 30));
        server.store.insert("medicines", row("id", 501, "base_id", 501, "name", "党参", "seed_type", 1, "price", "0.5", "main_unit", "g", "is_stock", 1, "is_sale", 1));
        server.store.insert("medicines", row("id", 502, "base_id", 502, "name", "白术", "seed_type", 1, "price", "0.8", "main_unit", "g", "is_stock", 1, "is_sale", 1));
        PhoneVisitActivity a = (PhoneVisitActivity) launch(new Intent(app(), PhoneVisitActivity.class)
                .putExtra("wxAndPhone", true).putExtra("from", 15));
        form = a.medicationFragment;
        assertTrue(waitUntil(() -> form.binding != null));
        view = (FragmentMedicationBinding) form.binding;
    }

    /** The herb row opens the dose form and pharmacy choice, then the herb editor: two herbs searched and added. */
    private void twoHerbs() throws Exception {
        tap(view.rlEditHerbs);
        Activity choice = launch(nextStarted());
        clickRow(choice.findViewById(com.cylefen.doctor.herbs.R.id.rv_right), "城东药房");
        Activity editor = launch(nextStarted());
        BaseQuickAdapter<?, ?> chosen = (BaseQuickAdapter<?, ?>) ((RecyclerView) editor.findViewById(
                com.cylefen.doctor.herbs.R.id.rv_content)).getAdapter();
        settle(1500);
        for (String herb : new String[]{"党参", "白术"}) {
            int before = chosen.getData().size();
            ((EditText) editor.findViewById(com.cylefen.doctor.herbs.R.id.et_search)).setText(herb);
            settle(1000);
            clickRow(editor.findViewById(com.cylefen.doctor.herbs.R.id.rl_herbs_item), herb);
            assertTrue(herb, waitUntil(() -> chosen.getData().size() == before + 1 && ComViewModel.sProgressCount == 0));
        }
        tap(editor.findViewById(com.cylefen.doctor.herbs.R.id.tv_right));
        assertTrue(waitUntil(() -> form.viewModel.getRecordLiveData().getValue().getRecipe().size() == 2));
    }

    /** The patient (but the sex), diagnosis, doses and advice, through the form's views. */
    private void fill(String name) {
        view.tvName.setText(name);
        view.tvAgeN.setText("30");
        view.etDiagnosis.setText("感冒");
        tap(view.etQuantity);
        View quantity = dialog(form, "MedicationFragmentNew");
        ((EditText) quantity.findViewById(R.id.et_value)).setText("5");
        tap(quantity.findViewById(R.id.tv_sure));
        // The advice is a Flutter page; it hands back the taking time and the advice.
        tap(view.tvUseMedical);
        assertEquals(FlutterAppActivity.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getDefault().post(new FlutterMedicalBean("饭前", "忌生冷", ""));
        tap(view.cbConfirm);
    }

    private void chooseSex() {
        tap(view.tvSex);
        tap(dialog(form, "SelectSexDialog").findViewById(R.id.tv_man));
    }

    /** Submit (or preview): the server's freight note (herbs under 100 yuan) is confirmed first. */
    private void send(View button) {
        tap(button);
        tap(dialog(form, "freightDialogDialog").findViewById(R.id.tv_sure));
    }

    /** The prescription the server stored, with the two herbs written. */
    private Map<String, Object> stored() {
        assertTrue(waitUntil(() -> server.store.table("prescriptions").size() == 1));
        Map<String, Object> p = server.store.table("prescriptions").get(0);
        List<Object> herbs = new ArrayList<>();
        for (Object item : (List<?>) p.get("new_recipe_items")) {
            herbs.add(((Number) ((Map<?, ?>) item).get("id")).intValue());
        }
        assertEquals(List.of(501, 502), herbs);
        assertEquals("感冒", p.get("diagnosis"));
        return p;
    }

    static void shot(View root, String name) throws Exception {
        root = root.getRootView();
        int w = 720;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, 1280);
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(w, 1280, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bm));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
    }
    static void shotContent(View content, String name) throws Exception {
        int w = 720;
        content.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = Math.min(content.getMeasuredHeight(), 6000);
        content.layout(0, 0, w, h);
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(w, Math.max(h,1), android.graphics.Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xffffffff);
        content.draw(new android.graphics.Canvas(bm));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void job() throws Exception {
        twoHerbs();
        fill("张三");
        settle(1000);
        shot(view.getRoot(), "form-top");
        // the harmless mistake: submit without the sex
        tap(view.tvSubmit);
        System.out.println("TOAST " + toast());
        chooseSex();
        settle(1000);
        shotContent(((android.view.ViewGroup) view.scrollView).getChildAt(0), "form-all");
        send(view.tvSubmit);
        tap(dialog(form, "SelectShortcutDialog").findViewById(R.id.ll_phone));
        View phone = dialog(form, "PhoneVisitDialog");
        ((EditText) phone.findViewById(R.id.et_mobile)).setText("13900000000");
        tap(phone.findViewById(R.id.tv_confirm));
        assertTrue(waitUntil(() -> server.store.table("prescriptions").size() == 1));
        Map<String, Object> p = server.store.table("prescriptions").get(0);
        System.out.println("STORED amount=" + p.get("amount") + " recipe=" + p.get("recipe") + " total shown=" + view.tvTotalAmount.getText() + " city=" + view.tvHerbsCity.getText() + " usage=" + p.get("usage"));
        MedicationSucceedActivityNew result = (MedicationSucceedActivityNew) launch(nextStarted());
        com.cylefen.doctor.visits.activity.PayInfoActivity2170 pay = route("/visits/PayInfoActivity", "pid", ((Number) p.get("pid")).intValue());
        assertTrue(waitUntil(() -> pay.payDetail != null));
        settle(1500);
        shot(pay.getWindow().getDecorView(), "pay");
        com.cylefen.doctor.visits.activity.VisitsDetailActivity2170 d = route("/visits/VisitsDetailActivity", "id", ((Number) p.get("vid")).intValue());
        settle(2000);
        shot(d.getWindow().getDecorView(), "detail");
        shotContent(((android.view.ViewGroup) d.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0), "detail-all");
    }

    private static View dialog(MedicationFragmentNew<?, ?> form, String tag) {
        DialogFragment d = dialog(form.getChildFragmentManager(), tag);
        assertNotNull(tag, d);
        return d.getDialog().getWindow().getDecorView();
    }
}
