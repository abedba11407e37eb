/*
 * Binds the five views of a payment-method row (radio button, name, balance text, icon and
 * container) into the fields of an EventViewHolder, and nulls them on a single unbind. Each lookup
 * throws if its id is missing or has the wrong widget type.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodAdapter.EventViewHolder target;

  public KpPaymentMethodAdapter$EventViewHolder_ViewBinding(KpPaymentMethodAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.tv_name_payment = Utils.findRequiredViewAsType(source, R.id.tv_name_payment, "field 'tv_name_payment'", TextView.class);
    target.tv_saldo = Utils.findRequiredViewAsType(source, R.id.tv_saldo, "field 'tv_saldo'", TextView.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'img_payment'", ImageView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.llPaymentMethod, "field 'llPaymentMethod'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpPaymentMethodAdapter.EventViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These must mirror the constructor's five assignments, or a view stays referenced after
    // unbind.
    target.radioButton = null;
    target.tv_name_payment = null;
    target.tv_saldo = null;
    target.img_payment = null;
    target.llPaymentMethod = null;
  }
}
