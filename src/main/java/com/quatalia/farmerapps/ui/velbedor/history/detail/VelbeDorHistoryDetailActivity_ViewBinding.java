/*
 * Looks up each view that the detail activity declares with @BindView in the given source view and
 * assigns it to the matching field, then clears those fields again on unbind.
 * findRequiredViewAsType throws when an id is absent or its view has another type, so the layout
 * must contain all six views with the expected classes.
 */
package com.quatalia.farmerapps.ui.velbedor.history.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorHistoryDetailActivity_ViewBinding implements Unbinder {
  private VelbeDorHistoryDetailActivity target;

  public VelbeDorHistoryDetailActivity_ViewBinding(VelbeDorHistoryDetailActivity target,
      View source) {
    this.target = target;

    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPointLeft = Utils.findRequiredViewAsType(source, R.id.tvPointLeft, "field 'tvPointLeft'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    target.tvTotalPointRedemption = Utils.findRequiredViewAsType(source, R.id.tvTotalPointRedemption, "field 'tvTotalPointRedemption'", TextView.class);
    target.tvTotalPointRemaining = Utils.findRequiredViewAsType(source, R.id.tvTotalPointRemaining, "field 'tvTotalPointRemaining'", TextView.class);
  }

  @Override
  public void unbind() {
    VelbeDorHistoryDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once they are unbound.
    target.rvProduct = null;
    target.toolbar = null;
    target.tvPointLeft = null;
    target.tvTotalPoint = null;
    target.tvTotalPointRedemption = null;
    target.tvTotalPointRemaining = null;
  }
}
