/*
 * Connects the activity's view fields, and the pay button's click, to views found in a given
 * source view, and undoes that on unbind. The constructor looks up each required id, failing with
 * the quoted field name when a view is missing or of the wrong type. The button's listener calls
 * payment(), and the button is kept in paymentView so unbind can remove that listener.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class BuyItemPaymentMethodActivity_ViewBinding implements Unbinder {
  private BuyItemPaymentMethodActivity target;

  private View paymentView;

  public BuyItemPaymentMethodActivity_ViewBinding(final BuyItemPaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethod, "field 'rvPaymentMethod'", RecyclerView.class);
    // A single lookup serves both the field and the click method, so any failure message names
    // both.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'payment'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    paymentView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // payment() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payment();
      }
    });
    target.tvLoanPayment = Utils.findRequiredViewAsType(source, R.id.tvLoanPayment, "field 'tvLoanPayment'", TextView.class);
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyItemPaymentMethodActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPaymentMethod = null;
    target.btnPayment = null;
    target.tvLoanPayment = null;
    target.layoutInfo = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the button's reference back to the activity through the click
    // handler.
    paymentView.setOnClickListener(null);
    paymentView = null;
  }
}
