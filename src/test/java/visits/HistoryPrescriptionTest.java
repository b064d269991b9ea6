/*
 * Lists stored prescriptions on the history screen, whose prescriptions table is emptied before
 * each test and filled through the prescription helper. The search test narrows the list by
 * patient name. The reuse test ties two prescriptions to an open pharmacy and a paused one, then
 * taps each row. It expects a refusal dialog for the paused one, and a finished screen with
 * RESULT_OK for the open one.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.HistoryPrescriptionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Earlier prescriptions to reuse: the stored ones listed, narrowed by the search box, one taken while its pharmacy makes it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPrescriptionTest extends VisitsTestBase {
    @Before
    public void empty() {
        // Rows left from other tests would throw off the expected counts of 2 and 1.
        server.store.table("prescriptions").clear();
    }

    @Test
    public void storedPrescriptionsAreListedAndSearched() throws Exception {
        prescription("archive_name", "张三", "diagnosis", "感冒");
        prescription("archive_name", "李四", "diagnosis", "咳嗽");
        HistoryPrescriptionListActivity a = (HistoryPrescriptionListActivity)
                launch(new Intent(app(), HistoryPrescriptionListActivity.class));
        assertTrue(waitUntil(() -> a.adapter.getData().size() == 2));
        ((EditText) a.findViewById(R.id.et_search)).setText("李四");
        click(a, R.id.tv_search);
        // Searching for 李四 leaves only the matching row.
        assertTrue(waitUntil(() -> a.adapter.getData().size() == 1));
        assertEquals("李四", a.adapter.getData().get(0).getArchive_name());
    }

    @Test
    public void aPrescriptionIsReusedWhileItsPharmacyTakesOrders() throws Exception {
        // Only the two warehouses seeded here exist for the prescriptions to point at.
        server.store.table("warehouses").clear();
        server.store.insert("warehouses", row("id", 5, "warehouse_name", "城东药房", "seed_type", 1, "is_open", 1));
        // is_open 0 marks this pharmacy as paused, and is_open_str is the message the screen then
        // shows.
        server.store.insert("warehouses", row("id", 6, "warehouse_name", "城西药房", "seed_type", 1, "is_open", 0,
                "is_open_str", "城西药房暂停接单"));
        List<Object> herbs = List.of(row("id", 501, "name", "黄芪", "weight", "10"));
        prescription("archive_name", "张三", "visit_type", "phone", "prescriptions_seed_type", 1, "warehouse_id", 5, "recipe", herbs);
        prescription("archive_name", "李四", "visit_type", "phone", "prescriptions_seed_type", 1, "warehouse_id", 6, "recipe", herbs);
        HistoryPrescriptionListActivity a = (HistoryPrescriptionListActivity)
                launch(new Intent(app(), HistoryPrescriptionListActivity.class));
        assertTrue(waitUntil(() -> a.adapter.getData().size() == 2));
        RecyclerView rows = a.findViewById(R.id.rv_content);
        rows.scrollToPosition(1);
        assertTrue(waitUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        // Row 1 is expected to be the prescription on warehouse 6, as the dialog text checked
        // below bears out.
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        // A one-element array, since the lambda can only capture effectively final locals yet must
        // hand the found dialog out.
        DialogFragment[] shown = new DialogFragment[1];
        // Both the fragment and its dialog must exist before the message can be read.
        assertTrue(waitUntil(() -> (shown[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")) != null
                && shown[0].getDialog() != null));
        DialogFragment refused = shown[0];
        assertEquals("城西药房暂停接单", ((TextView) refused.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // Dismissed before the open pharmacy's row is tapped.
        refused.dismiss();
        rows.scrollToPosition(0);
        assertTrue(waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(waitUntil(a::isFinishing));
        // RESULT_OK shows the prescription on the open pharmacy was taken.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
