/*
 * Connects a header row's holder to its single text view when the binding is built, and clears
 * that field on unbind. The target is nulled before the field is cleared, so a repeated unbind
 * throws rather than running twice.
 */
package com.quatalia.farmerapps.ui.training.dordalix.headerlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds tvTrainingDordaLixNo. Binding throws if the layout lacks that id or the view is not a
 * TextView.
 */
public class TrainingDordaLixHeaderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainingDordaLixHeaderListAdapter.ViewHolder target;

  public TrainingDordaLixHeaderListAdapter$ViewHolder_ViewBinding(
      TrainingDordaLixHeaderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the lookup fails.
    target.tvTrainingDordaLixNo = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixNo, "field 'tvTrainingDordaLixNo'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingDordaLixHeaderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrainingDordaLixNo = null;
  }
}
