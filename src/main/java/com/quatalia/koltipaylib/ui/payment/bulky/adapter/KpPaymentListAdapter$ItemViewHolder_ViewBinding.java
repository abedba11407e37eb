/*
 * Connects each view field of KpPaymentListAdapter.ItemViewHolder to a view inside an inflated
 * row. The constructor looks up every id under the row view and assigns the result to the matching
 * field. unbind clears those same fields again. The holder's constructor triggers this binding
 * through ButterKnife.bind, and unbind may run only once for each binding object.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private KpPaymentListAdapter.ItemViewHolder target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent under source
   * or if the view is not of the given class. The quoted text names the field in that error
   * message.
   */
  public KpPaymentListAdapter$ItemViewHolder_ViewBinding(KpPaymentListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CardView.class);
    target.ll_cb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'll_cb'", LinearLayout.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.tv_trans_id, "field 'tv_trans_id'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.img_status_delivery = Utils.findRequiredViewAsType(source, R.id.img_status_delivery, "field 'img_status_delivery'", ImageView.class);
    target.tv_status_delivery = Utils.findRequiredViewAsType(source, R.id.tv_status_delivery, "field 'tv_status_delivery'", TextView.class);
    target.tv_lbl_commodity = Utils.findRequiredViewAsType(source, R.id.tv_lbl_commodity, "field 'tv_lbl_commodity'", TextView.class);
    target.tv_val_commodity = Utils.findRequiredViewAsType(source, R.id.tv_val_commodity, "field 'tv_val_commodity'", TextView.class);
    target.tv_lbl_amount = Utils.findRequiredViewAsType(source, R.id.tv_lbl_amount, "field 'tv_lbl_amount'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_amount, "field 'tv_val_amount'", TextView.class);
    target.tv_val_amount_cash = Utils.findRequiredViewAsType(source, R.id.tv_val_amount_cash, "field 'tv_val_amount_cash'", TextView.class);
    target.btn_status_pay = Utils.findRequiredViewAsType(source, R.id.btn_status_pay, "field 'btn_status_pay'", Button.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The layout id btn_more fills the field btnMore, the one field here whose name differs from
    // its id.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    KpPaymentListAdapter.ItemViewHolder target = this.target;
    // A second call to unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.cv_content = null;
    target.ll_cb = null;
    target.tv_farmer_name = null;
    target.tv_trans_id = null;
    target.tv_date = null;
    target.img_status_delivery = null;
    target.tv_status_delivery = null;
    target.tv_lbl_commodity = null;
    target.tv_val_commodity = null;
    target.tv_lbl_amount = null;
    target.tv_val_amount = null;
    target.tv_val_amount_cash = null;
    target.btn_status_pay = null;
    target.btn_sync = null;
    target.cb = null;
    target.btnMore = null;
  }
}
