/*
 * Attaches the add-bank form's views to a KpMemberWithdrawalAddBankFragment and later detaches
 * them. The constructor looks up eight TextInputLayout/TextInputEditText pairs by id and stores
 * them in the fragment's fields: bank name, account number, account name, ID card, address,
 * relation, regency code and province code. It also puts a debounced click handler on btnSubmit
 * that calls the fragment's btnSubmit(). unbind() nulls those fields and removes the listener, and
 * it may run only once per binding.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalAddBankFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings have
   * already been cleared.
   */
  private KpMemberWithdrawalAddBankFragment target;

  /**
   * Kept so that unbind can remove the listener from the same button it was set on.
   */
  private View submitView;

  public KpMemberWithdrawalAddBankFragment_ViewBinding(final KpMemberWithdrawalAddBankFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if source has no view with this id or the
    // view is of another type, so the layout and the field types must agree.
    target.lyBankName = Utils.findRequiredViewAsType(source, R.id.lyBankName, "field 'lyBankName'", TextInputLayout.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.edBankName, "field 'edBankName'", TextInputEditText.class);
    target.lyAccountNumber = Utils.findRequiredViewAsType(source, R.id.lyAccountNumber, "field 'lyAccountNumber'", TextInputLayout.class);
    target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.edAccountNumber, "field 'edAccountNumber'", TextInputEditText.class);
    target.lyAccountName = Utils.findRequiredViewAsType(source, R.id.lyAccountName, "field 'lyAccountName'", TextInputLayout.class);
    // The id edAccountName is stored in the field edAccountNamer, so renaming either one means
    // changing both this line and unbind.
    target.edAccountNamer = Utils.findRequiredViewAsType(source, R.id.edAccountName, "field 'edAccountNamer'", TextInputEditText.class);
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
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap calls btnSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    KpMemberWithdrawalAddBankFragment target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this binding no longer refers to the fragment.
    this.target = null;

    // After this, the fragment keeps no references into the old view hierarchy, and any code that
    // reads these fields gets null.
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

    // Removing the listener also releases the anonymous handler's reference to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
