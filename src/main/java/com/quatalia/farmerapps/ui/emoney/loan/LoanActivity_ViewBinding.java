/*
 * Wires LoanActivity to its layout. The constructor finds each required view in source, casts it
 * into the activity's field, and gives each of the five rows a click listener that forwards to
 * LoanActivity.onclick. The row views are also kept here, so unbind can detach their listeners and
 * clear every field it set. unbind may run only once, because a null target marks the bindings as
 * already cleared.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were released.
   */
  private LoanActivity target;

  /**
   * Kept only so unbind can remove this row's listener; the other four row fields serve the same
   * purpose.
   */
  private View kurView;

  private View planView;

  private View calculatorView;

  private View historyView;

  private View howtoView;

  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from the layout. A layout missing any bound id therefore fails at bind time rather
    // than at first use.
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_kur_desc = Utils.findRequiredViewAsType(source, R.id.tv_kur_desc, "field 'tv_kur_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_kur, "field 'rv_kur' and method 'onclick'");
    target.rv_kur = Utils.castView(view, R.id.rv_kur, "field 'rv_kur'", RelativeLayout.class);
    kurView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click has finished
    // being dispatched, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_plan, "field 'rv_plan' and method 'onclick'");
    target.rv_plan = Utils.castView(view, R.id.rv_plan, "field 'rv_plan'", RelativeLayout.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_calculator, "field 'rv_calculator' and method 'onclick'");
    target.rv_calculator = Utils.castView(view, R.id.rv_calculator, "field 'rv_calculator'", RelativeLayout.class);
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_history, "field 'rv_history' and method 'onclick'");
    target.rv_history = Utils.castView(view, R.id.rv_history, "field 'rv_history'", RelativeLayout.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_howto, "field 'rv_howto' and method 'onclick'");
    target.rv_howto = Utils.castView(view, R.id.rv_howto, "field 'rv_howto'", RelativeLayout.class);
    howtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoanActivity target = this.target;
    // Reading and then nulling target first makes a repeated call fail immediately instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_limit = null;
    target.tv_kur_desc = null;
    target.rv_kur = null;
    target.rv_plan = null;
    target.rv_calculator = null;
    target.rv_history = null;
    target.rv_howto = null;

    // Each listener is removed before its view reference is dropped, so the row no longer holds
    // the anonymous listener, which itself references target.
    kurView.setOnClickListener(null);
    kurView = null;
    planView.setOnClickListener(null);
    planView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    howtoView.setOnClickListener(null);
    howtoView = null;
  }
}
