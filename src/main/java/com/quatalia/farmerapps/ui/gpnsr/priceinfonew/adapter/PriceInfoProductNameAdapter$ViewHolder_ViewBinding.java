/*
 * Attaches the chip row's label TextView and background ViewGroup to
 * PriceInfoProductNameAdapter.ViewHolder by id, failing when the holder is built if either view is
 * missing or has another type. unbind nulls both and clears target.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PriceInfoProductNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceInfoProductNameAdapter.ViewHolder target;

  public PriceInfoProductNameAdapter$ViewHolder_ViewBinding(
      PriceInfoProductNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.layBackground = Utils.findRequiredViewAsType(source, R.id.layBackground, "field 'layBackground'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PriceInfoProductNameAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.layBackground = null;
  }
}
