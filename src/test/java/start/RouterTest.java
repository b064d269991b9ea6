/*
 * Checks that the route paths of the app and of the user module resolve. Navigating to each path
 * must start the named activity, which is read back from Robolectric's record of started
 * activities.
 */
package start;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.usermodule.activity.LoginActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppTestBase;

/** The app's routes reach their screens: the route tables of every module are loaded at start. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest extends AppTestBase {
    @Test
    public void routesOfTheAppAndTheUserModuleOpenTheirScreens() {
        // Without a context, navigation starts from the Application that AppTestBase points
        // ARouter at before each test.
        ARouter.getInstance().build("/app/MainActivity").navigation();
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
        ARouter.getInstance().build("/user/LoginActivity").navigation();
        assertEquals(LoginActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }
}
