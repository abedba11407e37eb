/*
 * Looks up each required child view of a checkout card row and stores it in the matching field of
 * a BuyItemCheckoutAdapter.ViewHolder, then clears those fields again on unbind. All lookups run
 * in the constructor, so a layout missing any listed id fails as soon as the binding is built.
 * unbind may run only once, because a second call finds the target already cleared and throws.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemCheckoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private BuyItemCheckoutAdapter.ViewHolder target;

  public BuyItemCheckoutAdapter$ViewHolder_ViewBinding(BuyItemCheckoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    target.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    // Looked up without a type check because the field is declared as a plain View and is used
    // only for click handling.
    target.layoutShippingMethod = Utils.findRequiredView(source, R.id.layoutShippingMethod, "field 'layoutShippingMethod'");
    target.ivShippingMethod = Utils.findRequiredViewAsType(source, R.id.ivShippingMethod, "field 'ivShippingMethod'", ImageView.class);
    target.tvTitleShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvTitleShippingMethod, "field 'tvTitleShippingMethod'", TextView.class);
    target.tvDescriptionShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvDescriptionShippingMethod, "field 'tvDescriptionShippingMethod'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyItemCheckoutAdapter.ViewHolder target = this.target;
    // Guards against a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivGarsaNiaImage = null;
    target.tvGarsaNiaName = null;
    target.tvGarsaNiaLocation = null;
    target.rvDetail = null;
    target.tvSubtotal = null;
    target.layoutShippingMethod = null;
    target.ivShippingMethod = null;
    target.tvTitleShippingMethod = null;
    target.tvDescriptionShippingMethod = null;
  }
}
