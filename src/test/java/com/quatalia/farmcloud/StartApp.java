package com.quatalia.farmcloud;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runs the app as Android starts it, under Robolectric, against the servers' stand-in: the
 * Application class the manifest names, then the activity the manifest marks MAIN / LAUNCHER, then
 * every activity the screens start on their own. From there a new user goes to the landing page
 * (on a first run: the greeting's register button, then back from the sign-in screen), registers,
 * logs in and reaches the dashboard, through RegistrationJobTest's steps. It saves a PNG of each
 * screen to target/screens/. Not part of the normal test run (no Test suffix); run it with
 * <pre>mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * It starts a stand-in in the test JVM, unless -Dstandin.url names one already running.
 */
@RunWith(StartApp.WithStandIn.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Screens followed after the launcher at most (a screen that keeps starting others stops here). */
    private static final int MAX_SCREENS = 6;

    private final List<String> path = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("StartApp: application " + app.getClass().getName());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN / LAUNCHER activity", launcher);

        new File("target/screens").mkdirs();
        Activity last = null;
        Intent next = launcher;
        for (int i = 0; next != null && i <= MAX_SCREENS; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            last = Robolectric.buildActivity(type, next).setup().get();
            shot(last);
            next = shadowOf(last).getNextStartedActivity();
        }
        // a new user: to the landing page (on a first run: the greeting's register button, then
        // back from the sign-in screen it opens), then register, log in and open the dashboard
        if (last instanceof GreetingActivity) {
            last.findViewById(R.id.btn_greeting_register).performClick();
            last = Robolectric.buildActivity(SigninNewActivity.class, shadowOf(last).getNextStartedActivity()).setup().get();
            shot(last);
            last.onBackPressed();
            last = Robolectric.buildActivity(LandingPageActivity.class, shadowOf(last).getNextStartedActivity()).setup().get();
        }
        String n = String.format(Locale.ROOT, "%07d", System.currentTimeMillis() % 10_000_000);
        Activity dashboard = RegistrationJobTest.newFarmerRegistersLogsInAndOpensTheDashboard(
                last, "FC-" + n, "+62812" + n, "Kebun#2026", this::shot);
        System.out.println("StartApp: path " + path);
        System.out.println("StartApp: farmer FC-" + n + " (+62812" + n + ", Kebun#2026) registered, logged in, on "
                + dashboard.getClass().getSimpleName());
    }

    /**
     * Saves a PNG of the screen: the first to target/screens/start.png, then
     * start-<n>-<Screen>[-<its last visible fragment>].png.
     */
    private void shot(Activity activity) {
        int i = path.size();
        String name = activity.getClass().getSimpleName();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) name = activity.getClass().getSimpleName() + "-" + f.getClass().getSimpleName();
            }
        }
        path.add(name);
        File png = new File("target/screens", i == 0 ? "start.png" : "start-" + i + "-" + name + ".png");
        try {
            savePng(activity.getWindow().getDecorView(), png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("StartApp: screen " + i + ": " + activity.getClass().getName() + ", saved " + png.getPath());
    }

    /** StandInTestRunner: with -Dstandin.url=... the stand-in running there, else one started in this JVM. */
    public static class WithStandIn extends standin.StandInTestRunner {
        public WithStandIn(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            boolean start = System.getProperty(standin.StandInSetting.PROPERTY) == null;
            if (start) System.setProperty(standin.StandInSetting.START_PROPERTY, "start");
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod);
            } finally {
                if (start) System.clearProperty(standin.StandInSetting.START_PROPERTY);
            }
        }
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
