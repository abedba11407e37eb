/*
 * Wires the cart fragment's views and click handlers for ButterKnife. The constructor finds each
 * view in the inflated layout and stores it in the fragment's fields. It sends clicks on the buy
 * button, the select-all box, the delete text and the start-shopping button to the matching
 * fragment methods. The clickable views are also kept here so unbind can detach their listeners
 * and clear the fragment's view fields.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemCartFragment_ViewBinding implements Unbinder {
  private BuyItemCartFragment target;

  private View btnBuyView;

  private View cbSelectAllView;

  private View tvDeleteView;

  private View btnStartShoppingView;

  public BuyItemCartFragment_ViewBinding(final BuyItemCartFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rvCart, "field 'rvCart'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvTransactionTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotalPrice, "field 'tvTransactionTotalPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'goToCheckout'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // on Buy does not run goToCheckout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCheckout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSelectAll, "field 'cbSelectAll' and method 'selectAll'");
    target.cbSelectAll = Utils.castView(view, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
    cbSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'deleteSelected'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSelected();
      }
    });
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    // The start-shopping button is only a click source, so it gets no fragment field, just a local
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.btnStartShopping, "method 'startShoppingClicked'");
    btnStartShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startShoppingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyItemCartFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCart = null;
    target.layoutLoading = null;
    target.tvTransactionTotalPrice = null;
    target.btnBuy = null;
    target.cbSelectAll = null;
    target.tvDelete = null;
    target.layoutEmpty = null;
    target.layoutCart = null;
    target.layoutInfo = null;

    // Listeners are removed from the kept views so those views no longer hold the fragment.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    btnStartShoppingView.setOnClickListener(null);
    btnStartShoppingView = null;
  }
}
