/*
 * Finds the loading view and the RecyclerView by id and stores them in the activity's fields.
 * unbind clears both fields and can run only once, throwing if the bindings are already cleared.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanStatusTimelineActivity_ViewBinding implements Unbinder {
  private DorvoVanStatusTimelineActivity target;

  public DorvoVanStatusTimelineActivity_ViewBinding(DorvoVanStatusTimelineActivity target,
      View source) {
    this.target = target;

    // Throws when the id is absent, naming the field in the message. The second lookup also checks
    // that the view is a RecyclerView.
    target.slRvStatusDorvoVanTimeline = Utils.findRequiredView(source, R.id.slRvStatusDorvoVanTimeline, "field 'slRvStatusDorvoVanTimeline'");
    target.rvStatusDorvoVanTimeline = Utils.findRequiredViewAsType(source, R.id.rvStatusDorvoVanTimeline, "field 'rvStatusDorvoVanTimeline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DorvoVanStatusTimelineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slRvStatusDorvoVanTimeline = null;
    target.rvStatusDorvoVanTimeline = null;
  }
}
