/*
 * Binds the title text and container of a payment-list header row into a HeaderViewHolder and
 * clears them on a single unbind, which throws if repeated.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodAdapter.HeaderViewHolder target;

  public KpPaymentMethodAdapter$HeaderViewHolder_ViewBinding(KpPaymentMethodAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The field txt_header is filled from the tv_title_payment id. Errors name the field, not the
    // id, so search the layout for tv_title_payment.
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.tv_title_payment, "field 'txt_header'", TextView.class);
    target.llPaymentHeader = Utils.findRequiredViewAsType(source, R.id.llPaymentHeader, "field 'llPaymentHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpPaymentMethodAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_header = null;
    target.llPaymentHeader = null;
  }
}
