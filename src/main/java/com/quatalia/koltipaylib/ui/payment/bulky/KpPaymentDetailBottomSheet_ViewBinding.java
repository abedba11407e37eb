/*
 * Binds the five view fields of KpPaymentDetailBottomSheet to the inflated sheet. The constructor
 * finds each id in source, casts the view to the field's type and throws if the id is absent.
 * unbind sets all five fields back to null.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentDetailBottomSheet_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private KpPaymentDetailBottomSheet target;

  public KpPaymentDetailBottomSheet_ViewBinding(KpPaymentDetailBottomSheet target, View source) {
    this.target = target;

    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_count_payment = Utils.findRequiredViewAsType(source, R.id.tv_count_payment, "field 'tv_count_payment'", TextView.class);
    target.tv_val_total_payment = Utils.findRequiredViewAsType(source, R.id.tv_val_total_payment, "field 'tv_val_total_payment'", TextView.class);
  }

  @Override
  public void unbind() {
    KpPaymentDetailBottomSheet target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeated call throws
    // before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayment = null;
    target.ll_content = null;
    target.img_close = null;
    target.tv_count_payment = null;
    target.tv_val_total_payment = null;
  }
}
