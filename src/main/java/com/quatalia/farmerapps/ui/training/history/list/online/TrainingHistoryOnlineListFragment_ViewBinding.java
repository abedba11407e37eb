/*
 * Binds the fragment's three views from the inflated layout and clears them again. The constructor
 * looks up rvBook, slRvBook and swipeRefreshLayout by id and assigns them to the fragment; the
 * RecyclerView and SwipeRefreshLayout are also checked by type, and a missing id makes the lookup
 * fail. unbind nulls those fields and works only once, throwing IllegalStateException on a second
 * call.
 */
package com.quatalia.farmerapps.ui.training.history.list.online;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TrainingHistoryOnlineListFragment_ViewBinding implements Unbinder {
  private TrainingHistoryOnlineListFragment target;

  public TrainingHistoryOnlineListFragment_ViewBinding(TrainingHistoryOnlineListFragment target,
      View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rvBook, "field 'rvBook'", RecyclerView.class);
    target.slRvBook = Utils.findRequiredView(source, R.id.slRvBook, "field 'slRvBook'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainingHistoryOnlineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.slRvBook = null;
    target.swipeRefreshLayout = null;
  }
}
