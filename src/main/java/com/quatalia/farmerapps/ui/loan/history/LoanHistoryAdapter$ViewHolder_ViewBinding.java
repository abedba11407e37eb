/*
 * Binds each widget field of a loan history row holder to its view in the inflated row, and clears
 * those fields again on unbind. The constructor looks up every view by id at once, so a row layout
 * missing any of these ids fails when the holder is built rather than when a field is first used.
 */
package com.quatalia.farmerapps.ui.loan.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks that unbind has already run.
   */
  private LoanHistoryAdapter.ViewHolder viewHolder;

  public LoanHistoryAdapter$ViewHolder_ViewBinding(LoanHistoryAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.tvLabelLoanId = Utils.findRequiredViewAsType(source, R.id.tvLabelLoanId, "field 'tvLabelLoanId'", TextView.class);
    viewHolder.tvLoanTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvLoanTransactionNumber, "field 'tvLoanTransactionNumber'", TextView.class);
    viewHolder.tvLoanProviderName = Utils.findRequiredViewAsType(source, R.id.tvLoanProviderName, "field 'tvLoanProviderName'", TextView.class);
    viewHolder.tvLoanTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvLoanTransactionDate, "field 'tvLoanTransactionDate'", TextView.class);
    viewHolder.tvLoanStatus = Utils.findRequiredViewAsType(source, R.id.tvLoanStatus, "field 'tvLoanStatus'", TextView.class);
    viewHolder.tvLoanProviderMargin = Utils.findRequiredViewAsType(source, R.id.tvLoanProviderMargin, "field 'tvLoanProviderMargin'", TextView.class);
    viewHolder.tvLoanProviderAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanProviderAmount, "field 'tvLoanProviderAmount'", TextView.class);
    viewHolder.ivLoanProviderImage = Utils.findRequiredViewAsType(source, R.id.ivLoanProviderImage, "field 'ivLoanProviderImage'", ImageView.class);
    // Bound as a plain View with no type cast, so any widget type with this id is accepted.
    viewHolder.layoutContract = Utils.findRequiredView(source, R.id.layoutContract, "field 'layoutContract'");
  }

  @Override
  public void unbind() {
    LoanHistoryAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind throws instead of silently doing nothing.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvLabelLoanId = null;
    viewHolder.tvLoanTransactionNumber = null;
    viewHolder.tvLoanProviderName = null;
    viewHolder.tvLoanTransactionDate = null;
    viewHolder.tvLoanStatus = null;
    viewHolder.tvLoanProviderMargin = null;
    viewHolder.tvLoanProviderAmount = null;
    viewHolder.ivLoanProviderImage = null;
    viewHolder.layoutContract = null;
  }
}
