/*
 * Connects one payment row holder to its inflated row. The constructor looks up thirteen views by
 * resource id and stores each one in the matching holder field, and unbind later drops them all.
 * ButterKnife.bind in the holder constructor creates this binder, so the ids and fields here must
 * match the holder's annotations.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/** @noinspection ALL*/
public class KpPaymentSuccessAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null here to
   * detect a repeated call.
   */
  private KpPaymentSuccessAdapter.ItemViewHolder target;

  @UiThread
  public KpPaymentSuccessAdapter$ItemViewHolder_ViewBinding(KpPaymentSuccessAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view is
    // not of the given class. A layout change therefore fails when the row is bound, not later
    // when a field is used.
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.ob, "field 'tv_farmer_name'", TextView.class);
    target.rl_paid = Utils.findRequiredViewAsType(source, R.id.g7, "field 'rl_paid'", RelativeLayout.class);
    target.tv_lbl_paid = Utils.findRequiredViewAsType(source, R.id.Hb, "field 'tv_lbl_paid'", TextView.class);
    target.tv_val_paid = Utils.findRequiredViewAsType(source, R.id.Zc, "field 'tv_val_paid'", TextView.class);
    target.rl_date = Utils.findRequiredViewAsType(source, R.id.c7, "field 'rl_date'", RelativeLayout.class);
    target.tv_lbl_date = Utils.findRequiredViewAsType(source, R.id.Cb, "field 'tv_lbl_date'", TextView.class);
    target.tv_val_date = Utils.findRequiredViewAsType(source, R.id.Vc, "field 'tv_val_date'", TextView.class);
    target.rl_remaining = Utils.findRequiredViewAsType(source, R.id.i7, "field 'rl_remaining'", RelativeLayout.class);
    target.tv_lbl_remaining = Utils.findRequiredViewAsType(source, R.id.Nb, "field 'tv_lbl_remaining'", TextView.class);
    target.tv_val_remaining = Utils.findRequiredViewAsType(source, R.id.dd, "field 'tv_val_remaining'", TextView.class);
    target.rl_invoice = Utils.findRequiredViewAsType(source, R.id.e7, "field 'rl_invoice'", RelativeLayout.class);
    target.tv_lbl_invoice = Utils.findRequiredViewAsType(source, R.id.Db, "field 'tv_lbl_invoice'", TextView.class);
    target.tv_val_invoice = Utils.findRequiredViewAsType(source, R.id.Xc, "field 'tv_val_invoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentSuccessAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that a second unbind throws instead of silently
    // repeating.
    this.target = null;

    // Dropping the view references lets the row views be released even if the holder object is
    // kept.
    target.tv_farmer_name = null;
    target.rl_paid = null;
    target.tv_lbl_paid = null;
    target.tv_val_paid = null;
    target.rl_date = null;
    target.tv_lbl_date = null;
    target.tv_val_date = null;
    target.rl_remaining = null;
    target.tv_lbl_remaining = null;
    target.tv_val_remaining = null;
    target.rl_invoice = null;
    target.tv_lbl_invoice = null;
    target.tv_val_invoice = null;
  }
}
