package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.next;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.local.AppPreferences;
import standin.StandInTestRunner;

/**
 * A new farmer registers with the servers' stand-in, signs in on the login screen
 * the landing page opens (phone and password, typed into the screen's own views) and reaches the
 * dashboard. The stand-in is started for each test before the Application builds its services.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class SignInJobTest {

    /** StandInTestRunner with -Dstandin=start for this class only. */
    public static class WithStandIn extends StandInTestRunner {
        public WithStandIn(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            String before = System.getProperty("standin");
            System.setProperty("standin", "start");
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod);
                // each test is a new start of the app: ButterKnife's one-click latch is open again (the
                // main looper that would reopen it after an earlier test's last click was reset)
                Field enabled = sandbox.bootstrappedClass(DebouncingOnClickListener.class).getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
            } finally {
                if (before == null) System.clearProperty("standin"); else System.setProperty("standin", before);
            }
        }
    }

    @Test
    public void newFarmerRegistersSignsInOnTheLoginScreenAndReachesTheDashboard() throws Exception {
        JobSteps.registerFarmer("+6281234567009", "F-1009", "Kebun#2026");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getPreferences().edit().clear().commit();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstTime(false);

        // the landing page's login button opens the login screen
        Activity landing = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        landing.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = JobSteps.open(landing, LoginActivity.class);

        // a wrong password is refused: no dashboard
        JobSteps.signIn(login, "+6281234567009", "wrong");
        assertEquals(null, waitForNextStarted(login, 3000));
        assertTrue(TextUtils.isEmpty(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getIdToken()));

        // the registered password signs in: the task clears into the dashboard
        JobSteps.signIn(login, "+6281234567009", "Kebun#2026");
        Intent next = next(login, MainActivity.class);
        assertEquals("Main", next.getStringExtra("page"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the session the dashboard reads was stored
        assertFalse(TextUtils.isEmpty(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getIdToken()));
    }

    /**
     * On the first run the launcher shows the greeting, whose login opens the sign-in
     * screen; it signs the farmer in through the user pool (a wrong password shows the pool's
     * refusal) and opens the dashboard. Signed out, the next start skips the greeting.
     */
    @Test
    public void firstRunSignsInFromTheGreetingAndLaterStartsSkipIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardWalletJobTest.newProcessOnThePhone(app);
        AppPreferences.getInstance(app).getPreferences().edit().clear().commit();
        JobSteps.registerFarmer("+6281234567010", "F-1010", "Kebun#2026");
        // the user pool the app's settings name, as its operator set it up
        JobSteps.standIn("POST", "standin/cognito/pools", "{\"UserPoolId\":\"" + app.getString(R.string.cognito_user_pool_id)
                + "\",\"ClientId\":\"" + app.getString(R.string.cognito_client_id) + "\"}");

        Activity greeting = JobSteps.open(Robolectric.buildActivity(SplashActivity.class).setup().get(), GreetingActivity.class);
        JobSteps.drain(greeting); // the finished launcher again, as Robolectric relaunches it for the first run's language
        greeting.findViewById(R.id.btn_greeting_login).performClick();
        SigninNewActivity signIn = JobSteps.open(greeting, SigninNewActivity.class);

        typeIn(signIn, "+6281234567010", "wrong");
        JobSteps.waitFor(() -> JobSteps.dialogView(R.id.txt_msg) != null, "no error for the wrong password");
        assertEquals("Incorrect username or password.", ((TextView) JobSteps.dialogView(R.id.txt_msg)).getText().toString());
        assertEquals(null, shadowOf(signIn).getNextStartedActivity());
        JobSteps.dialogView(R.id.btn_ok).performClick();

        typeIn(signIn, "+6281234567010", "Kebun#2026");
        MainActivity main = JobSteps.open(signIn, MainActivity.class);
        main.selectMenu(R.id.btn_account_logout);
        JobSteps.dialogView(R.id.btn_ok).performClick();
        next(main, MainActivity.class);
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LandingPageActivity.class);
    }

    /**
     * The farmer leaves the login screen once the password is accepted, while the status check
     * that would open the dashboard is still on its way: its answer must not crash the app.
     */
    @Test
    public void leavingTheLoginScreenWhileItsStatusCheckRunsDoesNotCrash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSteps.registerFarmer("+6281234567031", "F-1031", "Kebun#2026");
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setFirstTime(false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getLoginNewIntent(app)).setup();

        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            JobSteps.signIn(login.get(), "+6281234567031", "Kebun#2026");
            JobSteps.waitFor(() -> !TextUtils.isEmpty(prefs.getIdToken()), "the password was not accepted");
            login.pause().stop().destroy();
            // the status check's answer arrives
            long end = System.currentTimeMillis() + 2000;
            while (crash[0] == null && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(50);
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    private static void typeIn(SigninNewActivity signIn, String user, String password) {
        ((EditText) signIn.findViewById(R.id.etUsername)).setText(user);
        ((EditText) signIn.findViewById(R.id.etPassword)).setText(password);
        signIn.findViewById(R.id.btnLogin).performClick();
    }

    /** Runs the main looper until the activity starts another one, or the time is up (null). */
    static Intent waitForNextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }
}
