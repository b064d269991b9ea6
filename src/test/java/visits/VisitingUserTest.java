/*
 * Exercises the add and view screens for a visiting user's archive against the test server's
 * archives table, which is cleared before each test. Creating fills name, sex and age and submits,
 * expecting exactly one stored row. Submitting with no name gives the must-not-be-empty toast and
 * stores nothing. An archive passed as a parcelable fills the view screen. An archive with one
 * photo, once that photo is removed, makes back press show the edit dialog instead of finishing.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.AddVisitingUserActivity;
import com.cylefen.doctor.visits.activity.VisitingUserActivity;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A visiting user's archive: created on the server, refused without a name, shown read-only, its edits not dropped on leaving. */
@RunWith(RobolectricTestRunner.class)
public class VisitingUserTest extends VisitsTestBase {
    @Before
    public void empty() {
        server.store.table("archives").clear();
    }

    @Test
    public void newArchiveIsStored() throws Exception {
        AddVisitingUserActivity a = route("/visits/AddVisitingUserActivity", "user_id", 7);
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        // Sex and age are set on the activity directly rather than through its controls, and the
        // age label is filled by hand to match the age field.
        a.setSex(1);
        a.age = 30;
        ((TextView) a.findViewById(R.id.tv_age)).setText("30岁");
        click(a, R.id.tv_submit);
        assertTrue(waitUntil(a::isFinishing));
        List<Map<String, Object>> rows = server.store.table("archives");
        // Exactly one row is required; the table was cleared in empty(), so a second stored row
        // would show up here as a size of two.
        assertEquals(1, rows.size());
        assertEquals("王五", rows.get(0).get("name"));
        assertEquals(1, rows.get(0).get("sex"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        AddVisitingUserActivity a = route("/visits/AddVisitingUserActivity", "user_id", 7);
        click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.str_patient_name_cannot_empty_tips), toast());
        // An empty table shows that the refusal happens before any archive row is stored.
        assertTrue(server.store.table("archives").isEmpty());
    }

    @Test
    public void archiveIsShown() throws Exception {
        ArchiveBean archive = new ArchiveBean();
        archive.setName("赵六");
        archive.setSex(1);
        // ARouter is called directly here because route only adds int extras, while this screen
        // needs the archive as the parcelable dataBean.
        ARouter.getInstance().build("/visits/VisitingUserActivity").withParcelable("dataBean", archive).navigation(app());
        VisitingUserActivity a = (VisitingUserActivity) launch(nextStarted());
        assertEquals("赵六", ((TextView) a.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void removingEveryPhotoAsksToSaveBeforeLeaving() throws Exception {
        ArchiveBean archive = new ArchiveBean();
        archive.setId(3);
        archive.setName("赵六");
        archive.setSex(1);
        archive.setAge(30);
        archive.setAllergy("");
        archive.setDisease("");
        // The single file bean (id 9) points at the test server; it is copied into an ArrayList
        // because List.of gives a list that cannot be changed.
        archive.img_array = new ArrayList<>(List.of(new UploadBean.FileBean(9, "image", 1, server.baseUrl() + "files/a.png")));
        ARouter.getInstance().build("/visits/AddVisitingUserActivity").withParcelable("dataBean", archive).navigation(app());
        AddVisitingUserActivity a = (AddVisitingUserActivity) launch(nextStarted());
        // Tapping the first photo opens a confirm dialog; its sure button does the removal, which
        // empties photoList.
        click(a, R.id.iv_photo_c1);
        CommonDialog remove = shown(a.getSupportFragmentManager(), CommonDialog.class);
        remove.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> a.photoList.isEmpty()));
        a.onBackPressed();
        // the removal is a change: the screen asks whether to save it instead of closing
        assertTrue(waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("editDialog") != null));
        assertFalse(a.isFinishing());
    }
}
