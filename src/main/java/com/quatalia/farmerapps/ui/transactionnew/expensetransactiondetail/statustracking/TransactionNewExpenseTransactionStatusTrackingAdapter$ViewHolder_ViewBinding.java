/*
 * Binds the three views of one status row in the adapter's ViewHolder. The constructor looks up
 * the date text, the status text and the timeline marker by id in the row view. Each lookup is
 * required, so a row layout missing any of them fails at bind time. unbind nulls the fields and
 * refuses to run twice.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;

public class TransactionNewExpenseTransactionStatusTrackingAdapter$ViewHolder_ViewBinding implements
    Unbinder {
  private TransactionNewExpenseTransactionStatusTrackingAdapter.ViewHolder target;

  @UiThread
  public TransactionNewExpenseTransactionStatusTrackingAdapter$ViewHolder_ViewBinding(
      TransactionNewExpenseTransactionStatusTrackingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStatusDate = Utils.findRequiredViewAsType(source, R.id.tvStatusDate, "field 'tvStatusDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // timelineView must be bound before the ViewHolder constructor calls initLine on it.
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timelineView, "field 'timelineView'", TimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionNewExpenseTransactionStatusTrackingAdapter.ViewHolder target = this.target;
    // The target reference is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusDate = null;
    target.tvStatus = null;
    target.timelineView = null;
  }
}
