/*
 * Connects one timeline row's ViewHolder to its views. The constructor looks up the date text,
 * description text and TimelineView in the row's view and stores them in the holder's fields, and
 * unbind clears them again.
 */
package com.quatalia.farmerapps.ui.velbedor.status;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;

public class VelbeDorStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VelbeDorStatusAdapter.ViewHolder target;

  public VelbeDorStatusAdapter$ViewHolder_ViewBinding(VelbeDorStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has another type.
    target.tvStatusVelbeDorDate = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorDate, "field 'tvStatusVelbeDorDate'", TextView.class);
    target.tvStatusVelbeDorDescription = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorDescription, "field 'tvStatusVelbeDorDescription'", TextView.class);
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timelineView, "field 'timelineView'", TimelineView.class);
  }

  @Override
  public void unbind() {
    VelbeDorStatusAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusVelbeDorDate = null;
    target.tvStatusVelbeDorDescription = null;
    target.timelineView = null;
  }
}
