/*
 * Holds the activity's two view bindings: the constructor looks up the list and the loading view
 * by id and stores them on the activity, and unbind clears them.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class HistoryDorvoVanActivity_ViewBinding implements Unbinder {
  private HistoryDorvoVanActivity target;

  @UiThread
  public HistoryDorvoVanActivity_ViewBinding(HistoryDorvoVanActivity target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.slRvHistory = Utils.findRequiredView(source, R.id.slRvHistory, "field 'slRvHistory'");
  }

  @Override
  public void unbind() {
    HistoryDorvoVanActivity target = this.target;
    // Unbinding is allowed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding keeps no reference to the
    // activity.
    this.target = null;

    target.rvHistory = null;
    target.slRvHistory = null;
  }
}
