package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmcloud.R;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.KpMainViewV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.local.AppPreferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandInServer;
import standin.StandInSetting;

/**
 * A signed-in farmer who holds an e-money wallet opens the app: the dashboard's wallet view shows
 * the balance the e-money server holds for that member.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardWalletJobTest {

    private static final String FARMER_ID = "F-2001";

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInSetting.pointAppAt(server);
        app = RuntimeEnvironment.getApplication();
        // on a phone the merged manifest lists the Firebase libraries' registrars, and the build's
        // Firebase values with FirebaseInitProvider set up the default app
        ServiceInfo discovery = new ServiceInfo();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = app.getPackageName();
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.quatalia.farmcloud.NoInstallationRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:0:android:0")
                    .setProjectId("test-device").setApiKey("test-device-key").setGcmSenderId("0").build());
        }

        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();

        // the farmer holds a wallet with 75,000 on it (registered, logged in, topped up at the bank)
        KpRepository session = AlreDexApp.getAppComponent().getComponent();
        session.initPreferences("android_boilerplate_pref_file");
        // a service built now that the setting is in place (the library's session may be older)
        KpRepository kp = new KpRepository(KpEmoneyService.Creator.create());
        kp.initPreferences("android_boilerplate_pref_file");
        kp.registerMemberEmoney2("Siti Aminah", "Dompet#1", "Dompet#1", "+6281200000001", "",
                "123456", FARMER_ID, kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        String token = kp.loginMember2("081200000001", "Dompet#1").blockingFirst()
                .getAsJsonObject("data").get("token").getAsString();
        String va = kp.fetchMemberTopupInstruction(token, 1).blockingFirst().getAccount_topup();
        ownSide("standin/emoney/va-payment", "{\"account_topup\":\"" + va + "\",\"amount\":75000}");

        // the farmer is signed in, and the app kept the member's session as its member login does
        prefs.setIdToken("id-token-of-a-signed-in-user");
        prefs.setFarmerId(FARMER_ID);
        session.setMemberTokenAs(token, "token_Member");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void dashboardShowsTheWalletBalance() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("page", "Main");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        KpMainViewV2 wallet = main.findViewById(R.id.alredex_ui);
        assertNotNull("the dashboard shows no wallet view", wallet);
        assertEquals(View.VISIBLE, wallet.getVisibility());
        TextView balance = wallet.findViewById(R.id.wd);
        long end = System.currentTimeMillis() + 10_000;
        while (!balance.getText().toString().contains("75") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Rp75.000,00", balance.getText().toString().replace('\u00a0', ' ').replace(" ", ""));
    }

    private void ownSide(String path, String body) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(body, MediaType.parse("application/json"))).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, r.code());
        }
    }
}
