/*
 * Walks a farmer through the forgot-password screens and the field-agent screens of activities
 * built with Robolectric, after seeding data with JobSteps.registerFarmer or with standIn POSTs.
 * The screens answer asynchronously, so after each click the tests call waitFor with a condition
 * and a failure message, and go on once the screen has reached its next step. Both reset tests
 * follow the same order: country code 62 and the local number, Send Code, the code read back
 * through standIn, Confirm, the same new password typed twice, then Save. The agent test goes from
 * the dashboard's agent rows to the full list, a search, and the chosen agent's map.
 */
package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.field_agent_new.ListFieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Forgot password and the field agents of the farmer's province, each through the screens the app
 * opens for it, against the servers' stand-in.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensBJobTest {

    /**
     * The full international number. The reset test registers with it and the agent test signs in
     * with it. The form takes it split into country code 62 and "81234567011".
     */
    private static final String PHONE = "+6281234567011";

    /** From the login screen, a code to the phone, the code confirmed, a new password to sign in with. */
    @Test
    public void farmerResetsThePasswordWithACodeSentToThePhone() throws Exception {
        // The farmer must exist with the old password before the reset, so the two sign-in checks
        // at the end can tell the old and new passwords apart.
        JobSteps.registerFarmer(PHONE, "F-1011", "Kebun#2026");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click only fires an intent. open takes the login activity and the target class and
        // returns the forgot-password activity, which the test then keeps driving.
        login.findViewById(R.id.txt_forgot_password).performClick();
        Activity forgot = open(login, ForgetIdOrPasswordActivity.class);

        // request a code for the phone
        ((CountryCodePicker) forgot.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) forgot.findViewById(R.id.input_phone)).setText("81234567011");
        forgot.findViewById(R.id.btnSendCode).performClick();
        // edOtp is looked up by id and stays null until the code step is shown, so its appearance
        // is the sign that the code request was answered.
        waitFor(() -> forgot.findViewById(R.id.edOtp) != null, "no code asked");

        // confirm the code the stand-in sent
        ((EditText) forgot.findViewById(R.id.edOtp)).setText(standIn("GET", "standin/otp?phone=%2B6281234567011", null).get("otp").getAsString());
        forgot.findViewById(R.id.btnConfirmCode).performClick();
        // btnSavePassword only appears once the server has accepted the code, so waiting for it
        // confirms the code step passed.
        waitFor(() -> forgot.findViewById(R.id.btnSavePassword) != null, "no new password asked");

        // the new password
        ((EditText) forgot.findViewById(R.id.input_password)).setText("Sawit#2027");
        ((EditText) forgot.findViewById(R.id.input_confirmPassword)).setText("Sawit#2027");
        forgot.findViewById(R.id.btnSavePassword).performClick();
        // The success text is read once from resources. The wait needs tvInfo to exist and to hold
        // exactly this text, so any other text in that view does not count as success.
        String done = forgot.getString(R.string.tv_status_forgot_id_pass2);
        waitFor(() -> forgot.findViewById(R.id.tvInfo) != null
                && done.contentEquals(((TextView) forgot.findViewById(R.id.tvInfo)).getText()), "the password was not changed");

        // A JSON body template in which %s takes the password. For the first check it becomes
        // {"phone":"+6281234567011","password":"Sawit#2027"}.
        String signIn = "{\"phone\":\"" + PHONE + "\",\"password\":\"%s\"}";
        // The new password must sign in and the old one must be refused, so the server itself
        // replaced the password, not only the screen's message.
        assertTrue(standIn("POST", "farmcloud/register/login-phone-number", String.format(signIn, "Sawit#2027")).get("success").getAsBoolean());
        assertFalse(standIn("POST", "farmcloud/register/login-phone-number", String.format(signIn, "Kebun#2026")).get("success").getAsBoolean());
    }

    /**
     * The farmer turns the phone on the code step and on the reset's last step: each time the
     * forgot-password screen stays open, at its first step again.
     */
    @Test
    public void turningThePhoneAfterTheResetKeepsTheScreenOpen() throws Exception {
        // A second farmer with its own number and ID, kept apart from the first test's farmer.
        JobSteps.registerFarmer("+6281234567012", "F-1012", "Kebun#2026");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forgot_password).performClick();
        // The screen is built from the intent the login screen fired, through an
        // ActivityController. Only the controller can recreate it the way turning the phone does.
        ActivityController<ForgetIdOrPasswordActivity> forgot = Robolectric.buildActivity(ForgetIdOrPasswordActivity.class,
                next(login, ForgetIdOrPasswordActivity.class)).setup();
        ((CountryCodePicker) forgot.get().findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) forgot.get().findViewById(R.id.input_phone)).setText("81234567012");
        forgot.get().findViewById(R.id.btnSendCode).performClick();
        waitFor(() -> forgot.get().findViewById(R.id.edOtp) != null, "no code asked");
        // recreate destroys and rebuilds the activity. The test then expects the first step again,
        // which is why the country code and number are entered a second time below.
        forgot.recreate();
        waitFor(() -> forgot.get().findViewById(R.id.btnSendCode) != null, "the first step is not shown again");
        ((CountryCodePicker) forgot.get().findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) forgot.get().findViewById(R.id.input_phone)).setText("81234567012");
        // A second code request for the same number. The code read next through standIn is the one
        // the server holds after this request.
        forgot.get().findViewById(R.id.btnSendCode).performClick();
        waitFor(() -> forgot.get().findViewById(R.id.edOtp) != null, "no code asked");
        ((EditText) forgot.get().findViewById(R.id.edOtp)).setText(standIn("GET", "standin/otp?phone=%2B6281234567012", null).get("otp").getAsString());
        forgot.get().findViewById(R.id.btnConfirmCode).performClick();
        waitFor(() -> forgot.get().findViewById(R.id.btnSavePassword) != null, "no new password asked");
        ((EditText) forgot.get().findViewById(R.id.input_password)).setText("Sawit#2027");
        ((EditText) forgot.get().findViewById(R.id.input_confirmPassword)).setText("Sawit#2027");
        forgot.get().findViewById(R.id.btnSavePassword).performClick();
        String done = forgot.get().getString(R.string.tv_status_forgot_id_pass2);
        waitFor(() -> forgot.get().findViewById(R.id.tvInfo) != null
                && done.contentEquals(((TextView) forgot.get().findViewById(R.id.tvInfo)).getText()), "the password was not changed");

        // Turned after the success message, the screen must still be there, back at its Send Code
        // step.
        forgot.recreate();
        waitFor(() -> forgot.get().findViewById(R.id.btnSendCode) != null, "the first step is not shown again");
    }

    /** The dashboard shows the field agents of the farmer's province; their list finds one by name. */
    @Test
    public void farmerFindsTheFieldAgentsOfTheProvince() throws Exception {
        // Each entry closes the name's quotes and adds a province field, so the posted body
        // becomes {"name":"…","province":"Lampung"}. Two agents share Lampung and the third is in
        // Riau.
        for (String agent : new String[]{"Andi Saputra\",\"province\":\"Lampung", "Bayu Pratama\",\"province\":\"Lampung",
                "Citra Lestari\",\"province\":\"Riau"}) {
            standIn("POST", "standin/field-agents", "{\"name\":\"" + agent + "\"}");
        }
        MainActivity main = JobSteps.signedInDashboard(PHONE, "F-1011", "Kebun#2026");
        LinearLayout onDashboard = main.findViewById(R.id.lay_field_agents);
        // The dashboard's agent rows are direct children of lay_field_agents. Exactly 2 means the
        // agent of the other province is left out.
        waitFor(() -> onDashboard.getChildCount() == 2, "the dashboard does not show the province's two agents");
        assertEquals("Andi Saputra", ((TextView) onDashboard.getChildAt(0).findViewById(R.id.txt_field_agent)).getText().toString());

        JobSteps.drain(main);
        main.findViewById(R.id.lblFieldAgentViewAll).performClick();
        ListFieldAgentActivity list = open(main, ListFieldAgentActivity.class);
        RecyclerView agents = list.findViewById(R.id.rvFieldAgent);
        // The full list must also hold exactly the two agents of the province, counted through its
        // adapter.
        waitFor(() -> agents.getAdapter().getItemCount() == 2, "not the province's two agents");

        ((EditText) list.findViewById(R.id.etSearch)).setText("bayu");
        // The query "bayu" is lower case while the stored name starts with a capital, so the
        // search must ignore case to leave one row.
        waitFor(() -> agents.getAdapter().getItemCount() == 1, "the search did not find the one agent");
        // The list goes through laidOut before getChildAt(0), because a RecyclerView only has row
        // children once it is laid out.
        laidOut(agents).getChildAt(0).performClick();
        Intent toAgent = next(list, NewMapFieldAgentActivity.class);
        // The chosen agent travels as JSON in the intent's "data" extra, and its name field must
        // be the agent that was searched for.
        assertEquals("Bayu Pratama", JsonParser.parseString(toAgent.getStringExtra("data")).getAsJsonObject().get("name").getAsString());

        // the agent's map, on a phone that lets the app use its location: a position fix before the map is ready
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted before setup, so the map screen built from the captured intent
        // can use location from its first start.
        NewMapFieldAgentActivity map = Robolectric.buildActivity(NewMapFieldAgentActivity.class, toAgent).setup().get();
        LocationManager locations = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled before any location is pushed, so simulateLocation
        // reports through an active provider.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-5.43);
        fix.setLongitude(105.26);
        // The location is stamped with the current time, so it counts as recent.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        JobSteps.idle();
        // After idle has run the queued work, the only requirement is that the map screen did not
        // finish on receiving the location.
        assertFalse("the map screen closed on the position fix", map.isFinishing());
    }
}
