/*
 * Looks up every bound view of an OrderActivity in the given root view and stores it in the
 * activity's fields. It attaches click listeners that call payNow, pickAddress, pickPayment and
 * pickCourier. The clickable views are also kept in this object's own fields, so unbind can remove
 * their listeners after the activity's fields are nulled. Binding happens once in the constructor,
 * and unbind can run only once.
 */
package com.quatalia.farmerapps.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderActivity target;

  /**
   * Kept only so unbind can take the click listener off this view.
   */
  private View btnPayNowView;

  private View layPickAddressView;

  private View layPickPaymentView;

  private View layPickCourierView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.karumi.dexter.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.layProgress, "field 'layProgress'", LinearLayout.class);
    target.layPayNow = Utils.findRequiredViewAsType(source, R.id.layPayNow, "field 'layPayNow'", RelativeLayout.class);
    // findRequiredView throws IllegalStateException when the id is missing, naming both the field
    // and the method in the message. castView then checks the type separately, so a wrong type
    // names only the field.
    view = Utils.findRequiredView(source, R.id.btnPayNow, "field 'btnPayNow' and method 'payNow'");
    target.btnPayNow = Utils.castView(view, R.id.btnPayNow, "field 'btnPayNow'", Button.class);
    btnPayNowView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // pending work, so a quick double tap reaches payNow once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payNow();
      }
    });
    target.tvTotalBayar = Utils.findRequiredViewAsType(source, R.id.tvTotalBayar, "field 'tvTotalBayar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layPickAddress, "field 'layPickAddress' and method 'pickAddress'");
    target.layPickAddress = Utils.castView(view, R.id.layPickAddress, "field 'layPickAddress'", RelativeLayout.class);
    layPickAddressView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layPickPayment, "field 'layPickPayment' and method 'pickPayment'");
    target.layPickPayment = Utils.castView(view, R.id.layPickPayment, "field 'layPickPayment'", RelativeLayout.class);
    layPickPaymentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickPayment();
      }
    });
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.tvCourierName, "field 'tvCourierName'", TextView.class);
    // layPickCourier has a click handler but no field in the activity, so only the listener is
    // set, and the view is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.layPickCourier, "method 'pickCourier'");
    layPickCourierView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickCourier();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.scrollView = null;
    target.rvProducts = null;
    target.layEmpty = null;
    target.layProgress = null;
    target.layPayNow = null;
    target.btnPayNow = null;
    target.tvTotalBayar = null;
    target.layPickAddress = null;
    target.layPickPayment = null;
    target.tvPaymentName = null;
    target.tvCourierName = null;

    // The listeners are removed through the saved views because the activity's fields were already
    // nulled above, and layPickCourier never had a field.
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
    layPickAddressView.setOnClickListener(null);
    layPickAddressView = null;
    layPickPaymentView.setOnClickListener(null);
    layPickPaymentView = null;
    layPickCourierView.setOnClickListener(null);
    layPickCourierView = null;
  }
}
