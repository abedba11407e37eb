/*
 * Attaches the four text fields of a DetailPlnPostpaidAdapter.ViewHolder to views found by id
 * inside one row's view, and later detaches them. The constructor fills every field from the given
 * source view. Calling unbind clears the fields and its own reference to the holder.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DetailPlnPostpaidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailPlnPostpaidAdapter.ViewHolder target;

  public DetailPlnPostpaidAdapter$ViewHolder_ViewBinding(DetailPlnPostpaidAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.tvBillPeriod, "field 'tvBillPeriod'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvTotalBill = Utils.findRequiredViewAsType(source, R.id.tvTotalBill, "field 'tvTotalBill'", TextView.class);
    target.tvPenalty = Utils.findRequiredViewAsType(source, R.id.tvPenalty, "field 'tvPenalty'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailPlnPostpaidAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillPeriod = null;
    target.tvDueDate = null;
    target.tvTotalBill = null;
    target.tvPenalty = null;
  }
}
