/*
 * Binds the profile fragment's three text views from its root view into its fields, and clears
 * them again in unbind.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemShopSellerDetailProfileFragment_ViewBinding implements Unbinder {
  private BuyItemShopSellerDetailProfileFragment target;

  public BuyItemShopSellerDetailProfileFragment_ViewBinding(
      BuyItemShopSellerDetailProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name appears in that error.
    target.tvProfileId = Utils.findRequiredViewAsType(source, R.id.tvProfileId, "field 'tvProfileId'", TextView.class);
    target.tvProfilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvProfilePhoneNumber, "field 'tvProfilePhoneNumber'", TextView.class);
    target.tvProfileEmail = Utils.findRequiredViewAsType(source, R.id.tvProfileEmail, "field 'tvProfileEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyItemShopSellerDetailProfileFragment target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfileId = null;
    target.tvProfilePhoneNumber = null;
    target.tvProfileEmail = null;
  }
}
