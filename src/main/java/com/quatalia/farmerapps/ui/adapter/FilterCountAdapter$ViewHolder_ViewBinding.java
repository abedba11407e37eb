/*
 * Connects a FilterCountAdapter.ViewHolder to the views inside its row. The constructor finds
 * three required child views by id and assigns them to the holder's fields, and unbind clears
 * those fields again, so each binding object can be unbound only once.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FilterCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCountAdapter.ViewHolder target;

  public FilterCountAdapter$ViewHolder_ViewBinding(FilterCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has the wrong
    // type, and the quoted field name is used in that error message.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvCountFilter = Utils.findRequiredViewAsType(source, R.id.tvCountFilter, "field 'tvCountFilter'", TextView.class);
    target.layBackground = Utils.findRequiredViewAsType(source, R.id.layBackground, "field 'layBackground'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FilterCountAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.tvCountFilter = null;
    target.layBackground = null;
  }
}
