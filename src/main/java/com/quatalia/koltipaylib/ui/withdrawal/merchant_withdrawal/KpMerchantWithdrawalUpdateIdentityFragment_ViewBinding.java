/*
 * Connects a KpMerchantWithdrawalUpdateIdentityFragment to its layout: the constructor fetches the
 * fourteen input layouts and edit texts by id into the fragment's fields and sends clicks on the
 * submit view to btnSubmit. unbind clears all of them exactly once and detaches the listener.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalUpdateIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private KpMerchantWithdrawalUpdateIdentityFragment target;

  /**
   * Held so unbind can remove the listener from the submit view.
   */
  private View submitView;

  public KpMerchantWithdrawalUpdateIdentityFragment_ViewBinding(final KpMerchantWithdrawalUpdateIdentityFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws when the id is missing or the view is not the expected type, naming the
    // field in the message.
    target.lyIdName = Utils.findRequiredViewAsType(source, R.id.z5, "field 'lyIdName'", TextInputLayout.class);
    target.edIdName = Utils.findRequiredViewAsType(source, R.id.C1, "field 'edIdName'", TextInputEditText.class);
    target.lyNumberId = Utils.findRequiredViewAsType(source, R.id.L5, "field 'lyNumberId'", TextInputLayout.class);
    target.edNumberId = Utils.findRequiredViewAsType(source, R.id.N1, "field 'edNumberId'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.a5, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.o1, "field 'edAddress'", TextInputEditText.class);
    target.lyDob = Utils.findRequiredViewAsType(source, R.id.n5, "field 'lyDob'", TextInputLayout.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.w1, "field 'edDob'", TextInputEditText.class);
    target.lytPlaceBirth = Utils.findRequiredViewAsType(source, R.id.r6, "field 'lytPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.X1, "field 'edPlaceBirth'", TextInputEditText.class);
    target.lyOccupation = Utils.findRequiredViewAsType(source, R.id.M5, "field 'lyOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.P1, "field 'edOccupation'", TextInputEditText.class);
    target.lyFundResource = Utils.findRequiredViewAsType(source, R.id.u5, "field 'lyFundResource'", TextInputLayout.class);
    target.edFundResource = Utils.findRequiredViewAsType(source, R.id.z1, "field 'edFundResource'", TextInputEditText.class);
    // The submit view is looked up as a plain View because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.O, "method 'btnSubmit'");
    submitView = view;
    // Debouncing ignores further taps until the main thread has processed the first, so a double
    // tap does not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    KpMerchantWithdrawalUpdateIdentityFragment target = this.target;
    // A second unbind finds target null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyIdName = null;
    target.edIdName = null;
    target.lyNumberId = null;
    target.edNumberId = null;
    target.lyAddress = null;
    target.edAddress = null;
    target.lyDob = null;
    target.edDob = null;
    target.lytPlaceBirth = null;
    target.edPlaceBirth = null;
    target.lyOccupation = null;
    target.edOccupation = null;
    target.lyFundResource = null;
    target.edFundResource = null;

    // Detaching the listener stops the view from keeping the fragment reachable through the
    // anonymous class.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
