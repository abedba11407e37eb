package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.preference_font.PreferenceFontActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.util.LocaleHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.local.AppPreferences;

/**
 * Job 9 (the settings screens of host screens C): the language and the text size a farmer picks
 * from the dashboard's settings are the app's after it relaunches.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class SettingsJobTest {

    private Application app;
    private MainActivity main;

    @Before
    public void dashboard() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DashboardWalletJobTest.newProcessOnThePhone(app);
        AppPreferences.getInstance(app).setIdToken("id-token-of-a-signed-in-user");
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, "Main")).setup().get();
        JobSteps.drain(main);
    }

    @Test
    public void pickedLanguageIsTheAppsLanguageAfterTheRelaunch() throws Exception {
        // the test phone is an Indonesian farmer's (robolectric.properties): the dashboard is Indonesian
        assertEquals("Berita", ((TextView) main.findViewById(R.id.txt_shortcut_news)).getText().toString());
        Activity settings = open(R.id.btn_account_setting, PreferenceLanguageActivity.class);
        ViewGroup filipino = settings.findViewById(R.id.btn_lang_fil);
        assertEquals("Filipino", JobSteps.find(filipino, TextView.class).getText().toString());
        filipino.performClick();

        Activity relaunched = relaunched(settings);
        assertEquals("fil", LocaleHelper.getLanguage(app));
        assertEquals("fil", relaunched.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Balita", ((TextView) relaunched.findViewById(R.id.txt_shortcut_news)).getText().toString());
    }

    @Test
    public void pickedTextSizeIsTheAppsAfterTheRelaunch() throws Exception {
        Activity settings = open(R.id.btn_account_font, PreferenceFontActivity.class);
        settings.findViewById(R.id.btn_scale_large).performClick();

        Activity relaunched = relaunched(settings);
        assertEquals(1.25f, LocaleHelper.getFontScale(app), 0f);
        assertEquals(1.25f, relaunched.getResources().getConfiguration().fontScale, 0.001f);
    }

    /** The dashboard's settings entry opens the screen. */
    private Activity open(int menuId, Class<? extends Activity> screen) throws InterruptedException {
        main.selectMenu(menuId);
        return JobSteps.open(main, screen);
    }

    /** The screen relaunches the app at its launcher, which opens the next screen. */
    private Activity relaunched(Activity settings) throws InterruptedException {
        return JobSteps.open(JobSteps.open(settings, SplashActivity.class), MainActivity.class);
    }
}
