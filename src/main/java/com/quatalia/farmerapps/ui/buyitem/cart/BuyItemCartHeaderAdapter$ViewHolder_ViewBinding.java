/*
 * Binds one store header row for ButterKnife: the constructor finds the checkbox, image, name,
 * location, closed label and nested product list in the row view and stores them in the holder's
 * fields, and unbind clears them again. Every lookup is required, so a row layout that lacks one
 * of these ids throws when the holder is created.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemCartHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyItemCartHeaderAdapter.ViewHolder target;

  public BuyItemCartHeaderAdapter$ViewHolder_ViewBinding(BuyItemCartHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also casts the found view to the field's type.
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cbChecked, "field 'cbChecked'", CheckBox.class);
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    target.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.tvLabelStoreClosed = Utils.findRequiredViewAsType(source, R.id.tvLabelStoreClosed, "field 'tvLabelStoreClosed'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyItemCartHeaderAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChecked = null;
    target.ivGarsaNiaImage = null;
    target.tvGarsaNiaName = null;
    target.tvGarsaNiaLocation = null;
    target.tvLabelStoreClosed = null;
    target.rvDetail = null;
  }
}
