package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.ui.activity.PhotoShowActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedCertificateInfoActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedOneActivityNew;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** The doctor's own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends UserTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void introductionEditedAndSaved() throws Exception {
        signIn();
        ((Map<String, Object>) doctor.get("credential")).put("hospital", "城东医院");
        loadDoctor();
        UserInfoActivity info = route("/user/UserInfoActivity");
        tap(info, R.id.tv_edit1);
        Intent started = nextStarted();
        UserInfoEditActivity edit = (UserInfoEditActivity) launch(started);
        type(edit, R.id.et_edit, "擅长调理脾胃");
        edit.mBinding.titleLayout.getRightTextView().performClick();
        assertTrue(edit.isFinishing());
        shadowOf(info).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(waitUntil(() -> "擅长调理脾胃".equals(((Map<String, Object>) doctor.get("credential")).get("introduce"))));
        assertEquals("城东医院", ((Map<String, Object>) doctor.get("credential")).get("hospital"));
    }

    @Test
    public void certificationFormPicksADepartmentTheServerLists() throws Exception {
        signIn();
        CertifiedOneActivityNew a = route("/user/CertifiedOneActivityNew");
        assertTrue(waitUntil(() -> a.departments != null));
        tap(a, R.id.tv_department);
        assertTrue(a.departmentPicker.isShowing());
        tap(a, R.id.btnSubmit);
        assertEquals("中医内科脾胃科", ((TextView) a.findViewById(R.id.tv_department)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUploadedCertificateShowsAndOpensInTheViewer() throws Exception {
        signIn();
        File png = new File(app().getCacheDir(), "certificate.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        UploadBean[] uploaded = new UploadBean[1];
        CommonRequest.getInstance6().uploadImage(png).subscribe(u -> uploaded[0] = u, e -> { });
        assertTrue(waitUntil(() -> uploaded[0] != null));
        ((Map<String, Object>) doctor.get("credential")).put("certificates",
                List.of(uploaded[0].getFile().getId()));
        loadDoctor();
        CertifiedCertificateInfoActivity info = route("/user/CertifiedCertificateInfoActivity");
        ImageView thumbnail = info.findViewById(R.id.img_1);
        assertTrue(waitUntil(() -> loaded(thumbnail)));
        thumbnail.performClick();
        PhotoShowActivity viewer = (PhotoShowActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> loaded(viewer.mBinding.photoShowView)));
    }

    /** The view shows a picture that came, not the placeholder of a failed load. */
    private static boolean loaded(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable && shadowOf(v.getDrawable()).getCreatedFromResId() != R.mipmap.wait_bg;
    }
}
