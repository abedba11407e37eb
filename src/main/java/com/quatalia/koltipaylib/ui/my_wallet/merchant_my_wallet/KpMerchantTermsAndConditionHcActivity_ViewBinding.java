/*
 * Looks up the terms screen's TextView by id and stores it in mTerms, throwing if the layout lacks
 * that id, and clears the field on unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantTermsAndConditionHcActivity_ViewBinding implements Unbinder {
    private KpMerchantTermsAndConditionHcActivity target;

    public KpMerchantTermsAndConditionHcActivity_ViewBinding(KpMerchantTermsAndConditionHcActivity target, View source) {
        this.target = target;


        target.mTerms = Utils.findRequiredViewAsType(source, R.id.Bd, "field 'mTerms'", TextView.class);

    }

    @Override
    public void unbind() {
        KpMerchantTermsAndConditionHcActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTerms = null;

    }
}
