package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import server.UserApi;

import support.AppTestBase;

/**
 * The README's start command (left out of the test run): starts the app from its launcher activity
 * against the stub server, follows each screen it opens, says which it reached and writes a picture
 * of it to target/app-start.png. -Dstart.token=... starts with that token stored, -Dstart.doctor=MOBILE
 * makes the stub hold a doctor of that mobile with the token, -Dstart.version=N starts as one who has
 * seen the guide of version N.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        String token = System.getProperty("start.token");
        if (token != null) {
            SPUtils.getInstance().put("token", token);
        }
        String mobile = System.getProperty("start.doctor");
        if (mobile != null) {
            Map<String, Object> doctor = new LinkedHashMap<>();
            doctor.put("mobile", mobile);
            doctor.put("name", "张医生");
            doctor.put("token", String.valueOf(token).replaceFirst("(?i)^Bearer\\s*", ""));
            server.store.insert(UserApi.DOCTORS, doctor);
        }
        String version = System.getProperty("start.version");
        if (version != null) {
            app().getSharedPreferences("cylefen", 0).edit().putInt("version", Integer.parseInt(version)).commit();
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        for (int i = 0; i < 5; i++) {
            Intent next = nextStarted();
            if (next == null) {
                break;
            }
            screen = launch(next);
            System.out.println("Screen: " + screen.getClass().getName());
        }
        waitUntil(() -> false);
        System.out.println("Reached: " + screen.getClass().getName() + (screen.isFinishing() ? " (closed)" : ""));
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/app-start.png");
    }
}
