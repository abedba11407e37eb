/*
 * Binds the transaction fragment's views. The constructor looks up each view by id in the inflated
 * layout and stores it in the matching field, and unbind clears those fields again.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class BuyItemTransactionFragment_ViewBinding implements Unbinder {
  private BuyItemTransactionFragment target;

  public BuyItemTransactionFragment_ViewBinding(BuyItemTransactionFragment target, View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException naming the field when an id is missing,
    // so a layout lacking any of these views fails here rather than on first use.
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutFilter = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter'");
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyItemTransactionFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating. Afterwards
    // every bound view field of the fragment is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransaction = null;
    target.layoutLoading = null;
    target.swipeRefreshLayout = null;
    target.rvFilter = null;
    target.layoutFilter = null;
    target.layoutFilterLoading = null;
    target.layoutEmpty = null;
    target.tvEmptyMessage = null;
  }
}
