/*
 * Connects the sales fragment's fields to the views of its inflated layout and routes four clicks
 * to its methods. The date label goes to filterClickDate, the filter card to showFilter, the
 * reload icon to loadMore and the add button to addExpense. Every view is required, so a layout
 * lacking one of the ids throws while binding. The clickable views are also kept here so unbind
 * can detach their listeners.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewSalesNonTransactionFragment_ViewBinding implements Unbinder {
  private TransactionNewSalesNonTransactionFragment target;

  private View viewFilterDateRange;

  private View viewReload;

  private View viewFilter;

  private View viewAddSales;

  public TransactionNewSalesNonTransactionFragment_ViewBinding(
      final TransactionNewSalesNonTransactionFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step. Clickable views are found first and then cast,
    // so the same view object can receive the listener.
    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFilterDateRange, "field 'tvFilterDateRange' and method 'filterClickDate'");
    target.tvFilterDateRange = Utils.castView(view, R.id.tvFilterDateRange, "field 'tvFilterDateRange'", TextView.class);
    viewFilterDateRange = view;
    // Debouncing listeners ignore further clicks until the main thread has handled the pending
    // one, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvFilter, "field 'cvFilter' and method 'showFilter'");
    target.cvFilter = Utils.castView(view, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pb'", ProgressBar.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
    target.ivReload = Utils.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMore();
      }
    });
    // The add button has no field in the fragment; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.btnAddSales, "method 'addExpense'");
    viewAddSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addExpense();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewSalesNonTransactionFragment target = this.target;
    // Unbinding twice is rejected with an exception, so this runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the old views after its view is gone.
    target.rvSales = null;
    target.rvFilter = null;
    target.tvTotalIncome = null;
    target.tvFilter = null;
    target.tvFilterDateRange = null;
    target.cvFilter = null;
    target.pb = null;
    target.layEmpty = null;
    target.ivReload = null;

    // Removing the listeners drops the views' references back to the fragment through the click
    // handlers.
    viewFilterDateRange.setOnClickListener(null);
    viewFilterDateRange = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewAddSales.setOnClickListener(null);
    viewAddSales = null;
  }
}
