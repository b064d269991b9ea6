/*
 * Checks the prescription detail screen against rows made by the base class's prescription helper.
 * open routes with the row's vid and waits until the patient line is bound before any test acts.
 * The tests cover the unpaid head, the price fold toggle, the contact and send buttons, and a
 * completed order's head. They also cover saving the recipe under a typed name, and diagnosing
 * again with the patient's age and month offset handed to the new prescription page.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.cylefen.doctor.visits.activity.VisitsDetailActivity2170;
import com.nornenix.commonlibrary.dialog.EditTextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A visit's prescription detail: shown from the stored prescription, sent to the patient, kept as own recipe, written again for the same patient. */
@RunWith(RobolectricTestRunner.class)
public class VisitsDetailTest extends VisitsTestBase {
    private static VisitsDetailActivity2170 open(Map<String, Object> p) throws Exception {
        // The detail is opened by visit id, not prescription id; prescription() sets vid to the
        // visit row it created alongside the prescription.
        VisitsDetailActivity2170 a = route("/visits/VisitsDetailActivity", "id", ((Number) p.get("vid")).intValue());
        TextView patient = a.findViewById(R.id.tv_patient_info);
        // Waiting on the patient name means every caller starts after the detail request has
        // answered, so later assertions do not race the binding.
        assertTrue(waitUntil(() -> patient.getText().toString().contains("张三")));
        return a;
    }

    @Test
    public void anUnpaidPrescriptionReadsItsStateOpensItsPricesAndIsSentToThePatient() throws Exception {
        // With is_order 0 on an online visit, the head is expected to read the unpaid state;
        // amount_list gives the single price line checked once the toggle opens it.
        Map<String, Object> p = prescription("archive_name", "张三", "diagnosis", "感冒", "is_order", 0, "visit_type", "online",
                "user_id", 7, "user_chat_status", 1, "amount_list", List.of(row("name", "药费", "amount", "￥9.80")));
        VisitsDetailActivity2170 a = open(p);
        // the head reads the unpaid state; the prices open under the toggle, which then reads its fold word
        assertTrue(waitUntil(() -> shows(a.findViewById(R.id.tv_status_title), "待支付")));
        assertTrue(shows(a.findViewById(R.id.tv_open_price), "展开"));
        click(a, R.id.tv_open_price);
        assertTrue(waitUntil(() -> shows(a.findViewById(R.id.ll_price), "￥9.80")));
        assertTrue(shows(a.findViewById(R.id.tv_open_price), "收起"));
        // the contact button reads its word and opens the chat with the patient
        assertTrue(waitUntil(() -> shows(a.findViewById(R.id.tv_contact), "联系患者")));
        click(a, R.id.tv_contact);
        Intent chat = nextStarted();
        assertEquals(VisitingChatActivityNew.class.getName(), chat.getComponent().getClassName());
        // The chat receives the row's user_id, 7, as the int extra id; the default of -1 would
        // show the extra was not passed.
        assertEquals(7, chat.getIntExtra("id", -1));
        click(a, R.id.tv_pay_1);
        // Sending is checked on the server side: some wechat_push row must carry the same pid as
        // this prescription.
        assertTrue(waitUntil(() -> server.store.table("wechat_push").stream().anyMatch(r -> p.get("pid").equals(r.get("pid")))));
        // a completed order's head reads its state, and its logistics link reads as one
        VisitsDetailActivity2170 done = open(prescription("archive_name", "张三", "is_order", 2, "order_status", 3, "visit_type", "online"));
        assertTrue(waitUntil(() -> shows(done.findViewById(R.id.tv_status_title), "已完成")));
        assertTrue(shows(done.findViewById(R.id.tv_status_info), "订单已关闭"));
        assertTrue(shows(done.findViewById(R.id.tv_logistics_more), "查看物流"));
    }

    @Test
    public void savedAsOwnRecipeUnderTheGivenName() throws Exception {
        Map<String, Object> p = prescription("archive_name", "张三", "diagnosis", "感冒", "is_order", 0, "visit_type", "online",
                "new_recipe_items", List.of(row("id", 11, "name", "黄芪", "weight", "10")));
        VisitsDetailActivity2170 a = open(p);
        click(a, R.id.tv_save_visits);
        EditTextDialog dialog = shown(a.getSupportFragmentManager(), EditTextDialog.class);
        ((EditText) dialog.getDialog().findViewById(R.id.et_value)).setText("感冒方");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // The sure button submits the name typed into et_value; the test polls the recipes table
        // for a row with that name.
        assertTrue(waitUntil(() -> server.store.table("recipes").stream().anyMatch(r -> "感冒方".equals(r.get("name")))));
    }

    @Test
    public void writtenAgainForTheSamePatientKeepsTheirAge() throws Exception {
        // The warehouses table is emptied and one open warehouse is added, with id 5 and seed type
        // 1, matching the prescription's warehouse_id and prescriptions_seed_type below.
        server.store.table("warehouses").clear();
        server.store.insert("warehouses", row("id", 5, "warehouse_name", "城东药房", "seed_type", 1, "is_open", 1));
        // archive_age 3 and diff_month 5 are the values expected back as the patientAge and
        // patientMonth extras. The diagnose-again button is awaited for this replace visit with
        // is_order 2.
        Map<String, Object> p = prescription("archive_name", "张三", "archive_age", 3, "diff_month", 5, "archive_sex", 1,
                "is_order", 2, "visit_type", "replace", "prescriptions_seed_type", 1, "warehouse_id", 5,
                "recipe", List.of(row("id", 501, "name", "黄芪", "weight", "10")));
        VisitsDetailActivity2170 a = open(p);
        assertTrue(waitUntil(() -> isSeen(a.findViewById(R.id.tv_diagnose_again))));
        click(a, R.id.tv_diagnose_again);
        // the prescription page gets the patient's age in years, and the months apart
        Intent again = nextStarted();
        assertEquals(PhoneVisitActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("patientAge", -1));
        assertEquals(5, again.getIntExtra("patientMonth", -1));
    }
}
