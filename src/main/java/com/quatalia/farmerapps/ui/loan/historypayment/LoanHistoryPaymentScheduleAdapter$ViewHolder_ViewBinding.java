/*
 * Schedule-row binding: the constructor looks up the tvPaymentDate TextView in the given view, and
 * unbind clears nothing and throws IllegalStateException on every call.
 */
package com.quatalia.farmerapps.ui.loan.historypayment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanHistoryPaymentScheduleAdapter$ViewHolder_ViewBinding implements Unbinder
{
  public LoanHistoryPaymentScheduleAdapter$ViewHolder_ViewBinding(LoanHistoryPaymentScheduleAdapter$ViewHolder holder, View view)
  {
    // The lookup throws if the view lacks that id or it is not a TextView.
    TextView paymentDateView = Utils.findRequiredViewAsType(view, R.id.tvPaymentDate, "field 'tvPaymentDate'", TextView.class);
    // The holder declares no field to receive the bound view.
    throw null;
  }
  
  @Override
  public void unbind()
  {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
