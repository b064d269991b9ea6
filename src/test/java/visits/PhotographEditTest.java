package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PhotographEditActivity;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
