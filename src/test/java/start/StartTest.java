/*
 * Drives SplashActivity under each start condition and checks which activity it starts next: the
 * guide on first run, login without a token, or main with or without a served slide. It also
 * covers what follows when the stored token's doctor check goes on. Each outcome depends on the
 * "version" int in the "cylefen" preferences, the SPUtils token and the stub's slides and doctors
 * tables.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.splash.GuideActivity;
import com.cylefen.doctor.splash.SplashActivity;
import com.cylefen.doctor.usermodule.activity.LoginActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import server.StartApi;
import server.UserApi;
import support.AppTestBase;

/** The start jobs: from the launcher activity to the guide, the login screen or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    /**
     * Clears stored tokens and any "SplashAd" show times left by earlier tests. The slides table
     * is emptied because the server lives for the whole class.
     */
    @Before
    public void freshStart() {
        SPUtils.getInstance().clear();
        server.store.table(StartApi.SLIDES).clear();
    }

    /**
     * Tests that call this expect login or main rather than the guide, so version 1 must count as
     * a guide already seen.
     */
    private static void guideSeen() {
        app().getSharedPreferences("cylefen", 0).edit().putInt("version", 1).commit();
    }

    @Test
    public void firstRunOpensTheGuideWhoseLastCaptionStandsAboveItsButton() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = (GuideActivity) launch(next);
        // Moving to page 2 lets the last guide page lay out. Its caption's bottom edge must then
        // sit at or above the button's top edge on screen.
        guide.viewPager.setCurrentItem(2);
        View last = guide.fragments.get(2).getView();
        assertTrue(onScreen(last.findViewById(R.id.tv_title)).bottom <= onScreen(guide.guideButton).top);
    }

    @Test
    public void noTokenOpensLogin() {
        guideSeen();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tokenWithServedAdOpensMainWithTheAd() {
        guideSeen();
        SPUtils.getInstance().put("token", "Bearer t");
        Map<String, Object> slide = new LinkedHashMap<>();
        slide.put("position", "4");
        slide.put("title", "launch");
        slide.put("cycle", 1);
        // The inserted slide is what the splash must pass on to main as the slidesBean extra
        // checked below.
        server.store.insert(StartApi.SLIDES, slide);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = nextStarted();
        assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
        assertNotNull(main.getParcelableExtra("slidesBean"));
    }

    @Test
    public void adShownWithinItsCycleIsNotShownAgain() {
        guideSeen();
        SPUtils.getInstance().put("token", "Bearer t");
        Map<String, Object> slide = new LinkedHashMap<>();
        slide.put("position", "4");
        slide.put("cycle", 1);
        Object id = server.store.insert(StartApi.SLIDES, slide).get("id");
        // A show time of now under "SplashAd" plus the slide's id makes it already shown within
        // its cycle, so main gets no slidesBean.
        SPUtils.getInstance().put("SplashAd" + id, System.currentTimeMillis());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = nextStarted();
        assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
        assertNull(main.getParcelableExtra("slidesBean"));
    }

    @Test
    public void storedDoctorsTokenShowsMainUntilTheGuardLogsOutAndCloses() throws Exception {
        guideSeen();
        Map<String, Object> doctor = new LinkedHashMap<>();
        // The doctor holds "held", which is the stored "Bearer held" without its prefix.
        doctor.put("mobile", "13800000009");
        doctor.put("token", "held");
        server.store.insert(UserApi.DOCTORS, doctor);
        SPUtils.getInstance().put("token", "Bearer held");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity main = launch(nextStarted());
        assertTrue(main instanceof MainActivityNew);
        // doctor_info answers; this build is not signed with the release certificate
        assertTrue(waitUntil(main::isFinishing));
        // The token is emptied to "" by the logout that comes before the close.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void tokenNobodyHoldsReturnsToLogin() throws Exception {
        guideSeen();
        SPUtils.getInstance().put("token", "Bearer nobody");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Main is launched with a token no stored doctor holds, and the next activity started must
        // be login.
        launch(nextStarted());
        assertEquals(LoginActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }
}
