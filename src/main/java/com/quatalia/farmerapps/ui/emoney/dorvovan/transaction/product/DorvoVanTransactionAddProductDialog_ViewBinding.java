/*
 * Connects the add-product sheet's fields to the views in its layout and routes taps on the plus,
 * minus and add buttons to the sheet's handlers. The constructor looks up each view by id, failing
 * if one is missing, and attaches a debouncing click listener to each button. The three button
 * views are kept so that unbind can detach those listeners. unbind nulls every field and listener
 * reference and may be called only once.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionAddProductDialog_ViewBinding implements Unbinder {
  private DorvoVanTransactionAddProductDialog target;

  /**
   * Kept only so unbind can remove the click listener; minusView and addView serve the same
   * purpose.
   */
  private View plusView;

  private View minusView;

  private View addView;

  public DorvoVanTransactionAddProductDialog_ViewBinding(
      DorvoVanTransactionAddProductDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tvProductStock, "field 'tvProductStock'", TextView.class);
    View view;
    // Looked up as a plain view first, so the same instance can both fill the field and carry the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'plusQty'");
    target.btnPlus = Utils.castView(view, R.id.btnPlus, "field 'btnPlus'", ImageView.class);
    plusView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusQty();
      }
    });
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMinus, "field 'btnMinus' and method 'minusQty'");
    target.btnMinus = Utils.castView(view, R.id.btnMinus, "field 'btnMinus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusQty();
      }
    });
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddProduct, "field 'btnAddProduct' and method 'addProduct'");
    target.btnAddProduct = Utils.castView(view, R.id.btnAddProduct, "field 'btnAddProduct'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
  }

  @Override
  public void unbind() {
    DorvoVanTransactionAddProductDialog target = this.target;
    // A second unbind fails here instead of dereferencing the button views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductStock = null;
    target.btnPlus = null;
    target.tvQty = null;
    target.btnMinus = null;
    target.tvSubTotal = null;
    target.btnAddProduct = null;

    // Detaching the listeners stops a late tap from calling into a sheet whose fields are now
    // null.
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
