/*
 * Looks up the six views of the loan status screen in a root view, assigns them to the activity's
 * fields, and clears those fields in unbind. No click listeners are installed, so unbind only has
 * fields to null.
 */
package com.quatalia.farmerapps.ui.loan.status;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanStatusActivity_ViewBinding implements Unbinder {
  private LoanStatusActivity target;

  /**
   * Each lookup throws when the id is missing or the view has a different type. The description
   * string names the field in that error, so every view here must exist in the layout.
   */
  public LoanStatusActivity_ViewBinding(LoanStatusActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLoanCash = Utils.findRequiredViewAsType(source, R.id.tvLoanCash, "field 'tvLoanCash'", TextView.class);
    target.rvStatusVelbeDorStatusCash = Utils.findRequiredViewAsType(source, R.id.rvStatusVelbeDorStatusCash, "field 'rvStatusVelbeDorStatusCash'", RecyclerView.class);
    target.tvLoanProduct = Utils.findRequiredViewAsType(source, R.id.tvLoanProduct, "field 'tvLoanProduct'", TextView.class);
    target.rvStatusVelbeDorStatusProduct = Utils.findRequiredViewAsType(source, R.id.rvStatusVelbeDorStatusProduct, "field 'rvStatusVelbeDorStatusProduct'", RecyclerView.class);
    target.slRvStatus = Utils.findRequiredView(source, R.id.slRvStatus, "field 'slRvStatus'");
  }

  @Override
  public void unbind() {
    LoanStatusActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLoanCash = null;
    target.rvStatusVelbeDorStatusCash = null;
    target.tvLoanProduct = null;
    target.rvStatusVelbeDorStatusProduct = null;
    target.slRvStatus = null;
  }
}
