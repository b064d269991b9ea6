package herbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.herbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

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
        return launch(nextStarted());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cart() {
        List<Map<String, Object>> carts = server.store.table("carts");
        return carts.isEmpty() ? List.of() : (List<Map<String, Object>>) carts.get(0).get("medicine_list");
    }

    @Test
    public void searchedHerbIsAddedToTheServersCart() throws Exception {
        insert("medicines", "id", 501, "base_id", 501, "name", "黄芪", "seed_type", 1, "price", "0.5", "main_unit", "g");
        insert("medicines", "id", 502, "base_id", 502, "name", "当归", "seed_type", 1, "price", "0.8", "main_unit", "g");
        Activity editor = openEditor();
        ((EditText) editor.findViewById(R.id.et_search)).setText("黄芪");
        RecyclerView found = editor.findViewById(R.id.rl_herbs_item);
        assertTrue(waitUntil(() -> row(found, "当归") == null && row(found, "黄芪") != null));
        clickRow(found, "黄芪");
        assertTrue(waitUntil(() -> cart().size() == 1));
        assertEquals(501, ((Number) cart().get(0).get("id")).intValue());
        assertTrue(waitUntil(() -> shows(editor.findViewById(R.id.rv_content), "黄芪")));
    }
}
