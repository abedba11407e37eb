/*
 * Connects the identity fragment's fourteen annotated fields, seven input layouts and seven edit
 * texts, to views under the given root and wires the next button to btnSubmit. The constructor
 * resolves each view by id and type and fails on the first one that is missing. unbind reverses
 * all of it by nulling the fields and removing the button's listener, and a second call throws.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MemberWithdrawalUpdateIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private MemberWithdrawalUpdateIdentityFragment target;

  /**
   * Retained only so unbind can clear the listener set on the next button.
   */
  private View btnNextView;

  public MemberWithdrawalUpdateIdentityFragment_ViewBinding(
      final MemberWithdrawalUpdateIdentityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class, so this
    // layout must contain all fourteen ids plus btnNext.
    target.lyIdName = Utils.findRequiredViewAsType(source, R.id.lyIdName, "field 'lyIdName'", TextInputLayout.class);
    target.edIdName = Utils.findRequiredViewAsType(source, R.id.edIdName, "field 'edIdName'", TextInputEditText.class);
    target.lyNumberId = Utils.findRequiredViewAsType(source, R.id.lyNumberId, "field 'lyNumberId'", TextInputLayout.class);
    target.edNumberId = Utils.findRequiredViewAsType(source, R.id.edNumberId, "field 'edNumberId'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.lyAddress, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
    target.lyDob = Utils.findRequiredViewAsType(source, R.id.lyDob, "field 'lyDob'", TextInputLayout.class);
    // edDob must resolve here, since the fragment sets its click listener right after binding.
    target.edDob = Utils.findRequiredViewAsType(source, R.id.edDob, "field 'edDob'", TextInputEditText.class);
    target.lytPlaceBirth = Utils.findRequiredViewAsType(source, R.id.lytPlaceBirth, "field 'lytPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.edPlaceBirth, "field 'edPlaceBirth'", TextInputEditText.class);
    target.lyOccupation = Utils.findRequiredViewAsType(source, R.id.lyOccupation, "field 'lyOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.edOccupation, "field 'edOccupation'", TextInputEditText.class);
    target.lyFundResource = Utils.findRequiredViewAsType(source, R.id.lyFundResource, "field 'lyFundResource'", TextInputLayout.class);
    target.edFundResource = Utils.findRequiredViewAsType(source, R.id.edFundResource, "field 'edFundResource'", TextInputEditText.class);
    // The message names btnSubmit so a missing btnNext reports the handler that required it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnSubmit'");
    btnNextView = view;
    // Debouncing suppresses rapid repeat taps, which limits duplicate updateIdentity requests from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MemberWithdrawalUpdateIdentityFragment target = this.target;
    // A repeated unbind throws IllegalStateException rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in the fragment would hit null.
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

    // Clearing the listener releases the anonymous class's captured reference to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
