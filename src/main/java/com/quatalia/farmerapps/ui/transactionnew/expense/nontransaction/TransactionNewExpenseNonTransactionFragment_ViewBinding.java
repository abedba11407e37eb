/*
 * Binds the fragment's list, total and filter text views from its inflated view. It attaches
 * debounced click listeners that call showFilter for the filter card and addExpense for the add
 * button. Every lookup is required, so a layout missing any of these ids fails at bind time.
 * unbind clears the four view fields and both listeners, and throws IllegalStateException if the
 * target was already cleared.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseNonTransactionFragment_ViewBinding implements Unbinder {
  private TransactionNewExpenseNonTransactionFragment target;

  private View filterView;

  private View addExpenseView;

  public TransactionNewExpenseNonTransactionFragment_ViewBinding(final TransactionNewExpenseNonTransactionFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvFilterDateRange = Utils.findRequiredViewAsType(source, R.id.tvFilterDateRange, "field 'tvFilterDateRange'", TextView.class);
    // The local view is reused for each clickable so that its listener can be kept in a field and
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.cvFilter, "method 'showFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddExpense, "method 'addExpense'");
    addExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addExpense();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewExpenseNonTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.rvSales = null;
    target.tvTotalIncome = null;
    target.tvFilter = null;
    target.tvFilterDateRange = null;

    filterView.setOnClickListener(null);
    filterView = null;
    addExpenseView.setOnClickListener(null);
    addExpenseView = null;
  }
}
