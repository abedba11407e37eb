/*
 * Binds ten views in KpPaymentActivity's layout to its package-visible fields and nulls them again
 * on unbind. Every lookup is a required one, so a missing id or a view of the wrong type fails at
 * bind time rather than later. No click listeners are set here; the activity attaches its own in
 * setupViews.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentActivity_ViewBinding implements Unbinder {
  private KpPaymentActivity target;

  /**
   * source must be the inflated content view, which is why the activity calls ButterKnife.bind
   * only after setContentView.
   */
  public KpPaymentActivity_ViewBinding(KpPaymentActivity target, View source) {
    this.target = target;

    target.root_content = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'root_content'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rl_pay_method = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rl_pay_method'", RelativeLayout.class);
    target.tv_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tv_payment_method'", TextView.class);
    target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    // These layout ids end in _item while the field names do not. The quoted field names only
    // label the error raised when a view is missing.
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name_item, "field 'tv_farmer_name'", TextView.class);
    target.tv_farmer_id = Utils.findRequiredViewAsType(source, R.id.tv_farmer_id_item, "field 'tv_farmer_id'", TextView.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  /**
   * Only one unbind is allowed per binding; a second call throws IllegalStateException because
   * target has already been cleared. After this, the activity's view fields are null, so any later
   * use of them fails.
   */
  @Override
  public void unbind() {
    KpPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_content = null;
    target.recyclerView = null;
    target.rl_pay_method = null;
    target.tv_payment_method = null;
    target.tv_total_bayar = null;
    target.tv_farmer_name = null;
    target.tv_farmer_id = null;
    target.rl_service = null;
    target.tv_service = null;
    target.btn_submit = null;
  }
}
