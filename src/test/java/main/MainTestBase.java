package main;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import server.ApiError;
import support.AppTestBase;

/**
 * Helpers of the main part's tests: a logged-in doctor (a stored row holds the token) whose api/doctor_info
 * fails with a server error, so SignatureGuard never runs; the doctor cached as the app caches it, routes,
 * dialogs, toasts.
 */
abstract class MainTestBase extends AppTestBase {
    @Before
    public void loggedIn() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("token", "Bearer main-test");
        DoctorInfoManager.getInstance().doctor = null;
        ShadowToast.reset();
        server.store.put("index_basics", null);
        doctorHolding("main-test");
        doctorInfoFails();
    }

    /** api/doctor_info fails: SignatureGuard runs once the shell's doctor_info answers, so it stays away. */
    static void doctorInfoFails() {
        server.on("api/doctor_info", req -> {
            throw new ApiError("500001", "服务器繁忙");
        });
    }

    /** Opens a route as the app (or a web page through JsInterface's router) does. */
    @SuppressWarnings("unchecked")
    static <T extends android.app.Activity> T route(String path) throws ClassNotFoundException {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        return (T) launch(nextStarted());
    }

    /** The doctor as the app caches it once api/doctor_info answered, with a credential status. */
    static DoctorInfoBean.DoctorBean doctor(String credentialStatus) {
        DoctorInfoBean.DoctorBean d = GsonUtils.fromJson("{\"id\":1,\"name\":\"张医生\",\"sex\":1,\"mobile\":\"13800000001\","
                + "\"credential\":{\"status\":\"" + credentialStatus + "\",\"reason\":\"照片不清晰\"}}", DoctorInfoBean.DoctorBean.class);
        DoctorInfoManager.getInstance().setDoctor(d);
        return d;
    }

    /** The dialog fragment with the tag, once shown. */
    static DialogFragment dialog(FragmentActivity a, String tag) {
        return dialog(a.getSupportFragmentManager(), tag);
    }

    /** The latest plain dialog, once showing. */
    static Dialog plainDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void click(View v) {
        seen(v).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with the text (blankj's toast carries its own view). */
    static boolean toastShows(String text) {
        return waitUntil(() -> ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || shows(ShadowToast.getLatestToast().getView(), text, true)));
    }

    /** Row `position` (after the headers) of a list, laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        seen(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        int headers = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + headers);
        return holder == null ? null : holder.itemView;
    }

    /** The rows of a BRVAH list (headers, footers and the empty view left out). */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
