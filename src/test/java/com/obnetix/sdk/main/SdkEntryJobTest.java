/*
 * Checks that the login intent from ObnetixSDK targets AmarLoginActivity. The activity, built from
 * that intent through Robolectric's full setup lifecycle, must stay open and show both its
 * password field and a visible submit button. All three string arguments to createLoginIntent are
 * passed empty.
 */
package com.obnetix.sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The banking SDK's login entry, after the app's Application has initialised it: the login intent
 * the dashboard makes opens the SDK's login screen (the widget's entry: SdkWidgetJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkEntryJobTest {

    @Test
    public void dashboardLoginIntentOpensTheSdkLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the intent's component is compared here; its extras are not checked.
        Intent intent = ObnetixSDK.INSTANCE.createLoginIntent(app, "", "", "");
        assertEquals(AmarLoginActivity.class.getName(), intent.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(AmarLoginActivity.class, intent).setup().get();

        // A login screen that finished itself during setup would be reported as finishing here.
        assertFalse(login.isFinishing());
        android.view.View submit = login.findViewById(com.obnetix.sdk.main.R.id.submit_button);
        assertNotNull("the login form shows no submit button", submit);
        // isShown is true only when the button and every ancestor are visible, so a hidden form
        // fails here even though the view exists.
        assertTrue(submit.isShown());
        assertNotNull(login.findViewById(com.obnetix.sdk.main.R.id.password_input));
    }
}
