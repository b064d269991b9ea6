package herbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.activity.EditHerbsActivityNew;
import com.cylefen.doctor.herbs.activity.SelectionFillActivtity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Editing the herb list of a prescription, opened as MedicationFragmentNew opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditHerbsTest extends HerbsTestBase {
    static Activity openEditor() throws Exception {
        ARouter.getInstance().build("/herbs/EditHerbsActivity")
                .withString("technologyTypeItem", "{\"seed_type\":1,\"type\":1,\"group_key\":1,\"type_name\":\"饮片\"}")
                .withString("warehouseBean", "{\"id\":5,\"warehouse_name\":\"城东药房\",\"seed_type\":1}")
                .withInt("user_id", 7)
                .withInt("sTypefrom", 1)
                .navigation();
        return start(nextStarted());
    }

    @Test
    public void searchInTheEditorFindsTheHerb() throws Exception {
        insert("medicines", "id", 501, "base_id", 501, "name", "黄芪", "seed_type", 1, "price", "0.5", "main_unit", "g");
        insert("medicines", "id", 502, "base_id", 502, "name", "当归", "seed_type", 1, "price", "0.8", "main_unit", "g");
        Activity editor = openEditor();
        ((EditText) editor.findViewById(R.id.et_search)).setText("黄芪");
        RecyclerView found = editor.findViewById(R.id.rl_herbs_item);
        assertTrue(waitUntil(() -> row(found, "当归") == null && row(found, "黄芪") != null));
    }

    /** The dose forms and pharmacies the server offers for the pharmacy choice. */
    static void pharmacies(int secondOpen) {
        server.store.put("seed_type_list", row("seed_type_list", List.of(
                row("seed_type", 1, "name", "饮片", "group_key", 1), row("seed_type", 2, "name", "颗粒", "group_key", 2))));
        insert("warehouses", "id", 5, "warehouse_name", "城东药房", "seed_type", 1, "is_open", 1);
        insert("warehouses", "id", 6, "warehouse_name", "城西药房", "seed_type", 1, "is_open", secondOpen,
                "is_open_str", "城西药房暂停接单");
    }

    static SelectionFillActivtity choosePharmacy(Activity editor) throws Exception {
        editor.findViewById(R.id.tv_title).performClick();
        SelectionFillActivtity choice = (SelectionFillActivtity) start(nextStarted());
        clickRow(choice.findViewById(R.id.rv_right), "城西药房");
        return choice;
    }

    @Test
    public void chosenPharmacyIsTheEditorsPharmacy() throws Exception {
        pharmacies(1);
        EditHerbsActivityNew editor = (EditHerbsActivityNew) openEditor();
        SelectionFillActivtity choice = choosePharmacy(editor);
        assertTrue(choice.isFinishing());
        assertEquals(6, editor.warehouseBean.id);
    }

    @Test
    public void closedPharmacyIsExplainedAndNotTaken() throws Exception {
        pharmacies(0);
        EditHerbsActivityNew editor = (EditHerbsActivityNew) openEditor();
        SelectionFillActivtity choice = choosePharmacy(editor);
        assertTrue(shows(dialog(choice), "城西药房暂停接单"));
        assertFalse(choice.isFinishing());
        assertEquals(5, editor.warehouseBean.id);
    }
}
