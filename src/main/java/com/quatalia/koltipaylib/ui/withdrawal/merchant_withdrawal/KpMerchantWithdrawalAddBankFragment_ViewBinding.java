/*
 * Connects the add-bank fragment's view fields and submit button to the inflated layout, and
 * removes those links again on request. The constructor looks up each view by id and assigns it
 * directly into the fragment's package-visible fields. A view that is missing or of the wrong type
 * fails at once, naming the field. The submit button gets a debouncing listener that forwards to
 * btnSubmit, and unbind nulls every field, removes that listener and can run only once per
 * binding.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalAddBankFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it becomes null once unbound.
   */
  private KpMerchantWithdrawalAddBankFragment target;

  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View viewSubmit;

  public KpMerchantWithdrawalAddBankFragment_ViewBinding(
      final KpMerchantWithdrawalAddBankFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing from source, so
    // layout ids and fields must stay in step.
    target.lyBankName = Utils.findRequiredViewAsType(source, R.id.ly_bank_name, "field 'lyBankName'", TextInputLayout.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.ed_bank_name, "field 'edBankName'", TextInputEditText.class);
    target.lyAccountNumber = Utils.findRequiredViewAsType(source, R.id.ly_account_number, "field 'lyAccountNumber'", TextInputLayout.class);
    target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.ed_account_number, "field 'edAccountNumber'", TextInputEditText.class);
    target.lyAccountName = Utils.findRequiredViewAsType(source, R.id.ly_account_name, "field 'lyAccountName'", TextInputLayout.class);
    target.edAccountNamer = Utils.findRequiredViewAsType(source, R.id.ed_account_name, "field 'edAccountNamer'", TextInputEditText.class);
    target.lyIdCard = Utils.findRequiredViewAsType(source, R.id.ly_id_card, "field 'lyIdCard'", TextInputLayout.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", TextInputEditText.class);
    target.lyRelation = Utils.findRequiredViewAsType(source, R.id.ly_relation, "field 'lyRelation'", TextInputLayout.class);
    target.edRelation = Utils.findRequiredViewAsType(source, R.id.ed_relation, "field 'edRelation'", TextInputEditText.class);
    target.lyRegencyCode = Utils.findRequiredViewAsType(source, R.id.ly_regency_code, "field 'lyRegencyCode'", TextInputLayout.class);
    target.edRegencyCode = Utils.findRequiredViewAsType(source, R.id.ed_regency_code, "field 'edRegencyCode'", TextInputEditText.class);
    target.lyProvinceCode = Utils.findRequiredViewAsType(source, R.id.ly_province_code, "field 'lyProvinceCode'", TextInputLayout.class);
    target.edProvinceCode = Utils.findRequiredViewAsType(source, R.id.ed_province_code, "field 'edProvinceCode'", TextInputEditText.class);
    // The description string names btnSubmit, so a missing button is reported against that method.
    view = Utils.findRequiredView(source, R.id.btn_send_otp, "method 'btnSubmit'");
    viewSubmit = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap calls btnSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    KpMerchantWithdrawalAddBankFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener stops a late click from reaching the fragment after its fields are
    // null.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
