/*
 * Drives the address screens end to end against the in-process server's book_addresses table. Each
 * test starts from an emptied table, seeds rows straight into the store, taps through the
 * activities, then reads the store to see what the screens sent. The list is reached from settings
 * by clicking its entry and launching the intent that click started. The edit form is launched
 * either from the list or directly with an intent.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.MySettingsActivity;
import com.cylefen.doctor.visits.activity.AddressEditActivity;
import com.cylefen.doctor.visits.activity.AddressListActivity;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The doctor's address book: list, add from pasted text, refuse a bad form, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends VisitsTestBase {
    /**
     * Table name shared by the seeding, the clearing and the checks.
     */
    private static final String BOOK = "book_addresses";

    @Before
    public void empty() {
        // The store is reached through a static server, so rows left by one test would otherwise
        // show up in the next one's list and finds.
        server.store.table(BOOK).clear();
    }

    /**
     * Returns the list activity only after the settings click has started it; nextStarted picks up
     * that intent, so the click has to come first.
     */
    private static AddressListActivity openList() throws Exception {
        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        click(settings, R.id.ilv_address_manage);
        return (AddressListActivity) launch(nextStarted());
    }

    @Test
    public void pastedAddressIsParsedSavedAndListed() throws Exception {
        server.store.insert(BOOK, row("name", "王五", "mobile", "13900000000", "region", "北京市 北京市 东城区", "detail", "一号"));
        AddressListActivity list = openList();
        // Waiting for the seeded row makes sure the list has loaded before the add button is used.
        assertTrue(waitUntil(() -> list.adapter.getData().size() == 1));
        click(list, R.id.tv_add);
        AddressEditActivity edit = (AddressEditActivity) launch(nextStarted());
        click(edit, R.id.ll_pasting); // the paste box opens from its entry
        ((EditText) edit.findViewById(R.id.et_parse)).setText("张三 13800000000 广东省广州市天河区体育西路1号");
        click(edit, R.id.tv_submit);
        // Submitting the pasted text fills the region as province, city and district joined by
        // spaces; the save only follows once that has happened.
        assertTrue(waitUntil(() -> "广东省 广州市 天河区".equals(edit.region)));
        click(edit, R.id.tv_save);
        assertTrue(waitUntil(edit::isFinishing));
        // Filtering by name skips the seeded 王五 row, so exactly one match means the save added one
        // row.
        List<Map<String, Object>> rows = server.store.find(BOOK, r -> "张三".equals(r.get("name")));
        assertEquals(1, rows.size());
        // The region's words are stripped from the detail: 广东省广州市天河区体育西路1号 leaves 体育西路1号.
        assertEquals("体育西路1号", rows.get(0).get("detail"));
        assertEquals("13800000000", rows.get(0).get("mobile"));
    }

    @Test
    public void shortNameIsRefusedBeforeSending() throws Exception {
        AddressEditActivity edit = (AddressEditActivity) launch(
                new Intent(app(), AddressEditActivity.class).putExtra("isDot", true));
        ((EditText) edit.findViewById(R.id.et_name)).setText("张");
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13800000000");
        click(edit, R.id.tv_save);
        assertEquals(app().getString(R.string.str_address_name_tips), toast());
        // An empty table shows that the one-character name stopped the save before anything was
        // stored.
        assertTrue(server.store.table(BOOK).isEmpty());
    }

    @Test
    public void deletingAnAddressRemovesItAndClosesTheForm() throws Exception {
        Map<String, Object> stored = server.store.insert(BOOK, row("name", "王五", "mobile", "13900000000",
                "region", "北京市 北京市 东城区", "detail", "一号"));
        AddressInfoBean item = new AddressInfoBean();
        // The form is tied to the seeded row through its store id, so the delete removes that row
        // and leaves the table empty.
        item.setId(((Number) stored.get("id")).intValue());
        item.setRegion("北京市 北京市 东城区");
        AddressEditActivity edit = (AddressEditActivity) launch(new Intent(app(), AddressEditActivity.class)
                .putExtra("isDot", true).putExtra("item", item));
        click(edit, R.id.tv_delete);
        // The confirm dialog is found by its fragment tag commonDialogbook and confirmed with its
        // sure button.
        CommonDialog dialog = (CommonDialog) edit.getSupportFragmentManager().findFragmentByTag("commonDialogbook");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(edit::isFinishing));
        assertTrue(server.store.table(BOOK).isEmpty());
        assertEquals(app().getString(R.string.str_delete_succeed), toast());
    }
}
