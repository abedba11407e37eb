/*
 * Binds the payment-method bottom sheet's views for ButterKnife: the constructor finds the close
 * icon, title and list by id, stores them in the sheet's fields and routes close-icon taps to
 * close(). unbind clears the fields and removes that click listener.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PaymentMethodPickerBottomSheetDialog_ViewBinding implements Unbinder {
  private PaymentMethodPickerBottomSheetDialog target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target's fields are cleared.
   */
  private View ivCloseView;

  @UiThread
  public PaymentMethodPickerBottomSheetDialog_ViewBinding(
      PaymentMethodPickerBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on one already handled, so
    // close() is not run repeatedly by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethod, "field 'rvPaymentMethod'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodPickerBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvPaymentMethod = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
