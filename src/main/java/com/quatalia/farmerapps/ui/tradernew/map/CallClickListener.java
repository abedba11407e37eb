/*
 * Click handler that logs an analytics event with the trader's username through the activity's
 * tracker, then opens the dialer with the trader's phone number. showCallDialogForList attaches it
 * to the bottom sheet's call dialog.
 */
package com.quatalia.farmerapps.ui.tradernew.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatalia.farmerapps.data.model.trader.TraderNew;

class CallClickListener implements View.OnClickListener{
    MapTraderActivity activity;
    TraderNew trader;

    CallClickListener(MapTraderActivity _activity, TraderNew _trader){
        activity = _activity;
        trader = _trader;
    }

    @Override
    public void onClick(View v){

        activity.tracker.logEvent("Collector/Trader List", "user call with"+trader.getUsername());

        // ACTION_DIAL only fills in the number and the user still places the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+trader.getPhoneNo()));
        activity.startActivity(callIntent);
    }
}
