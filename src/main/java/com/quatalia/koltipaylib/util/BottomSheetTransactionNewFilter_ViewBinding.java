/*
 * Connects the filter sheet's views to its fields and click handlers. The constructor looks each
 * view up by id in source, casts it and assigns it to the target field, then attaches a
 * DebouncingOnClickListener that calls the matching handler method. unbind reverses all of this.
 * Each clickable view is also kept in a private field here, so unbind can still remove its
 * listener after the target's fields are cleared. The three option rows trigger the same handlers
 * as the radio buttons.
 */
package com.quatalia.koltipaylib.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class BottomSheetTransactionNewFilter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call therefore throws IllegalStateException.
   */
  private BottomSheetTransactionNewFilter target;

  /**
   * This field and the other *View fields keep each view that has a listener, so unbind can detach
   * it.
   */
  private View ivCloseView;

  private View rbFilterWeeklyView;

  private View rbFilterMonthlyView;

  private View rbFilterCustomView;

  private View layoutFilterStartDateView;

  private View layoutFilterEndDateView;

  private View btnResetView;

  private View btnUpdateFilterView;

  /**
   * weeklyClickView, monthlyClickView and customClickView have click handlers but no matching
   * field on the target.
   */
  private View weeklyClickView;

  private View monthlyClickView;

  private View customClickView;

  public BottomSheetTransactionNewFilter_ViewBinding(BottomSheetTransactionNewFilter target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string is used
    // in that error message. castView likewise throws if the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.i3, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.i3, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The title is bound without any click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.na, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.K6, "field 'rbFilterWeekly' and method 'filterWeekly'");
    target.rbFilterWeekly = Utils.castView(view, R.id.K6, "field 'rbFilterWeekly'", RadioButton.class);
    rbFilterWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterWeekly();
      }
    });
    target.tvFilterWeekly = Utils.findRequiredViewAsType(source, R.id.g9, "field 'tvFilterWeekly'", TextView.class);
    target.tvFilterWeeklyRange = Utils.findRequiredViewAsType(source, R.id.h9, "field 'tvFilterWeeklyRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.J6, "field 'rbFilterMonthly' and method 'filterMonthly'");
    target.rbFilterMonthly = Utils.castView(view, R.id.J6, "field 'rbFilterMonthly'", RadioButton.class);
    rbFilterMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterMonthly();
      }
    });
    target.tvFilterMonthly = Utils.findRequiredViewAsType(source, R.id.d9, "field 'tvFilterMonthly'", TextView.class);
    target.tvFilterMonthlyRange = Utils.findRequiredViewAsType(source, R.id.e9, "field 'tvFilterMonthlyRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.I6, "field 'rbFilterCustom' and method 'filterCustom'");
    target.rbFilterCustom = Utils.castView(view, R.id.I6, "field 'rbFilterCustom'", RadioButton.class);
    rbFilterCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterCustom();
      }
    });
    target.tvFilterCustom = Utils.findRequiredViewAsType(source, R.id.b9, "field 'tvFilterCustom'", TextView.class);
    // The start-date row is bound as a plain View, so no cast is needed. The target enables and
    // disables it, and while it is disabled Android does not deliver its click to chooseStartDate.
    view = Utils.findRequiredView(source, R.id.R3, "field 'layoutFilterStartDate' and method 'chooseStartDate'");
    target.layoutFilterStartDate = view;
    layoutFilterStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartDate();
      }
    });
    target.tvFilterStartDate = Utils.findRequiredViewAsType(source, R.id.f9, "field 'tvFilterStartDate'", TextView.class);
    // Same arrangement as the start-date row, but routed to chooseEndDate.
    view = Utils.findRequiredView(source, R.id.P3, "field 'layoutFilterEndDate' and method 'chooseEndDate'");
    target.layoutFilterEndDate = view;
    layoutFilterEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndDate();
      }
    });
    target.tvFilterEndDate = Utils.findRequiredViewAsType(source, R.id.c9, "field 'tvFilterEndDate'", TextView.class);
    // Reset only changes the selection on the target; it neither notifies the listener nor
    // dismisses the sheet.
    view = Utils.findRequiredView(source, R.id.Y, "field 'btnReset' and method 'reset'");
    target.btnReset = Utils.castView(view, R.id.Y, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    // This handler notifies the target's listener and dismisses the sheet.
    view = Utils.findRequiredView(source, R.id.f0, "field 'btnUpdateFilter' and method 'updateFilter'");
    target.btnUpdateFilter = Utils.castView(view, R.id.f0, "field 'btnUpdateFilter'", Button.class);
    btnUpdateFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFilter();
      }
    });
    // The remaining three lookups attach only handlers, routing these extra views to the same
    // filter methods as the radio buttons.
    view = Utils.findRequiredView(source, R.id.S3, "method 'filterWeekly'");
    weeklyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterWeekly();
      }
    });
    view = Utils.findRequiredView(source, R.id.Q3, "method 'filterMonthly'");
    monthlyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterMonthly();
      }
    });
    view = Utils.findRequiredView(source, R.id.O3, "method 'filterCustom'");
    customClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterCustom();
      }
    });
  }

  /**
   * Clears the target reference first, so a repeated call fails fast. It then nulls the target's
   * view fields so the fragment no longer holds the views, and removes every listener so detached
   * views cannot call back into the target.
   */
  @Override
  public void unbind() {
    BottomSheetTransactionNewFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rbFilterWeekly = null;
    target.tvFilterWeekly = null;
    target.tvFilterWeeklyRange = null;
    target.rbFilterMonthly = null;
    target.tvFilterMonthly = null;
    target.tvFilterMonthlyRange = null;
    target.rbFilterCustom = null;
    target.tvFilterCustom = null;
    target.layoutFilterStartDate = null;
    target.tvFilterStartDate = null;
    target.layoutFilterEndDate = null;
    target.tvFilterEndDate = null;
    target.btnReset = null;
    target.btnUpdateFilter = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rbFilterWeeklyView.setOnClickListener(null);
    rbFilterWeeklyView = null;
    rbFilterMonthlyView.setOnClickListener(null);
    rbFilterMonthlyView = null;
    rbFilterCustomView.setOnClickListener(null);
    rbFilterCustomView = null;
    layoutFilterStartDateView.setOnClickListener(null);
    layoutFilterStartDateView = null;
    layoutFilterEndDateView.setOnClickListener(null);
    layoutFilterEndDateView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnUpdateFilterView.setOnClickListener(null);
    btnUpdateFilterView = null;
    weeklyClickView.setOnClickListener(null);
    weeklyClickView = null;
    monthlyClickView.setOnClickListener(null);
    monthlyClickView = null;
    customClickView.setOnClickListener(null);
    customClickView = null;
  }
}
