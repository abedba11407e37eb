/*
 * Assigns the activity's three view fields by id from a root view through ButterKnife's Utils,
 * which throws if a view is missing or of the wrong type, and nulls them again on unbind.
 */
package com.quatalia.farmerapps.ui.training.dordalix.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingDordaLixListActivity_ViewBinding implements Unbinder {
  private TrainingDordaLixListActivity target;

  public TrainingDordaLixListActivity_ViewBinding(TrainingDordaLixListActivity target,
      View source) {
    this.target = target;

    target.rvDordaLix = Utils.findRequiredViewAsType(source, R.id.rvDordaLix, "field 'rvDordaLix'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layoutLoading is looked up as a plain View, so no type cast is checked.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    TrainingDordaLixListActivity target = this.target;
    // unbind works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDordaLix = null;
    target.toolbar = null;
    target.layoutLoading = null;
  }
}
