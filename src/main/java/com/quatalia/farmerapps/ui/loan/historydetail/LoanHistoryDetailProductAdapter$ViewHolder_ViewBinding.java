/*
 * Connects a product-row ViewHolder to its image, name, price and approved-price views; unbind
 * clears those four fields and throws IllegalStateException on a second call.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanHistoryDetailProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanHistoryDetailProductAdapter.ViewHolder target;

  public LoanHistoryDetailProductAdapter$ViewHolder_ViewBinding(
      LoanHistoryDetailProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not the expected class, so
    // the row layout must contain all four views.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductPriceApproved = Utils.findRequiredViewAsType(source, R.id.tvProductPriceApproved, "field 'tvProductPriceApproved'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanHistoryDetailProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, so any later unbind fails at the check above.
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductPriceApproved = null;
  }
}
