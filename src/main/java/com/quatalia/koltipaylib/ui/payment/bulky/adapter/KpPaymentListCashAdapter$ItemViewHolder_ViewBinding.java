/*
 * Connects the view fields of a cash payment row holder to the views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor reaches this class and
 * runs its constructor, which fills every field. The adapter can therefore use the fields as soon
 * as the holder exists. unbind may run only once per binding.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListCashAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as cleared.
   */
  private KpPaymentListCashAdapter.ItemViewHolder target;

  public KpPaymentListCashAdapter$ItemViewHolder_ViewBinding(KpPaymentListCashAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is absent from the row layout or has
    // another type, so a layout change fails when the row is created rather than when data is
    // bound.
    target.img_row = Utils.findRequiredViewAsType(source, R.id.g3, "field 'img_row'", ImageView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.ob, "field 'tv_farmer_name'", TextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.Lc, "field 'tv_trans_id'", TextView.class);
    target.tv_date_trans = Utils.findRequiredViewAsType(source, R.id.jb, "field 'tv_date_trans'", TextView.class);
    target.tv_lbl_weight = Utils.findRequiredViewAsType(source, R.id.Rb, "field 'tv_lbl_weight'", TextView.class);
    target.tv_val_weight = Utils.findRequiredViewAsType(source, R.id.md, "field 'tv_val_weight'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.Qc, "field 'tv_val_amount'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.E4, "field 'll_pay'", LinearLayout.class);
    target.et_val_pick_cash = Utils.findRequiredViewAsType(source, R.id.i2, "field 'et_val_pick_cash'", EditText.class);
    target.tv_val_remaining = Utils.findRequiredViewAsType(source, R.id.dd, "field 'tv_val_remaining'", TextView.class);
  }

  @Override
  public void unbind() {
    KpPaymentListCashAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here instead of nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_row = null;
    target.tv_farmer_name = null;
    target.tv_trans_id = null;
    target.tv_date_trans = null;
    target.tv_lbl_weight = null;
    target.tv_val_weight = null;
    target.tv_val_amount = null;
    target.ll_pay = null;
    target.et_val_pick_cash = null;
    target.tv_val_remaining = null;
  }
}
