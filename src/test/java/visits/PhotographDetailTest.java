/*
 * Seeds two uploads, three medicines and a photographs row that refers to them by id, then opens
 * the detail screen on that row and waits for its detailBean. It checks the status, number and
 * names shown, that the layout root holds one title bar, which photo slots are visible, and which
 * herbs are flagged as needing a sign.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.PhotographDetailActivity;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

/** A photo prescription's detail: its status, number, patient and doctor, its two photos shown, and herbs that must not go together flagged to sign for. */
@RunWith(RobolectricTestRunner.class)
public class PhotographDetailTest extends VisitsTestBase {
    @Test
    public void photosShownAndIncompatibleHerbsFlagged() throws Exception {
        // Each upload's id is kept to build the photos list; the url is compared back later.
        Object a = server.store.insert("uploads", row("url", server.baseUrl() + "files/a.png")).get("id");
        Object b = server.store.insert("uploads", row("url", server.baseUrl() + "files/b.png")).get("id");
        Object gancao = server.store.insert("medicines", row("name", "甘草")).get("id");
        Object gansui = server.store.insert("medicines", row("name", "甘遂")).get("id");
        Object huangqi = server.store.insert("medicines", row("name", "黄芪")).get("id");
        // photo_create keeps the file ids it was given
        Map<String, Object> ph = server.store.insert("photographs", row("no", "P7", "user_name", "张三", "status", 1,
                "status_name", "待确认", "photos", List.of(a, b), "prescription_items", row("detail", List.of(
                        row("id", gancao, "name", "甘草"), row("id", gansui, "name", "甘遂"), row("id", huangqi, "name", "黄芪")))));
        PhotographDetailActivity detail = (PhotographDetailActivity) launch(new Intent(app(), PhotographDetailActivity.class)
                .putExtra("id", ((Number) ph.get("id")).intValue()));
        // detailBean being set marks the load; the text checks after it still wait for binding.
        assertTrue(waitUntil(() -> detail.detailBean != null));
        View page = detail.getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(page, "待确认") && shows(page, "P7") && shows(page, "张三") && shows(page, "张医生")));
        // one title bar, the screen's own
        ViewGroup screen = (ViewGroup) detail.mBinding.getRoot();
        // Counts only direct children of the binding root, which must hold exactly one
        // TitleLayout.
        assertEquals(1, IntStream.range(0, screen.getChildCount()).filter(i -> screen.getChildAt(i) instanceof TitleLayout).count());
        assertTrue(shows(detail.mBinding.titleLayout, "照方详情"));
        // The second photo id resolves to b.png's url, keeping the order given.
        assertEquals(server.baseUrl() + "files/b.png", detail.detailBean.getPhotos().get(1).getUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_photo2).getVisibility());
        // With two photos, slot 2 shows and slot 3 stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_photo3).getVisibility());
        // 甘草 and 甘遂 are one of the 十八反 pairs
        assertTrue(waitUntil(() -> detail.recipeAdapter.getData().size() == 3 && detail.recipeAdapter.getData().get(0).isMustSign()));
        List<EditRecordBean.RecipeBean> herbs = detail.recipeAdapter.getData();
        // 甘遂 is flagged as the other half of the pair.
        assertTrue(herbs.get(1).isMustSign());
        // 黄芪 is in no pair here and stays unflagged.
        assertFalse(herbs.get(2).isMustSign());
    }
}
