/*
 * Binds the five view fields of KpPaymentInvoiceActivity to the activity's content view. Each id
 * is looked up in source, cast to the field's type and required to exist, and unbind later nulls
 * the same five fields.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards.
   */
  private KpPaymentInvoiceActivity target;

  public KpPaymentInvoiceActivity_ViewBinding(KpPaymentInvoiceActivity target, View source) {
    this.target = target;

    target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
    target.tv_val_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_val_pay_date, "field 'tv_val_pay_date'", TextView.class);
    target.ll_field_header = Utils.findRequiredViewAsType(source, R.id.ll_field_header, "field 'll_field_header'", LinearLayout.class);
    target.ll_field_content = Utils.findRequiredViewAsType(source, R.id.ll_field_content, "field 'll_field_content'", LinearLayout.class);
    target.ll_field_bottom = Utils.findRequiredViewAsType(source, R.id.ll_field_bottom, "field 'll_field_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpPaymentInvoiceActivity target = this.target;
    // The first unbind clears target, so a repeated call throws here without touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_desc = null;
    target.tv_val_pay_date = null;
    target.ll_field_header = null;
    target.ll_field_content = null;
    target.ll_field_bottom = null;
  }
}
