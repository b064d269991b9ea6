package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.TodoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The to-do list, opened from the home's "more" link: all items and one kind, ignoring an item. */
@RunWith(RobolectricTestRunner.class)
public class TodoTest extends MainTestBase {
    /**
     * Looks up the fragment for that tab index in a.fragments and takes its rv_content list, so
     * the tab's fragment must already have a view.
     */
    private static RecyclerView list(TodoListActivity a, int tab) {
        return a.fragments.get(tab).getView().findViewById(R.id.rv_content);
    }

    @Test
    public void allTabListsEveryItemAndAKindTabItsOwnAndIgnoringRemovesOne() throws Exception {
        // The server is shared by the whole class, so the table is emptied first to make the
        // counts of 2 and 1 exact.
        server.store.table("back_logs").clear();
        server.store.insert("back_logs", map("type", 1, "relation_type", "remind", "content", "复诊提醒", "created_at", "2026-12-01"));
        // The id is kept so the final check can look for this exact row.
        Object id = server.store.insert("back_logs", map("type", 2, "relation_type", "remind", "content", "处方待审", "created_at", "2026-12-02")).get("id");
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Clicking needs the home fragment's view, which appears only after the looper has run.
        assertTrue(waitUntil(() -> main.homeFragment.getView() != null));
        click(main.homeFragment.getView().findViewById(R.id.ll_more_todo));
        Intent next = nextStarted();
        assertEquals(TodoListActivity.class.getName(), next.getComponent().getClassName());
        TodoListActivity a = (TodoListActivity) launch(next);

        assertTrue(waitUntil(() -> rows(list(a, 0)) == 2));
        // Selecting tab 2 lets its fragment load its own list before the wait below counts its
        // rows.
        a.mBinding.tabLayout.getTabAt(2).select();
        assertTrue(waitUntil(() -> rows(list(a, 2)) == 1));
        assertEquals("处方待审", ((TextView) row(list(a, 2), 0).findViewById(R.id.tv_name)).getText().toString());

        click(row(list(a, 2), 0).findViewById(R.id.tv_strhu));
        Fragment page = a.fragments.get(2);
        // The one-slot array lets the polling lambda hand the dialog it finds back to the test.
        DialogFragment[] confirm = new DialogFragment[1];
        assertTrue(waitUntil(() -> (confirm[0] = (DialogFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null)) != null));
        click(confirm[0].getDialog().findViewById(R.id.tv_sure));
        // Passes only once the store no longer holds a row with the kept id.
        assertTrue(waitUntil(() -> server.store.find("back_logs", r -> id.equals(r.get("id"))).isEmpty()));
    }
}
