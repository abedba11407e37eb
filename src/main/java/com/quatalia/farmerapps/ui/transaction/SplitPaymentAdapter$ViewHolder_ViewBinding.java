/*
 * Fills the five text view fields of a split payment row holder from its item view, and clears
 * them again on unbind. Each lookup is required: a missing id or a view of another type stops
 * binding with an error naming the field. unbind drops the holder reference first, so a second
 * call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SplitPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SplitPaymentAdapter.ViewHolder target;

  public SplitPaymentAdapter$ViewHolder_ViewBinding(SplitPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // SplitPaymentAdapter writes only the label and total fields; the other three are bound but
    // left untouched there.
    target.txt_transaction_payment_method = Utils.findRequiredViewAsType(source, R.id.txt_transaction_payment_method, "field 'txt_transaction_payment_method'", TextView.class);
    target.txt_transaction_payment_label = Utils.findRequiredViewAsType(source, R.id.txt_transaction_payment_label, "field 'txt_transaction_payment_label'", TextView.class);
    target.txt_transaction_disburse_amount = Utils.findRequiredViewAsType(source, R.id.txt_transaction_disburse_amount, "field 'txt_transaction_disburse_amount'", TextView.class);
    target.txt_transaction_service_charge = Utils.findRequiredViewAsType(source, R.id.txt_transaction_service_charge, "field 'txt_transaction_service_charge'", TextView.class);
    target.txt_transaction_total_disburse = Utils.findRequiredViewAsType(source, R.id.txt_transaction_total_disburse, "field 'txt_transaction_total_disburse'", TextView.class);
  }

  @Override
  public void unbind() {
    SplitPaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_transaction_payment_method = null;
    target.txt_transaction_payment_label = null;
    target.txt_transaction_disburse_amount = null;
    target.txt_transaction_service_charge = null;
    target.txt_transaction_total_disburse = null;
  }
}
