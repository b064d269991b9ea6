/*
 * Checks which branch the signature list screen shows. With an upload row inserted and its id
 * stored as sign_file_id, the signature block is visible and both the empty block and the add
 * button are gone. With no id, the empty block shows, and tapping add starts SignActivity.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cylefen.doctor.R;
import com.cylefen.doctor.visits.activity.SignActivity;
import com.cylefen.doctor.visits.activity.SignListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's signature: shown when one is stored, else offered to be drawn. */
@RunWith(RobolectricTestRunner.class)
public class SignTest extends VisitsTestBase {
    @Before
    public void noSignature() {
        // The store outlives a single test, so this clears any signature id left by another test
        // before each one runs.
        server.store.put("sign_file_id", null);
    }

    @Test
    public void storedSignatureIsShown() throws Exception {
        // insert returns the stored row with its generated id; only that id is saved as the
        // doctor's signature, and the URL points at the test server's file path.
        Object file = server.store.insert("uploads", row("url", server.baseUrl() + "files/sign.png", "name", "sign.png")).get("id");
        server.store.put("sign_file_id", file);
        SignListActivity a = route("/visits/SignListActivity");
        // Both visibilities are polled together because the screen updates only after its request
        // answers; an immediate check could see the layout before binding.
        assertTrue(waitUntil(() -> a.findViewById(R.id.ll_sign).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.ll_null).getVisibility() == View.GONE));
        assertEquals(View.GONE, a.findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void withoutSignatureAddOpensTheSignPad() throws Exception {
        SignListActivity a = route("/visits/SignListActivity");
        assertTrue(waitUntil(() -> a.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.ll_sign).getVisibility() == View.GONE));
        click(a, R.id.tv_add);
        assertEquals(SignActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
