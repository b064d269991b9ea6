/*
 * Robolectric tests of the doctor's own profile and certification screens, run against the server
 * store that UserTestBase resets for each test. Each test signs in, seeds the doctor's credential
 * map in the store and calls loadDoctor to cache the doctor. It then drives a screen by taps and
 * typing, and checks what the store recorded or what the views show. Screens are reached by
 * ARouter routes or explicit intents, and a screen started from another is opened with
 * launch(nextStarted()). Because requests answer asynchronously, server state written by an action
 * is polled with waitUntil, and loaded tells a fetched bitmap from the placeholder images.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.R;
import com.cylefen.doctor.ui.activity.PhotoShowActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedCertificateInfoActivity;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.usermodule.activity.CertifiedIdentityActivity;
import com.cylefen.doctor.usermodule.activity.CertifiedThreeActivityNew;
import com.cylefen.doctor.usermodule.activity.CertifiedTwoActivityNew;
import com.cylefen.doctor.usermodule.activity.CertifiedOneActivityNew;
import com.cylefen.doctor.usermodule.activity.UserInfoActivity;
import com.cylefen.doctor.usermodule.activity.UserInfoEditActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    /**
     * Edits the introduction through the edit screen, then replaces the avatar, and checks that
     * both reach the stored credential while the seeded hospital survives the save.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void introductionAndANewAvatarEditedAndSaved() throws Exception {
        signIn();
        ((Map<String, Object>) doctor.get("credential")).put("hospital", "城东医院");
        // Runs after the credential is seeded, so the cached doctor that the screens start from
        // carries the hospital.
        loadDoctor();
        UserInfoActivity info = route("/user/UserInfoActivity");
        tap(info, R.id.tv_edit1);
        // The intent is kept because receiveResult below needs the same intent to match the result
        // to its request.
        Intent started = nextStarted();
        UserInfoEditActivity edit = (UserInfoEditActivity) launch(started);
        type(edit, R.id.et_edit, "擅长调理脾胃");
        // Saving from the title bar's right text finishes the edit screen with a result intent.
        seen(edit.mBinding.titleLayout.getRightTextView()).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not pass results between activities by itself, so the edit screen's
        // result intent is delivered to the profile screen here.
        shadowOf(info).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(waitUntil(() -> "擅长调理脾胃".equals(((Map<String, Object>) doctor.get("credential")).get("introduce"))));
        // The hospital seeded before loading must still be there, so saving the introduction does
        // not wipe other credential fields.
        assertEquals("城东医院", ((Map<String, Object>) doctor.get("credential")).get("hospital"));

        // in edit mode the avatar opens its dialog, then the picker; the picture is uploaded, shown and saved
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The right text switches the profile into edit mode, and the permissions granted just
        // before let the picker start without a prompt.
        info.mBinding.titleLayout.getRightTextView().performClick();
        tap(info, R.id.iv_avatar);
        // tv_bottom is the dialog option that opens the picture selector, as the check on the
        // started activity confirms.
        dialog(info).findViewById(R.id.tv_bottom).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // pickPhoto writes a 40x40 PNG to the cache file and returns it through the selector's
        // result callback, which starts the upload.
        pickPhoto(new File(app().getCacheDir(), "avatar.png"));
        assertTrue(waitUntil(() -> loaded(info.mBinding.ivAvatar)));
        // The last row of the uploads table is the avatar just uploaded, and its id is what the
        // save must store as figure_file_id.
        Object uploaded = server.store.table("uploads").get(server.store.table("uploads").size() - 1).get("id");
        // A second tap on the right text saves the profile with the new avatar.
        info.mBinding.titleLayout.getRightTextView().performClick();
        // Both sides are turned into strings, so the check does not depend on the numeric type
        // each side holds.
        assertTrue(waitUntil(() -> String.valueOf(uploaded).equals(String.valueOf(((Map<String, Object>) doctor.get("credential")).get("figure_file_id")))));
    }

    /** The picker could not compress the avatar: it hands back only its copy of the picture, which is uploaded and shown. */
    @Test
    @SuppressWarnings("unchecked")
    public void avatarWhoseCompressionFailedIsUploadedFromThePickersCopy() throws Exception {
        // Runs the same avatar flow, but the picked media carries only a sandbox path, so the
        // upload has to use that path.
        signIn();
        ((Map<String, Object>) doctor.get("credential")).put("hospital", "城东医院");
        loadDoctor();
        UserInfoActivity info = route("/user/UserInfoActivity");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.mBinding.titleLayout.getRightTextView().performClick();
        tap(info, R.id.iv_avatar);
        settle(1000); // the picker ignores an open within its double-tap time (600 ms of the clock)
        dialog(info).findViewById(R.id.tv_bottom).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Passing false leaves compressPath unset and sets only the sandbox path.
        pickPhoto(File.createTempFile("avatar", ".png"), false);
        // Passing means the upload found a readable file and the view left the wait_bg and
        // logo_main placeholders for a real bitmap.
        assertTrue(waitUntil(() -> loaded(info.mBinding.ivAvatar)));
    }

    /**
     * Re-certification from step two shows the practising-certificate sample dialog, and
     * submitting leaves the credential pending review on step three.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void recertificationShowsTheSamplesAndIsLeftForReview() throws Exception {
        signIn();
        Map<String, Object> credential = (Map<String, Object>) doctor.get("credential");
        // Two upload rows act as the doctor's existing certificates, so the re-certification
        // screen has pictures to load.
        credential.put("certificates", List.of(server.store.insert("uploads", map("type", "image", "size", 1, "url", "a.png")).get("id"),
                server.store.insert("uploads", map("type", "image", "size", 1, "url", "b.png")).get("id")));
        loadDoctor();
        // isReAuth puts the screen in re-certification, and the other extras carry the answers
        // from the previous step.
        CertifiedTwoActivityNew a = (CertifiedTwoActivityNew) launch(new Intent(app(), CertifiedTwoActivityNew.class).putExtra("isReAuth", true)
                .putExtra("name", "张医生").putExtra("sex", "1").putExtra("hospital", "城东医院").putExtra("professionalTitle", 3));
        // doctorImages is set once the existing certificates are loaded, and the test waits for it
        // before interacting.
        assertTrue(waitUntil(() -> a.doctorImages != null));
        tap(a, R.id.iv_certificate_detail);
        Dialog sample = dialog(a);
        assertEquals("医师执业证", ((TextView) sample.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) sample.findViewById(R.id.tv_content)).getText().toString().contains("执业证"));
        sample.dismiss();
        tap(a, R.id.tv_next);
        // The credential is read below without waiting, so the submission is expected to have
        // reached the store by the time step three is started.
        CertifiedThreeActivityNew done = (CertifiedThreeActivityNew) launch(nextStarted());
        assertEquals("主治医师", credential.get("professional_title"));
        // The expected status is "0", down from the "1" that freshDoctor seeds.
        assertEquals("0", credential.get("status"));
        assertEquals("医生认证", done.mBinding.titleLayout.getTitleTextView().getText().toString());
        assertEquals("资料已提交，审核中", done.mBinding.certifiedThreeTvState.getText().toString());
        // Leaving step three starts the main screen.
        tap(done, R.id.tv_to_main);
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Seeds a front picture with the identity name and number, and expects the identify action to
     * fill the ID field with that number.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void idCardNumberReadFromItsSavedPicture() throws Exception {
        signIn();
        Object front = server.store.insert("uploads", map("type", "image", "size", 1, "url", "front.png")).get("id");
        ((Map<String, Object>) doctor.get("credential")).putAll(map("identity_front_file_id", front, "identity_name", "张医生",
                "identity", "110101198001010011"));
        loadDoctor();
        // setup() takes the activity through create, start and resume, so the screen has loaded
        // before the tap.
        CertifiedIdentityActivity a = Robolectric.buildActivity(CertifiedIdentityActivity.class).setup().get();
        tap(a, R.id.tv_identify);
        assertTrue(waitUntil(() -> "110101198001010011".equals(((TextView) a.findViewById(R.id.et_idcard)).getText().toString())));
    }

    /**
     * With identity_status seeded as 2, resubmitting with only a typed number must keep the stored
     * front and back picture ids and set the status to 0.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void identityResubmittedWithThePicturesTheServerHolds() throws Exception {
        signIn();
        Object front = server.store.insert("uploads", map("type", "image", "size", 1, "url", "front.png")).get("id");
        Object back = server.store.insert("uploads", map("type", "image", "size", 1, "url", "back.png")).get("id");
        Map<String, Object> credential = (Map<String, Object>) doctor.get("credential");
        credential.putAll(map("identity_front_file_id", front, "identity_back_file_id", back, "identity_status", 2));
        loadDoctor();
        CertifiedIdentityActivity a = Robolectric.buildActivity(CertifiedIdentityActivity.class).setup().get();
        type(a, R.id.et_idcard, "110101198001010011");
        tap(a, R.id.tv_next);
        // Compared as Integer 0, so the store must hold a number here, unlike the string "0" used
        // for the credential's status.
        assertTrue(waitUntil(() -> Integer.valueOf(0).equals(credential.get("identity_status"))));
        assertEquals("110101198001010011", credential.get("identity"));
        // Compared as strings so the numeric type of the stored id does not matter.
        assertEquals(String.valueOf(front), String.valueOf(credential.get("identity_front_file_id")));
        assertEquals(String.valueOf(back), String.valueOf(credential.get("identity_back_file_id")));
    }

    /**
     * With no hospital or title seeded and nothing edited, the back button closes the profile
     * screen without asking anything.
     */
    @Test
    public void profileWithoutHospitalOrTitleLeftUneditedClosesAtOnce() throws Exception {
        signIn();
        loadDoctor();
        UserInfoActivity info = route("/user/UserInfoActivity");
        // performClick runs the listener synchronously, so isFinishing can be checked at once.
        seen(info.mBinding.titleLayout.getmLeftImageView()).performClick();
        assertTrue(info.isFinishing());
    }

    /**
     * Step one of certification shows its labels, picks a department, refuses to go on without an
     * avatar, and moves to step two once one is uploaded.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void certificationStepOnePassesWithADepartmentPickedAndTheAvatarRowTapped() throws Exception {
        signIn();
        doctor.put("register_invite_mobile_status", 1);
        ((Map<String, Object>) doctor.get("credential")).putAll(map("hospital", "城东医院", "professional_title", "主治医师"));
        loadDoctor();
        // Opened through ARouter as the app does, so isReAuth reaches the screen as an extra.
        CertifiedOneActivityNew a = open(ARouter.getInstance().build("/user/CertifiedOneActivityNew").withBoolean("isReAuth", true));
        assertTrue(shows(a.findViewById(R.id.tv_hospital_label), "医院") && shows(a.findViewById(R.id.tv_job_title_label), "职称"));
        // departments is filled when the department list arrives, and the picker is tapped only
        // after that.
        assertTrue(waitUntil(() -> a.departments != null));
        tap(a, R.id.tv_department);
        assertTrue(a.departmentPicker.isShowing());
        // btnSubmit confirms the picker's current selection, whose text the next line checks.
        tap(a, R.id.btnSubmit);
        assertEquals("中医内科脾胃科", ((TextView) a.findViewById(R.id.tv_department)).getText().toString());
        tap(a, R.id.tv_next);
        // Without an avatar, the next step is refused with this toast.
        assertTrue(toastShows("请上传头像"));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a, R.id.rl_avatar);
        seen(dialog(a).findViewById(R.id.tv_bottom)).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        pickPhoto(File.createTempFile("avatar", ".png"));
        // The avatar's file id becomes non-zero only once the upload has answered, and tapping
        // next before that would hit the avatar check again.
        assertTrue(waitUntil(() -> a.avatar != null && a.avatar.getFile().getId() != 0));
        tap(a, R.id.tv_next);
        assertEquals(CertifiedTwoActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * identity_status 1 must read as approved on both certification rows and as passed on the
     * certificate screen.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void approvedCredentialsReadAsApproved() throws Exception {
        signIn();
        ((Map<String, Object>) doctor.get("credential")).put("identity_status", 1);
        loadDoctor();
        UserInfoActivity info = route("/user/UserInfoActivity");
        assertEquals("已认证", ((TextView) info.findViewById(R.id.tv_info1_state)).getText().toString());
        assertEquals("已认证", ((TextView) info.findViewById(R.id.tv_info2_state)).getText().toString());
        // rl_certified_info2 opens the certificate details screen.
        tap(info, R.id.rl_certified_info2);
        CertifiedCertificateInfoActivity certificate = (CertifiedCertificateInfoActivity) launch(nextStarted());
        assertEquals("已通过", ((TextView) certificate.findViewById(R.id.tv_state)).getText().toString());
    }

    /**
     * Uploads a picture through the app's own request so the store holds its bytes, then checks
     * the certificate thumbnail and the layout of the full-screen viewer.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void anUploadedCertificateShowsAndOpensInTheViewer() throws Exception {
        signIn();
        File png = new File(app().getCacheDir(), "certificate.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The base64 bytes become certificate.png, which the request below uploads.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        // A one-element array lets the lambda keep the result, because captured locals must be
        // effectively final.
        UploadBean[] uploaded = new UploadBean[1];
        // Errors are ignored, so a failed upload shows up as the assertion below failing once
        // waitUntil gives up.
        CommonRequest.getCommonInstance().uploadImage(png).subscribe(u -> uploaded[0] = u, e -> { });
        assertTrue(waitUntil(() -> uploaded[0] != null));
        ((Map<String, Object>) doctor.get("credential")).put("certificates",
                List.of(uploaded[0].getFile().getId()));
        loadDoctor();
        CertifiedCertificateInfoActivity info = route("/user/CertifiedCertificateInfoActivity");
        ImageView thumbnail = info.findViewById(R.id.img_1);
        assertTrue(waitUntil(() -> loaded(thumbnail)));
        thumbnail.performClick();
        // Tapping the thumbnail starts the viewer, which is launched from the recorded intent.
        PhotoShowActivity viewer = (PhotoShowActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> loaded(viewer.mBinding.photoShowView)));
        View photo = seen(viewer.mBinding.photoShowView);
        // The photo must fill the space under the title bar, with its top at the bar's bottom and
        // its bottom at its parent's height.
        assertEquals(viewer.mBinding.titleLayout.getBottom(), photo.getTop());
        assertEquals(((View) photo.getParent()).getHeight(), photo.getBottom());
    }

    /** The view shows a picture that came, not a placeholder (of a failed load, or of no picture). */
    private static boolean loaded(ImageView v) {
        // getCreatedFromResId comes from Robolectric's drawable shadow, so a bitmap decoded from a
        // fetched file does not match either placeholder resource id.
        return v.getDrawable() instanceof BitmapDrawable && shadowOf(v.getDrawable()).getCreatedFromResId() != R.mipmap.wait_bg
                && shadowOf(v.getDrawable()).getCreatedFromResId() != R.mipmap.logo_main;
    }
}
