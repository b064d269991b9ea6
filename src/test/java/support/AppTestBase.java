package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.cylefen.doctor.base.MyApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.androidnetworking.AndroidNetworking;

import okhttp3.Dispatcher;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import org.greenrobot.eventbus.EventBus;
import server.StubServer;
import server.UserApi;

/**
 * Starts the stub server on a free loopback port before the app is created, and points the app
 * at it through MyApplication's setting. Helpers to let the main looper run while answers come in.
 */
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        System.setProperty(MyApplication.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(MyApplication.SERVER_PROPERTY);
    }

    /**
     * ARouter keeps the Application of its first init in statics, while Robolectric makes a new one
     * for every test: point it at this test's.
     */
    @Before
    public void routerOnThisApp() throws ReflectiveOperationException {
        for (String type : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(type).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
        }
    }

    /**
     * Each test is a new start of the app: no cart request of an earlier one is counted as in flight, and no
     * picker opened by an earlier one counts as a double tap (the picker keeps its last open time in a static,
     * while Robolectric starts each test's clock afresh).
     */
    @Before
    public void noCartRequestInFlight() throws ReflectiveOperationException {
        ComViewModel.sProgressCount = 0;
        Field lastOpen = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.set(null, 0L);
    }

    /**
     * Keeps this test's requests within it: waits (at most 5 seconds) until none has run for 200 ms,
     * then cancels any left, so none reaches the server or the app of the next test. The screens a test
     * leaves open stay subscribed to the event bus: the next test gets a bus of its own.
     */
    @After
    public void endRequests() throws ReflectiveOperationException, InterruptedException {
        Dispatcher requests = AndroidNetworking.getClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 200) {
            if (requests.runningCallsCount() > 0) {
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
        requests.cancelAll();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The id of the stored doctor the token signs in as: 张医生 of mobile 13800000001, made when no doctor holds it. */
    protected static Object doctorHolding(String token) {
        List<Map<String, Object>> held = server.store.find(UserApi.DOCTORS, r -> token.equals(r.get("token")));
        Map<String, Object> doctor = new LinkedHashMap<>();
        if (held.isEmpty()) {
            doctor.put("mobile", "13800000001");
            doctor.put("name", "张医生");
            doctor.put("token", token);
            return server.store.insert(UserApi.DOCTORS, doctor).get("id");
        }
        return held.get(0).get("id");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (timers too) until the condition holds, for at most 10 seconds. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Lets answers come in for a while (ms) on the main looper. */
    protected static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Whether a text view under v that a person sees contains the text. */
    protected static boolean shows(View v, String text) {
        return shows(v, text, false);
    }

    /** The same, where for a toast's own view (toast) any shown text view counts. */
    protected static boolean shows(View v, String text, boolean toast) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && (toast || isSeen(v)) && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text, toast)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The dialog of that tag once it is showing; null when none shows within the wait. */
    protected static DialogFragment dialog(FragmentManager fm, String tag) {
        DialogFragment[] d = new DialogFragment[1];
        waitUntil(() -> {
            Fragment f = fm.findFragmentByTag(tag);
            d[0] = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing() ? (DialogFragment) f : null;
            return d[0] != null;
        });
        return d[0];
    }

    /** The list's row a person sees showing the text, the list laid out on a phone-sized area first. */
    protected static View row(RecyclerView list, String text) {
        seen(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the list to show a row with the text, and clicks that row. */
    protected static void clickRow(RecyclerView list, String text) {
        assertTrue(text, waitUntil(() -> row(list, text) != null));
        seen(row(list, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the QR code in the picture. */
    protected static String qrText(BufferedImage image) throws Exception {
        int w = image.getWidth();
        int h = image.getHeight();
        return qrText(image.getRGB(0, 0, w, h, null, 0, w), w, h);
    }

    /** The text of the QR code in a picture's pixels (ARGB, row by row). */
    protected static String qrText(int[] argb, int width, int height) throws Exception {
        try {
            return readQr(argb, width, height);
        } catch (ReaderException notFound) {
            // about 1 code in 200 is not read upright; the same pixels turned half round are
            int[] turned = new int[argb.length];
            for (int i = 0; i < argb.length; i++) {
                turned[i] = argb[argb.length - 1 - i];
            }
            return readQr(turned, width, height);
        }
    }

    private static String readQr(int[] argb, int width, int height) throws ReaderException {
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argb)))).getText();
    }

    /** Whether a person sees the view: shown, and it and every view holding it laid out with a width and height above 0. */
    protected static boolean isSeen(View v) {
        if (v == null || !v.isShown()) {
            return false;
        }
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getWidth() <= 0 || ((View) p).getHeight() <= 0) {
                return false;
            }
        }
        return true;
    }

    /** The view, once its screen has laid it out where a person sees it; fails the test if it never is. */
    protected static <V extends View> V seen(V v) {
        if (!waitUntil(() -> isSeen(v))) {
            String name = v == null ? "null" : v.getClass().getSimpleName();
            try {
                name += v == null || v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException noName) {
                // an id made in code
            }
            throw new AssertionError("not seen on the screen: " + name + (v == null ? "" : " " + v.getWidth() + "x" + v.getHeight() + hiddenBy(v)));
        }
        return v;
    }

    /** Where a person sees the view on the screen (left, top, right, bottom), once it is laid out. */
    protected static Rect onScreen(View v) {
        int[] at = new int[2];
        seen(v).getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view holding v that hides it: not visible, or laid out with no width or height. */
    private static String hiddenBy(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View h = (View) p;
            if (h.getVisibility() != View.VISIBLE || h.getWidth() <= 0 || h.getHeight() <= 0) {
                return ", held by " + h.getClass().getSimpleName() + " " + h.getWidth() + "x" + h.getHeight();
            }
        }
        return v.getVisibility() != View.VISIBLE ? ", not visible" : "";
    }

    /** The next activity the app started, waiting for it; null if none came. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
