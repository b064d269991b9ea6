package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.activity.CouponChooseActivity;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.usermodule.activity.FollowUpVisitActivity;
import com.cylefen.doctor.ui.flutter.FlutterAppActivity;
import com.cylefen.doctor.visits.activity.AddressListActivity;
import com.cylefen.doctor.visits.activity.HerbsConflictActivity;
import com.cylefen.doctor.visits.activity.MedicationSucceedActivityNew;
import com.cylefen.doctor.visits.activity.PayInfoActivity2170;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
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
 * number (then its pay screen and detail), a WeChat patient or an archived patient.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeTest extends VisitsTestBase {
    private MedicationFragmentNew<?, ?> form;
    private FragmentMedicationBinding view;

    @Before
    public void openForm() throws Exception {
        for (String t : new String[]{"prescriptions", "carts", "medicines", "warehouses", "patients", CashApi.COUPONS}) {
            server.store.table(t).clear();
        }
        ((Map<?, ?>) server.store.get("prescription_config")).remove("prescriptions_config_form");
        server.store.put("seed_type_list", row("seed_type_list", List.of(row("seed_type", 1, "name", "饮片", "group_key", 1))));
        server.store.insert("warehouses", row("id", 5, "warehouse_name", "城东药房", "seed_type", 1, "is_open", 1,
                "min_quantity", 1, "max_quantity", 30));
        server.store.insert("medicines", row("id", 501, "base_id", 501, "name", "黄芪", "seed_type", 1, "price", "0.5", "main_unit", "g", "is_stock", 1, "is_sale", 1));
        server.store.insert("medicines", row("id", 502, "base_id", 502, "name", "当归", "seed_type", 1, "price", "0.8", "main_unit", "g", "is_stock", 1, "is_sale", 1));
        PhoneVisitActivity a = (PhoneVisitActivity) launch(new Intent(app(), PhoneVisitActivity.class)
                .putExtra("wxAndPhone", true).putExtra("from", 15));
        form = a.medicationFragment;
        assertTrue(waitUntil(() -> form.binding != null));
        view = form.binding;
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
        for (String herb : new String[]{"黄芪", "当归"}) {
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
        ((EditText) quantity.findViewById(R.id.et_value)).setText("7");
        tap(quantity.findViewById(R.id.tv_sure));
        // The advice is a Flutter page; it hands back the taking time and the advice.
        tap(view.tvUseMedical);
        assertEquals(FlutterAppActivity.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getDefault().post(new FlutterMedicalBean("饭后", "忌辛辣", ""));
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

    /** Each field by its word, the submit button on the screen (not at the end of the scroll). */
    private void labelled() {
        assertTrue(shows((View) view.tvName.getParent(), "姓名") && shows((View) view.tvSex.getParent(), "性别")
                && shows((View) view.rlAgeN.getParent(), "年龄") && shows((View) view.etDiagnosis.getParent(), "诊断")
                && shows((View) view.etQuantity.getParent(), "剂数"));
        assertTrue(onScreen(view.tvSubmit).bottom <= view.getRoot().getRootView().getHeight());
    }

    @Test
    public void sentToANewPhoneNumberThenPaidAndShown() throws Exception {
        twoHerbs();
        fill("张三");
        labelled();
        assertTrue(shows(view.getRoot(), "¥9.1")); // 7 doses of 1 g 黄芪 (0.5) and 1 g 当归 (0.8)
        chooseSex();
        send(view.tvSubmit);
        tap(dialog(form, "SelectShortcutDialog").findViewById(R.id.ll_phone));
        View phone = dialog(form, "PhoneVisitDialog");
        ((EditText) phone.findViewById(R.id.et_mobile)).setText("13900000000");
        tap(phone.findViewById(R.id.tv_confirm));
        Map<String, Object> p = stored();
        assertEquals("张三", p.get("archive_name"));
        assertEquals("13900000000", p.get("archive_mobile"));
        MedicationSucceedActivityNew result = (MedicationSucceedActivityNew) launch(nextStarted());
        assertEquals(((Number) p.get("pid")).intValue(), result.pid);
        assertEquals("处方已发送至患者13900000000手机短信", ((TextView) result.findViewById(R.id.tv_tips)).getText().toString());
        // Its pay screen asks for the amount the form showed, after the total's word; the address row opens the
        // patient's addresses and the one chosen comes back to the screen.
        PayInfoActivity2170 pay = route("/visits/PayInfoActivity", "pid", result.pid);
        assertTrue(waitUntil(() -> shows(pay.findViewById(R.id.tv_amount3), "合计¥9.1")));
        for (String name : new String[]{"李雷", "韩梅"}) {
            server.store.insert("addresses", row("user_id", p.get("user_id"), "name", name, "mobile", "13800000000",
                    "region", "广东省 广州市 天河区", "detail", "体育西路1号"));
        }
        click(pay, R.id.rl_address);
        Intent started = nextStarted();
        AddressListActivity addresses = (AddressListActivity) launch(started);
        clickRow(addresses.findViewById(R.id.rv_content), "韩梅");
        assertTrue(waitUntil(addresses::isFinishing));
        shadowOf(pay).receiveResult(started, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertTrue(waitUntil(() -> shows(pay.findViewById(R.id.rl_address), "韩梅")));
        // Its detail, under its title, lists the herbs and the amount, the patient's age and the pharmacy as 剂型.
        Activity detail = route("/visits/VisitsDetailActivity", "id", ((Number) p.get("vid")).intValue());
        assertTrue(waitUntil(() -> shows(detail.getWindow().getDecorView(), "黄芪") && shows(detail.getWindow().getDecorView(), "当归")
                && shows(detail.getWindow().getDecorView(), "¥9.10")));
        assertTrue(shows(detail.findViewById(R.id.title_layout), "处方详情") && shows(detail.findViewById(R.id.tv_patient_info), "30岁")
                && shows(detail.findViewById(R.id.tv_technology), "城东药房"));
    }

    @Test
    public void sentToAWechatPatient() throws Exception {
        Object coupon = server.store.insert(CashApi.COUPONS, row("name", "满5减2", "minimum", "5.00", "reduce", "2.00", "status", 0)).get("id");
        twoHerbs();
        fill("李四");
        // The doctor's coupon fits the herbs' amount (7 doses): the form offers it, and once chosen it comes off the total.
        assertTrue(waitUntil(() -> app().getString(R.string.str_can_use_coupon, "1").equals(view.tvCouponAmount.getText().toString())));
        tap(view.llCoupon);
        clickRow(((CouponChooseActivity) launch(nextStarted())).mBinding.rvUseCan, "满5减2");
        assertTrue(waitUntil(() -> "-¥2".equals(view.tvCouponAmount.getText().toString()) && shows(view.getRoot(), "¥7.1")));
        // The sex forgotten: asked for before anything goes.
        tap(view.tvSubmit);
        assertEquals(app().getString(R.string.str_patient_sex_empty_tips), toast());
        chooseSex();
        settle(1000); // the button takes no second tap within 0.8 s
        send(view.tvSubmit);
        tap(dialog(form, "SelectShortcutDialog").findViewById(R.id.ll_wx));
        tap(dialog(form, "MedicationFragmentNew").findViewById(R.id.tv_cancel));
        Map<String, Object> p = stored();
        assertEquals("李四", p.get("archive_name"));
        assertEquals("wechat", p.get("visit_type"));
        assertEquals(String.valueOf(coupon), String.valueOf(p.get("coupon_id")).replace(".0", ""));
        Intent result = nextStarted();
        assertEquals(MedicationSucceedActivityNew.class.getName(), result.getComponent().getClassName());
        assertEquals(((Number) p.get("pid")).intValue(), result.getIntExtra("pid", -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sentByAPharmacyDoctorWithTheDefaultMarkup() throws Exception {
        // A doctor of pharmacy type 2 who adds a markup, which the settings allow from 50% to 150%: the form's 100.
        DoctorInfoManager.getInstance().doctor = GsonUtils.fromJson("{id:1,name:'张医生',pharmacy_type:2,is_addition:1,"
                + "credential:{name:'张医生'}}", DoctorInfoBean.DoctorBean.class);
        ((Map<String, Object>) server.store.get("prescription_config")).put("prescriptions_config_form",
                row("min_price", "50", "max_price", "150"));
        twoHerbs();
        fill("张三");
        chooseSex();
        assertTrue(waitUntil(() -> "100".equals(view.tvFluctuation.getText().toString())));
        tap(view.tvSubmit); // no freight note for such a doctor
        tap(dialog(form, "SelectShortcutDialog").findViewById(R.id.ll_phone));
        View phone = dialog(form, "PhoneVisitDialog");
        ((EditText) phone.findViewById(R.id.et_mobile)).setText("13900000000");
        tap(phone.findViewById(R.id.tv_confirm));
        assertEquals("13900000000", stored().get("archive_mobile"));
    }

    @Test
    public void sentToAnArchivedPatient() throws Exception {
        Object doctor = server.store.find(UserApi.DOCTORS, r -> "t".equals(r.get("token"))).get(0).get("id");
        Object patient = server.store.insert("patients", row("doctor_id", doctor, "name", "王五", "mobile", "13700000000",
                "sex", 1, "age", 40)).get("id");
        V2TIMManager.getInstance().login("doctor_" + doctor, "", null); // as the home screen signs in to the IM
        twoHerbs();
        fill("王五");
        chooseSex();
        // A revisit in 14 days.
        tap(view.etRevisitTime);
        View revisit = dialog(form, "MedicationFragmentNew");
        ((EditText) revisit.findViewById(R.id.et_value)).setText("14");
        tap(revisit.findViewById(R.id.tv_sure));
        send(view.tvSubmit);
        tap(dialog(form, "SelectShortcutDialog").findViewById(R.id.ll_old));
        FragmentActivity patients = (FragmentActivity) launch(nextStarted());
        clickRow(patients.findViewById(R.id.rv_content), "王五");
        tap(((DialogFragment) patients.getSupportFragmentManager().findFragmentByTag("sendDialog")).getDialog()
                .findViewById(R.id.tv_sure));
        Map<String, Object> p = stored();
        assertEquals(String.valueOf(patient), String.valueOf(p.get("user_id")).replace(".0", ""));
        // The prescription goes to the patient's chat, which opens.
        Intent chat = nextStarted();
        assertEquals(VisitingChatActivityNew.class.getName(), chat.getComponent().getClassName());
        assertEquals(((Number) patient).intValue(), chat.getIntExtra("id", -1));
        // The revisit puts the patient on the follow-up list.
        FollowUpVisitActivity followUp = (FollowUpVisitActivity) launch(new Intent(app(), FollowUpVisitActivity.class));
        assertTrue(waitUntil(() -> followUp.adapter.getData().size() == 1));
    }

    @Test
    public void previewOpensTheReviewOfTheWrittenHerbs() throws Exception {
        twoHerbs();
        fill("张三");
        chooseSex();
        send(view.tvPreview);
        Intent review = nextStarted();
        assertEquals(HerbsConflictActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("感冒", review.getStringExtra("dialectics"));
        String herbs = review.getStringExtra("recipeListStr");
        assertTrue(herbs, herbs.contains("黄芪") && herbs.contains("当归"));
    }

    @Test
    public void excipientTagsShowWhatIsAddedAndRemoved() throws Exception {
        // The pharmacy packs granule pastes in bottles, or in bags with honey or xylitol as the excipient.
        server.store.table("warehouses").get(0).put("gf_packing_config", List.of(row("id", 61, "name", "瓶装", "value", 1),
                row("id", 62, "name", "袋装", "value", 2, "children", List.of(row("id", 71, "name", "蜂蜜", "value", 1),
                        row("id", 72, "name", "木糖醇", "value", 2)))));
        twoHerbs();
        assertTrue(waitUntil(() -> extraInfo() != null && shows(view.flowLayoutKlypg, "袋装")));
        // The bottles come chosen, with nothing to add: the bags are chosen.
        Object bottles = extraInfo();
        tap(view.flowLayoutKlypg.getChildAt(1).findViewById(R.id.tv_lab));
        assertTrue(waitUntil(() -> extraInfo() != bottles && view.tvKlypgAddFu.isShown()));
        for (String excipient : new String[]{"蜂蜜", "木糖醇"}) {
            settle(1000); // the add button takes no second tap within 0.8 s
            tap(view.tvKlypgAddFu);
            Object before = extraInfo();
            clickRow(dialog(form, "selectFuDialog").findViewById(R.id.rv_content), excipient);
            assertTrue(excipient, waitUntil(() -> extraInfo() != before && shows(view.flowLayoutFu, excipient)));
        }
        // The first tag closed: only the second is left.
        Object before = extraInfo();
        tap(view.flowLayoutFu.getChildAt(0).findViewById(R.id.im_colse));
        assertTrue(waitUntil(() -> extraInfo() != before && view.flowLayoutFu.getChildCount() == 1));
        assertTrue(shows(view.flowLayoutFu, "木糖醇") && !shows(view.flowLayoutFu, "蜂蜜"));
    }

    /** The packing's extra info (fee, weights) as the server last answered it; each choice asks again. */
    private Object extraInfo() {
        return form.viewModel.getExtraInfoLiveData().getValue();
    }

    private static View dialog(MedicationFragmentNew<?, ?> form, String tag) {
        DialogFragment d = dialog(form.getChildFragmentManager(), tag);
        assertNotNull(tag, d);
        return d.getDialog().getWindow().getDecorView();
    }
}
