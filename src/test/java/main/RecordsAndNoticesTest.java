/*
 * Builds several record and notice screens directly and checks each against the stub server's
 * store. The record tests show a record and delete it, and write one with an uploaded photo and
 * reopen it. The notice tests send an announcement or have an empty one refused, then read and
 * rewrite the proclamation. The rest list a shared record's comments and send a mass message whose
 * picked patients come back through a replayed activity result. Most tests clear their table
 * first, so size checks count only what the screen writes. Several also wait for isFinishing,
 * because those screens close themselves after the server answers.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.AnnounceSendActivity;
import com.cylefen.doctor.main.activity.AnnouncementMassActivity;
import com.cylefen.doctor.main.activity.MassSendActivity;
import com.cylefen.doctor.main.activity.MedicalDetailsActivity;
import com.cylefen.doctor.main.activity.MedicalWriteActivity;
import com.cylefen.doctor.main.activity.RecordsDetailsNAcitivit;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.UploadBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Self-written medical records, a shared record's comments, publishing an announcement, the proclamation, mass messages. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndNoticesTest extends MainTestBase {
    @Test
    public void storedRecordIsShownAndDeletedAtTheServer() {
        server.store.table("medical_records").clear();
        // With revisit_type 1 the screen is expected to show "复诊"; the wait on that text proves
        // the record loaded before delete is pressed.
        Object id = server.store.insert("medical_records", map("time", "2026-12-01", "revisit_type", 1, "complaint", "咳嗽三天")).get("id");
        Intent intent = new Intent(app(), MedicalDetailsActivity.class).putExtra("blid", ((Number) id).intValue());
        MedicalDetailsActivity a = Robolectric.buildActivity(MedicalDetailsActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> "复诊".equals(((TextView) a.findViewById(R.id.tv_fuz)).getText().toString())));
        click(a.findViewById(R.id.tv_del));
        // Delete asks first through the fragment tagged deleteDialog, and only its confirm button
        // goes on to the server.
        click(dialog(a, "deleteDialog").getDialog().findViewById(R.id.tv_sure));
        // Both conditions must hold together: the row gone from the store and the screen closing
        // after the answer.
        assertTrue(waitUntil(() -> server.store.table("medical_records").isEmpty() && a.isFinishing()));
    }

    @Test
    public void writtenRecordWithAPhotoIsShownWithIt() throws Exception {
        server.store.table("medical_records").clear();
        // The upload row is stored first, so the id handed to the screen names a real upload that
        // the details screen can show with its url.
        int photo = ((Number) server.store.insert("uploads", map("type", "image", "url", "/upload/tongue.jpg")).get("id")).intValue();
        // The archive's id of 3 matches the archive_id extra passed alongside it.
        ArchiveBean archive = GsonUtils.fromJson("{\"id\":3,\"name\":\"王五\",\"sex\":1,\"age\":30}", ArchiveBean.class);
        MedicalWriteActivity w = Robolectric.buildActivity(MedicalWriteActivity.class, new Intent(app(), MedicalWriteActivity.class)
                .putExtra("archive_id", 3).putExtra("archiveBean", (Parcelable) archive)).setup().get();
        // the photo picked and uploaded, as common/file/upload answers it
        w.mViewModel.getUploadResult().setValue(new UploadBean(GsonUtils.fromJson("{\"id\":" + photo + ",\"url\":\"/upload/tongue.jpg\"}", UploadBean.FileBean.class)));
        ((EditText) w.findViewById(R.id.et_diagnosis)).setText("风寒感冒");
        // Only the diagnosis is typed, so the submit must accept a record carrying just that field
        // plus the photo.
        click(w.findViewById(R.id.tv_submit));
        assertTrue(waitUntil(() -> server.store.table("medical_records").size() == 1 && w.isFinishing()));
        // The new record's id comes from the store, not from the writing screen, and a fresh
        // details screen is opened with it.
        int id = ((Number) server.store.table("medical_records").get(0).get("id")).intValue();
        MedicalDetailsActivity a = Robolectric.buildActivity(MedicalDetailsActivity.class,
                new Intent(app(), MedicalDetailsActivity.class).putExtra("blid", id)).setup().get();
        // One image here means the photo's upload id was saved with the record and resolved back
        // to its url.
        assertTrue(waitUntil(() -> a.imageAdapter.getData().size() == 1));
        assertEquals("/upload/tongue.jpg", a.imageAdapter.getItem(0).getUrl());
    }

    @Test
    public void publishedAnnouncementIsStored() {
        server.store.table("doctor_notices").clear();
        AnnounceSendActivity a = Robolectric.buildActivity(AnnounceSendActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText("本周六休诊");
        // Sending is expected to store the row and then close the screen.
        click(a.findViewById(R.id.tv_send));
        assertTrue(waitUntil(() -> server.store.table("doctor_notices").size() == 1 && a.isFinishing()));
        assertEquals("本周六休诊", server.store.table("doctor_notices").get(0).get("content"));
    }

    @Test
    public void emptyAnnouncementIsRefused() {
        server.store.table("doctor_notices").clear();
        AnnounceSendActivity a = Robolectric.buildActivity(AnnounceSendActivity.class).setup().get();
        // Nothing is typed, so the content is empty.
        click(a.findViewById(R.id.tv_send));
        assertTrue(toastShows(a.getString(R.string.str_pulish_content_not_empty)));
        // The store stays empty, so the refusal happens before any request is sent.
        assertTrue(server.store.table("doctor_notices").isEmpty());
    }

    @Test
    public void proclamationIsShownAndSaved() {
        // The proclamation is a single stored value under a plain key, not a table row.
        server.store.put("proclamation", "门诊时间调整");
        AnnouncementMassActivity a = Robolectric.buildActivity(AnnouncementMassActivity.class).setup().get();
        EditText content = a.findViewById(R.id.et_content);
        // The field must first show the stored text; editing before that could be overwritten when
        // the load arrives.
        assertTrue(waitUntil(() -> "门诊时间调整".equals(content.getText().toString())));
        content.setText("春节放假通知");
        click(a.findViewById(R.id.tv_pulish));
        // The save is checked at the store first, then through the success toast.
        assertTrue(waitUntil(() -> "春节放假通知".equals(server.store.get("proclamation"))));
        assertTrue(toastShows(a.getString(R.string.str_release_announcement_succeed)));
    }

    @Test
    public void sharedRecordListsItsComments() {
        // Neither table is cleared here; the record's fresh id is what ties the single comment to
        // it.
        Object id = server.store.insert("medical_records", map("time", "2026-12-01", "diagnosis", "风寒感冒")).get("id");
        server.store.insert("records_comments", map("record_id", id, "content", "辨证清楚", "doctor_name", "李医生"));
        Intent intent = new Intent(app(), RecordsDetailsNAcitivit.class).putExtra("blid", ((Number) id).intValue());
        RecordsDetailsNAcitivit a = Robolectric.buildActivity(RecordsDetailsNAcitivit.class, intent).setup().get();
        assertTrue(waitUntil(() -> a.recordsAdapter.getData().size() == 1));
        // content is read as a field of the adapter's item.
        assertEquals("辨证清楚", a.recordsAdapter.getItem(0).content);
    }

    @Test
    public void massMessageToPickedPatientsIsStoredAndListedWithTheirNames() {
        server.store.table("circles").clear();
        MassSendActivity a = Robolectric.buildActivity(MassSendActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText("冬季养生提醒");
        // This starts the contact picker; its intent is taken back below as the request to answer.
        click(a.findViewById(R.id.tv_select));
        ArrayList<ContactBean.UserBean> picked = new ArrayList<>();
        for (String name : new String[]{"王五", "赵六"}) {
            // The patients are stored before the picker's answer is built, so the ids handed back
            // exist at the server.
            Object id = server.store.insert("patients", map("name", name)).get("id");
            picked.add(GsonUtils.fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}", ContactBean.UserBean.class));
        }
        // receiveResult delivers RESULT_OK for the picker's own intent, with the two patients
        // under "UserBeanList", as if the picker had returned them.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("UserBeanList", picked));
        click(a.findViewById(R.id.tv_send));
        assertTrue(waitUntil(() -> server.store.table("circles").size() == 1 && a.isFinishing()));
        // Recipients are stored as their ids joined by a comma, in the order they were picked.
        assertEquals(picked.get(0).getId() + "," + picked.get(1).getId(), server.store.table("circles").get(0).get("groups"));
        // the mass list names the patients it went to
        AnnouncementMassActivity list = Robolectric.buildActivity(AnnouncementMassActivity.class).setup().get();
        // The mass list sits on the second tab, at index 1, and selecting it makes
        // massListFragment load.
        list.mBinding.tabLayout.getTabAt(1).select();
        // The expected row puts the recipient count in brackets and lists the names comma-joined,
        // in the same order as the ids.
        assertTrue(waitUntil(() -> row(list.massListFragment.binding.rvContent, "发送患者(2)：王五,赵六") != null));
    }
}
