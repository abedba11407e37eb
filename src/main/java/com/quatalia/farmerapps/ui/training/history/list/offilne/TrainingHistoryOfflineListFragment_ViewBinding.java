/*
 * Points the offline history fragment's fields at views in its inflated layout, routes taps on the
 * period label to changePeriod, and undoes both on unbind. The period label's view is also kept in
 * its own field, so unbind can still remove the click listener after the fragment's field has been
 * cleared.
 */
package com.quatalia.farmerapps.ui.training.history.list.offilne;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TrainingHistoryOfflineListFragment_ViewBinding implements Unbinder {
  private TrainingHistoryOfflineListFragment target;

  private View changePeriodView;

  public TrainingHistoryOfflineListFragment_ViewBinding(TrainingHistoryOfflineListFragment target,
      View source) {
    this.target = target;

    target.rvTrainingHistory = Utils.findRequiredViewAsType(source, R.id.rvTrainingHistory, "field 'rvTrainingHistory'", RecyclerView.class);
    target.mTxtTrainingParticipated = Utils.findRequiredViewAsType(source, R.id.txt_training_participated, "field 'mTxtTrainingParticipated'", TextView.class);
    target.mTxtTrainingDays = Utils.findRequiredViewAsType(source, R.id.txt_training_days, "field 'mTxtTrainingDays'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // These two views are looked up as plain View with no type check, since the fragment only
    // changes their visibility.
    target.layoutNoData = Utils.findRequiredView(source, R.id.layoutNoData, "field 'layoutNoData'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    // One lookup serves both the field and the click handler, so the error for a missing view
    // names both.
    View view = Utils.findRequiredView(source, R.id.tvChangePeriod, "field 'tvChangePeriod' and method 'changePeriod'");
    // castView checks the type separately, so a view of another type fails with an error naming
    // the field.
    target.tvChangePeriod = Utils.castView(view, R.id.tvChangePeriod, "field 'tvChangePeriod'", TextView.class);
    changePeriodView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap doesn't open two month pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePeriod();
      }
    });
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingHistoryOfflineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrainingHistory = null;
    target.mTxtTrainingParticipated = null;
    target.mTxtTrainingDays = null;
    target.swipeRefreshLayout = null;
    target.layoutNoData = null;
    target.layoutLoading = null;
    target.tvChangePeriod = null;
    target.tvEmptyMessage = null;

    // The listener is removed so the period label no longer calls back into the fragment after the
    // bindings are cleared.
    changePeriodView.setOnClickListener(null);
    changePeriodView = null;
  }
}
