/*
 * Confirmation-dialog action that logs a call event for one agent and opens the phone dialer
 * prefilled with that agent's number.
 */
package com.quatalia.farmerapps.ui.field_agent_new;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;

class CallClickListener implements View.OnClickListener {

    final NewMapFieldAgentActivity activity;
    final FieldAgentNew fan;

    @Override
    public void onClick(View view) {
        activity.analyticsTracker.logEvent("Collector/Trader List", "user call with" + fan.getUser_name());
        // ACTION_DIAL only fills in the number and the user still places the call, so no call
        // permission is needed.
        Intent i_call = new Intent(Intent.ACTION_DIAL);
        i_call.setData(Uri.parse("tel:" + fan.getPhone()));
        activity.startActivity(i_call);
    }

    CallClickListener(NewMapFieldAgentActivity activity, FieldAgentNew fan) {
        this.activity = activity;
        this.fan = fan;
    }
}
