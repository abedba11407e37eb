/*
 * Click handler that showCallDialog attaches to the call dialog of each list card. It logs an
 * analytics event with the trader's username, then opens the dialer with the trader's phone
 * number, the same as CallClickListener.
 */
package com.quatalia.farmerapps.ui.tradernew.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatalia.farmerapps.data.model.trader.TraderNew;

class CallConfirmListener implements View.OnClickListener{

    MapTraderActivity activity;
    TraderNew trader;

    CallConfirmListener(MapTraderActivity _activity, TraderNew _trader){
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
