/*
 * ButterKnife binder that fills PriceInfoNewActivity's five view fields from source and sets them
 * back to null on unbind. Each lookup is required, so a layout missing any of these IDs makes
 * construction throw.
 */
package com.quatalia.farmerapps.ui.priceinfonew;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PriceInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which also uses it as the marker that the bindings are cleared.
   */
  private PriceInfoNewActivity target;

  public PriceInfoNewActivity_ViewBinding(PriceInfoNewActivity target, View source) {
    this.target = target;

    target.rvPriceInfo = Utils.findRequiredViewAsType(source, R.id.rvPriceInfo, "field 'rvPriceInfo'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
  }

  @Override
  public void unbind() {
    PriceInfoNewActivity target = this.target;
    // A second unbind finds target null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPriceInfo = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.rvFilter = null;
    target.layoutFilterLoading = null;
  }
}
