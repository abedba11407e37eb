package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.field_agent_new.ListFieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.local.AppPreferences;

/**
 * Jobs of host screens B, each through the screens the app opens for it, against the servers'
 * stand-in: forgot password (6), the field agents of the farmer's province (52).
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensBJobTest {

    private static final String PHONE = "+6281234567011";

    /** Job 6: from the login screen, a code to the phone, the code confirmed, a new password to sign in with. */
    @Test
    public void farmerResetsThePasswordWithACodeSentToThePhone() throws Exception {
        register();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetIdOrPasswordActivity.class.getName(), toForgot.getComponent().getClassName());
        Activity forgot = Robolectric.buildActivity(ForgetIdOrPasswordActivity.class, toForgot).setup().get();

        // request a code for the phone
        ((CountryCodePicker) forgot.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) forgot.findViewById(R.id.input_phone)).setText("81234567011");
        forgot.findViewById(R.id.btnSendCode).performClick();
        waitFor(() -> forgot.findViewById(R.id.edOtp) != null);

        // confirm the code the stand-in sent
        ((EditText) forgot.findViewById(R.id.edOtp)).setText(lastOtp());
        forgot.findViewById(R.id.btnConfirmCode).performClick();
        waitFor(() -> forgot.findViewById(R.id.btnSavePassword) != null);

        // the new password
        ((EditText) forgot.findViewById(R.id.input_password)).setText("Sawit#2027");
        ((EditText) forgot.findViewById(R.id.input_confirmPassword)).setText("Sawit#2027");
        forgot.findViewById(R.id.btnSavePassword).performClick();
        String done = forgot.getString(R.string.tv_status_forgot_id_pass2);
        waitFor(() -> forgot.findViewById(R.id.tvInfo) != null
                && done.contentEquals(((TextView) forgot.findViewById(R.id.tvInfo)).getText()));

        String signIn = "{\"phone\":\"" + PHONE + "\",\"password\":\"%s\"}";
        assertTrue(RegistrationJobTest.standIn("POST", "farmcloud/register/login-phone-number", String.format(signIn, "Sawit#2027")).get("success").getAsBoolean());
        assertFalse(RegistrationJobTest.standIn("POST", "farmcloud/register/login-phone-number", String.format(signIn, "Kebun#2026")).get("success").getAsBoolean());
    }

    /** Job 52: the farmer sees the field agents of the province, and finds one by name. */
    @Test
    public void farmerFindsTheFieldAgentsOfTheProvince() throws Exception {
        register();
        JsonObject signedIn = RegistrationJobTest.standIn("POST", "farmcloud/register/login-phone-number", "{\"phone\":\"" + PHONE + "\",\"password\":\"Kebun#2026\"}");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())
                .setIdToken(signedIn.getAsJsonArray("data").get(0).getAsJsonObject().get("IdToken").getAsString());
        for (String agent : new String[]{"Andi Saputra\",\"province\":\"Lampung", "Bayu Pratama\",\"province\":\"Lampung",
                "Citra Lestari\",\"province\":\"Riau"}) {
            RegistrationJobTest.standIn("POST", "standin/field-agents", "{\"name\":\"" + agent + "\"}");
        }

        ListFieldAgentActivity list = Robolectric.buildActivity(ListFieldAgentActivity.class,
                ListFieldAgentActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView agents = list.findViewById(R.id.rvFieldAgent);
        waitFor(() -> agents.getAdapter().getItemCount() == 2);

        ((EditText) list.findViewById(R.id.etSearch)).setText("bayu");
        waitFor(() -> agents.getAdapter().getItemCount() == 1);
        agents.measure(0, 0);
        agents.layout(0, 0, 1080, 1920);
        agents.getChildAt(0).performClick();
        Intent toAgent = shadowOf(list).getNextStartedActivity();
        assertEquals(NewMapFieldAgentActivity.class.getName(), toAgent.getComponent().getClassName());
        assertEquals("Bayu Pratama", JsonParser.parseString(toAgent.getStringExtra("data")).getAsJsonObject().get("name").getAsString());
    }

    /** The farmer registered with the farm-cloud: the phone verified with an OTP, a password. */
    private void register() throws Exception {
        RegistrationJobTest.standIn("POST", "farmcloud/register/send-otp", "{\"phone\":\"" + PHONE + "\"}");
        RegistrationJobTest.standIn("POST", "farmcloud/register/validation-otp", "{\"phone\":\"" + PHONE + "\",\"otp\":\"" + lastOtp() + "\"}");
        assertTrue(RegistrationJobTest.standIn("POST", "farmcloud/register/registrasi", "{\"name\":\"Sri Wahyuni\",\"phone\":\"" + PHONE
                + "\",\"farmerid\":\"F-1011\",\"password\":\"Kebun#2026\",\"province\":\"Lampung\"}").get("success").getAsBoolean());
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!shown.getAsBoolean()) {
            assertTrue("the screen did not get there", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private String lastOtp() throws Exception {
        return RegistrationJobTest.standIn("GET", "standin/otp?phone=" + PHONE.replace("+", "%2B"), null).get("otp").getAsString();
    }
}
