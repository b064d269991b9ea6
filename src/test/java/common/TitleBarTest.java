package common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.activity.StatisticalActivityNew;
import com.cylefen.doctor.herbs.activity.RecipeManageActivity;
import com.cylefen.doctor.main.activity.GeneralActivity;
import com.cylefen.doctor.usermodule.activity.QrCodeActivityNew;
import com.nornenix.baselibrary.view.TitleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each screen's title bar shows its title and back arrow at the top, and the arrow goes back. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest extends CommonTestBase {
    @Test
    public void barsShowTheirTitleAndBackArrowAtTheTopAndGoBack() throws Exception {
        // the code's own back handler (statistics, recipe manage), a bar once placed last (general
        // settings), and one with no handler of its own (QR code), which the bar sends back itself
        backs(StatisticalActivityNew.class, "数据统计");
        backs(RecipeManageActivity.class, "处方管理");
        backs(GeneralActivity.class, "通用设置");
        backs(QrCodeActivityNew.class, "我的二维码");
    }

    private static void backs(Class<? extends Activity> screen, String title) throws Exception {
        Activity a = launch(new Intent(app(), screen));
        TitleLayout bar = a.findViewById(R.id.title_layout);
        assertTrue(shows(seen(bar.getTitleTextView()), title));
        View back = seen(bar.getmLeftImageView());
        assertNotNull(bar.getmLeftImageView().getDrawable());
        // at the top: no text or image the screen shows sits above the bar's bottom edge
        assertTrue(screen.getSimpleName(), nothingAbove(a.findViewById(android.R.id.content), bar, bottom(bar)));
        assertFalse(a.isFinishing());
        back.performClick();
        assertTrue(screen.getSimpleName(), a.isFinishing());
    }

    private static int bottom(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    private static boolean nothingAbove(View v, View bar, int barBottom) {
        if (v == bar || !isSeen(v) && !(v instanceof ViewGroup)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!nothingAbove(((ViewGroup) v).getChildAt(i), bar, barBottom)) {
                    return false;
                }
            }
            return true;
        }
        return !(v instanceof TextView || v instanceof ImageView) || bottom(v) - v.getHeight() >= barBottom;
    }
}
