/*
 * Robolectric tests that drive the doctor app's login, registration, forgotten-password and
 * change-password screens by tapping and typing into views by id, then check both sides: the token
 * saved in SPUtils and the rows the in-test server keeps in server.store. Each SMS-based flow asks
 * for a code, waits until the server has stored it under "sms:" plus the mobile, and types that
 * stored value back. Success is judged by the screen finishing and, for login and register, by the
 * next started activity being the main screen.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.usermodule.activity.ForgetPasswordActivityNew;
import com.cylefen.doctor.usermodule.activity.LoginActivityNew;
import com.cylefen.doctor.usermodule.activity.RegisterActivityNew;
import com.cylefen.doctor.usermodule.activity.UpdatePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.UserApi;

/** Log in, register, reset a forgotten password, change it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends UserTestBase {
    /**
     * Shared by the password-login tests; it returns the activity without waiting, so each caller
     * decides whether to expect finishing or a refusal. im_confirm is tapped before the fields are
     * filled, as the code-login and register flows also tap it before submitting.
     */
    private LoginActivityNew login(String mobile, String password) {
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        tap(a, R.id.im_confirm);
        type(a, R.id.et_phone, mobile);
        type(a, R.id.et_password, password);
        tap(a, R.id.tv_login);
        return a;
    }

    @Test
    public void passwordLoginStoresTheTokenAndOpensMain() {
        LoginActivityNew a = login(MOBILE, "secret1");
        assertTrue(waitUntil(a::isFinishing));
        // The stored token must be the server's token for this doctor with "Bearer " in front,
        // e.g. a server token abc is saved as "Bearer abc".
        assertEquals("Bearer " + doctor.get("token"), SPUtils.getInstance().getString("token"));
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void codeLoginWithTheTextedCode() {
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        tap(a, R.id.im_confirm);
        tap(a, R.id.rl_sms_login);
        type(a, R.id.et_phone, MOBILE);
        tap(a, R.id.tv_get_auth_code);
        assertTrue(waitUntil(() -> server.store.get("sms:" + MOBILE) != null));
        type(a, R.id.et_auth_code, (String) server.store.get("sms:" + MOBILE));
        tap(a, R.id.tv_login);
        assertTrue(waitUntil(a::isFinishing));
        assertEquals("Bearer " + doctor.get("token"), SPUtils.getInstance().getString("token"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivityNew a = login(MOBILE, "wrong");
        assertTrue(toastShows("密码错误"));
        assertFalse(a.isFinishing());
        // SPUtils' getString returns an empty string for an absent key, so empty means no token
        // was saved for the refused login.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void emptyPasswordSendsNothing() {
        LoginActivityNew a = login(MOBILE, "");
        // The empty password is refused with the app's own empty-password tip, not a message from
        // the server.
        assertTrue(toastShows(a.getString(R.string.str_pas_empty_tips)));
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerWithTheTextedCode() throws Exception {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        tap(login, R.id.ll_register);
        RegisterActivityNew a = (RegisterActivityNew) launch(nextStarted());
        type(a, R.id.et_name, "李医生");
        type(a, R.id.et_phone, "13900000002");
        type(a, R.id.et_password, "abcdef");
        tap(a, R.id.tv_get_auth_code);
        assertTrue(waitUntil(() -> server.store.get("sms:13900000002") != null));
        type(a, R.id.et_auth_code, (String) server.store.get("sms:13900000002"));
        tap(a, R.id.im_confirm);
        tap(a, R.id.tv_register);
        assertTrue(waitUntil(a::isFinishing));
        // Index 1 is read, so the new doctor is expected as the table's second row, after the row
        // already there before registering.
        Map<String, Object> row = server.store.table(UserApi.DOCTORS).get(1);
        assertEquals("李医生", row.get("name"));
        assertEquals("Bearer " + row.get("token"), SPUtils.getInstance().getString("token"));
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        tap(login, R.id.tv_forget_password);
        ForgetPasswordActivityNew a = (ForgetPasswordActivityNew) launch(nextStarted());
        type(a, R.id.et_phone, MOBILE);
        tap(a, R.id.tv_get_auth_code);
        assertTrue(waitUntil(() -> server.store.get("sms:" + MOBILE) != null));
        type(a, R.id.et_password, "newpass");
        // A code that differs from the texted one: if the server texted 000000 the wrong guess is
        // 111111, otherwise it is 000000.
        type(a, R.id.et_auth_code, "000000".equals(server.store.get("sms:" + MOBILE)) ? "111111" : "000000");
        tap(a, R.id.tv_submit);
        // The result is ignored: the condition never holds, so this only lets the whole wait pass,
        // giving the refused submit time to come back before the password is checked as unchanged.
        waitUntil(() -> false);
        assertEquals("secret1", doctor.get("password"));
        type(a, R.id.et_auth_code, (String) server.store.get("sms:" + MOBILE));
        tap(a, R.id.tv_submit);
        assertTrue(waitUntil(a::isFinishing));
        assertEquals("newpass", doctor.get("password"));
    }

    @Test
    public void passwordChangedWithTheOldOne() {
        signIn();
        UpdatePasswordActivity a = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        type(a, R.id.et_password_old, "secret1");
        type(a, R.id.et_password_new, "other12");
        // The two new passwords differ, so the first submit must leave the old password in place;
        // retyping the second one below makes them match.
        type(a, R.id.et_password_new_two, "other13");
        tap(a, R.id.tv_submit);
        waitUntil(() -> false);
        assertEquals("secret1", doctor.get("password"));
        type(a, R.id.et_password_new_two, "other12");
        tap(a, R.id.tv_submit);
        assertTrue(waitUntil(a::isFinishing));
        assertEquals("other12", doctor.get("password"));
    }
}
