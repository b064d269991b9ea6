package user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.nornenix.baselibrary.utils.AppStatusManager;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.UserApi;
import support.AppTestBase;

/** Helpers of the user tests: a fresh backend with one certified doctor, screens opened by route, typing and taps. */
abstract class UserTestBase extends AppTestBase {
    static final String MOBILE = "13800000001";
    Map<String, Object> doctor;

    @Before
    public void freshDoctor() {
        AppStatusManager.getInstance(app()).setStatus(1); // as SplashActivity marks a started app
        SPUtils.getInstance().clear();
        DoctorInfoManager.getInstance().doctor = null;
        DoctorBasiceManager.getInstance().basics = null;
        ShadowToast.reset();
        for (String t : new String[]{UserApi.DOCTORS, UserApi.PATIENTS, UserApi.GROUPS, UserApi.GROUP_MEMBERS,
                UserApi.STUDENTS, UserApi.COMPLAINTS, UserApi.TEMPLATES}) {
            server.store.table(t).clear();
        }
        doctor = server.store.insert(UserApi.DOCTORS, map("mobile", MOBILE, "password", "secret1", "name", "张医生",
                "token", "tok", "credential", map("status", "1", "physician_status", 1)));
    }

    void signIn() {
        SPUtils.getInstance().put("token", "Bearer tok");
    }

    /** The doctor as the main screen caches it once api/doctor_info answered. */
    static void loadDoctor() {
        UserRequest.getUserInstance().getDoctorInfo().subscribe(info -> DoctorInfoManager.getInstance().setDoctor(info.getDoctor()), e -> { });
        waitUntil(() -> DoctorInfoManager.getInstance().getDoctor().getId() != 0);
    }

    static <T extends Activity> T route(String path) throws ClassNotFoundException {
        return open(ARouter.getInstance().build(path));
    }

    /** Navigates as the app does and opens the screen the route starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Postcard postcard) throws ClassNotFoundException {
        postcard.navigation();
        return (T) launch(nextStarted());
    }

    /** The rows a list's adapter holds, waiting until there are `count`. */
    static List<?> rows(Activity a, int listId, int count) {
        RecyclerView list = a.findViewById(listId);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps view `id` in row `position` of a list (after its headers); the row itself for 0, a long press for -1. */
    static void tapInRow(Activity a, int listId, int position, int id) {
        RecyclerView list = seen(a.findViewById(listId));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        int headers = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        View row = list.findViewHolderForAdapterPosition(position + headers).itemView;
        if (id == -1) {
            seen(row).performLongClick();
        } else {
            seen(id == 0 ? row : row.findViewById(id)).performClick();
        }
        waitUntil(() -> true);
    }

    /** The dialog the screen shows, waiting for it. */
    static Dialog dialog(FragmentActivity activity) {
        Dialog[] top = new Dialog[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    top[0] = ((DialogFragment) f).getDialog();
                }
            }
            return top[0] != null;
        });
        return top[0];
    }

    static void type(Activity a, int id, String text) {
        seen((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        View v = seen(a.findViewById(id));
        v.performClick();
        waitUntil(() -> true);
    }

    /** Waits for a toast with the text (blankj's toast carries its own view). */
    static boolean toastShows(String text) {
        return waitUntil(() -> ShadowToast.getLatestToast() != null && text.equals(textIn(ShadowToast.getLatestToast().getView())));
    }

    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = textIn(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** The text of the QR code in the picture the stub serves at url. */
    static String qrTextAt(String url) throws Exception {
        byte[] png = (byte[]) server.store.find("uploads", r -> url.equals(r.get("url"))).get(0).get("bytes");
        return qrText(javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png)));
    }

    /** Picks photo in the open picture selector: a 40x40 PNG is written there and handed back, compressed as is. */
    static void pickPhoto(java.io.File photo) throws java.io.IOException {
        pickPhoto(photo, true);
    }

    /** As pickPhoto; uncompressed, the picture comes back with only the picker's copy path, as when compression gave none. */
    static void pickPhoto(java.io.File photo, boolean compressed) throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(android.net.Uri.fromFile(photo).toString(), "image/png");
        if (compressed) {
            media.setCompressPath(photo.getPath());
        } else {
            media.setSandboxPath(photo.getPath());
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(List.of(media)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
