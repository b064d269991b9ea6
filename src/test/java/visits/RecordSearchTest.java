/*
 * Stores two online prescriptions for different patients, opens the records screen by route, opens
 * its search screen from the search bar and searches for one name. Only that patient's record may
 * come back.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.VisitsRecordActivity2170;
import com.cylefen.doctor.visits.activity.VisitsRecordSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Visit records searched by keyword from the records screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordSearchTest extends VisitsTestBase {
    @Before
    public void empty() {
        // With the table emptied, the two rows below are the only ones, so the single-result check
        // is exact.
        server.store.table("prescriptions").clear();
    }

    @Test
    public void keywordFindsTheMatchingRecord() throws Exception {
        prescription("archive_name", "张三", "is_order", 1, "visit_type", "online");
        prescription("archive_name", "李四", "is_order", 2, "visit_type", "online");
        VisitsRecordActivity2170 records = route("/visits/VisitsRecordActivity");
        click(records, R.id.ll_search);
        VisitsRecordSearchActivity a = (VisitsRecordSearchActivity) launch(nextStarted());
        ((EditText) a.findViewById(R.id.et_search)).setText("张三");
        click(a, R.id.tv_search);
        // Size 1 shows that the other patient was filtered out, not merely that a match arrived.
        assertTrue(waitUntil(() -> a.recordAdapter.getData().size() == 1));
        assertEquals("张三", a.recordAdapter.getData().get(0).getArchive_name());
    }
}
