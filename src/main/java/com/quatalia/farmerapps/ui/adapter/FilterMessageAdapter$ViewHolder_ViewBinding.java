/*
 * Assigns the single tvMessage view of a FilterMessageAdapter.ViewHolder from its row, and unbind
 * nulls it again. Because target is cleared on the first unbind, a second unbind throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FilterMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterMessageAdapter.ViewHolder target;

  public FilterMessageAdapter$ViewHolder_ViewBinding(FilterMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row has no TextView with this id.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
