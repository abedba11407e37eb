package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.registration.FragmentAddReferalCode;
import com.quatalia.farmerapps.ui.registration.FragmentCheckPhoneOrFarmerId;
import com.quatalia.farmerapps.ui.registration.FragmentConfirmPhoneNumber;
import com.quatalia.farmerapps.ui.registration.FragmentCreatePassword;
import com.quatalia.farmerapps.ui.registration.FragmentInputOtp;
import com.quatalia.farmerapps.ui.registration.FragmentStatusRegistration;
import com.quatalia.farmerapps.ui.registration.RegistrationActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Consumer;

import app.local.AppPreferences;

/**
 * A farmer a field agent entered in the roster registers through the app's own screens
 * (landing page, farmer id, phone, the OTP the stand-in sent, password, referral code, status),
 * goes back to the landing page, logs in with the new password and reaches the dashboard.
 * StartApp runs the same steps (newFarmerRegistersLogsInAndOpensTheDashboard) with a PNG of each screen.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class RegistrationJobTest {

    @Test
    public void rosterFarmerRegistersThroughTheScreensThenLogsInToTheDashboard() throws Exception {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getPreferences().edit().clear().commit();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstTime(false);
        Activity landing = Robolectric.buildActivity(LandingPageActivity.class).setup().get();

        MainActivity main = newFarmerRegistersLogsInAndOpensTheDashboard(landing, "FC-2021", "+6281234567021", "Kebun#2026", a -> { });

        assertEquals("Main", main.getIntent().getStringExtra("page"));
        assertTrue(!TextUtils.isEmpty(AppPreferences.getInstance(main).getIdToken()));
        // the stand-in holds the farmer as registered (and the login above took the password typed there)
        JsonObject status = standIn("GET", "farmcloud/check-farmer-id-status?FarmerId=FC-2021", null);
        assertEquals("REGISTERED", status.getAsJsonObject("results").get("Status").getAsString());
    }

    /** The farmer turns the phone on the registration's first step: the step shows again. */
    @Test
    public void turningThePhoneKeepsTheRegistrationOpen() throws Exception {
        ActivityController<RegistrationActivity> reg = Robolectric.buildActivity(RegistrationActivity.class).setup();
        reg.recreate();
        idle();
        assertTrue(reg.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof FragmentCheckPhoneOrFarmerId);
    }

    /**
     * The farmer turns the phone on the code step: the registration stays open at its first step,
     * and the farmer goes on from there.
     */
    @Test
    public void turningThePhoneOnTheCodeStepKeepsTheRegistrationOpen() throws Exception {
        String phone = "+6281234567022";
        standIn("POST", "standin/farmers", "{\"farmerId\":\"FC-2022\",\"name\":\"Siti Aminah\",\"phone\":\""
                + phone + "\",\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        ActivityController<RegistrationActivity> reg = Robolectric.buildActivity(RegistrationActivity.class).setup();
        click(reg.get(), R.id.tv2);
        ((EditText) reg.get().findViewById(R.id.edFarmerId)).setText("FC-2022");
        click(reg.get(), R.id.btnSendCode);
        await(reg.get(), FragmentConfirmPhoneNumber.class);
        ((CountryCodePicker) reg.get().findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) reg.get().findViewById(R.id.input_phone)).setText(phone.substring(3));
        click(reg.get(), R.id.btnSendCode);
        await(reg.get(), FragmentInputOtp.class);

        reg.recreate();
        idle();
        // the registration puts its first step back, and the farmer goes on from it
        await(reg.get(), FragmentCheckPhoneOrFarmerId.class);
        click(reg.get(), R.id.tv2);
        ((EditText) reg.get().findViewById(R.id.edFarmerId)).setText("FC-2022");
        click(reg.get(), R.id.btnSendCode);
        await(reg.get(), FragmentConfirmPhoneNumber.class);
    }

    /**
     * From the landing page: the roster farmer (farmerId, phone) registers through the
     * registration screens, returns to the landing page, logs in with password and opens the
     * dashboard, which is returned. shot gets each screen as it shows.
     */
    static MainActivity newFarmerRegistersLogsInAndOpensTheDashboard(Activity landing, String farmerId, String phone,
            String password, Consumer<Activity> shot) throws Exception {
        standIn("POST", "standin/farmers", "{\"farmerId\":\"" + farmerId + "\",\"name\":\"Siti Aminah\",\"phone\":\""
                + phone + "\",\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        shot.accept(landing);
        click(landing, R.id.tvRegister);
        RegistrationActivity reg = open(landing, RegistrationActivity.class);
        idle();
        shot.accept(reg);

        // the farmer id: the stand-in finds it in the roster, with its phone
        click(reg, R.id.tv2);
        ((EditText) reg.findViewById(R.id.edFarmerId)).setText(farmerId);
        click(reg, R.id.btnSendCode);
        await(reg, FragmentConfirmPhoneNumber.class);
        assertEquals(phone, ((EditText) reg.findViewById(R.id.edOldPhone)).getText().toString());
        shot.accept(reg);

        // the same phone: the OTP goes to it
        ((CountryCodePicker) reg.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) reg.findViewById(R.id.input_phone)).setText(phone.substring(3));
        click(reg, R.id.btnSendCode);
        await(reg, FragmentInputOtp.class);
        shot.accept(reg);

        // the OTP the stand-in "sent by SMS"
        String otp = standIn("GET", "standin/otp?phone=" + phone.replace("+", "%2B"), null).get("otp").getAsString();
        ((EditText) reg.findViewById(R.id.edOtp)).setText(otp);
        click(reg, R.id.btnConfirmCode);
        await(reg, FragmentCreatePassword.class);
        shot.accept(reg);

        ((EditText) reg.findViewById(R.id.input_password)).setText(password);
        ((EditText) reg.findViewById(R.id.input_confirmPassword)).setText(password);
        assertTrue("a good password did not enable saving", reg.findViewById(R.id.btnSavePassword).isEnabled());
        click(reg, R.id.btnSavePassword);
        await(reg, FragmentAddReferalCode.class);
        shot.accept(reg);

        // the referral code: a staff id no field agent has is refused; the field agent's own passes, and the registration is sent
        String staffId = standIn("POST", "standin/field-agents", "{\"name\":\"Andi Saputra\",\"province\":\"Lampung\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        ((EditText) reg.findViewById(R.id.edReferal)).setText(staffId + "9");
        click(reg, R.id.btnSendCode);
        String wrong = reg.getString(R.string.error_message_wrong_refferal_code);
        waitFor(() -> JobSteps.dialogView(R.id.tvMessage) != null
                && wrong.contentEquals(((TextView) JobSteps.dialogView(R.id.tvMessage)).getText()), "an unknown staff id was not refused");
        JobSteps.dialogView(R.id.btnOk).performClick();
        assertTrue(reg.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof FragmentAddReferalCode);
        ((EditText) reg.findViewById(R.id.edReferal)).setText(staffId);
        click(reg, R.id.btnSendCode);
        await(reg, FragmentStatusRegistration.class);
        waitFor(() -> reg.findViewById(R.id.btnHome).getVisibility() == View.VISIBLE, "the registration showed no status");
        assertEquals(reg.getString(R.string.registration_success), ((TextView) reg.findViewById(R.id.tvInfo)).getText().toString());
        shot.accept(reg);

        // back to the landing page, and log in there
        click(reg, R.id.btn_arrow_back);
        Activity again = open(reg, LandingPageActivity.class);
        click(again, R.id.btnLogin);
        LoginActivity login = open(again, LoginActivity.class);
        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) login.findViewById(R.id.input_phone)).setText(phone.substring(3));
        ((EditText) login.findViewById(R.id.input_password1)).setText(password);
        shot.accept(login);
        click(login, R.id.btnLogin);
        Intent toMain = JobSteps.next(login, MainActivity.class);
        DashboardWalletJobTest.newProcessOnThePhone(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        idle();
        shot.accept(main);
        return main;
    }

    /** Waits until the registration shows the step of type in its frame. */
    private static void await(FragmentActivity reg, Class<? extends Fragment> type) throws InterruptedException {
        waitFor(() -> type.isInstance(reg.getSupportFragmentManager().findFragmentById(R.id.frameLayout)),
                "the registration did not get to " + type.getSimpleName());
    }

    /** A tap, then the frame after it (ButterKnife takes one tap a frame). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
