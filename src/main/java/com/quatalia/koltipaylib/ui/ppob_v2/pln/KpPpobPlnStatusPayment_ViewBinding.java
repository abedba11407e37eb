/*
 * Connects the status activity's view fields and click handlers to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. The
 * tv_detail and tv_ok views also get listeners that call detail() and ok(). unbind() undoes all of
 * this and may be called only once.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPpobPlnStatusPayment_ViewBinding implements Unbinder {
  private KpPpobPlnStatusPayment target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners later.
   */
  private View detailView;

  private View okView;

  public KpPpobPlnStatusPayment_ViewBinding(final KpPpobPlnStatusPayment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the layout lacks the id. The
    // description string exists only for that message.
    target.icSuccess = Utils.findRequiredViewAsType(source, R.id.ic_success, "field 'icSuccess'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tv_recipient, "field 'tvRecipient'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvToken = Utils.findRequiredViewAsType(source, R.id.tv_token, "field 'tvToken'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transaction_id, "field 'tvTransactionId'", TextView.class);
    target.tvTransactionTitle = Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'tvTransactionTitle'", TextView.class);
    // This one lookup serves both the tvDetail field and the detail() handler, which is why its
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'detail'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailView = view;
    // The debouncing listener ignores rapid repeat taps. This stops a double tap from starting two
    // detail requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'ok'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    KpPpobPlnStatusPayment target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icSuccess = null;
    target.tvTotalPrice = null;
    target.tvRecipient = null;
    target.tvType = null;
    target.tvToken = null;
    target.tvTotalAmount = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTransactionId = null;
    target.tvTransactionTitle = null;
    target.tvDetail = null;
    target.tvOk = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a reference to it.
    detailView.setOnClickListener(null);
    detailView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
