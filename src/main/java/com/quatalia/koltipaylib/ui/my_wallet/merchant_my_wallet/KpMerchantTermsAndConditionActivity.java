/*
 * Shows the merchant terms text in the shared terms layout. The text and the back click are found
 * by id after setContentView, and back only finishes the activity.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

/**
 * The e-money wallet's terms and conditions for merchants; its back button closes it.
 */
public class KpMerchantTermsAndConditionActivity extends KpBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpMerchantTermsAndConditionActivity(this);
        setContentView(R.layout.kp_activity_terms_and_condition);
        ((TextView) findViewById(R.id.Bd)).setText(R.string.kp_merchant_terms_and_conditions);
        // Both lookups need setContentView to have run first, or findViewById returns null.
        findViewById(R.id.w).setOnClickListener(v -> finish());
    }
}
