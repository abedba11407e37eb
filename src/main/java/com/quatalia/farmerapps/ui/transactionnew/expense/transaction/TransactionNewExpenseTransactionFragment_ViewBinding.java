/*
 * Connects the fragment's fields to views in its inflated layout and wires two click handlers: the
 * reload view calls loadMore and the filter card calls showFilter. unbind reverses this, nulling
 * the fields and removing both listeners.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseTransactionFragment_ViewBinding implements Unbinder {
  private TransactionNewExpenseTransactionFragment target;

  /**
   * The two click targets are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewCvFilter;

  private View viewIvReload;

  public TransactionNewExpenseTransactionFragment_ViewBinding(
      final TransactionNewExpenseTransactionFragment target, View source) {
    this.target = target;

    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvFilterDateRange = Utils.findRequiredViewAsType(source, R.id.tvFilterDateRange, "field 'tvFilterDateRange'", TextView.class);
    // Views the fragment holds as plain View are fetched without a type check.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    viewIvReload = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
    target.ivReload = viewIvReload;
    // Debouncing drops rapid repeat taps, so a quick double tap does not request two pages.
    viewIvReload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMore();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // The filter card has no field in the fragment; it is held only here for its listener.
    viewCvFilter = Utils.findRequiredView(source, R.id.cvFilter, "method 'showFilter'");
    viewCvFilter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewExpenseTransactionFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSales = null;
    target.tvTotalIncome = null;
    target.tvFilter = null;
    target.tvFilterDateRange = null;
    target.layoutLoading = null;
    target.ivReload = null;
    target.progressBar = null;

    viewIvReload.setOnClickListener(null);
    viewIvReload = null;
    viewCvFilter.setOnClickListener(null);
    viewCvFilter = null;
  }
}
