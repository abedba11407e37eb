/*
 * Connects the sales fragment's fields to views in its layout and routes taps on the date range,
 * reload icon and filter card to filterClickDate, loadMore and showFilter. The constructor does
 * every lookup and wires each listener. unbind nulls the fields, removes the listeners and may run
 * only once.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.transaction;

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

public class TransactionNewSalesTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind throws.
   */
  private TransactionNewSalesTransactionFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's own
   * fields are nulled.
   */
  private View reloadView;

  private View filterDateRangeView;

  private View filterView;

  public TransactionNewSalesTransactionFragment_ViewBinding(
      final TransactionNewSalesTransactionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or the view has
    // another class, naming the field and any bound method.
    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tvTotalSales, "field 'tvTotalSales'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFilterDateRange, "field 'tvFilterDateRange' and method 'filterClickDate'");
    // The class check is separate from the lookup so the same found view can also receive the
    // click listener.
    target.tvFilterDateRange = Utils.castView(view, R.id.tvFilterDateRange, "field 'tvFilterDateRange'", TextView.class);
    filterDateRangeView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so rapid taps do not start the same load twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
    target.ivReload = Utils.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMore();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'mLayEmpty'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvFilter, "field 'cvFilter' and method 'showFilter'");
    target.cvFilter = Utils.castView(view, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewSalesTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail.
    this.target = null;

    target.rvSales = null;
    target.tvTotalIncome = null;
    target.tvTotalSales = null;
    target.tvFilter = null;
    target.tvFilterDateRange = null;
    target.ivReload = null;
    target.progressBar = null;
    target.mLayEmpty = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
    target.cvFilter = null;

    // Removing the listeners ends the views' references to the listener objects, which hold the
    // fragment.
    filterDateRangeView.setOnClickListener(null);
    filterDateRangeView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
