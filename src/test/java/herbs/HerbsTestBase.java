package herbs;


import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.utils.AppStatusManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import support.AppTestBase;

/** The herbs tests' shared state and the few view helpers they use. */
public abstract class HerbsTestBase extends AppTestBase {
    @Before
    public void fresh() throws Exception {
        SPUtils.getInstance().clear();
        ShadowToast.reset();
        // as SplashActivity marks the app started; screens opened on a fresh status restart the app
        AppStatusManager.getInstance(app()).setStatus(1);
        for (String t : Arrays.asList("recipes", "medicines", "medicine_categories", "recipe_types", "carts",
                "prescriptions", "decocting_methods", "warehouses")) {
            server.store.table(t).clear();
        }
        server.store.put("seed_type_list", null);
        // subscribers of earlier tests' screens (the app's fragments among them) must not act on this test's events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Launches the screen an intent names, as launch() does, and destroys it after the test. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        Class<T> type;
        try {
            type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Screens left alive would go on answering their timers and requests in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
        opened.clear();
    }

    /** Opens a route as the app's ARouter calls do and launches the screen it starts. */
    static <T extends Activity> T route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return start(nextStarted());
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Object insert(String table, Object... kv) {
        return server.store.insert(table, row(kv)).get("id");
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** Whether the latest toast (ToastUtils shows it in a view of its own) tells the text. */
    static boolean toasted(String text) {
        return waitUntil(() -> ShadowToast.getLatestToast() != null
                && (String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text)
                || shows(ShadowToast.getLatestToast().getView(), text, true)));
    }

    /** The view of the dialog shown on top, waiting for it. */
    static View dialog(FragmentActivity activity) {
        View[] top = new View[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    top[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return top[0];
    }

    /** The herbs of the stored carts as "name weight", in cart order. */
    static List<String> cart() {
        List<String> herbs = new ArrayList<>();
        for (Map<String, Object> c : server.store.table("carts")) {
            for (Object o : (List<?>) c.get("medicine_list")) {
                herbs.add(((Map<?, ?>) o).get("name") + " " + ((Map<?, ?>) o).get("weight"));
            }
        }
        return herbs;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(app(), screen);
    }
}
