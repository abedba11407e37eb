/*
 * Binds the status tracking activity's views. The constructor finds each view by id inside the
 * given root and assigns it to the activity's field. Because each lookup is required, the binding
 * fails if the layout lacks one of these ids or it has the wrong type. unbind clears the three
 * fields and drops the target, so a second unbind is rejected.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseTransactionStatusTrackingActivity_ViewBinding implements Unbinder {
  private TransactionNewExpenseTransactionStatusTrackingActivity target;

  @UiThread
  public TransactionNewExpenseTransactionStatusTrackingActivity_ViewBinding(
      TransactionNewExpenseTransactionStatusTrackingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvStatusTracking = Utils.findRequiredViewAsType(source, R.id.rvStatusTracking, "field 'rvStatusTracking'", RecyclerView.class);
    // layoutLoading is only used for visibility changes, so it is looked up without a type cast.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionNewExpenseTransactionStatusTrackingActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvStatusTracking = null;
    target.layoutLoading = null;
  }
}
