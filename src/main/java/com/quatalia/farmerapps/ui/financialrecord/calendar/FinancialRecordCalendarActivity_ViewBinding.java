/*
 * Binds the financial calendar activity to its layout. The constructor finds each view in the root
 * by id, stores it in the activity's fields and wires the clickable views to the activity's
 * handler methods. Clickable views are also kept in this object's own fields, because the arrows,
 * add button and see-all text have no activity field at all. This lets unbind detach every
 * listener. Binding happens once per constructor call, and unbind may run only once afterwards.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class FinancialRecordCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private FinancialRecordCalendarActivity target;

  /**
   * Each of these click-view fields is held only so unbind can remove the listener it was given.
   */
  private View viewExpand;

  private View btnEmptyAdd;

  private View ivPrev;

  private View ivNext;

  private View btnAddTransaction;

  private View tvSeeAll;

  /**
   * Any missing id or wrong view type throws at once, and the quoted description naming the field
   * or method goes into the exception message.
   */
  public FinancialRecordCalendarActivity_ViewBinding(FinancialRecordCalendarActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs a listener, before that view is stored in the matching
    // binding field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    view = Utils.findRequiredView(source, R.id.viewExpand, "field 'viewExpand' and method 'expand'");
    target.viewExpand = view;
    viewExpand = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // re-enables clicks after the current one, so a quick double tap runs expand only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTransactionCount = Utils.findRequiredViewAsType(source, R.id.tvTransactionCount, "field 'tvTransactionCount'", TextView.class);
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tvMonthName, "field 'tvMonthName'", TextView.class);
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rvCalendar, "field 'rvCalendar'", RecyclerView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layoutNoData, "field 'layoutNoData'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEmptyAdd, "field 'btnEmptyAdd' and method 'goToEmptyAdd'");
    // The activity field is typed as Button, so the view is cast and checked, while the binding
    // keeps the plain View for listener removal.
    target.btnEmptyAdd = Utils.castView(view, R.id.btnEmptyAdd, "field 'btnEmptyAdd'", Button.class);
    btnEmptyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToEmptyAdd();
      }
    });
    target.loadingCalendar = Utils.findRequiredView(source, R.id.loadingCalendar, "field 'loadingCalendar'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessageData = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessageData, "field 'tvEmptyMessageData'", TextView.class);
    // Bound for its click only: the activity has no field for the previous arrow, and the same
    // holds for the next, add and see-all views below.
    view = Utils.findRequiredView(source, R.id.ivPrev, "method 'prev'");
    ivPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
    ivNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddTransaction, "method 'addTransaction'");
    btnAddTransaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTransaction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "method 'seeAll'");
    tvSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAll();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before anything else, so a second unbind call hits
    // the null check and throws.
    FinancialRecordCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references releases the views from the activity once the layout is
    // gone.
    target.toolbar = null;
    target.rvTransaction = null;
    target.layoutLoading = null;
    target.viewExpand = null;
    target.tvDate = null;
    target.tvTransactionCount = null;
    target.tvMonthName = null;
    target.rvCalendar = null;
    target.calendarView = null;
    target.layoutNoData = null;
    target.tvEmptyMessage = null;
    target.btnEmptyAdd = null;
    target.loadingCalendar = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.layoutEmpty = null;
    target.tvEmptyMessageData = null;

    // Removing the listeners also drops the anonymous listener objects, each of which refers back
    // to the activity.
    viewExpand.setOnClickListener(null);
    viewExpand = null;
    btnEmptyAdd.setOnClickListener(null);
    btnEmptyAdd = null;
    ivPrev.setOnClickListener(null);
    ivPrev = null;
    ivNext.setOnClickListener(null);
    ivNext = null;
    btnAddTransaction.setOnClickListener(null);
    btnAddTransaction = null;
    tvSeeAll.setOnClickListener(null);
    tvSeeAll = null;
  }
}
