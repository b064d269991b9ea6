/*
 * Robolectric tests of the doctor's patient pages, each run after signing in and emptying the
 * archives table: the people under one patient account, adding and deleting groups, picking
 * ungrouped patients into a group, removing members, the group shown on a patient file, blocked
 * patients, free days, complaints and the contacts list's folded groups. Rows are seeded into
 * server.store, the screen is opened by route or intent, and the test drives it through taps,
 * dialogs and bindings before waiting for the store rows to change. The settings helper builds the
 * intent for a patient's settings screen from a stored patient row.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.activity.ComplaintPatientActivity;
import com.cylefen.doctor.main.activity.PatientFileActivity;
import com.cylefen.doctor.usermodule.activity.DoctorManageActivity;
import com.cylefen.doctor.usermodule.activity.DoctorManageAddActivity;
import com.cylefen.doctor.usermodule.activity.GroupChoiceActivity;
import com.cylefen.doctor.usermodule.activity.GroupManagerActivityNew;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.usermodule.activity.PatientInfoSetupActivity;
import com.cylefen.doctor.usermodule.activity.PatientSListActivity;
import com.cylefen.doctor.usermodule.activity.ShieldListActivity;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.cylefen.doctor.usermodule.bean.ShieldBean;
import com.cylefen.doctor.ui.my.MyContactsActivity;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

import server.UserApi;

/** Patients: a patient's people to prescribe for, patient groups. */
@RunWith(RobolectricTestRunner.class)
public class PatientsTest extends UserTestBase {
    @Before
    public void loggedIn() {
        signIn();
        // Archives are cleared so each test sees only the people it inserts.
        server.store.table("archives").clear();
    }

    @Test
    public void patientsPeopleListedAndSearchedFromPrescribing() throws Exception {
        // Two people belong to user 7 and one to user 8, so the list opened for user 7 shows 2 and
        // the search for 大明 narrows it to 王大明.
        server.store.insert("archives", map("user_id", "7", "name", "王小明", "sex", 1, "age", 30));
        server.store.insert("archives", map("user_id", "7", "name", "王大明", "sex", 2, "age", 60));
        server.store.insert("archives", map("user_id", "8", "name", "赵六", "sex", 1, "age", 40));
        PatientSListActivity a = open(ARouter.getInstance().build("/user/PatientSListActivity").withInt("user_id", 7));
        assertEquals(2, rows(a, R.id.rv_content, 2).size());
        EditText search = a.findViewById(R.id.et_invite);
        search.setText("大明");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<?> found = rows(a, R.id.rv_content, 1);
        assertEquals("王大明", ((ArchiveBean) found.get(0)).getName());
        tapInRow(a, R.id.rv_content, 0, 0);
        // Checked without waiting: picking a row finishes the list straight away.
        assertTrue(a.isFinishing());
    }

