/*
 * Hooks the btnNext view of a MerchantRegistrationSuccessFragment to its btnNext method through a
 * debouncing click listener, and removes that listener on unbind.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantRegistrationSuccessFragment_ViewBinding implements Unbinder {
  private MerchantRegistrationSuccessFragment target;

  /**
   * Kept so that unbind can detach the click listener; the fragment has no field for this view.
   */
  private View viewBtnNext;

  public MerchantRegistrationSuccessFragment_ViewBinding(
      final MerchantRegistrationSuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; after target is nulled, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
