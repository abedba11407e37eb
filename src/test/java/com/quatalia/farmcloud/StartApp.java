package com.quatalia.farmcloud;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android starts it, under Robolectric: the Application class the manifest names,
 * then the activity the manifest marks MAIN / LAUNCHER, then every activity the screens start on
 * their own (no clicks), and saves a PNG of the first screen to target/screens/start.png (and one
 * of each screen after it). Not part of the normal test run (no Test suffix); run it with
 * <pre>mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(standin.StandInTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Screens followed after the launcher at most (a screen that keeps starting others stops here). */
    private static final int MAX_SCREENS = 6;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("StartApp: application " + app.getClass().getName());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN / LAUNCHER activity", launcher);

        File dir = new File("target/screens");
        dir.mkdirs();
        List<String> path = new ArrayList<>();
        Intent next = launcher;
        for (int i = 0; next != null && i <= MAX_SCREENS; i++) {
            ComponentName component = next.getComponent();
            path.add(component.getClassName());
            System.out.println("StartApp: screen " + i + ": " + component.getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(component.getClassName());
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            View root = activity.getWindow().getDecorView();
            File png = i == 0 ? new File(dir, "start.png")
                    : new File(dir, "start-" + i + "-" + type.getSimpleName() + ".png");
            savePng(root, png);
            System.out.println("StartApp: saved " + png.getPath());
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("StartApp: path " + path);
    }

    /** Draws the view at the screen's size (laid out again if it has no size yet) into a PNG. */
    private static void savePng(View root, File file) throws IOException {
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
