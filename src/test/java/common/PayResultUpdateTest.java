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
import com.cylefen.doctor.visits.activity.PayInfoActivity2170;
import com.cylefen.doctor.wxapi.WXPayEntryActivity;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.PayResultActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import visits.VisitsTestBase;

/** The payment result page as WeChat pay's result opens it from the pay screen, and the update prompt the "about" screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PayResultUpdateTest extends CommonTestBase {
    /** A prescription's pay screen, opened as the prescribing form opens it, with its visit loaded. */
    static Paying payScreen() throws Exception {
        Map<String, Object> p = VisitsTestBase.prescription("name", "张三", "archive_name", "张三", "amount", "35.00");
        ARouter.getInstance().build("/visits/PayInfoActivity").withInt("pid", ((Number) p.get("id")).intValue()).navigation();
        PayInfoActivity2170 pay = (PayInfoActivity2170) launch(nextStarted());
        assertTrue(waitUntil(() -> pay.payDetail != null));
        return new Paying(pay, ((Number) p.get("vid")).intValue());
    }

    static final class Paying {
        final PayInfoActivity2170 screen;
        final int visit;

        Paying(PayInfoActivity2170 screen, int visit) {
            this.screen = screen;
            this.visit = visit;
        }

        /** The pay screen closed and opened the result page of its visit. */
        PayResultActivity assertResultOpened() throws Exception {
            Intent result = nextStarted();
            assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(visit, result.getIntExtra("id", 0));
            assertTrue(screen.isFinishing());
            return (PayResultActivity) launch(result);
        }
    }

    @Test
    public void wechatPayResultOpensTheResultPageWhichOffersItsShareAndOpensTheVisit() throws Exception {
        Paying paying = payScreen();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, 5, resp::toBundle)).setup();
        PayResultActivity page = paying.assertResultOpened();
        assertTrue(waitUntil(() -> page.findViewById(R.id.ll_share).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.tv_go_visit_record).performClick();
        Intent visit = nextStarted();
        assertEquals("com.cylefen.doctor.visits.activity.VisitsDetailActivity2170", visit.getComponent().getClassName());
        assertEquals(paying.visit, visit.getIntExtra("id", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownPrescriptionShowsTheErrorAndNoShare() throws Exception {
        ARouter.getInstance().build("/common/PayResultActivity").withInt("id", 7).withInt("pid", 987654).navigation();
        PayResultActivity page = (PayResultActivity) launch(nextStarted());
        assertEquals("记录不存在", toast());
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
