/*
 * Binds the five views of one status timeline row to a LoanStatusAdapter.ViewHolder, and clears
 * them in unbind. Each lookup fails when the id is missing or the view has the wrong type, so the
 * row layout must contain all five views.
 */
package com.quatalia.farmerapps.ui.loan.status;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;

public class LoanStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanStatusAdapter.ViewHolder target;

  /**
   * The ViewHolder constructor calls timelineView.initLine right after binding, so timelineView
   * must be set here before the constructor goes on.
   */
  public LoanStatusAdapter$ViewHolder_ViewBinding(LoanStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatusVelbeDorDate = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorDate, "field 'tvStatusVelbeDorDate'", TextView.class);
    target.tvStatusVelbeDorDescription = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorDescription, "field 'tvStatusVelbeDorDescription'", TextView.class);
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timelineView, "field 'timelineView'", TimelineView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.tvStatusVelbeDorNotes = Utils.findRequiredViewAsType(source, R.id.tvStatusVelbeDorNotes, "field 'tvStatusVelbeDorNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanStatusAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusVelbeDorDate = null;
    target.tvStatusVelbeDorDescription = null;
    target.timelineView = null;
    target.tvShowDetail = null;
    target.tvStatusVelbeDorNotes = null;
  }
}
