/*
 * Connects one payment-method row to its ViewHolder for ButterKnife: the constructor looks up the
 * name text, icon and radio button by id in the row view and stores them in the holder's fields,
 * and unbind clears them again.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PaymentMethodPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodPickerAdapter.ViewHolder target;

  @UiThread
  public PaymentMethodPickerAdapter$ViewHolder_ViewBinding(
      PaymentMethodPickerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a row layout without this id, or with a view of another type under
    // it, fails here, and the quoted field name goes into that error.
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ivPaymentMethod, "field 'ivPaymentMethod'", ImageView.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rbChecked, "field 'rbChecked'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodPickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethod = null;
    target.ivPaymentMethod = null;
    target.rbChecked = null;
  }
}
