package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.local.AppPreferences;

/**
 * The e-money jobs a signed-in farmer runs from the app (the dashboard opened first, as the app
 * does): job 32, the member logs in on the library's login screen the payment method opens; job 34,
 * the member tops up through the virtual account the top-up screens show, and the dashboard's
 * wallet shows the new balance.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class KpWalletJobsTest {

    private Application app;
    private KpRepository kp;

    @Test
    public void memberLogsInOnTheLoginScreenAndReturnsToTheApp() throws Exception {
        member("F-3001", "+6281200000031", "Dompet#31");

        // as the buy-item payment method opens it (BuyItemPaymentMethodAdapter.openLogin)
        kp.setLaunchClass(MainActivity.class);
        Intent intent = new Intent(app, KpLoginActivity.class).putExtra("TITLE", "dataValue").putExtra("ACTION", "MEMBER");
        KpLoginActivity login = Robolectric.buildActivity(KpLoginActivity.class, intent).setup().get();

        type(login, "81200000031", "salah");
        assertNull("a wrong password let the member in", waitForNextStarted(login, 3000));

        type(login, "81200000031", "Dompet#31");
        Intent next = waitForNextStarted(login, 10000);
        assertNotNull("logging in returned nowhere", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the session the library keeps is one the e-money server accepts
        assertFalse(kp.fetchMemberTopupInstruction(kp.getMemberToken(), 1).blockingFirst().getAccount_topup().isEmpty());
    }

    @Test
    public void memberTopsUpThroughTheShownVirtualAccountAndTheDashboardShowsIt() throws Exception {
        member("F-3002", "+6281200000032", "Dompet#32");
        kp.setMemberTokenAs(kp.loginMember2("081200000032", "Dompet#32").blockingFirst()
                .getAsJsonObject("data").get("token").getAsString(), "token_Member");

        // as the buy-item payment method opens it (BuyItemPaymentMethodAdapter.openTopUp)
        Intent intent = new Intent(app, KpMemberTopupActivityV2.class).putExtra("TITLE", "dataValue").putExtra("ACTION", "MEMBER");
        KpMemberTopupActivityV2 topup = Robolectric.buildActivity(KpMemberTopupActivityV2.class, intent).setup().get();
        RecyclerView methods = topup.findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 10_000;
        while ((methods.getAdapter() == null || methods.getChildCount() == 0) && System.currentTimeMillis() < end) {
            idle();
        }
        methods.getChildAt(0).findViewById(R.id.b5).performClick();
        Intent toDetail = shadowOf(topup).getNextStartedActivity();
        assertEquals(KpMemberDetailTopupActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(KpMemberDetailTopupActivity.class, toDetail).setup().get();
        String va = ((TextView) detail.findViewById(R.id.Ma)).getText().toString();

        DashboardWalletJobTest.bankPays(va, 125000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        TextView balance = ((KpMainViewV2) main.findViewById(R.id.alredex_ui)).findViewById(R.id.wd);
        end = System.currentTimeMillis() + 10_000;
        while (!balance.getText().toString().contains("125") && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals("Rp125.000,00", balance.getText().toString().replace('\u00a0', ' ').replace(" ", ""));
    }

    /** A signed-in farmer who opened the dashboard and holds an e-money account (not logged in). */
    private void member(String farmerId, String phone, String password) throws Exception {
        app = RuntimeEnvironment.getApplication();
        DashboardWalletJobTest.newProcessOnThePhone(app);
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setIdToken("id-token-of-a-signed-in-user");
        prefs.setFarmerId(farmerId);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "Main")).setup();
        for (int i = 0; i < 20; i++) idle();
        kp = AlreDexApp.getAppComponent().getComponent();
        kp.registerMemberEmoney2("Sri Wahyuni", password, password, phone, "", "123456", farmerId,
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
    }

    private static void type(KpLoginActivity login, String phone, String password) {
        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the dashboard opened before (the exact-alarm setting) is not the login's doing
        }
        login.findViewById(R.id.btn_next).performClick();
    }

    private static Intent waitForNextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
