/*
 * Binds the six TextViews of the wallet screen into the activity's fields when it is constructed,
 * and sets them back to null in unbind; this screen has no click listeners. Each lookup throws if
 * its id is missing from the layout.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantMyWalletActivity_ViewBinding implements Unbinder {
    private KpMerchantMyWalletActivity target;

    public KpMerchantMyWalletActivity_ViewBinding(KpMerchantMyWalletActivity target, View source) {
        this.target = target;


        target.tv_appby = Utils.findRequiredViewAsType(source, R.id.Ra, "field 'tv_appby'", TextView.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.cc, "field 'tv_point'", TextView.class);
        target.tv_std_point1 = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tv_std_point1'", TextView.class);
        target.tv_std_point2 = Utils.findRequiredViewAsType(source, R.id.uc, "field 'tv_std_point2'", TextView.class);
        target.tv_unggul_point1 = Utils.findRequiredViewAsType(source, R.id.Nc, "field 'tv_unggul_point1'", TextView.class);
        target.tv_unggul_point2 = Utils.findRequiredViewAsType(source, R.id.Oc, "field 'tv_unggul_point2'", TextView.class);

    }

    @Override
    public void unbind() {
        KpMerchantMyWalletActivity target = this.target;
        // A second call to unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the views be garbage-collected even while the activity
        // object is still alive.
        target.tv_appby = null;
        target.tv_point = null;
        target.tv_std_point1 = null;
        target.tv_std_point2 = null;
        target.tv_unggul_point1 = null;
        target.tv_unggul_point2 = null;

    }
}