    @Test
    public void groupsAddedAndDeleted() throws Exception {
        GroupManagerActivityNew a = route("/user/GroupManagerActivity");
        // The title bar's right-hand text opens the name dialog for a new group.
        a.mBinding.titleLayout.getRightTextView().performClick();
        Dialog d = dialog(a);
        ((EditText) d.findViewById(R.id.et_value)).setText("高血压");
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.table(UserApi.GROUPS).size() == 1));
        assertEquals("高血压", server.store.table(UserApi.GROUPS).get(0).get("name"));
        rows(a, R.id.rv_content, 1);
        // iv_remove in the only row asks for confirmation in a dialog before the group is deleted
        // on the server.
        tapInRow(a, R.id.rv_content, 0, R.id.iv_remove);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.table(UserApi.GROUPS).isEmpty()));
    }

    @Test
    public void ungroupedPatientsPickedIntoAGroup() throws Exception {
        Object group = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "随访")).get("id");
        Object other = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "复诊")).get("id");
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "郑一"));
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "冯二"));
        Object grouped = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "卫三")).get("id");
        // 卫三 already sits in the other group, which leaves 郑一 and 冯二 as the ungrouped patients the
        // title counts as 2.
        server.store.insert(UserApi.GROUP_MEMBERS, map("group_id", String.valueOf(other), "user_id", grouped));
        DoctorManageAddActivity a = (DoctorManageAddActivity) launch(new Intent(app(), DoctorManageAddActivity.class).putExtra("group_id", String.valueOf(group)));
        // only the patients in no group are offered
        assertTrue(waitUntil(() -> "未分组患者（2）".equals(a.mBinding.title2.getText().toString())));
        assertEquals(2, rows(a, R.id.rv_content, 2).size());
        // saved with nobody picked: refused in words the doctor reads
        a.mBinding.titleLayout.getRightTextView().performClick();
        // Saving with nobody ticked is refused with this toast before any member is added.
        assertTrue(toastShows("缺少必要参数"));
        tapInRow(a, R.id.rv_content, 0, 0);
        // Rows 0 and 1 are ticked, choosing both ungrouped patients.
        tapInRow(a, R.id.rv_content, 1, 0);
        settle(1000); // a second tap on 完成 within the double-tap time is ignored
        a.mBinding.titleLayout.getRightTextView().performClick();
        assertTrue(waitUntil(a::isFinishing));
        // Members are matched by group_id through String.valueOf, so only the two rows for this
        // group count, not 卫三's row in the other group.
        assertEquals(2, server.store.find(UserApi.GROUP_MEMBERS, r -> String.valueOf(group).equals(String.valueOf(r.get("group_id")))).size());
    }

    @Test
    public void memberRemovedFromAGroup() throws Exception {
        Object group = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "随访")).get("id");
        for (String name : new String[]{"郑一", "冯二"}) {
            Object p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", name)).get("id");
            server.store.insert(UserApi.GROUP_MEMBERS, map("group_id", String.valueOf(group), "user_id", p));
        }
        DoctorManageActivity a = (DoctorManageActivity) launch(new Intent(app(), DoctorManageActivity.class)
                .putExtra("group_id", String.valueOf(group)).putExtra("group_name", "随访"));
        rows(a, R.id.rv_content, 2);
        // rl_img in the first row, 郑一's, asks to remove that member; after confirming, one member
        // row should remain.
        tapInRow(a, R.id.rv_content, 0, R.id.rl_img);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        // The wait watches the member table shrink from 2 rows to 1.
        assertTrue(waitUntil(() -> server.store.table(UserApi.GROUP_MEMBERS).size() == 1));
        assertEquals("冯二", ((NewPatientBean.DataBean) rows(a, R.id.rv_content, 1).get(0)).name);
    }

    @Test
    public void patientFileShowsItsGroupAndTheChoiceKeepsItChecked() throws Exception {
        loadDoctor();
        server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "随访"));
        // The patient is put in the second of two groups so the choice list's check must follow
        // the membership, not the first row.
        Object group = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "高血压")).get("id");
        Object p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "陈七")).get("id");
        server.store.insert(UserApi.GROUP_MEMBERS, map("group_id", String.valueOf(group), "user_id", p));
        PatientFileActivity file = (PatientFileActivity) launch(new Intent(app(), PatientFileActivity.class).putExtra("id", ((Number) p).intValue()));
        // The file shows the group name once the patient's details have loaded.
        assertTrue(waitUntil(() -> "高血压".equals(((TextView) file.findViewById(R.id.tv_grouping)).getText().toString())));
        tap(file, R.id.rl_grouping);
        GroupChoiceActivity choice = (GroupChoiceActivity) launch(nextStarted());
        List<?> groups = rows(choice, R.id.rv_content, 2);
        assertFalse(((GroupBean) groups.get(0)).isCheck());
        assertTrue(((GroupBean) groups.get(1)).isCheck());
    }

    @Test
    public void blockedPatientListedAndUnblocked() throws Exception {
        Map<String, Object> p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "钱七", "is_shield", 1));
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "孙八", "is_shield", 0));
        ShieldListActivity a = route("/user/ShieldListActivity");
        // Only 钱七, with is_shield 1, is listed; 孙八 with 0 is left out.
        assertEquals("钱七", ((ShieldBean.ListBean) rows(a, R.id.rv_content, 1).get(0)).getName());
        tapInRow(a, R.id.rv_content, 0, R.id.tv_cancel);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        // Integer.valueOf(0) is compared, so the stored flag must become the Integer 0, not
        // another numeric type.
        assertTrue(waitUntil(() -> Integer.valueOf(0).equals(p.get("is_shield"))));
        // After unblocking, the list reloads with no rows.
        assertEquals(0, rows(a, R.id.rv_content, 0).size());
    }

    @Test
    public void patientGivenFreeDaysAndBlockedFromTheirSettings() throws Exception {
        Map<String, Object> p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "周九", "is_shield", 0));
        SPUtils.getInstance().put("create_period", "1"); // as the home tab stores index_basics' home_customize
        PatientInfoSetupActivity a = settings(p);
        tap(a, R.id.con_free_day);
        Dialog free = dialog(a);
        ((EditText) free.findViewById(R.id.et_num)).setText("7");
        free.findViewById(R.id.tv_sure).performClick();
        // The 7 typed in the dialog must come back as the Integer period 7 on the patient row.
        assertTrue(waitUntil(() -> Integer.valueOf(7).equals(p.get("period"))));
        assertTrue(shows(a.findViewById(R.id.rl_shield), a.getString(R.string.user_label_shield_patient)));
        tap(a, R.id.iv_shield_patients);
        dialog(a).findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> Integer.valueOf(1).equals(p.get("is_shield"))));
        // Blocking from the settings returns to the main screen.
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void complaintFormOpenedFromSettingsNeedsAPhoto() throws Exception {
        Map<String, Object> p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "吴十"));
        // The complaint form is opened from the settings' complaint row.
        tap(settings(p), R.id.ilv_complaint);
        ComplaintPatientActivity a = (ComplaintPatientActivity) launch(nextStarted());
        // Four complaint reasons are offered; the second is picked and a text typed, but no photo
        // is added.
        assertEquals(4, rows(a, R.id.rv_content, 4).size());
        tapInRow(a, R.id.rv_content, 1, 0);
        type(a, R.id.et_content, "多次辱骂");
        tap(a, R.id.tv_submit);
        assertTrue(toastShows(a.getString(R.string.str_complaint_must_image)));
        // The refusal stays on the phone: no complaint row reaches the server.
        assertTrue(server.store.table(UserApi.COMPLAINTS).isEmpty());
    }

    @Test
    public void patientsOfALaterGroupAreDividedUpToItsLastOne() throws Exception {
        Object group = server.store.insert(UserApi.GROUPS, map("doctor_id", doctor.get("id"), "name", "随访")).get("id");
        Object p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "郑一")).get("id");
        // Only 郑一 is grouped, so 冯二 and 卫三 fall under 未分组.
        server.store.insert(UserApi.GROUP_MEMBERS, map("group_id", String.valueOf(group), "user_id", p));
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "冯二"));
        server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "卫三"));
        MyContactsActivity a = route("/app/MyContactsActivity");
        RecyclerView list = a.contactsFragment.binding.sectionLayout.getRecyclerView();
        // 随访 open with 郑一, then 未分组 folded; opened by its header
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        clickRow(list, "未分组");
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 5));
        assertEquals(View.VISIBLE, row(list, "冯二").findViewById(R.id.view_line).getVisibility());
        // The divider line shows under each member except the group's last: 冯二 has it, 卫三, the
        // last, does not.
        assertEquals(View.GONE, row(list, "卫三").findViewById(R.id.view_line).getVisibility());
    }

    @Test
    public void complaintPhotoStaysInTheSlotItWasPickedForWhenAnotherSlotIsTapped() throws Exception {
        Map<String, Object> p = server.store.insert(UserApi.PATIENTS, map("doctor_id", doctor.get("id"), "name", "吴十"));
        tap(settings(p), R.id.ilv_complaint);
        ComplaintPatientActivity a = (ComplaintPatientActivity) launch(nextStarted());
        // Camera and storage permissions are granted before the tap so the picker can open.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settle(1000); // the picker ignores an open within its double-tap time (600 ms of the clock)
        tap(a, R.id.iv_photo_1);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The temp png is handed back as the photo chosen for the first slot.
        pickPhoto(File.createTempFile("complaint", ".png"));
        // the second slot is tapped while the first photo is still uploading, and no photo is picked for it
        a.findViewById(R.id.iv_photo_2).performClick();
        // Waits for either slot to fill, then requires it to be slot 0 with slot 1 still null, so
        // the upload result must go to the slot it was picked for, not the one tapped last.
        assertTrue(waitUntil(() -> a.uploadedImages.get(0) != null || a.uploadedImages.get(1) != null));
        assertTrue(a.uploadedImages.get(0) != null);
        assertEquals(null, a.uploadedImages.get(1));
    }

    /** A patient's settings, opened as their file opens them. */
    private static PatientInfoSetupActivity settings(Map<String, Object> p) throws ClassNotFoundException {
        // Only the id and name are filled in the bean; the id also travels separately as an int
        // extra.
        ContactBean.UserBean user = new ContactBean.UserBean();
        user.setId(((Number) p.get("id")).intValue());
        user.setName((String) p.get("name"));
        // The cast to Parcelable selects the putExtra overload that stores the bean as a
        // Parcelable.
        return (PatientInfoSetupActivity) launch(new Intent(app(), PatientInfoSetupActivity.class)
                .putExtra("id", user.getId()).putExtra("info", (Parcelable) user));
    }
}
