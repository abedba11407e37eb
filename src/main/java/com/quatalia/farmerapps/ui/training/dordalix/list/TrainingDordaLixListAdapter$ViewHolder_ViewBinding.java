/*
 * Fills the six TextView fields of an adapter ViewHolder from its inflated row by id, with each
 * required lookup carrying the field name for its failure message. unbind clears the target first
 * and then nulls every field, so the holder drops its view references, and a second unbind throws
 * instead of running again.
 */
package com.quatalia.farmerapps.ui.training.dordalix.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingDordaLixListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainingDordaLixListAdapter.ViewHolder target;

  public TrainingDordaLixListAdapter$ViewHolder_ViewBinding(TrainingDordaLixListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout inflated by onCreateViewHolder, or this lookup fails
    // when the holder is built.
    target.tvTrainingDordaLixNo = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixNo, "field 'tvTrainingDordaLixNo'", TextView.class);
    target.tvTrainingDordaLixStatus = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixStatus, "field 'tvTrainingDordaLixStatus'", TextView.class);
    target.tvTrainingDordaLixDate = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDate, "field 'tvTrainingDordaLixDate'", TextView.class);
    target.tvTrainingDordaLixDeadlineDate = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDeadlineDate, "field 'tvTrainingDordaLixDeadlineDate'", TextView.class);
    target.tvTrainingDordaLixInterest = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixInterest, "field 'tvTrainingDordaLixInterest'", TextView.class);
    target.tvTrainingDordaLixTopic = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixTopic, "field 'tvTrainingDordaLixTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingDordaLixListAdapter.ViewHolder target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrainingDordaLixNo = null;
    target.tvTrainingDordaLixStatus = null;
    target.tvTrainingDordaLixDate = null;
    target.tvTrainingDordaLixDeadlineDate = null;
    target.tvTrainingDordaLixInterest = null;
    target.tvTrainingDordaLixTopic = null;
  }
}
