package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PhotographDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A photo prescription's detail: the stored one loaded, its photos shown. */
@RunWith(RobolectricTestRunner.class)
public class PhotographDetailTest extends VisitsTestBase {
    @Test
    public void storedPhotographIsShown() throws Exception {
        Map<String, Object> ph = server.store.insert("photographs", row("no", "P7", "user_name", "张三", "status", 1,
                "status_name", "待确认", "prescription_items", row("detail", List.of()),
                "photos", List.of(row("id", 1, "url", "files/a.png"))));
        PhotographDetailActivity a = (PhotographDetailActivity) launch(new Intent(app(), PhotographDetailActivity.class)
                .putExtra("id", ((Number) ph.get("id")).intValue()));
        assertTrue(waitUntil(() -> a.detailBean != null));
        assertEquals("张三", a.detailBean.getUser_name());
        assertEquals(View.GONE, a.findViewById(R.id.rl_photo2).getVisibility());
    }
}
