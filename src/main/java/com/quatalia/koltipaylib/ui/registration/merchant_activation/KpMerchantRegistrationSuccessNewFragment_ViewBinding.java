/*
 * Binds the success fragment's title and description views and routes next-button clicks to
 * btnNext. Construction throws if either id is missing or has another type. unbind clears both
 * fields and the listener, and a second call throws IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantRegistrationSuccessNewFragment_ViewBinding implements Unbinder {
  private KpMerchantRegistrationSuccessNewFragment target;

  private View btnNextView;

  public KpMerchantRegistrationSuccessNewFragment_ViewBinding(
      final KpMerchantRegistrationSuccessNewFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.tv_desctiption, "field 'txtDescription'", TextView.class);
    // The button is kept only so unbind can detach its listener; clicks reach btnNext through a
    // debounced listener, so a quick double tap starts KpPinActivity once.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    KpMerchantRegistrationSuccessNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
