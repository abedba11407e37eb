/*
 * Binds the fragment's list, shimmer, add button and refresh layout to their views, and routes
 * clicks on the add button to addLoan through a debouncing listener. unbind clears the fields and
 * removes that listener, and it can run only once.
 */
package com.quatalia.farmerapps.ui.loan.history;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class LoanHistoryFragment_ViewBinding implements Unbinder {
  private LoanHistoryFragment target;

  /**
   * Kept so that unbind can remove the click listener from the button view.
   */
  private View addLoanView;

  public LoanHistoryFragment_ViewBinding(final LoanHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.layoutShimmer = Utils.findRequiredView(source, R.id.layoutShimmer, "field 'layoutShimmer'");
    // One lookup serves both the field and the click method, and the description names both so an
    // error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.btnAddLoan, "field 'btnAddLoan' and method 'addLoan'");
    target.btnAddLoan = Utils.castView(view, R.id.btnAddLoan, "field 'btnAddLoan'", Button.class);
    addLoanView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a quick double tap calls
    // addLoan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addLoan();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LoanHistoryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvHistory = null;
    target.layoutShimmer = null;
    target.btnAddLoan = null;
    target.swipeRefreshLayout = null;

    // Removing the listener means the button no longer holds a reference to the fragment through
    // the anonymous class.
    addLoanView.setOnClickListener(null);
    addLoanView = null;
  }
}
