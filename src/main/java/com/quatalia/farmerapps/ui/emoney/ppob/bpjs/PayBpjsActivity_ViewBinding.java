/*
 * Binds the BPJS number field and the next button to the activity and releases both in unbind.
 * Clicks on next go through a debouncing listener, so taps that arrive before the first one is
 * handled are dropped.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class PayBpjsActivity_ViewBinding implements Unbinder {
  private PayBpjsActivity target;

  private View nextView;

  public PayBpjsActivity_ViewBinding(final PayBpjsActivity target, View source) {
    this.target = target;

    View view;
    target.edNumberBpjs = Utils.findRequiredViewAsType(source, R.id.edNumberBpjs, "field 'edNumberBpjs'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    PayBpjsActivity target = this.target;
    // The target field is nulled first, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNumberBpjs = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
