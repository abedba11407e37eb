/*
 * Binder for PriceInfoAdapter$ViewHolder. The constructor looks up the required cardView, which
 * throws if source lacks that ID, and then throws. unbind throws IllegalStateException on every
 * call.
 */
package com.quatalia.farmerapps.ui.price_info;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PriceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PriceInfoAdapter$ViewHolder_ViewBinding(PriceInfoAdapter$ViewHolder target,
      View source) {
    CardView cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // The holder has no field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
