/*
 * Lists prescriptions on the visit record screen. The table is cleared, then two rows are inserted
 * with is_order 1 and 2. The first tab's fragment must hold both. The second tab's fragment, once
 * selected, must hold only the is_order 1 row.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.cylefen.doctor.visits.activity.VisitsRecordActivity2170;
import com.cylefen.doctor.visits.fragment.VisitsRecordFragment2170;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Visit records: the stored prescriptions listed by tab. */
@RunWith(RobolectricTestRunner.class)
public class VisitsRecordTest extends VisitsTestBase {
    @Before
    public void empty() {
        server.store.table("prescriptions").clear();
    }

    @Test
    public void recordsListStoredPrescriptionsByTab() throws Exception {
        prescription("archive_name", "张三", "is_order", 1, "visit_type", "online");
        prescription("archive_name", "李四", "is_order", 2, "visit_type", "online");
        VisitsRecordActivity2170 a = route("/visits/VisitsRecordActivity");
        VisitsRecordFragment2170 all = (VisitsRecordFragment2170) a.fragments.get(0);
        VisitsRecordFragment2170 unpaid = (VisitsRecordFragment2170) a.fragments.get(1);
        assertTrue(waitUntil(() -> all.adapter.getData().size() == 2));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(waitUntil(() -> unpaid.adapter.getData().size() > 0));
        // The wait above stops at the first non-empty result. Settling before the exact count
        // means a row that arrived later would still fail the size check.
        settle(500);
        assertEquals(1, unpaid.adapter.getData().size());
        assertEquals("张三", unpaid.adapter.getData().get(0).getArchive_name());
    }
}
