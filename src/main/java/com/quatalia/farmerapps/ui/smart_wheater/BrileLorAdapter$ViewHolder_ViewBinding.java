/*
 * The ViewHolder constructor calls ButterKnife.bind(this, v), and that call finds this class by
 * naming convention and runs its constructor against the inflated row. Every lookup is required,
 * so the item layout must contain all six ids with matching view types, or holder creation throws.
 */
package com.quatalia.farmerapps.ui.smart_wheater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds the six row views of a BrileLorAdapter.ViewHolder. No click handlers are wired here.
 */
public class BrileLorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrileLorAdapter.ViewHolder target;

  /**
   * source is the row's root view as inflated by onCreateViewHolder; every lookup searches within
   * it.
   */
  public BrileLorAdapter$ViewHolder_ViewBinding(BrileLorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.drop = Utils.findRequiredViewAsType(source, R.id.drop, "field 'drop'", ImageView.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linearDetail, "field 'linearDetail'", LinearLayout.class);
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tvCommodity, "field 'tvCommodity'", TextView.class);
    target.tvGoodCondition = Utils.findRequiredViewAsType(source, R.id.tvGoodCondition, "field 'tvGoodCondition'", TextView.class);
    target.tvNormalCondition = Utils.findRequiredViewAsType(source, R.id.tvNormalCondition, "field 'tvNormalCondition'", TextView.class);
    target.tvNotGoodCondition = Utils.findRequiredViewAsType(source, R.id.tvNotGoodCondition, "field 'tvNotGoodCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    BrileLorAdapter.ViewHolder target = this.target;
    // Calling unbind() again throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves are left untouched.
    target.drop = null;
    target.linearDetail = null;
    target.tvCommodity = null;
    target.tvGoodCondition = null;
    target.tvNormalCondition = null;
    target.tvNotGoodCondition = null;
  }
}
