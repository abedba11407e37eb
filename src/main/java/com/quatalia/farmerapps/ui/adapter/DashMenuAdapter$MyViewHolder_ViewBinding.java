/*
 * Wires a dashboard menu row's container, icon and label views into its holder, and later releases
 * them. The constructor looks each one up by id in the row view, and unbind clears them.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DashMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DashMenuAdapter.MyViewHolder target;

  public DashMenuAdapter$MyViewHolder_ViewBinding(DashMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // row_dash_menu must keep all three ids.
    target.container = Utils.findRequiredViewAsType(source, R.id.dash_menu_container, "field 'container'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.menu_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    DashMenuAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.icon = null;
    target.text = null;
  }
}
