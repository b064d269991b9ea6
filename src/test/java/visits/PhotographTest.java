package visits;

import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PhotographActivity;
import com.cylefen.doctor.visits.fragment.PhotographFragment;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Photo prescriptions: the stored ones listed, a draft deleted. */
@RunWith(RobolectricTestRunner.class)
public class PhotographTest extends VisitsTestBase {
    @Before
    public void empty() {
        server.store.table("photographs").clear();
    }

    @Test
    public void draftIsListedAndDeleted() throws Exception {
        server.store.insert("photographs", row("no", "P1", "name", "张三", "user_name", "张三", "type", "拍照抓方",
                "status", "0", "status_name", "待录入"));
        PhotographActivity a = route("/visits/PhotographActivity");
        PhotographFragment all = (PhotographFragment) a.fragments.get(0);
        assertTrue(waitUntil(() -> all.adapter != null && all.adapter.getViewByPosition(0, R.id.tv_delete) != null));
        tap(all.adapter.getViewByPosition(0, R.id.tv_delete));
        CommonDialog dialog = (CommonDialog) all.getChildFragmentManager().findFragmentByTag("orderInvalidDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.table("photographs").isEmpty()));
        assertTrue(waitUntil(() -> all.adapter.getData().isEmpty()));
    }
}
