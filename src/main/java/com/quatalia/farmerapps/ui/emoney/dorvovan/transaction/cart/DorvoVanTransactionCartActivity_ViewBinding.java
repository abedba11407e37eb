/*
 * Binds the cart activity's views by id and wires the add-product and submit clicks to addProduct
 * and goToHistoryDetail. The two clickable views are kept in fields so unbind can remove their
 * listeners. unbind nulls every bound field and throws if called a second time.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionCartActivity_ViewBinding implements Unbinder {
  private DorvoVanTransactionCartActivity target;

  private View addProductView;

  private View submitView;

  public DorvoVanTransactionCartActivity_ViewBinding(final DorvoVanTransactionCartActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout, naming the field in the message.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves as the field, the click target
    // and the saved addProductView.
    view = Utils.findRequiredView(source, R.id.tvAddProduct, "field 'tvAddProduct' and method 'addProduct'");
    target.tvAddProduct = Utils.castView(view, R.id.tvAddProduct, "field 'tvAddProduct'", TextView.class);
    addProductView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so one quick double tap does not call addProduct twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvLabelTotal = Utils.findRequiredViewAsType(source, R.id.tvLabelTotal, "field 'tvLabelTotal'", TextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tvAdminFee, "field 'tvAdminFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'goToHistoryDetail'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Submit gets the same debouncing, which keeps a quick double tap from calling
    // goToHistoryDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHistoryDetail();
      }
    });
  }

  @Override
  public void unbind() {
    DorvoVanTransactionCartActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvAddProduct = null;
    target.tvCountProduct = null;
    target.tvTotal = null;
    target.tvTotalAmount = null;
    target.tvLabelTotal = null;
    target.tvAdminFee = null;
    target.btnSubmit = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    addProductView.setOnClickListener(null);
    addProductView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
