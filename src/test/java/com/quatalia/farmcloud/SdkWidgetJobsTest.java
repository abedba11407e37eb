package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obnetix.sdk.main.ObnetixSDK;
import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow;
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.binding.IncludedSectionsBinding;
import uidata.PrefilledUser;

/**
 * The banking SDK's widget jobs: the host places the widget as the SDK's README shows
 * (ObnetixWidgetUIFlow's builder, then start) for a customer who signed in on the SDK's login
 * screen, and the customer goes on from the widget's own buttons.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class SdkWidgetJobsTest {

    /** One process, one Application: the SDK's Koin singletons would still hold an earlier test's stores. */
    @Before
    public void sdkObjectsBelongToThisApplication() {
        for (InstanceFactory<?> factory : GlobalContext.INSTANCE.get().getInstanceRegistry().getInstances().values()) {
            factory.dropAll();
        }
    }

    /** Job 42: the README's example places the widget in the host's container; it shows the customer's balance. */
    @Test
    public void readmeExampleShowsTheWidgetWithTheBalance() throws Exception {
        signedInAtTheBank("F-4201", "rahmat.42", "Bank#4201", "+6281370000042", 2_750_000);
        IncludedSectionsBinding widget = widget(Robolectric.buildActivity(WidgetHost.class).setup().get(), "F-4201");
        waitFor(() -> widget.layoutRegistered.getRoot().getVisibility() == View.VISIBLE, "the widget shows no account");
        assertEquals("2.750.000", widget.layoutRegistered.tvBalance.getText().toString());
    }

    /** The README's example, as written, in the host's container; the widget it placed there. */
    private static IncludedSectionsBinding widget(WidgetHost activity, String userIdentifier) {
        FrameLayout container = activity.container;
        AppCompatActivity lifecycleOwner = activity;
        ObnetixWidgetUIFlow.Companion.start(
                new ObnetixWidgetUIFlow.Builder()
                        .setContext(activity)
                        .setContainer(container)
                        .setFragmentManager(activity.getSupportFragmentManager())
                        .setLifecycleOwner(lifecycleOwner)
                        .setPrefilledUser(new PrefilledUser(userIdentifier, null, null))
                        .setColorPrimary(R.color.colorPrimary)
                        .build());
        assertEquals("the widget is not in the container", 1, container.getChildCount());
        return IncludedSectionsBinding.bind(container.getChildAt(0));
    }

    /** A host screen with a container for the widget (a FragmentActivity, as the README asks). */
    public static class WidgetHost extends AppCompatActivity {
        FrameLayout container;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            setContentView(container);
        }
    }

    /**
     * The bank opens the customer's account (outside the app); the customer signs in on the SDK's
     * login screen that the host opens, and it closes.
     */
    private static void signedInAtTheBank(String userIdentifier, String username, String password, String phone, long balance)
            throws Exception {
        assertTrue(standIn("POST", "standin/banking/accounts", "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"phone\":\"" + phone + "\",\"name\":\"Nasabah\",\"balance\":" + balance + ",\"phoneConfirmed\":true}")
                .get("success").getAsBoolean());
        // the test device has an Android id, as every phone has
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7b31d468");
        Intent intent = ObnetixSDK.INSTANCE.createLoginIntent(RuntimeEnvironment.getApplication(), userIdentifier, null, null);
        Activity login = Robolectric.buildActivity(AmarLoginActivity.class, intent).setup().get();
        ((ObnetixEditText) login.findViewById(com.obnetix.sdk.main.R.id.password_input)).setText(username);
        ((ObnetixEditText) login.findViewById(com.obnetix.sdk.main.R.id.email_input)).setText(password);
        login.findViewById(com.obnetix.sdk.main.R.id.submit_button).performClick();
        waitFor(login::isFinishing, "the login screen did not close");
    }
}
