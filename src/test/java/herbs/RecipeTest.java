/*
 * Tests for the recipe-template screens, run in Robolectric against the in-process test server.
 * Each test seeds recipes, and sometimes prescriptions, into the server's store through recipe()
 * and insert(). It then opens a screen by route or by intent and drives the screen's views. It
 * checks three kinds of outcome: the rows shown, the intent the screen starts or hands back as its
 * result, and the store's contents after a request. HerbsTestBase clears the tables before each
 * test, so the only rows present are those the test inserts.
 */
package herbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.activity.RecipeDetailActivity;
import com.cylefen.doctor.herbs.activity.RecipeManageActivity;
import com.cylefen.doctor.herbs.activity.RecipeSearchActivity;
import com.cylefen.doctor.herbs.activity.RecipeSecretActivity;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.cylefen.doctor.herbs.activity.ShareMySecretRecipeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Recipe templates: the secret tab lists what the doctor saved, its detail shows and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class RecipeTest extends HerbsTestBase {
    /** A stored recipe of two herbs, as the prescription editor's api/save_recipe keeps it. */
    static int recipe(String name, String type, int isShare) {
        // Each item references a freshly inserted medicine by its store id and gives its own
        // weight, so every call adds two new medicine rows. The "共2味药材" count checked later comes
        // from these two items.
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(row("id", insert("medicines", "name", "黄芪", "price", "0.5", "main_unit", "g"), "weight", "10"));
        items.add(row("id", insert("medicines", "name", "当归", "price", "0.8", "main_unit", "g"), "weight", "6"));
        // The store returns the id as a boxed Long inside an Object. It is unboxed to long and
        // then narrowed to int, so it can be compared with getIntExtra. A direct (int) cast of the
        // Object would throw ClassCastException.
        return (int) (long) (Long) insert("recipes", "name", name, "type", type, "is_share", isShare, "quantity", "7",
                "usage", "每日一剂", "new_recipe_items", items);
    }

    @Test
    public void secretTabListsStoredRecipesAndOpensTheDetail() throws Exception {
        int id = recipe("补中益气", "secret", 0);
        recipe("四君子汤", "classic", 0);
        RecipeManageActivity manage = route("/herbs/RecipeManageActivity");
        // Index 1 of the manage screen's fragments is the secret tab; index 0 is the history tab
        // used in the next test.
        Fragment secret = manage.fragments.get(1);
        RecyclerView list = secret.getView().findViewById(R.id.rv_recipe_list);
        // Clicking the row needs the list to have loaded, so the absence check that follows cannot
        // pass merely because the list is still empty.
        clickRow(list, "补中益气");
        assertNull(row(list, "四君子汤"));
        Intent detail = nextStarted();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("recipeId", -1));
    }

    @Test
    public void secretTabSharesASharedRecipeAndHistoryNarrowsToThePatient() throws Exception {
        recipe("补中益气", "secret", 1);
        recipe("四物汤", "secret", 1);
        insert("prescriptions", "user_id", 7, "archive_name", "张三");
        insert("prescriptions", "user_id", 8, "archive_name", "李四");
        // The screen is opened for patient 7, yet the history tab at first lists both patients'
        // prescriptions; only ll_user narrows it.
        RecipeManageActivity manage = start(intent(RecipeManageActivity.class).putExtra("user_id", 7));
        RecyclerView list = manage.fragments.get(1).getView().findViewById(R.id.rv_recipe_list);
        assertTrue(waitUntil(() -> shows(row(list, "四物汤"), "分享")));
        // There is no other app in the test environment to take the share, so tapping share is
        // expected to end in this toast rather than in a started intent.
        seen(row(list, "补中益气").findViewById(R.id.ll_share)).performClick();
        assertTrue(toasted("没有安装应用"));

        View history = manage.fragments.get(0).getView();
        RecyclerView past = history.findViewById(R.id.rv_recipe_list);
        assertTrue(waitUntil(() -> row(past, "李四") != null));
        assertTrue(shows(history, "只看该患者"));
        // the search row at the top: the input with its hint, 搜索 beside it
        EditText search = history.findViewById(R.id.et_search);
        assertEquals("搜索", String.valueOf(search.getHint()));
        // onScreen gives each view's on-screen bounds. The checks require the input to end left of
        // the search button, and both to sit above the list.
        Rect input = onScreen(search), button = onScreen(history.findViewById(R.id.tv_search));
        assertTrue(shows(history.findViewById(R.id.tv_search), "搜索") && input.right <= button.left && button.bottom <= onScreen(past).top);
        seen(history.findViewById(R.id.ll_user)).performClick();
        // After ll_user is tapped, the other patient's row must go while patient 7's row remains,
        // which shows the list now filters by the intent's user_id.
        assertTrue(waitUntil(() -> row(past, "李四") == null && row(past, "张三") != null));
    }

    @Test
    public void detailShowsTheRecipeAndDeletesIt() throws Exception {
        int id = recipe("补中益气", "secret", 0);
        // canEdit is passed so the detail screen offers tv_delete; the recipeId matches the stored
        // row that the delete request must remove.
        Intent open = intent(RecipeDetailActivity.class).putExtra("canEdit", true)
                .putExtra("recipeId", id).putExtra("type", "secret");
        RecipeDetailActivity detail = start(open);
        assertTrue(waitUntil(() -> shows(detail, "补中益气") && shows(detail, "黄芪")));
        detail.findViewById(R.id.tv_delete).performClick();
        dialog(detail).findViewById(R.id.tv_sure).performClick();
        // The screen finishes only once the server has confirmed the delete, hence the wait rather
        // than a direct check.
        assertTrue(waitUntil(detail::isFinishing));
        assertTrue(server.store.table("recipes").isEmpty());
    }

    @Test
    public void secretPickerListsSharedRecipesAndHandsThePickBack() throws Exception {
        int id = recipe("补中益气", "secret", 1);
        // This recipe has is_share 0, so the picker must leave it out; only the shared recipe is
        // listed.
        recipe("不分享的方", "secret", 0);
        RecipeSecretActivity picker = start(intent(RecipeSecretActivity.class));
        RecyclerView list = picker.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> shows(row(list, "补中益气"), "共2味药材")));
        assertNull(row(list, "不分享的方"));
        clickRow(list, "补中益气");
        // This is checked without waiting because tapping a row sets the result and finishes
        // within the click itself.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(id, result.getIntExtra("id", -1));
        assertEquals("补中益气", result.getStringExtra("name"));
    }

    @Test
    public void deletingARecipeGoneFromTheServerSaysSoAndStays() throws Exception {
        int id = recipe("补中益气", "secret", 0);
        RecipeDetailActivity detail = start(intent(RecipeDetailActivity.class)
                .putExtra("canEdit", true).putExtra("recipeId", id).putExtra("type", "secret"));
        assertTrue(waitUntil(() -> shows(detail, "补中益气")));
        // The recipe is removed after the screen has shown it, so the delete request reaches the
        // server for an id it no longer holds. The server's error must surface as a toast and the
        // screen must stay open.
        server.store.table("recipes").clear();
        detail.findViewById(R.id.tv_delete).performClick();
        dialog(detail).findViewById(R.id.tv_sure).performClick();
        assertTrue(toasted("处方不存在"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void sharedRecipeOrdersListTheRecipeAndOpenItsDetail() throws Exception {
        int id = recipe("补中益气", "secret", 1);
        // The prescription links to the recipe through recipe_id, which is how the shared-recipe
        // order list finds the recipe name to show.
        insert("prescriptions", "recipe_id", id, "order_sn", "SN20260001", "amount", "36.50", "status", "已支付",
                "created_at", "2026-12-01 10:00");
        ShareMySecretRecipeListActivity orders = start(intent(ShareMySecretRecipeListActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> row(list, "补中益气") != null));
        assertTrue(shows(row(list, "补中益气"), "36.50"));
        seen(row(list, "补中益气").findViewById(R.id.tv_recipe_detail)).performClick();
        Intent detail = nextStarted();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("recipeId", -1));
    }

    @Test
    public void classicSearchFindsClassicRecipesAndHandsThePickBack() throws Exception {
        recipe("四君子汤", "classic", 0);
        recipe("四君加减", "secret", 0);
        RecipeSearchActivity search = start(intent(RecipeSearchActivity.class).putExtra("technologyType", 1)
                .putExtra("searchType", "classic"));
        // An empty search is refused with the hint string before any request is sent.
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(toasted(search.getString(R.string.str_input_prescription_name_tips)));
        ((EditText) search.findViewById(R.id.et_search)).setText("四君");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView list = search.findViewById(R.id.rv_content);
        clickRow(list, "四君子汤");
        assertNull(row(list, "四君加减"));
        assertTrue(waitUntil(search::isFinishing));
        // The pick comes back as a serialized EditRecordBean under the "RecipesBean" key, not as
        // an id.
        EditRecordBean picked = (EditRecordBean) shadowOf(search).getResultIntent().getSerializableExtra("RecipesBean");
        assertEquals("四君子汤", picked.getName());
    }
}
