/*
 * Drives the signature screen through Robolectric against the test server. Each test first clears
 * the stored signature id. One test draws a stroke on the pad and confirms, then expects the
 * activity to finish and the server to hold a new id. The other confirms an untouched pad and
 * expects the must-sign toast with the id still null.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.SignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signature pad: a drawn signature uploaded and kept as the doctor's, an empty pad refused. */
@RunWith(RobolectricTestRunner.class)
public class SignPadTest extends VisitsTestBase {
    @Before
    public void noSignature() {
        // The server store is shared across tests, so this reset makes the null and not-null
        // checks below see only what the current test caused.
        server.store.put("sign_file_id", null);
    }

    @Test
    public void drawnSignatureIsSaved() throws Exception {
        SignActivity a = route("/visits/SignActivity");
        View pad = a.findViewById(R.id.palette_view);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share the down time t while event time advances by 10 ms, so the pad
        // gets one continuous stroke from (1,1) through (20,5) to (30,8).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 30, 8, 0));
        click(a, R.id.tv_Sure);
        assertTrue(waitUntil(a::isFinishing));
        assertNotNull(server.store.get("sign_file_id"));
    }

    @Test
    public void emptyPadIsRefused() throws Exception {
        SignActivity a = route("/visits/SignActivity");
        click(a, R.id.tv_Sure);
        assertEquals(a.getString(R.string.str_sign_must), toast());
        assertNull(server.store.get("sign_file_id"));
    }
}
