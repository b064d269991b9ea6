/*
 * Opens the patient file screen directly, passing a stored patient's id as an int extra, and
 * checks what it renders. The second test also passes isShowFoot=false and expects the footer
 * hidden. Both tests first wait on the phone field, because the patient arrives from the stub
 * server after setup. The other checks hold only once that answer is bound.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.PatientFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A patient's file, as the contacts tab opens it with the patient's id: the stored patient shown. */
@RunWith(RobolectricTestRunner.class)
public class PatientFileTest extends MainTestBase {
    @Test
    public void storedPatientIsShown() {
        doctor("1");
        // The store assigns the id. It is read through Number because the boxed type is up to the
        // store, then passed as an int.
        Object id = server.store.insert("patients", map("name", "李四", "mobile", "13900000002", "sex", 1, "age", 40)).get("id");
        Intent intent = new Intent(app(), PatientFileActivity.class).putExtra("id", ((Number) id).intValue());
        PatientFileActivity a = Robolectric.buildActivity(PatientFileActivity.class, intent).setup().get();
        // The phone text is the signal that the server's answer has been applied; the name and tab
        // checks after it rely on that.
        assertTrue(waitUntil(() -> "13900000002".equals(((TextView) a.findViewById(R.id.tv_phone)).getText().toString())));
        assertTrue(shows(a.findViewById(R.id.tv_name), "李四"));
        assertTrue(shows(seen(a.findViewById(R.id.tv_tab_2)), "投诉记录"));
        assertTrue(shows(seen(a.findViewById(R.id.tv_go_prescription)), "开方"));
        // 写病历 in the file's first page: with no visiting person yet, it asks for one
        View write = a.findViewById(R.id.ll_write_medical);
        assertTrue(shows(write, "写病历"));
        // The click is followed straight away by the wait for a toast, so the screen is expected
        // to refuse locally instead of opening a writing screen.
        click(write);
        assertTrue(toastShows("请先完善就诊人"));
    }

    @Test
    public void openedFromAChatTheFileHasNoFooter() {
        doctor("1");
        Object id = server.store.insert("patients", map("name", "李四", "mobile", "13900000002", "sex", 1, "age", 40)).get("id");
        // The same patient is opened, but isShowFoot=false is the only difference from the first
        // test.
        Intent intent = new Intent(app(), PatientFileActivity.class).putExtra("id", ((Number) id).intValue()).putExtra("isShowFoot", false);
        PatientFileActivity a = Robolectric.buildActivity(PatientFileActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> "13900000002".equals(((TextView) a.findViewById(R.id.tv_phone)).getText().toString())));
        // GONE, not INVISIBLE, is required, so the footer must also give up its space.
        assertEquals(View.GONE, a.findViewById(R.id.ll_foot).getVisibility());
    }
}
