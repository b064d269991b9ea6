/*
 * Covers the screen shown after a prescription is sent, and the poster preview. Each result test
 * routes to that screen with pid, from and phone extras and launches the intent the router
 * started. It then clicks an icon and checks the next started intent or the toast. The poster test
 * watches the store's recipe_previews table for a row with the recipe's name, then closes the
 * screen.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.MedicationSucceedActivityNew;
import com.cylefen.doctor.visits.activity.PreviewPosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** After a prescription is sent: the result screen (sent by SMS, on to payment, scan to pay, share) and the recipe poster. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionResultTest extends VisitsTestBase {
    @Test
    public void resultTellsWhereItWentAndOpensPayment() throws Exception {
        // The phone extra is the number that appears in the tips text, and pid 42 must come
        // through unchanged in the pay intent.
        ARouter.getInstance().build("/visits/MedicationSucceedActivityNew").withInt("pid", 42).withInt("from", 9)
                .withString("phone", "13900000000").navigation(app());
        MedicationSucceedActivityNew a = (MedicationSucceedActivityNew) launch(nextStarted());
        assertEquals("处方已发送至患者13900000000手机短信", ((TextView) a.findViewById(R.id.tv_tips)).getText().toString());
        click(a, R.id.ll_icon3);
        Intent pay = nextStarted();
        // Matched by substring, so any activity class whose name contains PayInfoActivity passes.
        assertTrue(pay.getComponent().getClassName().contains("PayInfoActivity"));
        assertEquals(42, pay.getIntExtra("pid", 0));
    }

    @Test
    public void scanPayAndWechatShareTakeTheServersAnswers() throws Exception {
        // prescription(...) stores a row with is_order 0 and returns it; its pid, read as a
        // Number, routes the result screen, so the server answers for this prescription.
        int pid = ((Number) prescription("archive_name", "张三", "is_order", 0).get("pid")).intValue();
        ARouter.getInstance().build("/visits/MedicationSucceedActivityNew").withInt("pid", pid).withInt("from", 9)
                .withString("phone", "13900000000").navigation(app());
        MedicationSucceedActivityNew a = (MedicationSucceedActivityNew) launch(nextStarted());
        // The scan-to-pay icon pays by the method the server offers for the doctor's QR code.
        click(a, R.id.ll_icon2);
        Intent pay = nextStarted();
        assertEquals("facetoface", pay.getStringExtra("pay_type"));
        // The false default means an absent isScanCode extra fails the check.
        assertTrue(pay.getBooleanExtra("isScanCode", false));
        // The WeChat icon shares the prescription's link (WeChat is not installed here).
        click(a, R.id.ll_icon1);
        assertEquals("2008 没有安装应用", toast());
    }

    @Test
    public void posterIsMadeOfTheRecipe() throws Exception {
        PreviewPosterActivity a = (PreviewPosterActivity) launch(new Intent(app(), PreviewPosterActivity.class)
                .putExtra("seed_type", 1).putExtra("name", "桂枝汤").putExtra("effect", "解表")
                .putExtra("sale_price", "30.00").putExtra("quantity", "7"));
        List<Map<String, Object>> previews = server.store.table("recipe_previews");
        // The wait passes once any preview row carries the recipe name given in the intent.
        assertTrue(waitUntil(() -> previews.stream().anyMatch(p -> "桂枝汤".equals(p.get("name")))));
        click(a, R.id.tv_sure);
        // Tapping tv_sure finishes the screen at once, so no wait is needed.
        assertTrue(a.isFinishing());
    }
}
