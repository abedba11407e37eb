/*
 * Binds the views of a KpPaymentListDetailActivity layout to that activity's fields, then releases
 * them. The constructor looks each view id up under the given root view and writes the typed
 * result straight into the matching field on the target. unbind clears the same fields and the
 * stored target reference. It must be constructed once with the already-inflated layout, and
 * unbind may run only once afterwards; a second call throws IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Implements the ButterKnife Unbinder contract, so the owning activity can keep this object as an
 * Unbinder and release its view references through unbind.
 */
public class KpPaymentListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it is set to null by unbind, and that null value
   * is what marks the binding as already cleared.
   */
  private KpPaymentListDetailActivity target;

  /**
   * source must already contain every listed id, because each lookup is required. If an id is
   * absent, ButterKnife throws and reports the quoted field description, so the activity is left
   * with some fields set and others not.
   */
  public KpPaymentListDetailActivity_ViewBinding(KpPaymentListDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given class; a view of
    // another type fails here instead of on first use in the activity.
    target.img_farmer = Utils.findRequiredViewAsType(source, R.id.c3, "field 'img_farmer'", ImageView.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.e3, "field 'img_payment'", ImageView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.ob, "field 'tv_farmer_name'", TextView.class);
    target.tv_farmer_id = Utils.findRequiredViewAsType(source, R.id.nb, "field 'tv_farmer_id'", TextView.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.A0, "field 'btn_sync'", Button.class);
    target.btn_status_pay = Utils.findRequiredViewAsType(source, R.id.x0, "field 'btn_status_pay'", Button.class);
    target.tv_val_trans_date = Utils.findRequiredViewAsType(source, R.id.kd, "field 'tv_val_trans_date'", TextView.class);
    target.tv_val_trans_number = Utils.findRequiredViewAsType(source, R.id.ld, "field 'tv_val_trans_number'", TextView.class);
    target.tv_val_total_amount = Utils.findRequiredViewAsType(source, R.id.gd, "field 'tv_val_total_amount'", TextView.class);
    target.ll_content_info = Utils.findRequiredViewAsType(source, R.id.x4, "field 'll_content_info'", LinearLayout.class);
    target.cd_pay_info = Utils.findRequiredViewAsType(source, R.id.L0, "field 'cd_pay_info'", CardView.class);
    target.tv_val_invoice = Utils.findRequiredViewAsType(source, R.id.Xc, "field 'tv_val_invoice'", TextView.class);
    target.tv_see_invoice = Utils.findRequiredViewAsType(source, R.id.kc, "field 'tv_see_invoice'", TextView.class);
    target.ll_warning_exp_date = Utils.findRequiredViewAsType(source, R.id.M4, "field 'll_warning_exp_date'", LinearLayout.class);
    target.rv_payment = Utils.findRequiredViewAsType(source, R.id.K7, "field 'rv_payment'", RecyclerView.class);
    target.cd_pay_method_info = Utils.findRequiredViewAsType(source, R.id.N0, "field 'cd_pay_method_info'", CardView.class);
    target.cd_pay_invoice = Utils.findRequiredViewAsType(source, R.id.M0, "field 'cd_pay_invoice'", CardView.class);
    // img_card is looked up as a CardView, so the view under this id and the field on the activity
    // must both be of that type for the cast to succeed.
    target.img_card = Utils.findRequiredViewAsType(source, R.id.X2, "field 'img_card'", CardView.class);
    target.tv_payment_via = Utils.findRequiredViewAsType(source, R.id.bc, "field 'tv_payment_via'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.sb, "field 'tv_info'", TextView.class);
    target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tv_info_offline'", TextView.class);
    target.ll_bottom_waiting = Utils.findRequiredViewAsType(source, R.id.t4, "field 'll_bottom_waiting'", LinearLayout.class);
    target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.N4, "field 'll_warning_offline'", LinearLayout.class);
    target.rl_trans_date = Utils.findRequiredViewAsType(source, R.id.o7, "field 'rl_trans_date'", RelativeLayout.class);
    target.rl_trans_number = Utils.findRequiredViewAsType(source, R.id.p7, "field 'rl_trans_number'", RelativeLayout.class);
    target.btn_how_pay = Utils.findRequiredViewAsType(source, R.id.o0, "field 'btn_how_pay'", Button.class);
    target.btn_cancel_pay = Utils.findRequiredViewAsType(source, R.id.k0, "field 'btn_cancel_pay'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.y0, "field 'btn_submit'", Button.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.qb, "field 'tv_ignore'", TextView.class);
    // Looked up without a target class, so the field receives the plain View and no cast is
    // checked.
    target.line_dash_top_content = Utils.findRequiredView(source, R.id.c4, "field 'line_dash_top_content'");
    target.tv_status_delivery = Utils.findRequiredViewAsType(source, R.id.pc, "field 'tv_status_delivery'", TextView.class);
    target.img_status_delivery = Utils.findRequiredViewAsType(source, R.id.h3, "field 'img_status_delivery'", ImageView.class);
    target.rl_status_delivery = Utils.findRequiredViewAsType(source, R.id.m7, "field 'rl_status_delivery'", RelativeLayout.class);
  }

  /**
   * Must be called before the views are discarded, so the activity no longer holds references to
   * them afterwards.
   */
  @Override
  public void unbind() {
    KpPaymentListDetailActivity target = this.target;
    // Guards against a second unbind: the target reference is already null, so no field could be
    // cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means that even if a later step threw, the binding
    // would still count as released.
    this.target = null;

    // Each field set in the constructor is reset to null here, so the activity keeps no reference
    // to a view once the layout is gone.
    target.img_farmer = null;
    target.img_payment = null;
    target.tv_farmer_name = null;
    target.tv_farmer_id = null;
    target.btn_sync = null;
    target.btn_status_pay = null;
    target.tv_val_trans_date = null;
    target.tv_val_trans_number = null;
    target.tv_val_total_amount = null;
    target.ll_content_info = null;
    target.cd_pay_info = null;
    target.tv_val_invoice = null;
    target.tv_see_invoice = null;
    target.ll_warning_exp_date = null;
    target.rv_payment = null;
    target.cd_pay_method_info = null;
    target.cd_pay_invoice = null;
    target.img_card = null;
    target.tv_payment_via = null;
    target.tv_info = null;
    target.tv_info_offline = null;
    target.ll_bottom_waiting = null;
    target.ll_warning_offline = null;
    target.rl_trans_date = null;
    target.rl_trans_number = null;
    target.btn_how_pay = null;
    target.btn_cancel_pay = null;
    target.btn_submit = null;
    target.tv_ignore = null;
    target.line_dash_top_content = null;
    target.tv_status_delivery = null;
    target.img_status_delivery = null;
    target.rl_status_delivery = null;
  }
}
