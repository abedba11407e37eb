/*
 * Binds LoanRequirmentActivity's checkbox, submit button and six title text views from its layout,
 * and sends submit clicks to the activity's onclick. The constructor does every lookup. unbind
 * clears the same fields, detaches the submit listener, and can run only once.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.karumi.dexter.R;

/**
 * In this file the bare R is com.karumi.dexter.R. Only the checkbox id resolves against it, and
 * every other id is written in full against com.quatalia.farmcloud.R.
 */
public class LoanRequirmentActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a later unbind call can tell the bindings are gone.
   */
  private LoanRequirmentActivity target;

  /**
   * Held so unbind can remove the listener after btn_submit itself has been nulled.
   */
  private View submitView;

  public LoanRequirmentActivity_ViewBinding(final LoanRequirmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The submit button is both a field and a click source, so it is fetched untyped once and then
    // cast.
    view = Utils.findRequiredView(source, com.quatalia.farmcloud.R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, com.quatalia.farmcloud.R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // Debounced, so rapid repeat taps reach onclick once and do not start the product list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Each title view is required; a missing id or a non-TextView fails the whole bind here.
    target.tv_title = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_desc = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
    target.tv_title_desc1 = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.tv_title_desc1, "field 'tv_title_desc1'", TextView.class);
    target.tv_title_desc2 = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.tv_title_desc2, "field 'tv_title_desc2'", TextView.class);
    target.tv_title_desc3 = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.tv_title_desc3, "field 'tv_title_desc3'", TextView.class);
    target.tv_title_desc4 = Utils.findRequiredViewAsType(source, com.quatalia.farmcloud.R.id.tv_title_desc4, "field 'tv_title_desc4'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanRequirmentActivity target = this.target;
    // Guards against a second unbind.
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

    // Detaching the listener releases its reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
