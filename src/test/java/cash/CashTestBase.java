/*
 * Shared setup and helpers for the cash tests. Before each test it wipes the app's preferences,
 * its cached doctor and basics, the toasts and the fake server's cash tables, then inserts one
 * doctor and stores that doctor's bearer token. Tests then seed rows with income and bankCard,
 * open screens by route, and drive dialogs, list rows and SMS codes through helpers. Those helpers
 * poll with waitUntil until the screen has reacted. The tests call bankCard, which puts a card on
 * the returned doctor map, before loadDoctor.
 */
package cash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylefen.doctor.cash.viewmodel.CashExchangeViewModel;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import server.CashApi;
import server.UserApi;
import support.AppTestBase;

/** Helpers of the cash tests: a signed-in doctor, the screens as the app opens them, dialogs, toasts. */
abstract class CashTestBase extends AppTestBase {
    /**
     * The signed-in doctor's mobile. smsCode reads the texted code under a server key built from
     * it, so it must match the mobile in the inserted doctor row.
     */
    static final String MOBILE = "13800000001";
    Map<String, Object> doctor;

    @Before
    public void signIn() {
        // The preferences and the two caches are cleared first, so no token, cached doctor or
        // basics left by an earlier test reaches this test's screens.
        SPUtils.getInstance().clear();
        DoctorInfoManager.getInstance().doctor = null;
        DoctorBasiceManager.getInstance().basics = null;
        ShadowToast.reset();
        // Empties the doctors, incomes, cashes, Alipay and point-log tables, so these start with
        // only the rows the test inserts. Other tables are left as they are.
        for (String t : new String[]{UserApi.DOCTORS, CashApi.INCOMES, CashApi.CASHES, CashApi.ALIPAY, CashApi.POINT_LOGS}) {
            server.store.table(t).clear();
        }
        // Reset like the tables, so basics saved by an earlier test don't carry over.
        server.store.put("doctor_basics", null);
        // The inserted row comes back with its id, which income and the tests use as doctor_id.
        doctor = server.store.insert(UserApi.DOCTORS, map("mobile", MOBILE, "name", "张医生", "token", "tok",
                "credential", map("status", "1", "physician_status", 1)));
        // Saved with the Bearer prefix in front of the row's token tok.
        SPUtils.getInstance().put("token", "Bearer tok");
    }

    /** The doctor as the app caches it once its main screen loaded api/doctor_info. */
    static void loadDoctor() {
        new CashExchangeViewModel().loadDoctorInfo();
        // The wait for a non-zero id holds the test until the cache holds the doctor from the
        // server's answer.
        waitUntil(() -> DoctorInfoManager.getInstance().getDoctor().getId() != 0);
    }

    /**
     * Inserts one income row for the doctor. The month is yyyymm, and created_at is the month
     * followed by 05, so 202401 gives 20240105. The tests pass status 1 for credited income and 0
     * for income still waiting, which the overview shows as frozen.
     */
    void income(String amount, int status, int month) {
        server.store.insert(CashApi.INCOMES, map("doctor_id", doctor.get("id"), "kind", "income", "amount", amount,
                "status", status, "month", month, "source_name", "李四", "commodity_name", "问诊",
                "created_at", month + "05"));
    }

    void bankCard() {
        // Puts the doctor's own card (is_self 1) on the doctor map. The withdraw tests then expect
        // the withdrawal to default to this card.
        doctor.put("bank_card", map("bank", "中国工商银行", "account_holder", "张医生",
                "account_number", "6222021234567890", "account_branch", "城东支行", "is_self", 1));
    }

    /**
     * Navigates by ARouter path and launches the Intent this started. The cast is unchecked, so a
     * wrong activity type only fails where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T route(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        return (T) launch(nextStarted());
    }

    /** The dialog the screen shows, waiting for it. */
    static DialogFragment dialog(FragmentActivity activity) {
        // A one-slot array, because the lambda can't assign a local. The loop keeps the last
        // showing dialog in fragment order, so when two are showing, the later one wins.
        DialogFragment[] top = new DialogFragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A DialogFragment whose dialog is null or no longer showing is skipped, so a
                // dismissed confirm dialog isn't returned once the next one opens.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    top[0] = (DialogFragment) f;
                }
            }
            return top[0] != null;
        });
        return top[0];
    }

    static void click(DialogFragment dialog, int id) {
        seen(dialog.getDialog().findViewById(id)).performClick();
        // Waiting on an always-true condition gives the work posted by the click a chance to run
        // before the caller checks the screen.
        waitUntil(() -> true);
    }

    /** Taps the get-code view and returns the code the server texted. */
    static String smsCode(View getCode) {
        // Cleared first, so the wait below can only be met by a code sent for this tap, not one
        // left from an earlier request.
        server.store.put("sms:" + MOBILE, null);
        seen(getCode).performClick();
        // the code texted, and the screen's answer taken (its countdown disables the button; the sent toast is shown)
        waitUntil(() -> server.store.get("sms:" + MOBILE) != null && !getCode.isEnabled());
        return (String) server.store.get("sms:" + MOBILE);
    }

    /** Waits for a toast with the text (blankj's toast carries its own view). */
    static boolean toastShows(String text) {
        // Only the latest toast is compared, so a matching toast that is followed by another one
        // is missed.
        return waitUntil(() -> ShadowToast.getLatestToast() != null && text.equals(textIn(ShadowToast.getLatestToast().getView())));
    }

    /**
     * A depth-first search that returns the text of the first TextView found, or null when the
     * view holds none. For example, a layout with an icon and then a TextView gives that
     * TextView's text.
     */
    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // The loop condition also checks the ViewGroup type, so a leaf that isn't text runs no
        // iterations and returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = textIn(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    static boolean finishing(Activity a) {
        return waitUntil(a::isFinishing);
    }

    /** Taps row `position` of a list (after its headers). */
    static void clickRow(RecyclerView list, int position) {
        seen(list);
        // Measured and laid out by hand, 1080 wide and 4000 high, so the RecyclerView binds its
        // rows. Without this layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        // Adapter positions count the BaseQuickAdapter's headers, so row 0 in a list with one
        // header is adapter position 1.
        int headers = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        seen(list.findViewHolderForAdapterPosition(position + headers).itemView).performClick();
        waitUntil(() -> true);
    }

    /**
     * Builds a map from alternating keys and values, keeping their order. Keys must be Strings,
     * and an odd argument count throws ArrayIndexOutOfBoundsException at kv[i + 1].
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The text a dialog shows in its view of that id. */
    static String text(DialogFragment d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }
}
