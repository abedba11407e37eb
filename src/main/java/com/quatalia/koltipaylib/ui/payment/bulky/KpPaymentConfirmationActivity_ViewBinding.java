/*
 * Connects the view fields of KpPaymentConfirmationActivity to an inflated layout. The constructor
 * looks up each id in source with Utils.findRequiredViewAsType, which casts the view to the
 * field's type and throws when the id is missing, then stores the view on the target. unbind nulls
 * every field the constructor set and drops the target, so it must follow the constructor and can
 * run only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private KpPaymentConfirmationActivity target;

  /**
   * source must be the inflated root that holds all twelve ids, because every lookup is required
   * and one absent view aborts the whole binding.
   */
  public KpPaymentConfirmationActivity_ViewBinding(KpPaymentConfirmationActivity target,
      View source) {
    this.target = target;

    target.cd_pay_all = Utils.findRequiredViewAsType(source, R.id.cd_pay_all, "field 'cd_pay_all'", CardView.class);
    target.title_pay_all = Utils.findRequiredViewAsType(source, R.id.title_pay_all, "field 'title_pay_all'", TextView.class);
    target.title_desc_all = Utils.findRequiredViewAsType(source, R.id.title_desc_all, "field 'title_desc_all'", TextView.class);
    target.cd_pay_split = Utils.findRequiredViewAsType(source, R.id.cd_pay_split, "field 'cd_pay_split'", CardView.class);
    target.title_pay_split = Utils.findRequiredViewAsType(source, R.id.title_pay_split, "field 'title_pay_split'", TextView.class);
    target.title_desc_split = Utils.findRequiredViewAsType(source, R.id.title_desc_split, "field 'title_desc_split'", TextView.class);
    target.tv_bottom_amount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_amount, "field 'tv_bottom_amount'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.ll_warning_offline, "field 'll_warning_offline'", LinearLayout.class);
    target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tv_info_offline, "field 'tv_info_offline'", TextView.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    target.ll_split_disabled = Utils.findRequiredViewAsType(source, R.id.ll_split_disabled, "field 'll_split_disabled'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpPaymentConfirmationActivity target = this.target;
    // A second call throws here, before any field is touched, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cd_pay_all = null;
    target.title_pay_all = null;
    target.title_desc_all = null;
    target.cd_pay_split = null;
    target.title_pay_split = null;
    target.title_desc_split = null;
    target.tv_bottom_amount = null;
    target.rl_bottom = null;
    target.ll_warning_offline = null;
    target.tv_info_offline = null;
    target.tv_ignore = null;
    target.ll_split_disabled = null;
  }
}
