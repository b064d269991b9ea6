package cash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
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
    static final String MOBILE = "13800000001";
    Map<String, Object> doctor;

    private static final String[] ROUTE_ROOTS = {"app", "arouterapi", "cash", "commonlibrary", "education", "herbs",
            "usermodule", "visits"};

    /**
     * The route tables, where ARouter found none: MyApplication lists them from the class path only when
     * the app's sourceDir is no file, and under Robolectric it names the resource apk (told to the lead);
     * and ARouter, initialised once a process, starts screens from the first test's application.
     */
    @SuppressWarnings("unchecked")
    private static void routeTables() throws ReflectiveOperationException {
        java.lang.reflect.Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        index.setAccessible(true);
        Map<String, Class<? extends IRouteGroup>> groups = (Map<String, Class<? extends IRouteGroup>>) index.get(null);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
        if (groups.isEmpty()) {
            for (String root : ROUTE_ROOTS) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + root)
                        .getDeclaredConstructor().newInstance()).loadInto(groups);
            }
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        }
    }

    @Before
    public void signIn() throws ReflectiveOperationException {
        routeTables();
        SPUtils.getInstance().clear();
        DoctorInfoManager.getInstance().doctor = null;
        DoctorBasiceManager.getInstance().basics = null;
        ShadowToast.reset();
        for (String t : new String[]{UserApi.DOCTORS, CashApi.INCOMES, CashApi.CASHES, CashApi.ALIPAY, CashApi.BILLS,
                CashApi.BILL_ITEMS, CashApi.HELP_PAYS, CashApi.TAXES, CashApi.POINT_LOGS}) {
            server.store.table(t).clear();
        }
        server.store.put("doctor_basics", null);
        doctor = server.store.insert(UserApi.DOCTORS, map("mobile", MOBILE, "password", "pw", "name", "张医生",
                "token", "tok", "credential", map("status", "1", "physician_status", 1)));
        SPUtils.getInstance().put("token", "Bearer tok");
    }

    /** The doctor as the app caches it after its main screen loaded api/doctor_info. */
    static void loadDoctor() {
        new CashExchangeViewModel().loadDoctorInfo();
        waitUntil(() -> DoctorInfoManager.getInstance().getDoctor().getId() != 0);
    }

    void income(String amount, int status, int month) {
        server.store.insert(CashApi.INCOMES, map("doctor_id", doctor.get("id"), "kind", "income", "amount", amount,
                "status", status, "month", month, "source_name", "李四", "commodity_type", 1, "commodity_name", "问诊",
                "created_at", month / 100 + "-" + String.format("%02d", month % 100) + "-05 10:00:00"));
    }

    void bankCard() {
        doctor.put("bank_card", map("id", doctor.get("id"), "bank", "中国工商银行", "account_holder", "张医生",
                "account_number", "6222021234567890", "account_branch", "城东支行", "is_self", 1));
    }

    /** Opens a route as the app's ARouter calls do, and launches the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T route(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        return (T) launch(nextStarted());
    }

    /** The dialog the screen shows on top, waiting for it. */
    static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment[] top = new DialogFragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    top[0] = (DialogFragment) f;
                }
            }
            return top[0] != null;
        });
        return top[0];
    }

    static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** Sends the code from an auth-code view and returns the code the server texted. */
    static String smsCode(View getCode) {
        server.store.put("sms:" + MOBILE, null);
        getCode.performClick();
        waitUntil(() -> server.store.get("sms:" + MOBILE) != null);
        return (String) server.store.get("sms:" + MOBILE);
    }

    /** Text of the last toast shown (blankj's toast carries its own view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : textIn(view);
    }

    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String s = textIn(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    static boolean toastShows(String text) {
        return waitUntil(() -> text.equals(toast()));
    }

    static boolean finishing(Activity a) {
        return waitUntil(a::isFinishing);
    }

    /** Taps row `position` of a list (after its headers), as a finger would. */
    static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView.performClick();
        waitUntil(() -> true);
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
