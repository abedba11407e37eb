package com.obnetix.sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow;
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity;
import com.quatalia.farmerapps.BoilerplateApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uidata.PrefilledUser;

/**
 * The banking SDK's two entries, after the app's Application has initialised it: the widget built
 * as the README shows it lands in the host's container, and the login intent the dashboard makes
 * opens the SDK's login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkEntryJobTest {

    /** A host screen with a container, as a partner app has one. */
    public static class HostActivity extends AppCompatActivity {
        FrameLayout container;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.quatalia.farmcloud.R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            setContentView(container);
        }
    }

    @Test
    public void widgetPlacesItsViewInTheContainer() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BoilerplateApplication);

        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        HostActivity activity = controller.get();
        assertEquals(0, activity.container.getChildCount());

        ObnetixWidgetUIFlow.Companion.start(
                new ObnetixWidgetUIFlow.Builder()
                        .setContext(activity)
                        .setContainer(activity.container)
                        .setFragmentManager(activity.getSupportFragmentManager())
                        .setLifecycleOwner(activity)
                        .setPrefilledUser(new PrefilledUser("081234567001", null, null))
                        .setColorPrimary(com.quatalia.farmcloud.R.color.colorPrimary)
                        .build());
        controller.start().resume().visible();

        assertEquals(1, activity.container.getChildCount());
        assertTrue(activity.container.getChildAt(0).isShown());
    }

    @Test
    public void dashboardLoginIntentOpensTheSdkLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = ObnetixSDK.INSTANCE.createLoginIntent(app, "", "", "");
        assertEquals(AmarLoginActivity.class.getName(), intent.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(AmarLoginActivity.class, intent).setup().get();

        assertFalse(login.isFinishing());
        android.view.View submit = login.findViewById(com.obnetix.sdk.main.R.id.submit_button);
        assertNotNull("the login form shows no submit button", submit);
        assertTrue(submit.isShown());
        assertNotNull(login.findViewById(com.obnetix.sdk.main.R.id.password_input));
    }
}
