package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.scottyab.rootbeer.RootBeer;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.local.AppPreferences;

/**
 * The app starts as Android starts it: the manifest's Application, then its MAIN / LAUNCHER
 * activity, which routes on as the stored session says. The test device is an unrooted phone: the
 * test JVM runs with the device's PATH (surefire environmentVariables), so RootBeer's check, which
 * stays as it is, finds no su there.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        assertFalse("the test device looks rooted (su on the test JVM's PATH?)", new RootBeer(app).isRooted());
    }

    @Test
    public void manifestStartsTheApplicationAndTheSplash() throws Exception {
        assertTrue(app instanceof BoilerplateApplication);
        assertEquals(app, BoilerplateApplication.appContext);
        assertNotNull(BoilerplateApplication.getInstance(app).getApplicationComponent().getApiRepository());
        // the e-money library it starts: a request failing after its screen is gone doesn't crash the app
        assertNotNull(RxJavaPlugins.getErrorHandler());
        RxJavaPlugins.getErrorHandler().accept(new UndeliverableException(new IOException("offline")));

        Intent launcher = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
    }

    @Test
    public void firstRunLandsOnTheGreeting() {
        AppPreferences.getInstance(app).getPreferences().edit().clear().commit();

        Intent next = startFromLauncher();

        assertEquals(GreetingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedOutUserAfterTheFirstRunLandsOnTheLandingPage() {
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setFirstTime(false);

        Intent next = startFromLauncher();

        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserLandsOnTheDashboard() {
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setIdToken("id-token-of-a-signed-in-user");

        Intent next = startFromLauncher();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Main", next.getStringExtra("page"));
    }

    private Intent launcherIntent() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN / LAUNCHER activity", launcher);
        return launcher;
    }

    /** Starts the launcher activity and returns the activity it started; the splash has finished. */
    private Intent startFromLauncher() {
        Intent launcher = launcherIntent();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started nothing", next);
        assertTrue(splash.isFinishing());
        return next;
    }
}
