/*
 * Robolectric tests of the ways herbs reach the prescription editor: picking goods by category,
 * quick text input, and the voice input dialog's life across permission loss and backgrounding.
 * Most tests seed the fake server through insert() and open the editor with
 * EditHerbsTest.openEditor. They follow each screen it starts with start(nextStarted()) and end by
 * checking the editor's rows, cart() and total. The voice tests build QuickInputActivity through
 * their own controller, so they can recreate or background it, and they find the dialog through
 * speech().
 */
package herbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.activity.GoodsSearchActivity;
import com.cylefen.doctor.herbs.activity.QuickInputActivity;
import com.cylefen.doctor.herbs.activity.QuickInputListActivity;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.dialog.SpeechRecognitionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/** Adding herbs to the list being edited: search by category, and quick input by text, each ending in the editor. */
@RunWith(RobolectricTestRunner.class)
public class HerbInputTest extends HerbsTestBase {
    /**
     * Two categories each hold one item, so the goods list shows whether switching category
     * changes what is listed.
     */
    @Test
    public void goodsSearchListsACategoryAndThePickJoinsTheEditor() throws Exception {
        insert("medicine_categories", "id", 901, "name", "饮片");
        insert("medicine_categories", "id", 902, "name", "器械");
        insert("medicines", "name", "黄芪", "category_id", 901, "price", "0.5");
        insert("medicines", "name", "艾条", "category_id", 902, "price", "3", "dosage", "10支/盒");
        Activity editor = EditHerbsTest.openEditor(12, "商品");
        EditHerbsTest.tab(editor, "药房药库");
        GoodsSearchActivity search = start(nextStarted());
        RecyclerView goods = search.findViewById(R.id.rv_recipe_list);
        assertTrue(waitUntil(() -> row(goods, "黄芪") != null));
        // The item in category 902 must be absent until that category is picked.
        assertNull(row(goods, "艾条"));
        clickRow(search.findViewById(R.id.rv_type), "器械");
        clickRow(goods, "艾条");
        android.view.View dialog = dialog(search);
        ((EditText) dialog.findViewById(R.id.et_num)).setText("2");
        // Confirming a count of 2 for an item priced 3 should give a cart line of "艾条 2" and a
        // total of 3 × 2 = 6.
        dialog.findViewById(R.id.tv_sure).performClick();
        RecyclerView list = editor.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> row(list, "艾条") != null));
        assertEquals(List.of("艾条 2"), cart());
        assertEquals("6", EditHerbsTest.amount(editor));
    }

    /**
     * Of the three typed entries, only the first two name seeded medicines, so the list screen
     * should report two herbs recognised.
     */
    @Test
    public void quickInputIntoAnEmptyEditorBecomesItsList() throws Exception {
        insert("medicines", "name", "黄芪", "seed_type", 1, "price", "0.5", "main_unit", "g");
        insert("medicines", "name", "当归", "seed_type", 1, "price", "0.8", "main_unit", "g");
        Activity editor = EditHerbsTest.openEditor();
        editor.findViewById(R.id.f_ll_lv).performClick();
        QuickInputActivity input = start(nextStarted());
        ((EditText) input.findViewById(R.id.et_content)).setText("黄芪15 当归10 不存在的药5");
        input.findViewById(R.id.tv_input).performClick();
        QuickInputListActivity list = (QuickInputListActivity) start(nextStarted());
        assertTrue(shows(list, "共识别2味药"));
        seen(((TitleLayout) list.findViewById(R.id.title_layout)).getRightTextView()).performClick();
        assertTrue(list.isFinishing());
        RecyclerView herbs = editor.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> row(herbs, "黄芪") != null && row(herbs, "当归") != null));
        assertEquals(List.of("黄芪 15", "当归 10"), cart());
        // Worked total: 15 × 0.5 + 10 × 0.8 = 7.5 + 8 = 15.5.
        assertEquals("15.5", EditHerbsTest.amount(editor));
    }

    @Test
    public void quickInputWithNothingTypedAsksForContent() {
        // Opened directly with a seed type rather than through the editor, since the check only
        // needs the input screen.
        QuickInputActivity input = start(intent(QuickInputActivity.class).putExtra("seed_type", 1));
        input.findViewById(R.id.tv_input).performClick();
        assertTrue(toasted(input.getString(R.string.str_quick_input_tips10)));
        // A null next intent means the empty input started no screen.
        assertNull(shadowNext());
    }

    @Test
    public void voiceDialogClosesWhenItsEngineCannotBePrepared() throws Exception {
        server.store.put("alibaba_token", row("app_key", "k", "token", "t"));
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a file holds the place of the engine's workspace folder, so it can't be made
        assertTrue(new File(app().getFilesDir(), "asr_my").createNewFile());
        QuickInputActivity input = start(intent(QuickInputActivity.class).putExtra("seed_type", 1));
        seen(input.findViewById(R.id.ll_voice)).performClick();
        seen(dialog(input).findViewById(R.id.tv_stop)).performClick();
        // The dialog must be gone from the fragment manager after stop, even though its engine
        // never started.
        assertTrue(waitUntil(() -> speech(input) == null));
    }

    @Test
    public void voiceDialogBackWithoutTheMicrophoneAsksAndStartsOnceAllowed() throws Exception {
        server.store.put("alibaba_token", row("app_key", "k", "token", "t"));
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Built with its own controller instead of start(), so the test can recreate it and must
        // destroy it itself at the end.
        ActivityController<QuickInputActivity> screen = Robolectric.buildActivity(QuickInputActivity.class,
                intent(QuickInputActivity.class).putExtra("seed_type", 1)).setup();
        seen(screen.get().findViewById(R.id.ll_voice)).performClick();
        assertNotNull(dialog(screen.get()));
        // the microphone is taken away in the settings, and Android brings the screen back with its dialog;
        // a screen stuck waiting for the answer is freed by granting it after 5 s
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Grants the microphone after 5 s, so a recreate that blocks waiting for a permission
        // answer is freed instead of hanging the test.
        Thread unstick = new Thread(() -> {
            try {
                Thread.sleep(5000);
                shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            } catch (InterruptedException answered) {
                // the screen did not wait
            }
        });
        unstick.start();
        QuickInputActivity input = screen.recreate().get();
        // The helper thread still being alive shows that recreate returned before the 5 s grant,
        // so it did not block.
        assertTrue("the screen waited for the answer", unstick.isAlive());
        // Interrupting cuts the sleep short, so the helper does not grant the permission later in
        // this test.
        unstick.interrupt();
        ShadowActivity.PermissionsRequest asked = shadowOf(input).getLastRequestedPermission();
        // The recreated screen must have asked for the microphone, and the request code is reused
        // below to deliver the answer.
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission result is delivered by hand, since no system dialog runs under
        // Robolectric.
        input.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(waitUntil(() -> speech(input).sdkInitialized));
        seen(dialog(input).findViewById(R.id.tv_stop)).performClick();
        assertTrue(waitUntil(() -> speech(input) == null));
        screen.pause().stop().destroy();
    }

    @Test
    public void voiceDialogBackFromTheBackgroundEndsTheEarlierSessionsWorker() throws Exception {
        server.store.put("alibaba_token", row("app_key", "k", "token", "t"));
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<QuickInputActivity> screen = Robolectric.buildActivity(QuickInputActivity.class,
                intent(QuickInputActivity.class).putExtra("seed_type", 1)).setup();
        QuickInputActivity input = screen.get();
        seen(input.findViewById(R.id.ll_voice)).performClick();
        assertTrue(waitUntil(() -> speech(input) != null && speech(input).sdkInitialized));
        // The first session's worker thread is kept, so the check after the background round trip
        // can tell the old worker from the new one.
        HandlerThread earlier = speech(input).handlerThread;
        // A full trip to the background and back, which should end the old session's worker and
        // start a new one.
        screen.pause().stop().restart().start().resume();
        assertTrue("the earlier session's worker thread ended", waitUntil(() -> !earlier.isAlive()));
        // The dialog must now hold a different worker, and that worker must be running.
        assertTrue(speech(input).handlerThread != earlier && speech(input).handlerThread.isAlive());
        screen.pause().stop().destroy();
    }

    /**
     * Returns the first SpeechRecognitionDialog among the screen's fragments, or null once it has
     * been dismissed.
     */
    private static SpeechRecognitionDialog speech(QuickInputActivity input) {
        for (Fragment f : input.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpeechRecognitionDialog) {
                return (SpeechRecognitionDialog) f;
            }
        }
        return null;
    }

    private static Intent shadowNext() {
        // The condition never holds, so pending work gets waitUntil's full wait to start a screen
        // before the check.
        waitUntil(() -> false);
        return org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
    }
}
