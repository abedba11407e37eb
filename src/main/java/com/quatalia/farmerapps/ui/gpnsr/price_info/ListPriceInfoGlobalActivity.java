package com.quatalia.farmerapps.ui.gpnsr.price_info;

import android.content.Context;
import android.content.Intent;

import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalActivity;

/**
 * The global rubber price list under the name the DI component keeps: the screen of
 * PriceInfoNewGlobalActivity, whose onCreate injects it.
 */
public class ListPriceInfoGlobalActivity extends PriceInfoNewGlobalActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ListPriceInfoGlobalActivity.class);
    }
}
