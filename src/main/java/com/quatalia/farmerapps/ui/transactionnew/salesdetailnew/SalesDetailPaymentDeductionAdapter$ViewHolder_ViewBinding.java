/*
 * Binds the name and amount TextViews of a SalesDetailPaymentDeductionAdapter.ViewHolder to views
 * found in its row, and clears them on unbind; the holder's ButterKnife.bind call creates an
 * instance of this class.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SalesDetailPaymentDeductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailPaymentDeductionAdapter.ViewHolder target;

  public SalesDetailPaymentDeductionAdapter$ViewHolder_ViewBinding(
      SalesDetailPaymentDeductionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesDetailPaymentDeductionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target; clearing the fields
    // drops the holder's references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentName = null;
    target.tvPaymentAmount = null;
  }
}
