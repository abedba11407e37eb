package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.data.ApiRepository;
import app.local.AppPreferences;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandInTestRunner;

/**
 * Issue 14's job: a new farmer registers with the servers' stand-in, signs in on the login screen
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

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void newFarmerRegistersSignsInOnTheLoginScreenAndReachesTheDashboard() throws Exception {
        register("+6281234567009", "F-1009", "Kebun#2026");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getPreferences().edit().clear().commit();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstTime(false);

        // the landing page's login button opens the login screen
        Activity landing = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        landing.findViewById(R.id.btnLogin).performClick();
        Intent toLogin = shadowOf(landing).getNextStartedActivity();
        assertNotNull("the landing page opened nothing", toLogin);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        // a wrong password is refused: no dashboard
        type(login, "81234567009", "wrong");
        assertEquals(null, waitForNextStarted(login, 3000));
        assertTrue(TextUtils.isEmpty(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getIdToken()));

        // the registered password signs in: the task clears into the dashboard
        type(login, "81234567009", "Kebun#2026");
        Intent next = waitForNextStarted(login, 15000);
        assertNotNull("signing in did not open the dashboard", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Main", next.getStringExtra("page"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the session the dashboard reads was stored
        assertFalse(TextUtils.isEmpty(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getIdToken()));
    }

    private static void type(LoginActivity login, String phone, String password) {
        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) login.findViewById(R.id.input_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.input_password1)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Runs the main looper until the activity starts another one, or the time is up (null). */
    static Intent waitForNextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** The farmer registers with the farm-cloud stand-in: OTP to the phone, then the registration. */
    private void register(String phone, String farmerId, String password) throws Exception {
        String root = ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
        String digits = phone.substring(3);
        call("POST", root + "farmcloud/register/send-otp",
                "{\"countryCode\":\"62\",\"phoneNumber\":\"" + digits + "\",\"channel\":\"sms\"}");
        String otp = call("GET", root + "standin/otp?phone=" + phone.replace("+", "%2B"), null).get("otp").getAsString();
        assertTrue(call("POST", root + "farmcloud/register/validation-otp",
                "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}").toString().contains("success"));
        JsonObject registered = call("POST", root + "farmcloud/register/registrasi",
                "{\"name\":\"Sri Wahyuni\",\"phone\":\"" + phone + "\",\"farmerid\":\"" + farmerId + "\",\"password\":\""
                        + password + "\",\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        assertTrue(registered.toString(), registered.get("success").getAsBoolean());
    }

    private JsonObject call(String method, String url, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(url);
        b.method(method, body == null ? null : RequestBody.create(JSON, body));
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
