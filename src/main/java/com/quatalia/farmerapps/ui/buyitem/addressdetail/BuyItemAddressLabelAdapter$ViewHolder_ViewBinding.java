/*
 * Binds the three views of a label row's view holder by looking them up by id in the inflated row.
 * unbind later sets them back to null so the holder no longer keeps references to those views.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemAddressLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyItemAddressLabelAdapter.ViewHolder target;

  @UiThread
  public BuyItemAddressLabelAdapter$ViewHolder_ViewBinding(
      BuyItemAddressLabelAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, and the quoted field name appears in that error message.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
    target.layoutLabel = Utils.findRequiredView(source, R.id.layoutLabel, "field 'layoutLabel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyItemAddressLabelAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding keeps no link to the
    // holder afterward.
    this.target = null;

    target.tvLabel = null;
    target.ivChecked = null;
    target.layoutLabel = null;
  }
}
