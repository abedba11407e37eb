/*
 * Connects each view field of the payment success activity to its view by id inside the given
 * root, and clears them again on unbind. The constructor stores the activity and assigns all nine
 * fields. Each lookup fails if the id is absent or the view has another type, and the quoted field
 * name appears in that failure. unbind drops the activity reference first and then nulls every
 * field, so the activity holds no views after the layout is gone.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentSuccessActivity_ViewBinding implements Unbinder {
  private KpPaymentSuccessActivity target;

  public KpPaymentSuccessActivity_ViewBinding(KpPaymentSuccessActivity target, View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_pay_method = Utils.findRequiredViewAsType(source, R.id.img_pay_method, "field 'img_pay_method'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'll_info_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpPaymentSuccessActivity target = this.target;
    // A null target means unbind already ran; a second call throws here rather than nulling fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btn_submit = null;
    target.btn_back = null;
    target.tv_price = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_type = null;
    target.img_pay_method = null;
    target.rv = null;
    target.ll_info_bottom = null;
  }
}
