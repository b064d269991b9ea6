package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PhotographEditActivity;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Editing a photo prescription: opened as its detail opens it, the form edits that prescription type. */
@RunWith(RobolectricTestRunner.class)
public class PhotographEditTest extends VisitsTestBase {
    @Test
    public void editFormOpensForThePhotograph() throws Exception {
        PhotographEditActivity a = route("/visits/PhotographEditActivity", "user_id", 7, "from", 7, "address_id", -1, "type", 1);
        MedicationFragmentNew<?, ?> form = a.fragment;
        assertTrue(waitUntil(() -> form.binding != null));
        assertEquals("1", form.type);
        assertEquals(a.getString(R.string.str_edit_prescription),
                form.binding.titleLayout.mTitleTextView.getText().toString());
    }

    /**
     * A killed process comes back: the form Android makes again from the saved state (kept in a parcel) holds the
     * patient, the address and the record it was opened with (the screen then puts the form it builds in its place).
     */
    @Test
    public void formComesBackForThePatientAfterTheProcessIsKilled() throws Exception {
        EditRecordBean record = new EditRecordBean();
        record.setDiagnosis("感冒");
        PhotographEditActivity a = (PhotographEditActivity) launch(new Intent(app(), PhotographEditActivity.class)
                .putExtra("user_id", 7).putExtra("from", 7).putExtra("address_id", 3).putExtra("type", 1)
                .putExtra("editRecordBean", record));
        MedicationFragmentNew<?, ?> form = a.fragment;
        assertTrue(waitUntil(() -> form.binding != null && form.viewModel.getPrescriptionConfigLiveData().getValue() != null));
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle state = parcel.readBundle(PhotographEditTest.class.getClassLoader());
        parcel.recycle();
        PhotographEditActivity back = Robolectric.buildActivity(PhotographEditActivity.class, a.getIntent()).create(state).get();
        MedicationFragmentNew<?, ?> restored = (MedicationFragmentNew<?, ?>) back.getSupportFragmentManager()
                .findFragmentByTag(MedicationFragmentNew.class.getSimpleName());
        assertEquals(7, restored.userId);
        assertEquals(7, restored.from);
        assertEquals(3, restored.editOtherBean.getAddress_id());
        assertEquals("感冒", restored.editRecord.getDiagnosis());
    }
}
