/*
 * Hosts the notification messages screen. It injects its dependencies through the activity
 * component, inflates activity_message, and places one MessageFragment into the output container.
 * getStartIntent builds the Intent that launches it.
 */
package com.quatalia.farmerapps.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class MessageActivity extends BaseActivity {

    private final MessageFragment messageFragment = new MessageFragment();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens first because MessageFragment fetches this activity's component in its
        // own onCreateView.
        getActivityComponent().injectMessageActivity(this);
        setContentView(R.layout.activity_message);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in R.id.output and adds messageFragment under the
        // tag "Notification".
        transaction.replace(R.id.output, messageFragment, "Notification");
        transaction.commit();
    }
}
