package com.quatalia.farmerapps.ui.address;

import android.content.Context;
import android.content.Intent;

import com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivity;

/**
 * The delivery addresses as the order screen (OrderActivity) opens them: the address list of
 * BuyItemAddressActivity, whose onCreate injects it.
 */
public class AddressActivity extends BuyItemAddressActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AddressActivity.class);
    }
}
