/*
 * Binds KpLoanActivity's two labels and five tappable rows and routes each row tap to its onclick
 * method. The constructor stores each row both in the activity's field and in a private field.
 * unbind() uses the private fields to remove the listeners, then nulls every reference. A second
 * unbind() throws.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpLoanActivity_ViewBinding implements Unbinder {
  private KpLoanActivity target;

  /**
   * Private copies of the five clickable rows, held only so unbind() can remove their listeners.
   */
  private View kurView;

  private View planView;

  private View calculatorView;

  private View historyView;

  private View howtoView;

  /**
   * Any missing id makes findRequiredView throw, and fields assigned before that point stay set on
   * the activity.
   */
  public KpLoanActivity_ViewBinding(KpLoanActivity target, View source) {
    this.target = target;

    View view;
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.Sb, "field 'tv_limit'", TextView.class);
    target.tv_kur_desc = Utils.findRequiredViewAsType(source, R.id.xb, "field 'tv_kur_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.I7, "field 'rv_kur' and method 'onclickKur'");
    target.rv_kur = Utils.castView(view, R.id.I7, "field 'rv_kur'", RelativeLayout.class);
    kurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickKur();
      }
    });
    view = Utils.findRequiredView(source, R.id.L7, "field 'rv_plan' and method 'onclickPlan'");
    target.rv_plan = Utils.castView(view, R.id.L7, "field 'rv_plan'", RelativeLayout.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.E7, "field 'rv_calculator' and method 'onclickCalculator'");
    target.rv_calculator = Utils.castView(view, R.id.E7, "field 'rv_calculator'", RelativeLayout.class);
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.G7, "field 'rv_history' and method 'onclickHistory'");
    target.rv_history = Utils.castView(view, R.id.G7, "field 'rv_history'", RelativeLayout.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHistory();
      }
    });
    // The how-to row is wired to onclickKur, not a method of its own. This matches the activity's
    // annotation that lists both rows on that method.
    view = Utils.findRequiredView(source, R.id.H7, "field 'rv_howto' and method 'onclickKur'");
    target.rv_howto = Utils.castView(view, R.id.H7, "field 'rv_howto'", RelativeLayout.class);
    howtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickKur();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing makes a repeated call fail at the null check.
    KpLoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_limit = null;
    target.tv_kur_desc = null;
    target.rv_kur = null;
    target.rv_plan = null;
    target.rv_calculator = null;
    target.rv_history = null;
    target.rv_howto = null;

    // Listeners capture the activity, so they are removed before the view references are dropped.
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
