/*
 * Binds the image, name and price views of a VelbeDorSummaryAdapter row to its ViewHolder fields.
 * Each lookup throws if the id is missing or the view has another type. No listeners are set, so
 * unbind only nulls the three fields, and a second call throws.
 */
package com.quatalia.farmerapps.ui.velbedor.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VelbeDorSummaryAdapter.ViewHolder target;

  public VelbeDorSummaryAdapter$ViewHolder_ViewBinding(
      VelbeDorSummaryAdapter.ViewHolder target, View view) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(view, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(view, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(view, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    VelbeDorSummaryAdapter.ViewHolder target = this.target;
    // The nulled target marks the holder as unbound, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
