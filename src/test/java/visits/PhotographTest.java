/*
 * Drives the photo-prescription screens against the test server's in-memory store, whose
 * photographs table is emptied before each test. The create test grants camera and storage
 * permissions, opens the list by its route and starts the create screen from its new button. It
 * then feeds two generated PNGs through pickPhoto, which answers the picker's result listener
 * directly instead of running the picker. Next it checks that the uploads table grew by two,
 * submits, and opens the detail screen with the stored row's id. The draft test inserts a row,
 * deletes it through the list item's confirm dialog and waits for both the store and the adapter
 * to empty.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PhotographActivity;
import com.cylefen.doctor.visits.activity.PhotographCreateActivity;
import com.cylefen.doctor.visits.activity.PhotographDetailActivity;
import com.cylefen.doctor.visits.fragment.PhotographFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Photo prescriptions: one created with two photos and its detail showing them; the stored ones listed, a draft deleted. */
@RunWith(RobolectricTestRunner.class)
public class PhotographTest extends VisitsTestBase {
    @Before
    public void empty() {
        // With the table emptied, get(0) in the create test is the photograph it just submitted,
        // and the draft test's empty check depends on its own row being the only one.
        server.store.table("photographs").clear();
    }

    /** The photo the doctor picks in the picker (a library screen), handed back as it hands its choice back. */
    private static void pickPhoto(Activity create, int slot) throws Exception {
        // A real 40×30 PNG is written to a temp file, so the media's real path points at a
        // readable image.
        File photo = File.createTempFile("photo", ".png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        settle(700); // the picker takes no second open within 0.6 s
        tap(create.findViewById(slot));
        // Only the started intent's class is checked; the picker activity itself is never
        // launched.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        LocalMedia media = LocalMedia.generateLocalMedia(Uri.fromFile(photo).toString(), "image/png");
        media.setRealPath(photo.getPath());
        // The selector config's result listener gets a one-item list, as if the picker had
        // returned that photo for the slot just tapped.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    @Test
    public void photoPrescriptionIsCreatedWithTwoPhotos() throws Exception {
        server.store.put("seed_type_list", row("seed_type_list", List.of(row("seed_type", 1, "name", "饮片", "group_key", 1))));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotographActivity list = route("/visits/PhotographActivity");
        click(list, R.id.tv_new_p);
        PhotographCreateActivity create = (PhotographCreateActivity) launch(nextStarted());
        // The count is taken before picking, so the uploads + 2 check holds whatever the uploads
        // table already held.
        int uploads = server.store.table("uploads").size();
        pickPhoto(create, R.id.iv_photo_1);
        // Slot iv_photo_1 fills index 0 and iv_photo_2 fills index 1, which the detail's check on
        // the second photo's URL relies on.
        assertTrue(waitUntil(() -> create.uploadBeans.get(0) != null));
        pickPhoto(create, R.id.iv_photo_2);
        assertTrue(waitUntil(() -> create.uploadBeans.get(1) != null));
        assertEquals(uploads + 2, server.store.table("uploads").size());
        // Linked to a platform patient (the default) but none chosen: asked for one.
        click(create, R.id.tv_submit);
        // The first submit, with no patient chosen, only shows the toast; tapping
        // iv_platform_patient and submitting again finishes the screen.
        assertEquals(app().getString(R.string.str_choose_patient_tips), toast());
        click(create, R.id.iv_platform_patient);
        click(create, R.id.tv_submit);
        assertTrue(waitUntil(create::isFinishing));
        // The id comes back as a Number and is turned into an int for the detail intent's extra.
        Map<String, Object> stored = server.store.table("photographs").get(0);
        PhotographDetailActivity detail = (PhotographDetailActivity) launch(new Intent(app(), PhotographDetailActivity.class)
                .putExtra("id", ((Number) stored.get("id")).intValue()));
        assertTrue(waitUntil(() -> detail.detailBean != null));
        assertEquals(2, detail.detailBean.getPhotos().size());
        assertEquals(create.uploadBeans.get(1).getFile().getUrl(), detail.detailBean.getPhotos().get(1).getUrl());
        // The third photo row stays GONE because only two photos were given.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_photo3).getVisibility());
    }

    @Test
    public void draftIsListedAndDeleted() throws Exception {
        // The row is inserted before the route opens, so the list's first fetch returns it.
        server.store.insert("photographs", row("no", "P1", "name", "张三", "user_name", "张三", "type", "拍照抓方",
                "status", "0", "status_name", "待录入"));
        PhotographActivity a = route("/visits/PhotographActivity");
        PhotographFragment all = (PhotographFragment) a.fragments.get(0);
        // getViewByPosition returns null until row 0 is bound, so the wait covers both the
        // adapter's creation and the first row's binding.
        assertTrue(waitUntil(() -> all.adapter != null && all.adapter.getViewByPosition(0, R.id.tv_delete) != null));
        tap(all.adapter.getViewByPosition(0, R.id.tv_delete));
        // The delete tap shows this dialog in the fragment's child manager; its sure button is
        // clicked straight on the dialog's view.
        CommonDialog dialog = (CommonDialog) all.getChildFragmentManager().findFragmentByTag("orderInvalidDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // The store must lose the row first, then the list must reload without it.
        assertTrue(waitUntil(() -> server.store.table("photographs").isEmpty()));
        assertTrue(waitUntil(() -> all.adapter.getData().isEmpty()));
    }
}
