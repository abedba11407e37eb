package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.KpMainViewV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.local.AppPreferences;

/**
 * A signed-in farmer who holds an e-money wallet opens the app: the dashboard's wallet view
 * (KpMainViewV2) shows the balance the e-money server holds for that member.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class DashboardWalletJobTest {

    private static final String FARMER_ID = "F-2001";

    @Test
    public void dashboardShowsTheWalletBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcessOnThePhone(app);
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();

        // the farmer holds a wallet with 75,000 on it (registered, logged in, topped up at the bank)
        KpRepository kp = AlreDexApp.getAppComponent().getComponent();
        kp.initPreferences("android_boilerplate_pref_file"); // as the dashboard of an earlier run did
        kp.registerMemberEmoney2("Siti Aminah", "Dompet#1", "Dompet#1", "+6281200000001", "",
                "123456", FARMER_ID, kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        String token = JobSteps.kpFirstLogin(kp, "+6281200000001", "Dompet#1");
        String va = kp.fetchMemberTopupInstruction(token, 1).blockingFirst().getAccount_topup();
        bankPays(va, 75000);

        // the farmer is signed in, and the app kept the member's session as its member login does
        prefs.setIdToken("id-token-of-a-signed-in-user");
        prefs.setFarmerId(FARMER_ID);
        kp.setMemberTokenAs(token, "token_Member");

        Intent intent = new Intent(app, MainActivity.class).putExtra("page", "Main");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        KpMainViewV2 wallet = main.findViewById(R.id.alredex_ui);
        assertNotNull("the dashboard shows no wallet view", wallet);
        assertEquals(View.VISIBLE, wallet.getVisibility());
        TextView balance = wallet.findViewById(R.id.wd);
        waitFor(() -> balance.getText().toString().contains("75"), "the wallet showed no balance");
        assertEquals("Rp75.000,00", balance.getText().toString().replace('\u00a0', ' ').replace(" ", ""));
    }

    /**
     * Each test is a new process on the phone: the e-money library builds its services anew (over
     * this test's stand-in). The phone's merged manifest lists the Firebase libraries' registrars,
     * and its google-services values set up the default app; the test device's key is not one
     * Google issues, so no installation is ever asked of a server.
     */
    static void newProcessOnThePhone(Application app) throws ReflectiveOperationException {
        Field component = AlreDexApp.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
        ServiceInfo discovery = new ServiceInfo();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = app.getPackageName();
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:0:android:0")
                    .setProjectId("test-device").setApiKey("test-device-key").setGcmSenderId("0").build());
        }
    }

    /** A bank pays amount into the top-up virtual account va (the stand-in's own side). */
    static void bankPays(String va, long amount) {
        assertTrue(standIn("POST", "standin/emoney/va-payment", "{\"account_topup\":\"" + va + "\",\"amount\":" + amount + "}")
                .get("status").getAsBoolean());
    }
}
