/*
 * Connects one loan-draft row's views to its holder: the constructor looks up the provider name
 * text, the save date text and the more-options icon in the row view and stores them on the
 * holder. unbind clears those same fields again.
 */
package com.quatalia.farmerapps.ui.loan.draft;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanDraftAdapter.ViewHolder target;

  public LoanDraftAdapter$ViewHolder_ViewBinding(LoanDraftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLoanProviderName = Utils.findRequiredViewAsType(source, R.id.tvLoanProviderName, "field 'tvLoanProviderName'", TextView.class);
    target.tvLoanSaveDate = Utils.findRequiredViewAsType(source, R.id.tvLoanSaveDate, "field 'tvLoanSaveDate'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoanDraftAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoanProviderName = null;
    target.tvLoanSaveDate = null;
    target.ivMore = null;
  }
}
