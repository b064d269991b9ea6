package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.HistoryPrescriptionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Earlier prescriptions to reuse: the stored ones listed, narrowed by the search box. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPrescriptionTest extends VisitsTestBase {
    @Before
    public void empty() {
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
        assertTrue(waitUntil(() -> a.adapter.getData().size() == 1));
        assertEquals("李四", a.adapter.getData().get(0).getArchive_name());
    }
}
