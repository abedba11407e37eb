/*
 * Finds the filter chip's text view and its container by id in the source view and assigns them to
 * the holder. unbind nulls both fields again and drops the holder.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the views of {@link KpPaymentFilterAdapter.MyViewHolder}; {@link #unbind()} clears them again.
 */
public class KpPaymentFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private KpPaymentFilterAdapter.MyViewHolder target;

  public KpPaymentFilterAdapter$MyViewHolder_ViewBinding(KpPaymentFilterAdapter.MyViewHolder target,
          View source) {
    this.target = target;

    target.btn_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btn_status'", TextView.class);
    target.ll_btn_status = Utils.findRequiredViewAsType(source, R.id.ll_btn_status, "field 'll_btn_status'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpPaymentFilterAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws here instead of nulling fields on a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_status = null;
    target.ll_btn_status = null;
  }
}
