package com.quatalia.farmerapps.ui.gpnsr.price_info;

import android.content.Context;
import android.content.Intent;

import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivity;

/**
 * The local (by province) rubber price list under the name the DI component keeps: the screen of
 * PriceInfoNewLocalProvinceActivity, whose onCreate injects it.
 */
public class ListPriceInfoLocalActivity extends PriceInfoNewLocalProvinceActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ListPriceInfoLocalActivity.class);
    }
}
