/*
 * Shows the plan-choice screen of the v2 upgrade flow: it injects dependencies from the base
 * activity's component, then sets the layout and binds its views.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpChoosePlanUpgradeV2Activity extends KpBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpChoosePlanUpgradeV2Activity(this);
        setContentView(R.layout.activity_choose_plan_upgrade);
        ButterKnife.bind(this);
    }

}
