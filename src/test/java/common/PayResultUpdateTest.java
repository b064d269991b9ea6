package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.main.activity.AboutUsActivityNew;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.PayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The payment result page as the paid order opens it, and the update prompt the "about" screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PayResultUpdateTest extends CommonTestBase {
    private static PayResultActivity paid(int visit, Object pid) throws Exception {
        ARouter.getInstance().build("/common/PayResultActivity").withInt("id", visit)
                .withInt("pid", ((Number) pid).intValue()).navigation();
        return (PayResultActivity) launch(nextStarted());
    }

    @Test
    public void paidPrescriptionOffersItsShareAndOpensTheVisit() throws Exception {
        Object pid = server.store.insert("prescriptions", row("name", "张三")).get("id");
        PayResultActivity page = paid(7, pid);
        assertTrue(waitUntil(() -> page.findViewById(R.id.ll_share).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.tv_go_visit_record).performClick();
        Intent visit = nextStarted();
        assertEquals("com.cylefen.doctor.visits.activity.VisitsDetailActivity2170", visit.getComponent().getClassName());
        assertEquals(7, visit.getIntExtra("id", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownPrescriptionShowsTheErrorAndNoShare() throws Exception {
        PayResultActivity page = paid(7, 987654);
        assertTrue(toast() != null && !toast().isEmpty());
        assertEquals(View.GONE, page.findViewById(R.id.ll_share).getVisibility());
    }

    @Test
    public void forcedUpdateShowsTheNewVersionAndCannotBeDismissed() {
        server.store.put("app_version", row("version", row("update_style", 2, "version_code", 999999,
                "version_num", "9.9.9", "update_info", "修复问题", "download_url", server.baseUrl() + "apk")));
        AboutUsActivityNew about = Robolectric.buildActivity(AboutUsActivityNew.class).setup().get();
        about.findViewById(com.cylefen.doctor.R.id.ilv_update).performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("V9.9.9", ((TextView) prompt.findViewById(R.id.tv_v_num)).getText().toString());
        assertEquals("修复问题", ((TextView) prompt.findViewById(R.id.tv_com)).getText().toString());
        prompt.onBackPressed();
        idle();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(prompt.isShowing());
    }
}
