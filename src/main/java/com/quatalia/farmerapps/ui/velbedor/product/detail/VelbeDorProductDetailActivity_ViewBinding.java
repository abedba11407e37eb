/*
 * Connects the detail activity's eight view fields and its plus, minus and close click handlers to
 * the inflated layout, and undoes all of this on unbind. Each click goes through a
 * DebouncingOnClickListener, which ignores further clicks until it turns itself back on during the
 * next pass of the main thread. A fast double tap therefore yields a single plusQty or minusQty
 * call. The three clickable views are kept in fields only so unbind can detach their listeners.
 */
package com.quatalia.farmerapps.ui.velbedor.product.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorProductDetailActivity_ViewBinding implements Unbinder {
  private VelbeDorProductDetailActivity target;

  /**
   * Kept together with minusView and closeView so unbind can remove their click listeners.
   */
  private View plusView;

  private View minusView;

  private View closeView;

  public VelbeDorProductDetailActivity_ViewBinding(
      final VelbeDorProductDetailActivity target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    // The view is fetched untyped first because it serves both as the btnPlus field and as the
    // click source; castView then checks its type.
    View view = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'plusQty'");
    target.btnPlus = Utils.castView(view, R.id.btnPlus, "field 'btnPlus'", Button.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's package-visible plusQty.
        target.plusQty();
      }
    });
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnMinus, "field 'btnMinus' and method 'minusQty'");
    target.btnMinus = Utils.castView(view, R.id.btnMinus, "field 'btnMinus'", Button.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusQty();
      }
    });

    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    // ivClose has no field in the activity, only the close handler, so it is looked up but never
    // cast.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    VelbeDorProductDetailActivity target = this.target;
    // A second unbind throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.btnPlus = null;
    target.etQty = null;
    target.btnMinus = null;
    target.tvProductDesc = null;
    target.tvSubTotal = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
