package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.koltipaylib.AlreDexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.ApiRepository;
import app.local.AppPreferences;

/**
 * The landing page's hidden server switch. Five taps on the footer open the
 * server setting, which shows the default server, the stored one and the target; OK stores the
 * server and target typed and passes the target to the e-money library. The restart that follows
 * ends the process (Runtime.exit, 100 ms later on the main looper): the test stops before it runs.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ServerSwitchJobTest {

    @Test
    public void fiveTapsOnTheFooterOpenTheServerSettingWhoseOkStoresTheChoice() throws Exception {
        Dialog dialog = serverSetting();
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = AppPreferences.getInstance(app);
        assertEquals(app.getString(R.string.default_server, ApiRepository.farmCloudUrl),
                ((TextView) dialog.findViewById(R.id.tvServerDefault)).getText().toString());
        EditText server = dialog.findViewById(R.id.etServer);
        assertEquals(ApiRepository.farmCloudUrl, server.getText().toString());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbProduction)).isChecked());

        server.setText(ApiRepository.farmCloudStagingNodeUrl);
        dialog.findViewById(R.id.rbDemo).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(ApiRepository.farmCloudStagingNodeUrl, prefs.getServer());
        assertEquals("demo", prefs.getMode());
        assertEquals("demo", AlreDexApp.getAppComponent().getComponent().getModeEnv());
    }

    /** The global live target is stored as such. */
    @Test
    public void okStoresTheGlobalLiveTarget() throws Exception {
        Dialog dialog = serverSetting();
        dialog.findViewById(R.id.rbGlobalLive).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("global-live", AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getMode());
    }

    /** The server setting, opened by five taps on the landing page's footer. */
    private static Dialog serverSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setFirstTime(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Activity landing = Robolectric.buildActivity(LandingPageActivity.class, next(splash, LandingPageActivity.class)).setup().get();

        for (int tap = 1; tap <= 4; tap++) {
            landing.findViewById(R.id.ivFooterLandingPage).performClick();
            idle();
        }
        assertNull("four taps opened a dialog", ShadowDialog.getLatestDialog());
        landing.findViewById(R.id.ivFooterLandingPage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
