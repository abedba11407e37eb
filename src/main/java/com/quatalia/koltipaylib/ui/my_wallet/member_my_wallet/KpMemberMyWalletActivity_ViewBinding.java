/*
 * Binds six TextViews of KpMemberMyWalletActivity by id and nulls them all on unbind. There are no
 * click bindings.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberMyWalletActivity_ViewBinding implements Unbinder {
    private KpMemberMyWalletActivity target;

    public KpMemberMyWalletActivity_ViewBinding(KpMemberMyWalletActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or is not a
        // TextView, so bind fails fast on a layout mismatch.
        target.tv_appby = Utils.findRequiredViewAsType(source, R.id.Ra, "field 'tv_appby'", TextView.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.cc, "field 'tv_point'", TextView.class);
        target.tv_std_point1 = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tv_std_point1'", TextView.class);
        target.tv_std_point2 = Utils.findRequiredViewAsType(source, R.id.uc, "field 'tv_std_point2'", TextView.class);
        target.tv_unggul_point1 = Utils.findRequiredViewAsType(source, R.id.Nc, "field 'tv_unggul_point1'", TextView.class);
        target.tv_unggul_point2 = Utils.findRequiredViewAsType(source, R.id.Oc, "field 'tv_unggul_point2'", TextView.class);
    }

    @Override
    public void unbind() {
        KpMemberMyWalletActivity target = this.target;
        // A second unbind throws, because this.target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_appby = null;
        target.tv_point = null;
        target.tv_std_point1 = null;
        target.tv_std_point2 = null;
        target.tv_unggul_point1 = null;
        target.tv_unggul_point2 = null;
    }
}
