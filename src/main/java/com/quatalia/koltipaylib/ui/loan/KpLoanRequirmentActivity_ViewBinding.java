/*
 * Binds KpLoanRequirmentActivity's fields to views under a source view, checking each id and type,
 * and attaches a debouncing click listener to the submit button that calls onclickSubmit. unbind
 * nulls every field, removes that listener and throws if called a second time.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpLoanRequirmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private KpLoanRequirmentActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View submitView;

  public KpLoanRequirmentActivity_ViewBinding(final KpLoanRequirmentActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.T0, "field 'checkBox'", CheckBox.class);
    // One lookup serves both btn_submit and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.y0, "field 'btn_submit' and method 'onclickSubmit'");
    target.btn_submit = Utils.castView(view, R.id.y0, "field 'btn_submit'", Button.class);
    submitView = view;
    // A tap that follows another too closely is ignored, so a double tap calls onclickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickSubmit();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.vc, "field 'tv_title'", TextView.class);
    target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.Ac, "field 'tv_title_desc'", TextView.class);
    target.tv_title_desc1 = Utils.findRequiredViewAsType(source, R.id.Bc, "field 'tv_title_desc1'", TextView.class);
    target.tv_title_desc2 = Utils.findRequiredViewAsType(source, R.id.Cc, "field 'tv_title_desc2'", TextView.class);
    target.tv_title_desc3 = Utils.findRequiredViewAsType(source, R.id.Dc, "field 'tv_title_desc3'", TextView.class);
    target.tv_title_desc4 = Utils.findRequiredViewAsType(source, R.id.Ec, "field 'tv_title_desc4'", TextView.class);
  }

  @Override
  public void unbind() {
    KpLoanRequirmentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.btn_submit = null;
    target.tv_title = null;
    target.tv_title_desc = null;
    target.tv_title_desc1 = null;
    target.tv_title_desc2 = null;
    target.tv_title_desc3 = null;
    target.tv_title_desc4 = null;

    // Detaching the listener stops later taps from reaching the destroyed activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
