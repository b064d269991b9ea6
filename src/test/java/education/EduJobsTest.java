/*
 * Runs each education screen against the stub server's library tables, which are reseeded before
 * every test, on a fixed 360x640dp xhdpi screen. Screens are either started through ARouter and
 * launched from the recorded intent, or built directly with Robolectric. List contents are read
 * from their `BaseQuickAdapter` data, and rows are clicked only after a forced layout makes them
 * exist. Results between screens are passed back by hand with `receiveResult`, and server round
 * trips are awaited with `waitUntil`. Together the tests cover the home tiles, the book shelf and
 * reader, herb and formula filtering, news, patient articles, search and collections.
 */
package education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.activity.*;
import com.nornenix.baselibrary.view.TitleLayout;
import com.yyydjk.library.DropDownMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.EduApi;
import server.Store;
import support.AppTestBase;

/** The education jobs, one test each, against the stub server's library. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EduJobsTest extends AppTestBase {
    /**
     * Builds a row from alternating key and value arguments, kept in insertion order; `m("id", 1,
     * "name", "x")` gives {id=1, name=x}. An odd argument count throws
     * `ArrayIndexOutOfBoundsException` on the last key, and a non-String key throws
     * `ClassCastException`.
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** The library the clinic publishes: a book of two chapters, herbs, formulas, news, patient articles. */
    @Before
    public void library() {
        // Shared preferences are cleared, so nothing saved by an earlier test carries over.
        SPUtils.getInstance().clear();
        Store st = server.store;
        // Every library table, collects included, is emptied before reseeding, so counts such as
        // two herbs, two formulas and two patient articles are exact.
        for (String t : List.of(EduApi.BOOKS, EduApi.CHAPTERS, EduApi.HERB_ATTRS, EduApi.HERBS, EduApi.RECIPE_SOURCES,
                EduApi.RECIPE_CATEGORIES, EduApi.RECIPES, EduApi.ARTICLE_CATEGORIES, EduApi.ARTICLES,
                EduApi.PATIENT_ARTICLES, EduApi.COLLECTS)) st.table(t).clear();
        st.insert(EduApi.BOOKS, m("id", 1, "name", "Shanghan Lun", "author", "Zhang", "pic", ""));
        // Chapter URLs point at the stub server, so the reader's loaded URL can be compared with
        // c1.html or c2.html.
        st.insert(EduApi.CHAPTERS, m("id", 11, "book_id", 1, "title", "Ch1", "url", server.baseUrl() + "c1.html"));
        st.insert(EduApi.CHAPTERS, m("id", 12, "book_id", 1, "title", "Ch2", "url", server.baseUrl() + "c2.html"));
        // A single attribute, "nature", with values cold and warm; each herb lists its values by
        // name, so filtering on cold leaves only Rhubarb.
        st.insert(EduApi.HERB_ATTRS, m("key", "nature", "name", "Nature", "list", List.of(m("id", 1, "name", "cold"), m("id", 2, "name", "warm"))));
        st.insert(EduApi.HERBS, m("id", 21, "name", "Ginseng", "name_pinyin", "renshen", "url", "u", "nature", List.of("warm")));
        st.insert(EduApi.HERBS, m("id", 22, "name", "Rhubarb", "name_pinyin", "dahuang", "url", "u", "nature", List.of("cold")));
        st.insert(EduApi.RECIPE_SOURCES, m("id", 41, "name", "Classic"));
        // Category 51 has subcategory 52. Sijunzi sits in 52 and Mahuang directly in 51, so
        // picking 52 leaves Sijunzi alone.
        st.insert(EduApi.RECIPE_CATEGORIES, m("id", 51, "name", "Tonic", "list", List.of(m("id", 52, "name", "Qi"))));
        st.insert(EduApi.RECIPES, m("id", 61, "name", "Sijunzi", "pharmacopeia_id", 41, "category_id", 52, "url", "r"));
        st.insert(EduApi.RECIPES, m("id", 62, "name", "Mahuang", "pharmacopeia_id", 41, "category_id", 51, "url", "r"));
        st.insert(EduApi.ARTICLE_CATEGORIES, m("id", 5, "name", "Clinic"));
        // The one seeded article has a thumbnail; a later test adds one with an empty list.
        st.insert(EduApi.ARTICLES, m("id", 31, "c_id", 5, "type", 1, "title", "Ginseng news", "thumbnail", List.of("a.png")));
        st.insert(EduApi.PATIENT_ARTICLES, m("id", 71, "title", "Sleep well", "description", "d", "url", "p"));
        st.insert(EduApi.PATIENT_ARTICLES, m("id", 72, "title", "Eat well", "description", "d", "url", "p"));
    }

    static int count(RecyclerView rv) {
        // Returns -1 when the list or its adapter is missing, which tells "not built yet" apart
        // from an empty list's 0. The cast assumes the adapter is a `BaseQuickAdapter`.
        return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static int count(Activity a, int id) {
        return count((RecyclerView) a.findViewById(id));
    }

    /** The row shown at an adapter position, once the list is laid out. */
    static View row(RecyclerView rv, int position) {
        // Measuring with unspecified specs and laying out at 1000x2000 makes the layout manager
        // create row views; without this, `findViewByPosition` can return null. Positions include
        // any header views.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static String started(Activity from) {
        // `getNextStartedActivity` removes the intent from the queue, so each call reports the
        // next start, or null if there is none.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeOpensByItsRouteAndItsTilesOpenTheirScreens() throws Exception {
        ARouter.getInstance().build("/edu/EducationActivity").withString("title", "Study").navigation();
        Activity home = launch(nextStarted());
        // The wait's result is not asserted; a missing tile would fail at its click instead.
        waitUntil(() -> home.findViewById(R.id.ll_book) != null);
        TitleLayout title = home.findViewById(R.id.title_layout);
        assertEquals("Study", title.getTitleTextView().getText().toString());
        // `Map.of` iterates in no fixed order, but each click is checked against its own screen
        // because `started()` consumes one intent per click.
        Map<Integer, Class<?>> tiles = Map.of(R.id.ll_book, BookActivity.class, R.id.ll_herbs, EduHerbsActivity.class,
                R.id.ll_recipe, EduRecipeActivity.class, R.id.rl_search, SearchActivity.class,
                R.id.rl_collection, MyCollectionActivity.class);
        tiles.forEach((id, screen) -> {
            home.findViewById(id).performClick();
            assertEquals(screen.getName(), started(home));
        });
    }

    @Test
    public void bookCollectedInTheCityIsOnTheShelfAndOpensAtItsFirstChapter() throws Exception {
        // The controller is kept so the shelf can later be paused and resumed, as if returning
        // from the city.
        ActivityController<BookActivity> back = Robolectric.buildActivity(BookActivity.class).setup();
        BookActivity shelf = back.get();
        shelf.mBinding.titleLayout.getRightTextView().performClick();
        BookCityActivity city = (BookCityActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> city.adapter.getData().size() == 1));
        // The header count is added so the click lands on the first book row rather than a header.
        row(city.findViewById(R.id.rv_content), city.adapter.getHeaderLayoutCount()).findViewById(R.id.ll_collect).performClick();
        assertTrue(waitUntil(() -> server.store.table(EduApi.COLLECTS).size() == 1));

        // The shelf is expected to fetch again on resume, which is how the newly collected book
        // appears.
        back.pause().resume(); // back from the city
        assertTrue(waitUntil(() -> shelf.bookAdapter.getData().size() == 1));
        row(shelf.findViewById(R.id.rv_content), 0).performClick();
        Intent read = nextStarted();
        // 11 is the first chapter's id.
        assertEquals(11, read.getIntExtra("cid", 0));
        BookReadActivity reader = (BookReadActivity) launch(read);
        assertTrue(waitUntil(() -> reader.bookBean != null));
        assertEquals(server.baseUrl() + "c1.html", shadowOf(reader.mBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void chapterPickedFromTheListIsRead() throws Exception {
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class,
                new Intent().putExtra("id", 1).putExtra("cid", 11).putExtra("title", "Shanghan Lun")).setup().get();
        assertTrue(waitUntil(() -> reader.bookBean != null));
        reader.mBinding.titleLayout.getRightTextView().performClick();
        // The reader starts the chapter list for a result, so its intent is taken from the
        // for-result queue.
        Intent toList = shadowOf(reader).getNextStartedActivityForResult().intent;
        BookListActivity list = (BookListActivity) launch(toList);
        assertTrue(waitUntil(() -> list.chapterAdapter.getData().size() == 2));
        // Adding 1 past the headers picks the second chapter, Ch2.
        row(list.findViewById(R.id.rv_content), list.chapterAdapter.getHeaderLayoutCount() + 1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(reader).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Waits for the reader's book to reload after the result, then checks that the picked
        // chapter's page was loaded.
        assertTrue(waitUntil(() -> reader.bookBean.getLast_id() == 11));
        assertEquals(server.baseUrl() + "c2.html", shadowOf(reader.mBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void herbsAreListedAndFilteredByAnAttribute() {
        EduHerbsActivity a = Robolectric.buildActivity(EduHerbsActivity.class).setup().get();
        DropDownMenu menu = a.findViewById(R.id.drop_down_menu);
        // The menu's first child holds the tabs, one for each seeded attribute.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        assertTrue(waitUntil(() -> tabs.getChildCount() == 1));
        // The herbs list is looked up inside `swipe_refresh`, because the menu's options panel
        // also contains an `rv_content`.
        RecyclerView list = a.findViewById(R.id.swipe_refresh).findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> count(list) == 2));
        tabs.getChildAt(0).performClick();
        View ok = a.findViewById(R.id.tv_ok);
        // The options list is found next to `tv_ok` through their shared parent.
        row(((View) ok.getParent()).findViewById(R.id.rv_content), 0).performClick(); // "cold"
        ok.performClick();
        assertFalse(menu.isShowing());
        assertTrue(waitUntil(() -> count(list) == 1));
        assertEquals("Rhubarb", ((com.app.doctor.education.bean.EduHerbsBean)
                ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getName());
    }

    @Test
    public void retryingTheHerbsKeepsOneTabPerAttribute() {
        EduHerbsActivity a = Robolectric.buildActivity(EduHerbsActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((DropDownMenu) a.findViewById(R.id.drop_down_menu)).getChildAt(0);
        assertTrue(waitUntil(() -> tabs.getChildCount() == 1));
        // Keeps the first attribute list, so the wait below can tell when the retry has delivered
        // a new one; the tab count must still be one after it.
        Object first = a.mViewModel.getAttrList().getValue();
        a.onNetRefresh(); // the error page's retry
        assertTrue(waitUntil(() -> a.mViewModel.getAttrList().getValue() != first));
        assertEquals(1, tabs.getChildCount());
    }

    @Test
    public void formulasAreListedAndFilteredByCategory() {
        EduRecipeActivity a = Robolectric.buildActivity(EduRecipeActivity.class).setup().get();
        // Both the formulas and the category list must have arrived before the picker is opened.
        assertTrue(waitUntil(() -> a.adapter.getData().size() == 2 && a.typeList != null));
        a.findViewById(R.id.rl_type).performClick();
        row(a.typePopup.leftRecycler, 1).performClick(); // Tonic
        row(a.typePopup.rightRecycler, 1).performClick(); // Qi
        // After the two clicks the filter holds only the picked subcategory's id.
        assertEquals(List.of(52), a.typeIds);
        assertTrue(waitUntil(() -> a.adapter.getData().size() == 1));
        assertEquals("Sijunzi", a.adapter.getData().get(0).getName());
    }

    @Test
    public void patientArticlesAreListedAndFoundBySearch() throws Exception {
        ARouter.getInstance().build("/edu/EduPatientActivity").navigation();
        EduPatientActivity list = (EduPatientActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> count(list, R.id.rv_content) == 2));
        list.findViewById(R.id.ll_search).performClick();
        // The search screen is launched from the intent the list started.
        EduPatientSearchActivity s = (EduPatientSearchActivity) launch(shadowOf(list).getNextStartedActivity());
        ((EditText) s.findViewById(R.id.et_search)).setText("Sleep");
        s.findViewById(R.id.tv_search).performClick();
        assertTrue(waitUntil(() -> s.adapter.getData().size() == 1));
        assertEquals("Sleep well", s.adapter.getData().get(0).title);
    }

    @Test
    public void newsShowsATabPerCategoryWithItsArticles() {
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertTrue(waitUntil(() -> a.categories != null && a.categories.size() == 1));
        assertTrue(waitUntil(() -> count(a, R.id.rv_content) == 1));
        assertEquals("Clinic", a.mBinding.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void newsArticleWithoutPicturesIsListed() {
        // This article has an empty thumbnail list; the screen must list it alongside the other
        // and stay open.
        server.store.insert(EduApi.ARTICLES, m("id", 32, "c_id", 5, "type", 1, "title", "Plain news", "thumbnail", List.of()));
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertTrue(waitUntil(() -> count(a, R.id.rv_content) == 2));
        assertFalse(a.isFinishing());
    }

    @Test
    public void searchFindsFormulasAndItsMoreListsThemAll() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // As on the home screen, the wait is not asserted.
        waitUntil(() -> a.findViewById(R.id.et_keyword) != null);
        ((EditText) a.findViewById(R.id.et_keyword)).setText("Si");
        a.findViewById(R.id.tv_search).performClick();
        assertTrue(waitUntil(() -> count(a, R.id.rv_recipe) == 1));
        // The herbs list exists but is empty, so the count is 0 rather than -1.
        assertEquals(0, count(a, R.id.rv_herbs));
        // "More" opens a screen listing every matching formula.
        a.findViewById(R.id.tv_recipe_more).performClick();
        Activity more = launch(shadowOf(a).getNextStartedActivity());
        assertTrue(waitUntil(() -> count(more, R.id.rv_content) == 1));
    }

    @Test
    public void collectionListsTheCollectedHerbsAndFormulas() {
        // Collects are keyed by the type constant, with the target's id as a string: herb 22 and
        // formula 61.
        server.store.insert(EduApi.COLLECTS, m("type", EduApi.TYPE_HERB, "type_id", "22"));
        server.store.insert(EduApi.COLLECTS, m("type", EduApi.TYPE_RECIPE, "type_id", "61"));
        MyCollectionActivity c = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Each fragment's view must exist and list exactly one collected item.
        assertTrue(waitUntil(() -> c.fragments.stream().allMatch(f -> f.getView() != null
                && count((RecyclerView) f.getView().findViewById(R.id.rv_content)) == 1)));
    }
}
