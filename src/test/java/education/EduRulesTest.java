/*
 * Robolectric tests of the education screens' edge cases: leaving the shelf's delete mode, an
 * empty search keyword, and a chapter the server lacks. Before each test, shelf() clears shared
 * preferences, toasts and three server tables, seeds two books with one collect entry each, and
 * opens BookActivity only once its adapter holds both. The shelf tests drive that screen through
 * book(), which finds a grid row, and deleteDialog(), which waits for the tagged confirm fragment.
 * The search and reader tests build their own activities, and every test reads toast text through
 * toast().
 */
package education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.activity.BookActivity;
import com.cylefen.doctor.education.activity.BookReadActivity;
import com.cylefen.doctor.education.activity.SearchActivity;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.EduApi;
import support.AppTestBase;

/** The rules the education jobs rest on: removing books from the shelf, an empty search, a failed chapter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EduRulesTest extends AppTestBase {
    /**
     * Rebuilt by shelf() before every test, so no test sees another's selection or delete mode.
     */
    BookActivity shelf;

    /** Two books on the shelf. */
    @Before
    public void shelf() throws Exception {
        // Preferences and earlier toasts are cleared first, so a toast or setting left by the
        // previous test cannot satisfy this one's checks.
        SPUtils.getInstance().clear();
        ShadowToast.reset();
        // Emptying the tables first leaves only the rows inserted below, so the delete test can
        // count exactly two collect entries.
        for (String t : new String[]{EduApi.BOOKS, EduApi.CHAPTERS, EduApi.COLLECTS}) server.store.table(t).clear();
        for (int id = 1; id <= 2; id++) {
            server.store.insert(EduApi.BOOKS, EduJobsTest.m("id", id, "name", "Book " + id, "author", "A"));
            // Each collect row points back to its book, with type_id holding the book id as a
            // string.
            server.store.insert(EduApi.COLLECTS, EduJobsTest.m("type", EduApi.TYPE_BOOK, "type_id", String.valueOf(id)));
        }
        shelf = Robolectric.buildActivity(BookActivity.class).setup().get();
        // Setup fails here if the shelf never loads both books, instead of letting a later test
        // fail on a half-filled grid.
        assertTrue(waitUntil(() -> shelf.bookAdapter.getData().size() == 2));
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    static String toast() {
        // The wait's result is ignored: if no toast appears, the lines below yield null rather
        // than failing here.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts hold a custom view, so the text is read from the first TextView found
        // inside it.
        TextView text = t == null || t.getView() == null ? null : find(t.getView());
        // Falls back to the shadow's recorded text when the toast has no view or no TextView in
        // it.
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first, pre-order search that returns the view itself if it is a TextView, otherwise
     * the first TextView among its children in child order, or null.
     */
    static TextView find(View v) {
        if (v instanceof TextView) return (TextView) v;
        // The instanceof test sits in the loop condition, so a leaf that is not a ViewGroup ends
        // the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    CommonDialog deleteDialog() {
        // If the fragment never appears, the cast of null below returns null and the caller's
        // click throws.
        waitUntil(() -> shelf.getSupportFragmentManager().findFragmentByTag("commonDialogbook") != null);
        return (CommonDialog) shelf.getSupportFragmentManager().findFragmentByTag("commonDialogbook");
    }

    View book(int position) {
        RecyclerView grid = shelf.findViewById(R.id.rv_content);
        return EduJobsTest.row(grid, position);
    }

    @Test
    public void deletingTheLongPressedBookTakesItOffTheShelf() {
        // Book ids are 1 and 2, so the id at position 1 tells which of the two entries should be
        // removed.
        int pressed = shelf.bookAdapter.getItem(1).getId();
        book(1).performLongClick();
        assertTrue(shelf.deleteMode);
        shelf.mBinding.titleLayout.getRightImageView().performClick();
        deleteDialog().getView().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.table(EduApi.COLLECTS).size() == 1));
        // Worked example: if the pressed id is 2, the surviving collect row has type_id 3 - 2 = 1.
        // Both sides are turned into strings, so the check does not depend on how the store holds
        // type_id.
        assertEquals(String.valueOf(3 - pressed), String.valueOf(server.store.table(EduApi.COLLECTS).get(0).get("type_id")));
        assertTrue(waitUntil(() -> shelf.bookAdapter.getData().size() == 1 && !shelf.deleteMode));
    }

    @Test
    public void deletingWithNoBookSelectedAsksForOneAndRemovesNothing() {
        book(0).performLongClick();
        // A plain click while in delete mode toggles the long-pressed book's selection off,
        // leaving nothing selected.
        book(0).performClick(); // unselects it again
        shelf.mBinding.titleLayout.getRightImageView().performClick();
        assertEquals(shelf.getString(R.string.str_please_select), toast());
        assertNull(shelf.getSupportFragmentManager().findFragmentByTag("commonDialogbook"));
        assertEquals(2, server.store.table(EduApi.COLLECTS).size());
    }

    @Test
    public void backLeavesDeleteModeBeforeTheScreen() {
        book(0).performLongClick();
        shelf.onBackPressed();
        assertFalse(shelf.deleteMode);
        assertFalse(shelf.isFinishing());
        assertFalse(shelf.bookList.get(0).isSelect());
    }

    @Test
    public void searchWithAnEmptyKeywordAsksForOne() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitUntil(() -> a.findViewById(R.id.et_keyword) != null);
        ((EditText) a.findViewById(R.id.et_keyword)).setText("  ");
        a.findViewById(R.id.tv_search).performClick();
        assertEquals(a.getString(R.string.str_input_search_text_hint), toast());
    }

    @Test
    public void aChapterTheServerDoesNotHaveIsReported() {
        // No chapters were inserted in setup, so cid 99 cannot exist on the server.
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class,
                new Intent().putExtra("id", 1).putExtra("cid", 99).putExtra("title", "Book 1")).setup().get();
        assertEquals("chapter 99 not found", toast());
        assertNull(reader.bookBean);
    }

    /** A finger pulling the view down (dy above 0) or up (below 0), then lifted. */
    static void pull(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        // Starting from y 700, the finger moves a tenth of dy and then the whole of dy before
        // lifting; for dy 600 that is 700, 760, 1300, and the lift at 1300.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 10}, {MotionEvent.ACTION_MOVE, dy},
                {MotionEvent.ACTION_UP, dy}};
        for (int[] m : moves) {
            MotionEvent e = MotionEvent.obtain(t, t, m[0], 100, 700 + m[1], 0);
            v.dispatchTouchEvent(e);
            // Each obtained event is returned to the pool once dispatched.
            e.recycle();
        }
    }

    @Test
    public void pullingAChapterThatFailedLeavesTheReaderOpen() {
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class,
                new Intent().putExtra("id", 1).putExtra("cid", 99).putExtra("title", "Book 1")).setup().get();
        assertEquals("chapter 99 not found", toast());
        // A pull down and then a pull up on the refresh layout of a reader whose chapter failed;
        // the screen must stay open and keep no book.
        pull(reader.mBinding.refreshLayout, 600);
        pull(reader.mBinding.refreshLayout, -600);
        settle(300);
        assertFalse(reader.isFinishing());
        assertNull(reader.bookBean);
    }
}
