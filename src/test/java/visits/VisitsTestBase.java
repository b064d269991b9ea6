package visits;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.utils.AppStatusManager;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import server.VisitsApi;
import support.AppTestBase;

/** Shared by the visits tests: a logged-in doctor, routes opened as the app opens them, the toast shown. */
public abstract class VisitsTestBase extends AppTestBase {
    @Before
    public void loggedIn() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("token", "Bearer t");
        doctorHolding("t");
        // the doctor as the app holds it once api/doctor_info answered (screens show the credential name)
        DoctorInfoManager.getInstance().doctor = GsonUtils.fromJson("{id:1,name:'张医生',credential:{name:'张医生'}}",
                DoctorInfoBean.DoctorBean.class);
        ShadowToast.reset();
        AppStatusManager.getInstance(app()).setStatus(1);
    }

    /** Opens a route as the app does (ARouter, with int extras) and launches what it started. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A route(String path, Object... extras) throws Exception {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            card.withInt((String) extras[i], (Integer) extras[i + 1]);
        }
        card.navigation(app());
        return (A) launch(nextStarted());
    }

    protected static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** Stores a prescription row as the server's submit does: pid and vid set. */
    public static Map<String, Object> prescription(Object... kv) {
        Map<String, Object> visit = VisitsApi.addVisit(server, row("status", 2, "is_confirm", 1));
        Map<String, Object> p = server.store.insert("prescriptions", row(kv));
        p.put("pid", p.get("id"));
        p.put("vid", visit.get("id"));
        visit.putAll(row(kv));
        visit.put("pid", p.get("id"));
        visit.put("vid", visit.get("id"));
        return p;
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    protected static String toast() {
        waitUntil(() -> !shadowOf(app()).getShownToasts().isEmpty());
        if (shadowOf(app()).getShownToasts().isEmpty()) {
            return null;
        }
        Toast t = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = textIn(((ViewGroup) v).getChildAt(i));
                if (s != null && !s.isEmpty()) {
                    return s;
                }
            }
        }
        return null;
    }

    /** The dialog of that type the screen shows. */
    protected static <D extends Fragment> D shown(FragmentManager fm, Class<D> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static void tap(View v) {
        seen(v).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
