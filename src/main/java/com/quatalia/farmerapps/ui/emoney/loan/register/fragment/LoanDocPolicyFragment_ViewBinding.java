/*
 * Binds the loan document policy fragment's views and its submit click to the fragment, and undoes
 * that binding. The constructor looks up the submit button, a checkbox and six text views in the
 * given root view and stores them in the fragment's fields. It wires the button to the fragment's
 * onclick. unbind clears the same fields and the listener, and it may run only once per binding.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocPolicyFragment_ViewBinding implements Unbinder {
  private LoanDocPolicyFragment target;

  private View viewBtnSubmit;

  public LoanDocPolicyFragment_ViewBinding(final LoanDocPolicyFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming this field and method if the layout lacks the
    // view. That is what makes the binding required rather than optional.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // The root view is kept so that unbind can detach the click listener without searching again.
    viewBtnSubmit = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, com.karumi.dexter.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
    target.tv_title_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc1, "field 'tv_title_desc1'", TextView.class);
    target.tv_title_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc2, "field 'tv_title_desc2'", TextView.class);
    target.tv_title_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc3, "field 'tv_title_desc3'", TextView.class);
    target.tv_title_desc4 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc4, "field 'tv_title_desc4'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanDocPolicyFragment target = this.target;
    // Clearing target first makes a second unbind call throw here, before anything is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.checkBox = null;
    target.tv_title = null;
    target.tv_title_desc = null;
    target.tv_title_desc1 = null;
    target.tv_title_desc2 = null;
    target.tv_title_desc3 = null;
    target.tv_title_desc4 = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it alive.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
