/*
 * Opens the recipe editor through its ARouter route, with the recipe serialized to JSON in the
 * editRecordBean string extra and from set to 5, and launches the intent that navigation started.
 * It waits for the editor fragment's binding, then checks that the name, effect and treatment
 * fields show the recipe's values.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.cylefen.doctor.visits.prescription.PrescriptionEditorActivityNew;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing an own recipe, opened as the recipe detail's edit button opens it. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionEditorTest extends VisitsTestBase {
    @Test
    public void ownRecipeOpensWithItsNameEffectAndTreatment() throws Exception {
        EditRecordBean recipe = new EditRecordBean();
        recipe.setPrescriptionName("桂枝汤");
        recipe.setEffect("解肌发表");
        recipe.setTreatment("调和营卫");
        ARouter.getInstance().build("/visits/PrescriptionEditorActivityNew").withString("editRecordBean", GsonUtils.toJson(recipe))
                .withInt("from", 5).navigation(app());
        PrescriptionEditorActivityNew a = (PrescriptionEditorActivityNew) launch(nextStarted());
        assertTrue(waitUntil(() -> a.editorFragment.binding != null));
        FragmentMedicationBinding view = a.editorFragment.binding;
        // Only the name is awaited; once it shows, effect and treatment are read without waiting.
        assertTrue(waitUntil(() -> "桂枝汤".equals(view.etRecipeName.getText().toString())));
        assertEquals("解肌发表", view.etEffect.getText().toString());
        assertEquals("调和营卫", view.etTreatment.getText().toString());
    }
}
