package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity;
import com.quatalia.farmerapps.ui.preference_font.PreferenceFontActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.local.AppPreferences;

/**
 * The settings screens: the language and the text size a farmer picks
 * from the dashboard's settings are the app's after it relaunches; a farmer changes the phone
 * number with a code sent to the new phone; the version a farmer submits in the account tab's app
 * update is kept and shown back as the latest.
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
        assertEquals("Tingnan Lahat", ((TextView) relaunched.findViewById(R.id.lblNewsViewAll)).getText().toString());
    }

    @Test
    public void pickedTextSizeIsTheAppsAfterTheRelaunch() throws Exception {
        Activity settings = open(R.id.btn_account_font, PreferenceFontActivity.class);
        settings.findViewById(R.id.btn_scale_large).performClick();

        Activity relaunched = relaunched(settings);
        assertEquals(1.25f, LocaleHelper.getFontScale(app), 0f);
        assertEquals(1.25f, relaunched.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void farmerChangesThePhoneNumberWithACodeSentToTheNewPhone() throws Exception {
        main = JobSteps.signedInDashboard("+6281234567091", "F-1091", "Kebun#2026");
        ChangePhoneNumberActivity screen = (ChangePhoneNumberActivity) open(R.id.btn_change_phone, ChangePhoneNumberActivity.class);
        TextView current = screen.findViewById(R.id.tvPhone);
        JobSteps.waitFor(() -> current.getText().toString().contains("+6281234567091"), "the current number was not shown");
        assertEquals("+6281234567091", current.getText().toString()); // the number itself, not its JSON text in quotes

        JobSteps.shown(screen, R.id.btnChangePhone).performClick();
        ((CountryCodePicker) JobSteps.shown(screen, R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) screen.findViewById(R.id.input_phone)).setText("81234567092");
        screen.findViewById(R.id.btnGetOtp).performClick();
        EditText code = (EditText) JobSteps.shown(screen, R.id.edOtp);
        code.setText(JobSteps.standIn("GET", "standin/otp?phone=%2B6281234567092", null).get("otp").getAsString());
        screen.findViewById(R.id.btnConfirmCode).performClick();
        JobSteps.shown(screen, R.id.btnHome);

        assertTrue(signsIn("+6281234567092", "Kebun#2026"));
    }

    /**
     * The farmer turns the phone on the current-number step, on the new-number step and on the code
     * step: each time the change-number screen stays open, at its first step again.
     */
    @Test
    public void turningThePhoneOnTheCodeStepKeepsTheScreenOpen() throws Exception {
        main = JobSteps.signedInDashboard("+6281234567093", "F-1093", "Kebun#2026");
        main.selectMenu(R.id.btn_change_phone);
        ActivityController<ChangePhoneNumberActivity> screen = Robolectric.buildActivity(ChangePhoneNumberActivity.class,
                JobSteps.next(main, ChangePhoneNumberActivity.class)).setup();
        JobSteps.shown(screen.get(), R.id.btnChangePhone);
        screen.recreate();
        JobSteps.shown(screen.get(), R.id.btnChangePhone).performClick();
        JobSteps.shown(screen.get(), R.id.btnGetOtp);
        screen.recreate();
        JobSteps.shown(screen.get(), R.id.btnChangePhone).performClick();
        ((CountryCodePicker) JobSteps.shown(screen.get(), R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) screen.get().findViewById(R.id.input_phone)).setText("81234567094");
        screen.get().findViewById(R.id.btnGetOtp).performClick();
        JobSteps.shown(screen.get(), R.id.edOtp);

        screen.recreate();
        TextView current = (TextView) JobSteps.shown(screen.get(), R.id.tvPhone);
        JobSteps.waitFor(() -> current.getText().toString().contains("+6281234567093"), "the current number was not shown again");
        JobSteps.shown(screen.get(), R.id.btnChangePhone);
    }

    /** The farmer changes the password from the account menu: the new one signs in, the old one no longer. */
    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        main = JobSteps.signedInDashboard("+6281390000009", "F-1909", "Lama#2026");
        Activity screen = open(R.id.btn_account_change_pwd, UpdatePasswordActivity.class);
        JobSteps.waitFor(() -> DialogFactory.progressDialog == null, "the farmer's phone was not loaded");
        ((EditText) screen.findViewById(R.id.old_password)).setText("Baru#2026"); // the new password
        ((EditText) screen.findViewById(R.id.new_password)).setText("Baru#2026"); // typed again
        screen.findViewById(R.id.btn_register).performClick();

        JobSteps.waitFor(() -> JobSteps.dialogView(R.id.btn_ok) != null, "the change was not confirmed");
        JobSteps.dialogView(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(signsIn("+6281390000009", "Baru#2026"));
        assertFalse(signsIn("+6281390000009", "Lama#2026"));
    }

    /** The account tab's app update: nothing kept yet, an empty new version refused, a submitted one kept and shown back. */
    @Test
    public void submittedManualUpdateIsTheLatestShownBack() throws Exception {
        main = JobSteps.signedInDashboard("+6281390000019", "F-1919", "Kebun#2026");
        ManualUpdateActivity update = manualUpdate();
        assertEquals("2.7.2", ((EditText) update.findViewById(R.id.etOldVersion)).getText().toString()); // the code's own, none kept yet
        assertEquals(update.getString(R.string.sc_hint_referral_code), ((EditText) update.findViewById(R.id.etReferalCode)).getHint().toString());

        update.findViewById(R.id.btnUpdate).performClick(); // no new version typed
        assertEquals(update.getString(R.string.dynamic_value_cannot_be_empty, update.getString(R.string.new_version)), ShadowToast.getTextOfLatestToast());
        assertFalse("Hapus shows before a picture is picked", update.findViewById(R.id.tvDelete).isShown());
        ((EditText) update.findViewById(R.id.etNewVersion)).setText("2.8.0");
        for (int[] named : new int[][] {{R.id.etOldVersion, R.string.old_version}, {R.id.etNewVersion, R.string.new_version}, {R.id.ivImage, R.string.image}}) {
            ViewGroup box = (ViewGroup) update.findViewById(named[0]).getParent(); // each named by the view over it, whatever it holds
            TextView label = (TextView) box.getChildAt(box.indexOfChild(update.findViewById(named[0])) - 1);
            assertTrue(label.isShown());
            assertEquals(update.getString(named[1]), label.getText().toString());
        }
        JobSteps.idle(); // ButterKnife lets the next click through once the main looper has run
        update.findViewById(R.id.ivImage).performClick(); // the picture offers the camera or the gallery
        JobSteps.idle();
        assertTrue(update.getSupportFragmentManager().findFragmentByTag("") instanceof BottomSheetPickImage);
        ((BottomSheetPickImage) update.getSupportFragmentManager().findFragmentByTag("")).dismiss();
        JobSteps.idle();
        update.findViewById(R.id.btnUpdate).performClick();
        JobSteps.waitFor(() -> JobSteps.dialogView(R.id.btnOk) != null, "the update was not submitted");
        JobSteps.dialogView(R.id.btnOk).performClick();
        assertTrue(update.isFinishing());

        assertEquals("2.8.0", ((EditText) manualUpdate().findViewById(R.id.etOldVersion)).getText().toString());
    }

    /** The account tab's app update, once it has read the latest data without an error. */
    private ManualUpdateActivity manualUpdate() throws InterruptedException {
        main.findViewById(R.id.btn_shortcut_account).performClick();
        JobSteps.waitFor(() -> main.findViewById(R.id.layoutLastUpdate) != null, "the account tab is not shown");
        main.findViewById(R.id.layoutLastUpdate).performClick();
        int toasts = ShadowToast.shownToastCount();
        ManualUpdateActivity update = JobSteps.open(main, ManualUpdateActivity.class);
        JobSteps.waitFor(() -> DialogFactory.progressDialog == null || !DialogFactory.progressDialog.isShowing(), "the latest data was not read");
        assertEquals("error: " + ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
        return update;
    }

    private static boolean signsIn(String phone, String password) {
        return JobSteps.standIn("POST", "farmcloud/register/login-phone-number",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").get("success").getAsBoolean();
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
