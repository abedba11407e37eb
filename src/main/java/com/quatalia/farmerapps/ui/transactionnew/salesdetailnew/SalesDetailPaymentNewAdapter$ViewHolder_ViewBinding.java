/*
 * Binds the name and amount TextViews of a SalesDetailPaymentNewAdapter.ViewHolder to views found
 * in its row, and clears them on unbind; the holder's ButterKnife.bind call creates an instance of
 * this class.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SalesDetailPaymentNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailPaymentNewAdapter.ViewHolder target;

  public SalesDetailPaymentNewAdapter$ViewHolder_ViewBinding(
      SalesDetailPaymentNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    // Throws IllegalStateException naming the field if the payment row layout lacks this id.
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesDetailPaymentNewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentName = null;
    target.tvPaymentAmount = null;
  }
}
