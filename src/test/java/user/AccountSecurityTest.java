/*
 * Runs two account flows for a signed-in doctor against the stub server. One cancels the account
 * from AccountSecurityActivity through CancelAccountActivity. The other binds a new mobile in
 * ChangeMobileActivity, using the code the stub records under "sms:" plus the mobile.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.AccountSecurityActivity;
import com.cylefen.doctor.main.activity.CancelAccountActivity;
import com.cylefen.doctor.main.activity.ChangeMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account security: a new mobile bound, the account cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends UserTestBase {
    @Test
    public void accountCancelledFromAccountSecurity() throws Exception {
        signIn();
        // Setting the key to null first means only the submit below can make it non-null.
        server.store.put("account_cancelled", null);
        loadDoctor();
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        tap(security, R.id.ilv_cancel_account);
        CancelAccountActivity a = (CancelAccountActivity) launch(nextStarted());
        // The mobile 13800000001 is shown with its middle four digits replaced by stars.
        assertEquals("138****0001", a.mBinding.tvPhone.getText().toString());
        // The notice rows arrive from the server, so the test waits until all four are added.
        assertTrue(waitUntil(() -> a.mBinding.llMsg.getChildCount() == 4));
        assertEquals("注销账号前，请确认以下事项", a.mBinding.tvTitle.getText().toString());
        tap(a, R.id.tv_btn);
        assertTrue(toastShows("注销申请已提交"));
        assertNotNull(server.store.get("account_cancelled"));
    }

    @Test
    public void mobileChangedWithTheTextedCode() {
        signIn();
        loadDoctor();
        ChangeMobileActivity a = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        type(a, R.id.et_phone, "13700000009");
        tap(a, R.id.tv_get_auth_code);
        // The code exists only once the stub has handled the request, so the test waits for it
        // before typing it.
        assertTrue(waitUntil(() -> server.store.get("sms:13700000009") != null));
        type(a, R.id.et_auth_code, (String) server.store.get("sms:13700000009"));
        tap(a, R.id.tv_submit);
        assertTrue(waitUntil(a::isFinishing));
        // Finishing the screen is not enough on its own: the doctor record must now hold the new
        // mobile.
        assertEquals("13700000009", doctor.get("mobile"));
    }
}
