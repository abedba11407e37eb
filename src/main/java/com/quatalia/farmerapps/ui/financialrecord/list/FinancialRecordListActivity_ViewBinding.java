/*
 * Connects the activity's annotated fields to the views in its layout by id, and attaches the
 * click handler for the period selector. Each lookup is required and type-checked, so a missing
 * view or a view of the wrong class fails when the binding is built. unbind clears every field and
 * the click listener, and refuses a second call.
 */
package com.quatalia.farmerapps.ui.financialrecord.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class FinancialRecordListActivity_ViewBinding implements Unbinder {
  private FinancialRecordListActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been nulled.
   */
  private View viewTvChangePeriod;

  public FinancialRecordListActivity_ViewBinding(final FinancialRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvMonthYear = Utils.findRequiredViewAsType(source, R.id.tvMonthYear, "field 'tvMonthYear'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tvTotalProfit, "field 'tvTotalProfit'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvTotalExpense = Utils.findRequiredViewAsType(source, R.id.tvTotalExpense, "field 'tvTotalExpense'", TextView.class);
    // Looked up once, then used both for the field and for the click handler that calls
    // changePeriod.
    view = Utils.findRequiredView(source, R.id.tvChangePeriod, "field 'tvChangePeriod' and method 'changePeriod'");
    target.tvChangePeriod = Utils.castView(view, R.id.tvChangePeriod, "field 'tvChangePeriod'", TextView.class);
    viewTvChangePeriod = view;
    // The debouncing listener drops rapid repeated clicks, so one tap opens only one month picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePeriod();
      }
    });
    target.tvTransactionCount = Utils.findRequiredViewAsType(source, R.id.tvTransactionCount, "field 'tvTransactionCount'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FinancialRecordListActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvTransaction = null;
    target.layoutLoading = null;
    target.tvMonthYear = null;
    target.tvTotalProfit = null;
    target.tvTotalIncome = null;
    target.tvTotalExpense = null;
    target.tvChangePeriod = null;
    target.tvTransactionCount = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.layoutInfo = null;
    target.tvInfo = null;
    target.layoutEmpty = null;
    target.tvEmptyMessage = null;

    viewTvChangePeriod.setOnClickListener(null);
    viewTvChangePeriod = null;
  }
}
