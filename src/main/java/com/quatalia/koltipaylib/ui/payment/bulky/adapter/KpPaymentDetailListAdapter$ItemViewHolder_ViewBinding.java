/*
 * Holds and releases the view fields of the payment detail row holder. The constructor finds each
 * of the seven row views by id in the source view and casts it to its declared type, then assigns
 * it to the holder. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind nulls the same fields and drops the holder.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the views of {@link KpPaymentDetailListAdapter.ItemViewHolder}; {@link #unbind()} clears them again.
 */
public class KpPaymentDetailListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; set to null by unbind, and a null value marks the binding
   * as already cleared.
   */
  private KpPaymentDetailListAdapter.ItemViewHolder target;

  public KpPaymentDetailListAdapter$ItemViewHolder_ViewBinding(
          KpPaymentDetailListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'tv_trans_id'", TextView.class);
    target.tv_val_commodity = Utils.findRequiredViewAsType(source, R.id.txt_val_commodity, "field 'tv_val_commodity'", TextView.class);
    target.tv_commodity_weight = Utils.findRequiredViewAsType(source, R.id.txt_commodity_weight, "field 'tv_commodity_weight'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.txt_val_amount, "field 'tv_val_amount'", TextView.class);
    target.tv_val_amount_cash = Utils.findRequiredViewAsType(source, R.id.txt_val_amount_cash, "field 'tv_val_amount_cash'", TextView.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
  }

  @Override
  public void unbind() {
    KpPaymentDetailListAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set the constructor filled, so none keep a reference to
    // the row view.
    target.tv_farmer_name = null;
    target.tv_trans_id = null;
    target.tv_val_commodity = null;
    target.tv_commodity_weight = null;
    target.tv_val_amount = null;
    target.tv_val_amount_cash = null;
    target.btn_invoice = null;
  }
}
