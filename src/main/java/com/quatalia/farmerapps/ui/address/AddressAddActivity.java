package com.quatalia.farmerapps.ui.address;

import android.content.Context;
import android.content.Intent;

import com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailActivity;

/**
 * A new delivery address: the address form of BuyItemAddressDetailActivity (no "data" extra, so
 * it opens in add mode), whose onCreate injects it.
 */
public class AddressAddActivity extends BuyItemAddressDetailActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AddressAddActivity.class);
    }
}
