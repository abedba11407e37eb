/*
 * Connects the filter bottom sheet's fields and click handlers to its inflated layout, and later
 * undoes that connection. The constructor looks up each required id under the source view, casts
 * it to the field's widget type and stores it on the target. Each clickable view is also kept in a
 * private field and given a debouncing listener that forwards to a target method. The weekly,
 * monthly and custom choices each have two click sources, the radio button and its surrounding
 * layout, and both call the same method. unbind clears the target reference first, then nulls
 * every bound field and detaches every stored listener, so it works once and only after the
 * constructor.
 */
package com.quatalia.farmerapps.ui.transactionnew.filter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetTransactionNewFilter_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind uses a null value here to detect that the bindings
   * are already gone.
   */
  private BottomSheetTransactionNewFilter target;

  /**
   * The raw clickable views are kept only so unbind can remove their listeners after the target's
   * own fields have been nulled.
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
   * These three layouts have no field on the target; they are held only as listener owners, so
   * they appear in the second half of unbind but not the first.
   */
  private View layoutFilterWeeklyView;

  private View layoutFilterMonthlyView;

  private View layoutFilterCustomView;

  /**
   * Every lookup uses the required variants, so a missing id or a wrong widget type fails here
   * with an error built from the quoted description, not later with a null field.
   */
  public BottomSheetTransactionNewFilter_ViewBinding(BottomSheetTransactionNewFilter target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message says which binding
    // was missing.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Each listener captures target, so while attached the view keeps the bottom sheet reachable;
    // the debouncing base drops a repeat click that arrives before it re-enables, so a double tap
    // calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    // Display-only views are bound with no listener and so have no private View field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbFilterWeekly, "field 'rbFilterWeekly' and method 'filterWeekly'");
    target.rbFilterWeekly = Utils.castView(view, R.id.rbFilterWeekly, "field 'rbFilterWeekly'", RadioButton.class);
    rbFilterWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterWeekly();
      }
    });
    target.tvFilterWeekly = Utils.findRequiredViewAsType(source, R.id.tvFilterWeekly, "field 'tvFilterWeekly'", TextView.class);
    target.tvFilterWeeklyRange = Utils.findRequiredViewAsType(source, R.id.tvFilterWeeklyRange, "field 'tvFilterWeeklyRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbFilterMonthly, "field 'rbFilterMonthly' and method 'filterMonthly'");
    target.rbFilterMonthly = Utils.castView(view, R.id.rbFilterMonthly, "field 'rbFilterMonthly'", RadioButton.class);
    rbFilterMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterMonthly();
      }
    });
    target.tvFilterMonthly = Utils.findRequiredViewAsType(source, R.id.tvFilterMonthly, "field 'tvFilterMonthly'", TextView.class);
    target.tvFilterMonthlyRange = Utils.findRequiredViewAsType(source, R.id.tvFilterMonthlyRange, "field 'tvFilterMonthlyRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbFilterCustom, "field 'rbFilterCustom' and method 'filterCustom'");
    target.rbFilterCustom = Utils.castView(view, R.id.rbFilterCustom, "field 'rbFilterCustom'", RadioButton.class);
    rbFilterCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterCustom();
      }
    });
    target.tvFilterCustom = Utils.findRequiredViewAsType(source, R.id.tvFilterCustom, "field 'tvFilterCustom'", TextView.class);
    // The start and end date rows are stored as plain View, so no cast is done for them.
    view = Utils.findRequiredView(source, R.id.layoutFilterStartDate, "field 'layoutFilterStartDate' and method 'chooseStartDate'");
    target.layoutFilterStartDate = view;
    layoutFilterStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartDate();
      }
    });
    target.tvFilterStartDate = Utils.findRequiredViewAsType(source, R.id.tvFilterStartDate, "field 'tvFilterStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutFilterEndDate, "field 'layoutFilterEndDate' and method 'chooseEndDate'");
    target.layoutFilterEndDate = view;
    layoutFilterEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEndDate();
      }
    });
    target.tvFilterEndDate = Utils.findRequiredViewAsType(source, R.id.tvFilterEndDate, "field 'tvFilterEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'reset'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdateFilter, "field 'btnUpdateFilter' and method 'updateFilter'");
    target.btnUpdateFilter = Utils.castView(view, R.id.btnUpdateFilter, "field 'btnUpdateFilter'", Button.class);
    btnUpdateFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateFilter();
      }
    });
    // Tapping the weekly row outside its radio button reaches the same filterWeekly() as the
    // button itself, so that method sees the same call from either source.
    view = Utils.findRequiredView(source, R.id.layoutFilterWeekly, "method 'filterWeekly'");
    layoutFilterWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterWeekly();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFilterMonthly, "method 'filterMonthly'");
    layoutFilterMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterMonthly();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFilterCustom, "method 'filterCustom'");
    layoutFilterCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterCustom();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetTransactionNewFilter target = this.target;
    // A second unbind call throws instead of running again on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field is touched, so an unbind that fails partway still
    // counts as done.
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

    // Removing each listener drops the captured target from the views, which may outlive this
    // binding.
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
    layoutFilterWeeklyView.setOnClickListener(null);
    layoutFilterWeeklyView = null;
    layoutFilterMonthlyView.setOnClickListener(null);
    layoutFilterMonthlyView = null;
    layoutFilterCustomView.setOnClickListener(null);
    layoutFilterCustomView = null;
  }
}
