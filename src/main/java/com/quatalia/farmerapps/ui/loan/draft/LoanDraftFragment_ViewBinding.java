/*
 * Connects LoanDraftFragment to its layout: the constructor finds the list and shimmer views,
 * stores them on the fragment and routes add-button taps to addLoan, and unbind undoes all of
 * this.
 */
package com.quatalia.farmerapps.ui.loan.draft;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDraftFragment_ViewBinding implements Unbinder {
  private LoanDraftFragment target;

  /**
   * The fragment has no field for the add button, so this reference exists only so unbind can
   * remove its click listener.
   */
  private View btnAddLoanView;

  public LoanDraftFragment_ViewBinding(final LoanDraftFragment target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.layoutShimmer = Utils.findRequiredView(source, R.id.layoutShimmer, "field 'layoutShimmer'");
    // A missing view makes this lookup fail at once, with the description string naming the bound
    // method.
    view = Utils.findRequiredView(source, R.id.btnAddLoan, "method 'addLoan'");
    btnAddLoanView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not start the
    // intro screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addLoan();
      }
    });
  }

  @Override
  public void unbind() {
    LoanDraftFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.layoutShimmer = null;

    btnAddLoanView.setOnClickListener(null);
    btnAddLoanView = null;
  }
}
