/*
 * Connects MerchantWithdrawalAddBankFragment to its layout through ButterKnife. The constructor
 * looks up each bound view in source, assigns it to the matching fragment field and wires the
 * submit button to btnSubmit. unbind reverses this by clearing those fields and the click
 * listener. A binding can be cleared only once: a second unbind throws.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MerchantWithdrawalAddBankFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private MerchantWithdrawalAddBankFragment target;

  /**
   * Kept so unbind can remove the listener attached to the submit button.
   */
  private View btnSubmitView;

  public MerchantWithdrawalAddBankFragment_ViewBinding(
      final MerchantWithdrawalAddBankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, and the quoted description names the field in that message.
    target.lyBankName = Utils.findRequiredViewAsType(source, R.id.lyBankName, "field 'lyBankName'", TextInputLayout.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.edBankName, "field 'edBankName'", TextInputEditText.class);
    target.lyAccountNumber = Utils.findRequiredViewAsType(source, R.id.lyAccountNumber, "field 'lyAccountNumber'", TextInputLayout.class);
    target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.edAccountNumber, "field 'edAccountNumber'", TextInputEditText.class);
    target.lyAccountName = Utils.findRequiredViewAsType(source, R.id.lyAccountName, "field 'lyAccountName'", TextInputLayout.class);
    target.edAccountNamer = Utils.findRequiredViewAsType(source, R.id.edAccountNamer, "field 'edAccountNamer'", TextInputEditText.class);
    target.lyIdCard = Utils.findRequiredViewAsType(source, R.id.lyIdCard, "field 'lyIdCard'", TextInputLayout.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.edIdCard, "field 'edIdCard'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.lyAddress, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
    target.lyRelation = Utils.findRequiredViewAsType(source, R.id.lyRelation, "field 'lyRelation'", TextInputLayout.class);
    target.edRelation = Utils.findRequiredViewAsType(source, R.id.edRelation, "field 'edRelation'", TextInputEditText.class);
    target.lyRegencyCode = Utils.findRequiredViewAsType(source, R.id.lyRegencyCode, "field 'lyRegencyCode'", TextInputLayout.class);
    target.edRegencyCode = Utils.findRequiredViewAsType(source, R.id.edRegencyCode, "field 'edRegencyCode'", TextInputEditText.class);
    target.lyProvinceCode = Utils.findRequiredViewAsType(source, R.id.lyProvinceCode, "field 'lyProvinceCode'", TextInputLayout.class);
    target.edProvinceCode = Utils.findRequiredViewAsType(source, R.id.edProvinceCode, "field 'edProvinceCode'", TextInputEditText.class);
    // Same lookup without a cast; the description names the bound method for the error message.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap calls btnSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantWithdrawalAddBankFragment target = this.target;
    // The local copy lets target be nulled first while its fields are still cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any repeated unbind fails at the check above.
    this.target = null;

    target.lyBankName = null;
    target.edBankName = null;
    target.lyAccountNumber = null;
    target.edAccountNumber = null;
    target.lyAccountName = null;
    target.edAccountNamer = null;
    target.lyIdCard = null;
    target.edIdCard = null;
    target.lyAddress = null;
    target.edAddress = null;
    target.lyRelation = null;
    target.edRelation = null;
    target.lyRegencyCode = null;
    target.edRegencyCode = null;
    target.lyProvinceCode = null;
    target.edProvinceCode = null;

    // Removing the listener drops its reference to the fragment, so the button no longer keeps the
    // fragment reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
