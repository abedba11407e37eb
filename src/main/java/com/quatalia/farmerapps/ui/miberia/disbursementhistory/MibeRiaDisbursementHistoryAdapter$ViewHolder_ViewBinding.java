/*
 * Connects the four text fields of one disbursement row holder to the views inside that row, and
 * clears them on unbind. Each id is looked up in source and must exist with the TextView type,
 * otherwise the lookup fails. A second unbind throws IllegalStateException because the first one
 * drops the target reference.
 */
package com.quatalia.farmerapps.ui.miberia.disbursementhistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MibeRiaDisbursementHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MibeRiaDisbursementHistoryAdapter.ViewHolder target;

  public MibeRiaDisbursementHistoryAdapter$ViewHolder_ViewBinding(
      MibeRiaDisbursementHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvInsuranceDisburseTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvInsuranceDisburseTransactionNumber, "field 'tvInsuranceDisburseTransactionNumber'", TextView.class);
    target.tvInsuranceDisburseTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvInsuranceDisburseTransactionDate, "field 'tvInsuranceDisburseTransactionDate'", TextView.class);
    target.tvInsuranceDisburseStatus = Utils.findRequiredViewAsType(source, R.id.tvInsuranceDisburseStatus, "field 'tvInsuranceDisburseStatus'", TextView.class);
    target.tvInsuranceDisburseAmount = Utils.findRequiredViewAsType(source, R.id.tvInsuranceDisburseAmount, "field 'tvInsuranceDisburseAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    MibeRiaDisbursementHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so the row views are no longer reachable through it.
    target.tvInsuranceDisburseTransactionNumber = null;
    target.tvInsuranceDisburseTransactionDate = null;
    target.tvInsuranceDisburseStatus = null;
    target.tvInsuranceDisburseAmount = null;
  }
}
