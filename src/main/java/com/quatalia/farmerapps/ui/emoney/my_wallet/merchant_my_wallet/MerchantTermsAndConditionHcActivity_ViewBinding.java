/*
 * Binds the txt_terms TextView into MerchantTermsAndConditionHcActivity.mTerms and fails if source
 * lacks that id; unbind clears the field, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantTermsAndConditionHcActivity_ViewBinding implements Unbinder {
  private MerchantTermsAndConditionHcActivity target;

  public MerchantTermsAndConditionHcActivity_ViewBinding(
      MerchantTermsAndConditionHcActivity target, View source) {
    this.target = target;

    target.mTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantTermsAndConditionHcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTerms = null;
  }
}
