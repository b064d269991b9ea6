package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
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
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(waitUntil(() -> unpaid.adapter.getData().size() == 1));
        assertEquals("张三", unpaid.adapter.getData().get(0).getArchive_name());
    }
}
