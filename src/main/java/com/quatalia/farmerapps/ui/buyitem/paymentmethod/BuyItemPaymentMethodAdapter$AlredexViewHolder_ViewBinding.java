/*
 * Connects an AlredexViewHolder to the views of its inflated row and later releases them. The
 * constructor writes each view into the holder's package-level fields, casting five to their
 * widget types and leaving layoutDisable as a plain View, and unbind nulls the same six fields.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Fills all six AlreDex row fields from the inflated row. Each lookup is required, so the layout
 * must contain every id.
 */
public class BuyItemPaymentMethodAdapter$AlredexViewHolder_ViewBinding implements Unbinder {
  private BuyItemPaymentMethodAdapter.AlredexViewHolder target;

  public BuyItemPaymentMethodAdapter$AlredexViewHolder_ViewBinding(
      BuyItemPaymentMethodAdapter.AlredexViewHolder target, View source) {
    this.target = target;

    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ivPaymentMethod, "field 'ivPaymentMethod'", ImageView.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rbChecked, "field 'rbChecked'", RadioButton.class);
    target.tvPaymentMethodInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethodInfo, "field 'tvPaymentMethodInfo'", TextView.class);
    target.btnAlredexAction = Utils.findRequiredViewAsType(source, R.id.btnAlredexAction, "field 'btnAlredexAction'", Button.class);
    // No type is given here, so any View at this id is accepted as the overlay.
    target.layoutDisable = Utils.findRequiredView(source, R.id.layoutDisable, "field 'layoutDisable'");
  }

  @Override
  public void unbind() {
    BuyItemPaymentMethodAdapter.AlredexViewHolder target = this.target;
    // A binding can be cleared only once: the first call sets target to null, so a second call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethod = null;
    target.ivPaymentMethod = null;
    target.rbChecked = null;
    target.tvPaymentMethodInfo = null;
    target.btnAlredexAction = null;
    target.layoutDisable = null;
  }
}
