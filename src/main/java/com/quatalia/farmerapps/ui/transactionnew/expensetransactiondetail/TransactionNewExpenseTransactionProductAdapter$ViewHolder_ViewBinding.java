/*
 * Binds the four views of one product row to the adapter's ViewHolder fields and clears them again
 * in unbind. It is constructed when the ViewHolder calls ButterKnife.bind(this, itemView), once
 * per inflated row, and every lookup throws if an id is missing or the view has the wrong class.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseTransactionProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionNewExpenseTransactionProductAdapter.ViewHolder target;

  public TransactionNewExpenseTransactionProductAdapter$ViewHolder_ViewBinding(
      TransactionNewExpenseTransactionProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductSubTotal = Utils.findRequiredViewAsType(source, R.id.tvProductSubTotal, "field 'tvProductSubTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewExpenseTransactionProductAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so a second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductSubTotal = null;
  }
}
