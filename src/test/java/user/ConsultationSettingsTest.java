/*
 * Robolectric tests of the consultation settings screen, whose fragments list holds the
 * prescription slip at 0, the image-text consultation at 1 and the general tab at 2. Each test
 * seeds the prescription config in server.store and reloads the doctor, then changes a value
 * through a fragment's binding or a dialog and waits for the stored config or charge_config to
 * change. The second test also adds the phone consultation fragment to the activity and expects
 * its saves in the same charge_config map. tapText picks rows of list dialogs by their visible
 * text.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.DisturbSettingActivity;
import com.cylefen.doctor.usermodule.fragment.FonsultingCurrencyFragment;
import com.cylefen.doctor.usermodule.fragment.FonsultingImageTextFragment;
import com.cylefen.doctor.usermodule.fragment.FonsultingTelephoneFragment;
import com.cylefen.doctor.usermodule.fragment.PrescriptionSettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Consultation settings: the prescription slip's consultation fee and taboo, the image-text consultation price, the general tab, the phone consultation. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationSettingsTest extends UserTestBase {
    @Before
    public void loggedIn() {
        signIn();
        // Fee 30 with its shown flag off and a taboo with its flag on; the fee test checks the
        // flag stays "0" after the fee changes.
        server.store.put("prescriptions_config", map("text_visit", "30", "text_visit_show", "0", "advice_show", 1, "advice", "孕妇忌服"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void consultationFeeShownAndChanged() {
        loadDoctor();
        DisturbSettingActivity a = Robolectric.buildActivity(DisturbSettingActivity.class).setup().get();
        PrescriptionSettingFragment f = (PrescriptionSettingFragment) a.fragments.get(0);
        assertTrue(waitUntil(() -> "30".equals(f.binding.tvConsultationFee.getText().toString())));
        assertTrue(shows(f.binding.llConsultationRoot, "问诊费"));
        // the taboo value stands before its 修改, not drawn over it, under the switch that shows it
        assertTrue(waitUntil(() -> "孕妇忌服".equals(f.binding.tvTabooValue.getText().toString())));
        // Screen rectangles are compared so the taboo text ends left of 修改 and starts below the
        // switch.
        assertTrue(onScreen(f.binding.tvTabooValue).right <= onScreen(f.binding.tvModifyTaboo).left
                && onScreen(f.binding.bntOffTaboo).bottom <= onScreen(f.binding.tvTabooValue).top);
        f.binding.tvModify2.performClick();
        Dialog d = dialog(a);
        ((EditText) d.findViewById(R.id.et_value)).setText("50");
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "50".equals(((Map<String, Object>) server.store.get("prescriptions_config")).get("text_visit"))));
        assertEquals("0", ((Map<String, Object>) server.store.get("prescriptions_config")).get("text_visit_show"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEmptyCustomPriceIsRefusedAndATypedOneSavedKeepingTheWelcome() throws InterruptedException {
        loadDoctor();
        DisturbSettingActivity a = Robolectric.buildActivity(DisturbSettingActivity.class).setup().get();
        FonsultingImageTextFragment f = (FonsultingImageTextFragment) a.fragments.get(1);
        assertTrue(waitUntil(() -> f.binding != null));
        f.binding.tvPriceOld.performClick();
        // The price picker is a dialog; its decor view is searched for the 自定义 row.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自定义");
        assertEquals("自定义", f.binding.tvPriceOld.getText().toString());
        f.binding.tvSave.performClick();
        assertTrue(toastShows("请设置自定义价格"));
        // charge_config is still absent, so the refused save stored nothing on the server.
        assertNull(doctor.get("charge_config"));
        // a welcome saved on the general tab meanwhile
        a.mBinding.tabLayout.getTabAt(2).select();
        assertEquals("通用设置", a.mBinding.tabLayout.getTabAt(2).getText().toString());
        FonsultingCurrencyFragment general = (FonsultingCurrencyFragment) a.fragments.get(2);
        seen(general.binding.bntOffWelcomeMsg).performClick();
        // each toggle and input in its row with its word, the inputs with hints
        assertTrue(shows((View) seen(general.binding.bntOffDisturb).getParent(), "免打扰")
                && shows((View) general.binding.bntOffWelcomeMsg.getParent(), "欢迎语"));
        assertTrue(shows((View) seen(general.binding.etAutomaticResponse).getParent(), "自动回复")
                && shows((View) seen(general.binding.etWelcomeMsg).getParent(), "欢迎语"));
        assertEquals("请输入自动回复内容 请输入欢迎语", general.binding.etAutomaticResponse.getHint() + " " + general.binding.etWelcomeMsg.getHint());
        seen(general.binding.etWelcomeMsg).setText("您好，我是张医生");
        general.binding.tvSaveCurrenty.performClick();
        assertTrue(waitUntil(() -> doctor.get("charge_config") != null));
        a.mBinding.tabLayout.getTabAt(1).select();
        f.binding.etPriceZdy.setText("66");
        settle(1000); // the save button ignores a second tap within 0.8 s
        f.binding.tvSave.performClick();
        // The later waits poll this same map, so the price, phone switch and phone price saves are
        // expected to update it in place rather than replace it.
        Map<String, Object> saved = (Map<String, Object>) doctor.get("charge_config");
        assertTrue(waitUntil(() -> "66".equals(saved.get("consulting"))));
        assertEquals("您好，我是张医生", saved.get("auto_welcomes"));
        // the phone consultation page's switch has its word
        FonsultingTelephoneFragment phone = FonsultingTelephoneFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its binding exists for the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, phone).commitNow();
        assertTrue(shows((View) seen(phone.binding.bntOffOnline).getParent(), "电话问诊"));
        // switched on and priced there, the phone consultation is saved with the rest
        phone.binding.bntOffOnline.performClick();
        // Stripping .0 accepts the flag stored as 1 or as 1.0, e.g. a number parsed as a double.
        assertTrue(waitUntil(() -> "1".equals(String.valueOf(saved.get("phone_is_open")).replace(".0", ""))));
        seen(phone.binding.conOnline2).performClick();
        // Picks the ¥50 row from the price list dialog; the saved price must be the string 50.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "¥50");
        assertTrue(waitUntil(() -> "50".equals(saved.get("phone_consultation_price"))));
    }

    /** Taps the row of a list dialog that shows the text. */
    private static boolean tapText(View v, String text) {
        // Depth-first over the view tree: the first TextView in child order whose whole text
        // equals the target wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            // Climbs to the nearest clickable ancestor, as a list row may take its click on the
            // container rather than the text; if none is clickable it stops at the root and clicks
            // that.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        // false means no view under v shows the text; the callers here ignore the result.
        return false;
    }
}
