/*
 * Binds the five TextViews of a payment-detail row holder from its item view, and clears them on
 * unbind. The constructor runs first. Unbind succeeds once; any later call throws because the
 * first call drops the target reference.
 */
package com.quatalia.farmerapps.ui.loan.historypayment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanHistoryPaymentDetailAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private LoanHistoryPaymentDetailAdapter.ViewHolder target;
  
  public LoanHistoryPaymentDetailAdapter$ViewHolder_ViewBinding(LoanHistoryPaymentDetailAdapter.ViewHolder holder, View view)
  {
    this.target = holder;
    // Each lookup throws an exception naming the field if the view lacks that id or holds another
    // view type, so the row layout must contain all five ids.
    holder.tvPaymentNumber = Utils.findRequiredViewAsType(view, R.id.tvPaymentNumber, "field 'tvPaymentNumber'", TextView.class);
    holder.tvPaymentDate = Utils.findRequiredViewAsType(view, R.id.tvPaymentDate, "field 'tvPaymentDate'", TextView.class);
    holder.tvPaymentStatus = Utils.findRequiredViewAsType(view, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
    holder.tvPaymentMethod = Utils.findRequiredViewAsType(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    holder.tvPaymentAmount = Utils.findRequiredViewAsType(view, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    LoanHistoryPaymentDetailAdapter.ViewHolder holder = this.target;
    if (holder != null)
    {
      // Clearing target first makes a second unbind reach the exception below instead of nulling
      // the holder's fields again.
      this.target = null;
      holder.tvPaymentNumber = null;
      holder.tvPaymentDate = null;
      holder.tvPaymentStatus = null;
      holder.tvPaymentMethod = null;
      holder.tvPaymentAmount = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
