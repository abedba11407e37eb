/*
 * Connects each named child view of a financial record row to the matching field of the adapter's
 * ViewHolder, and clears those fields on unbind. The constructor looks up every view by resource
 * id when the holder is built, so the fields can be read only after it has run. unbind can be
 * called once; after that the binding keeps no reference to the holder.
 */
package com.quatalia.farmerapps.ui.financialrecord.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FinancialCalendarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It becomes null on unbind, which is how a second
   * unbind is detected.
   */
  private FinancialCalendarListAdapter.ViewHolder target;

  /**
   * source is the inflated row layout. Each lookup is required, so an id missing from the layout
   * makes construction fail with an exception whose message includes the quoted field description.
   */
  public FinancialCalendarListAdapter$ViewHolder_ViewBinding(FinancialCalendarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The typed lookups also check that the found view is an ImageView or TextView before it is
    // assigned.
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductSubTotal = Utils.findRequiredViewAsType(source, R.id.tvProductSubTotal, "field 'tvProductSubTotal'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvProductQty = Utils.findRequiredViewAsType(source, R.id.tvProductQty, "field 'tvProductQty'", TextView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionNumber, "field 'tvTransactionNumber'", TextView.class);
    // From here the fields are plain Views, so only their presence in the layout is checked, not
    // their class.
    target.dividerFirstProduct = Utils.findRequiredView(source, R.id.dividerFirstProduct, "field 'dividerFirstProduct'");
    target.layoutFirstProduct = Utils.findRequiredView(source, R.id.layoutFirstProduct, "field 'layoutFirstProduct'");
    target.layoutBackground = Utils.findRequiredView(source, R.id.layoutBackground, "field 'layoutBackground'");
    target.dividerProductCount = Utils.findRequiredView(source, R.id.dividerProductCount, "field 'dividerProductCount'");
    target.layoutProductCount = Utils.findRequiredView(source, R.id.layoutProductCount, "field 'layoutProductCount'");
    target.layoutButton = Utils.findRequiredView(source, R.id.layoutButton, "field 'layoutButton'");
    target.dividerActionButton = Utils.findRequiredView(source, R.id.dividerActionButton, "field 'dividerActionButton'");
    target.btnComplaint = Utils.findRequiredView(source, R.id.btnComplaint, "field 'btnComplaint'");
    target.btnConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.cvTransactionPaymentStatus = Utils.findRequiredView(source, R.id.cvTransactionPaymentStatus, "field 'cvTransactionPaymentStatus'");
  }

  @Override
  public void unbind() {
    FinancialCalendarListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding stops pointing at the
    // holder even though the holder object itself lives on.
    this.target = null;

    target.ivGarsaNiaImage = null;
    target.ivProductImage = null;
    target.tvTransactionSeller = null;
    target.tvTransactionPaymentStatus = null;
    target.tvProductName = null;
    target.tvProductSubTotal = null;
    target.tvProductCount = null;
    target.tvTransactionTotal = null;
    target.tvTransactionDate = null;
    target.tvProductQty = null;
    target.tvTransactionNumber = null;
    target.dividerFirstProduct = null;
    target.layoutFirstProduct = null;
    target.layoutBackground = null;
    target.dividerProductCount = null;
    target.layoutProductCount = null;
    target.layoutButton = null;
    target.dividerActionButton = null;
    target.btnComplaint = null;
    target.btnConfirm = null;
    target.cvTransactionPaymentStatus = null;
  }
}
