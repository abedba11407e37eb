/*
 * Screen that injects itself through the activity component, then inflates activity_price_info and
 * binds it with ButterKnife; it has no fields, no data loading and no other logic.
 */
package com.quatalia.farmerapps.ui.price_info;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class PriceInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectPriceInfoActivity(this);
        setContentView(R.layout.activity_price_info);
        ButterKnife.bind(this);
    }
}
