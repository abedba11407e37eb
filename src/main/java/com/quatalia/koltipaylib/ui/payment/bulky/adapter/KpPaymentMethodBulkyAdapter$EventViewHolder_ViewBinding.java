/*
 * Connects the four view fields of a payment method card holder to views in its layout, and nulls
 * them on unbind. ButterKnife.bind in the holder constructor runs this constructor, so the name,
 * balance text, icon and card exist before any data is bound. unbind throws if it is called a
 * second time.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodBulkyAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodBulkyAdapter.EventViewHolder target;

  public KpPaymentMethodBulkyAdapter$EventViewHolder_ViewBinding(
      KpPaymentMethodBulkyAdapter.EventViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the inflated layout or the view has another
    // type.
    target.tv_name_payment = Utils.findRequiredViewAsType(source, R.id.Vb, "field 'tv_name_payment'", TextView.class);
    target.tv_saldo = Utils.findRequiredViewAsType(source, R.id.jc, "field 'tv_saldo'", TextView.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.e3, "field 'img_payment'", ImageView.class);
    target.cd_content = Utils.findRequiredViewAsType(source, R.id.J0, "field 'cd_content'", CardView.class);
  }

  @Override
  public void unbind() {
    KpPaymentMethodBulkyAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_payment = null;
    target.tv_saldo = null;
    target.img_payment = null;
    target.cd_content = null;
  }
}
