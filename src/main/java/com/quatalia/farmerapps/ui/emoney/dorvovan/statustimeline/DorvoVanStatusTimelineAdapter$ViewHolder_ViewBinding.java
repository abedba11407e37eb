/*
 * Fills one row holder's three view fields by id when the holder is created. unbind clears them
 * and throws on a second call.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;

/**
 * ButterKnife binding for one timeline row. The fields use DorvoVan names but the ids use
 * VelbeDor names. The id side must match item_velbedor_status_timeline.
 */
public class DorvoVanStatusTimelineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DorvoVanStatusTimelineAdapter.ViewHolder target;

  public DorvoVanStatusTimelineAdapter$ViewHolder_ViewBinding(
      DorvoVanStatusTimelineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the inflated row lacks the id or the
    // view has a different type.
    target.tvStatusDorvoVanDate = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorDate, "field 'tvStatusDorvoVanDate'", TextView.class);
    target.tvStatusDorvoVanDescription = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorDescription, "field 'tvStatusDorvoVanDescription'", TextView.class);
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timelineView, "field 'timelineView'", TimelineView.class);
  }

  @Override
  public void unbind() {
    DorvoVanStatusTimelineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusDorvoVanDate = null;
    target.tvStatusDorvoVanDescription = null;
    target.timelineView = null;
  }
}
