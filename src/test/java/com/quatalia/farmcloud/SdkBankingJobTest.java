package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.obnetix.sdk.main.ObnetixSDK;
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity;
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarLoginOtpActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.AmarOnboardingActivity;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinBankingActivity;
import com.obnetix.sdk.main.feature.BalanceInquiryException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import inquiry.InquiryCallback;

/**
 * The banking SDK's jobs against its bank's stand-in: the customer signs in on the SDK's login
 * screen (the intent the host makes), then the e-money card's balance inquiry (the SDK call
 * KpMainViewV2 makes for the dashboard) asks the bank for the balance; a customer whose phone is not confirmed yet
 * signs in with the login OTP.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class SdkBankingJobTest {

    @Before
    public void sdkObjectsBelongToThisApplication() {
        JobSteps.sdkObjectsBelongToThisApplication();
    }

    @Test
    public void signedInCustomersBalanceReachesTheEmoneyCard() throws Exception {
        Activity login = signIn("F-1001", "sri.wahyuni", "Bank#2026", 1_250_000, true);
        waitFor(login::isFinishing, "the login screen did not close");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // the e-money card's inquiry, as KpMainViewV2.runObnetixBalanceInquiry makes it
        SdkEntryHost host = Robolectric.buildActivity(SdkEntryHost.class).setup().get();
        Object[] answer = new Object[1];
        ObnetixSDK.INSTANCE.getBalanceInquiry(host, new InquiryCallback() {
            @Override
            public void onSuccess(long balance) {
                answer[0] = balance;
            }

            @Override
            public void onError(BalanceInquiryException error) {
                answer[0] = error;
            }
        }, "F-1001");
        waitFor(() -> answer[0] != null, "no answer to the balance inquiry");
        assertEquals(1_250_000L, answer[0]);
    }

    /** A customer who opened the bank's login leaves it by the back arrow of its toolbar. */
    @Test
    public void customerLeavesTheLoginByItsBackArrow() throws Exception {
        Intent intent = ObnetixSDK.INSTANCE.createLoginIntent(RuntimeEnvironment.getApplication(), "F-1004", null, null);
        Activity login = Robolectric.buildActivity(AmarLoginActivity.class, intent).setup().get();
        Toolbar toolbar = find(login.getWindow().getDecorView(), Toolbar.class);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) child.performClick();
        }
        assertTrue("the back arrow did not leave the login", login.isFinishing());
    }

    /**
     * A customer whose phone is not confirmed yet is sent to the login OTP screen; the bank sends a code by SMS
     * to the phone (users/otp/send/v2); a wrong code is refused and cleared, the one sent signs the customer in.
     */
    @Test
    public void customerWithAnUnconfirmedPhoneSignsInWithTheLoginOtp() throws Exception {
        Activity login = signIn("F-1002", "budi.santoso", "Bank#2027", 0, false);
        Intent toOtp = JobSteps.next(login, AmarLoginOtpActivity.class);
        AmarLoginOtpActivity otp = Robolectric.buildActivity(AmarLoginOtpActivity.class, toOtp).setup().get();
        String code = sentOtp(phoneOf("F-1002"));
        ObnetixPinView pin = find(otp.getWindow().getDecorView(), ObnetixPinView.class);

        pin.setPINText(code.equals("0000") ? "1111" : "0000");
        waitFor(() -> pin.getPINText().isEmpty(), "the wrong code was not refused");
        assertTrue("the wrong code was taken", !otp.isFinishing());

        pin.setPINText(code);
        waitFor(otp::isFinishing, "the code the bank sent was not accepted");
        shadowOf(login).receiveResult(toOtp, shadowOf(otp).getResultCode(), null);
        waitFor(login::isFinishing, "the login screen did not close");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /**
     * A customer who has not accepted the partner's consent taps login on the SDK's onboarding, and the consent sheet
     * opens; the phone turns while it shows (the screen is made again), and the sheet's button still closes it.
     */
    @Test
    public void consentSheetKeptOverATurnOfThePhoneClosesByItsButton() throws Exception {
        ActivityController<AmarOnboardingActivity> onboarding = Robolectric.buildActivity(AmarOnboardingActivity.class).setup();
        onboarding.get().findViewById(com.obnetix.sdk.main.R.id.outline_button).performClick();
        waitFor(() -> onboarding.get().getSupportFragmentManager().findFragmentByTag("user_consent_update") != null,
                "the consent sheet did not open");
        idle();

        onboarding.recreate();
        idle();
        DialogFragment sheet = (DialogFragment) onboarding.get().getSupportFragmentManager().findFragmentByTag("user_consent_update");
        sheet.requireView().findViewById(com.obnetix.sdk.main.R.id.detail_button).performClick();
        idle();
        assertTrue("the consent sheet did not close",
                onboarding.get().getSupportFragmentManager().findFragmentByTag("user_consent_update") == null);
    }

    /** The code the bank sent the phone by SMS (the stand-in's own side), once it was sent. */
    static String sentOtp(String phone) throws InterruptedException {
        com.google.gson.JsonObject[] sms = new com.google.gson.JsonObject[1];
        waitFor(() -> (sms[0] = standIn("GET", "standin/banking/otp?phone=" + phone.replace("+", "%2B"), null)).has("otp"),
                "the bank sent no OTP to " + phone);
        return sms[0].get("otp").getAsString();
    }

    private static String phoneOf(String userIdentifier) {
        return "+62813700" + userIdentifier.replaceAll("[^0-9]", "");
    }

    // the signed-in customer sets a banking PIN; a confirmation that differs is refused
    @Test
    public void customerSetsABankingPinAndAWrongConfirmationIsRefused() throws Exception {
        Activity login = signIn("F-1003", "dewi.lestari", "Bank#2028", 0, true);
        waitFor(login::isFinishing, "the login screen did not close");
        // as the SDK's widget opens it (WidgetNavigatorImpl.navigateToSettings)
        AppCompatActivity pin = Robolectric.buildActivity(PinBankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PinBankingActivity.class).putExtra("sourcePage", "widget")).setup().get();
        NavHostFragment nav = (NavHostFragment) pin.getSupportFragmentManager().findFragmentById(com.obnetix.sdk.main.R.id.fragment_container);
        current(nav).findViewById(com.obnetix.sdk.main.R.id.guideline_action_button).performClick();
        waitFor(() -> at(nav, com.obnetix.sdk.main.R.id.x3), "no password step");
        // the step's forgot password link opens its dialog, whose back button closes it without opening the bank app
        current(nav).findViewById(com.obnetix.sdk.main.R.id.labelText).performClick();
        idle();
        DialogFragment forgot = (DialogFragment) pin.getSupportFragmentManager().findFragmentByTag("forgot_password_dialog_tag");
        assertTrue("the forgot password dialog did not open", forgot != null && forgot.getDialog().isShowing());
        forgot.getDialog().findViewById(com.obnetix.sdk.main.R.id.primary_button).performClick();
        idle();
        assertTrue("the forgot password dialog did not close", pin.getSupportFragmentManager().findFragmentByTag("forgot_password_dialog_tag") == null);
        assertEquals("the back button opened the bank app", null, shadowOf(pin).getNextStartedActivity());
        find(current(nav), ObnetixEditText.class).setText("Bank#2028");
        find(current(nav), ObnetixMaterialButton.class).performClick();
        waitFor(() -> at(nav, com.obnetix.sdk.main.R.id.B3), "the bank did not accept the password");
        find(current(nav), ObnetixPinView.class).setPINText("135790");
        waitFor(() -> at(nav, com.obnetix.sdk.main.R.id.G6), "no confirmation step");

        find(current(nav), ObnetixPinView.class).setPINText("135791");
        idle();
        TextView warning = current(nav).findViewById(com.obnetix.sdk.main.R.id.tvPINValidation);
        assertEquals(pin.getString(com.obnetix.sdk.main.R.string.pin_confirmation_mismatch), warning.getText().toString());
        assertTrue("the wrong confirmation was taken", at(nav, com.obnetix.sdk.main.R.id.G6));

        find(current(nav), ObnetixPinView.class).setPINText("135790");
        waitFor(() -> at(nav, com.obnetix.sdk.main.R.id.P3), "the PIN was not set at the bank");
    }

    /** The screen shows the destination: its fragment is the one on top, with its view. */
    static boolean at(NavHostFragment nav, int id) {
        NavDestination d = nav.getNavController().getCurrentDestination();
        androidx.fragment.app.Fragment f = nav.getChildFragmentManager().getPrimaryNavigationFragment();
        return d.getId() == id && f != null && f.getView() != null
                && f.getClass().getName().equals(((FragmentNavigator.Destination) d).getClassName());
    }

    static View current(NavHostFragment nav) {
        return nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** A plain host screen (the e-money card needs a FragmentActivity). */
    public static class SdkEntryHost extends androidx.appcompat.app.AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * The bank opens the customer's account (outside the app); the login screen the host opens for
     * its user, with the username and password typed and sent.
     */
    private static Activity signIn(String userIdentifier, String username, String password, long balance, boolean phoneConfirmed) {
        assertTrue(standIn("POST", "standin/banking/accounts", "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"phone\":\"" + phoneOf(userIdentifier) + "\",\"name\":\"Nasabah\",\"balance\":" + balance
                + ",\"phoneConfirmed\":" + phoneConfirmed + "}")
                .get("success").getAsBoolean());
        // the test device has an Android id, as every phone has
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7b31d468");
        Intent intent = ObnetixSDK.INSTANCE.createLoginIntent(RuntimeEnvironment.getApplication(), userIdentifier, null, null);
        assertEquals(AmarLoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(AmarLoginActivity.class, intent).setup().get();
        ((ObnetixEditText) login.findViewById(com.obnetix.sdk.main.R.id.password_input)).setText(username);
        ((ObnetixEditText) login.findViewById(com.obnetix.sdk.main.R.id.email_input)).setText(password);
        login.findViewById(com.obnetix.sdk.main.R.id.submit_button).performClick();
        return login;
    }
}
