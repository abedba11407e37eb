/*
 * Binds the single title field of a header row holder to its layout view and clears it on unbind,
 * which may run only once because target is nulled first.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodBulkyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodBulkyAdapter.HeaderViewHolder target;

  public KpPaymentMethodBulkyAdapter$HeaderViewHolder_ViewBinding(
      KpPaymentMethodBulkyAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout lacks this view or it is not a TextView.
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.Gc, "field 'txt_header'", TextView.class);
  }

  @Override
  public void unbind() {
    KpPaymentMethodBulkyAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_header = null;
  }
}
