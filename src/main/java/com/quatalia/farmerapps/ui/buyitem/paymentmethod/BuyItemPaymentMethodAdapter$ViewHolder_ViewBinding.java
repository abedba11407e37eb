/*
 * Binds the plain payment row's name text, icon and radio button into a ViewHolder, and unbind
 * clears those three fields. Each lookup is required, so a missing id or a view of the wrong type
 * fails when the holder is created.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemPaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyItemPaymentMethodAdapter.ViewHolder target;

  public BuyItemPaymentMethodAdapter$ViewHolder_ViewBinding(
      BuyItemPaymentMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ivPaymentMethod, "field 'ivPaymentMethod'", ImageView.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rbChecked, "field 'rbChecked'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BuyItemPaymentMethodAdapter.ViewHolder target = this.target;
    // target is dropped before the fields are nulled, so any later unbind on this binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethod = null;
    target.ivPaymentMethod = null;
    target.rbChecked = null;
  }
}
