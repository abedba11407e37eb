/*
 * Attaches a country row's name TextView and RadioButton to PriceInfoCountryAdapter.ViewHolder by
 * looking them up by id in the row view, and unbind nulls both. The ButterKnife lookups fail when
 * an id is missing from the row layout or the view has a different type.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PriceInfoCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceInfoCountryAdapter.ViewHolder target;

  public PriceInfoCountryAdapter$ViewHolder_ViewBinding(PriceInfoCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rbChecked, "field 'rbChecked'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PriceInfoCountryAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.rbChecked = null;
  }
}
