/*
 * Fills the activity's five view fields from the given source by id and wires the filter card's
 * click to showFilter, then undoes both on unbind. The binding keeps the target and the clicked
 * view, so unbind can null the fields and remove the click listener. Nulling the target lets it
 * refuse a second unbind.
 */
package com.quatalia.farmerapps.ui.training.dordalix.headerlist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingDordaLixHeaderListActivity_ViewBinding implements Unbinder {
  private TrainingDordaLixHeaderListActivity target;

  private View filterView;

  public TrainingDordaLixHeaderListActivity_ViewBinding(
      final TrainingDordaLixHeaderListActivity target, View source) {
    this.target = target;

    View view;
    target.rvDordaLix = Utils.findRequiredViewAsType(source, R.id.rvDordaLix, "field 'rvDordaLix'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found without a type check, because the field is declared as a plain View.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvFilterDateRange = Utils.findRequiredViewAsType(source, R.id.tvFilterDateRange, "field 'tvFilterDateRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvFilter, "method 'showFilter'");
    filterView = view;
    // DebouncingOnClickListener drops repeat clicks that land in quick succession, so rapid taps
    // on the filter card do not open several year dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingDordaLixHeaderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDordaLix = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.tvFilter = null;
    target.tvFilterDateRange = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // the final target parameter.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
