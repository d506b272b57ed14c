package com.pe.cp.egipto.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pe.cp.egipto.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.backend.StandInBackend;

/**
 * The app's start on its host here, Robolectric: starts the stand-in backend, launches the launcher
 * activity with the app's own Application class, follows the activities the app starts for a set
 * time and writes a PNG of each screen it shows under target/start/. Not a test: the test command
 * leaves it out. Run it with
 *   mvn -B -Pstart test [-Dstart.seconds=20] [-Dstart.maintenance=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Retrofit takes its Android platform and answers on the main thread, as on a device
        System.setProperty("java.vm.name", "Dalvik");
        StandInBackend.start().setMaintenance(Boolean.getBoolean("start.maintenance"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup().visible();
        Activity screen = controller.get();
        System.out.println("start: " + screen.getClass().getSimpleName());
        int shots = 0;
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 20);
        long last = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // the app's clock runs as fast as the real one, so its delays and network calls both end
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            if (next.getComponent() == null) {
                System.out.println("start: outside the app: " + next);
                continue;
            }
            shoot(screen, ++shots);
            // the host's part: the screen left behind stops, and ends if it finished itself
            controller.pause().stop();
            if (screen.isFinishing()) controller.destroy();
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(cls, next).setup().visible();
            screen = controller.get();
            System.out.println("start: " + screen.getClass().getSimpleName());
        }
        shoot(screen, ++shots);
    }

    private static void shoot(Activity activity, int number) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", number, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: wrote " + file);
    }
}
