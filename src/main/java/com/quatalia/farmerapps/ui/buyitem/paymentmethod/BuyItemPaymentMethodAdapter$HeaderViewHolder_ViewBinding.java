/*
 * Binds the single title view of a HeaderViewHolder and clears it again in unbind; the row layout
 * must contain a TextView with id tvTitle, or construction fails.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemPaymentMethodAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BuyItemPaymentMethodAdapter.HeaderViewHolder target;

  public BuyItemPaymentMethodAdapter$HeaderViewHolder_ViewBinding(
      BuyItemPaymentMethodAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyItemPaymentMethodAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
