/*
 * Binds the three views of one seller row to a BuyItemSellerAdapter.ViewHolder and releases them
 * again on unbind.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemSellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyItemSellerAdapter.ViewHolder target;

  /**
   * Looks up each view by id in the row and assigns it to the matching holder field; the quoted
   * field name identifies the binding in the lookup's failure message.
   */
  public BuyItemSellerAdapter$ViewHolder_ViewBinding(BuyItemSellerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyItemSellerAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice. The holder's
    // view fields are then nulled so that the row's views are no longer referenced through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGarsaNiaName = null;
    target.tvGarsaNiaLocation = null;
    target.ivGarsaNiaImage = null;
  }
}
