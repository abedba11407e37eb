/*
 * Connects a KpMemberWithdrawalUpdateIdentityFragment to its inflated layout. The constructor
 * copies eighteen views, nine TextInputLayout and nine TextInputEditText, into the fragment's
 * fields and routes clicks on btn_primary to btnSubmit. unbind undoes every assignment and removes
 * the listener, and it throws if the binding was already cleared.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalUpdateIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment, set to null by unbind to mark the binding as cleared.
   */
  private KpMemberWithdrawalUpdateIdentityFragment target;

  /**
   * The submit button is kept so unbind can detach its listener.
   */
  private View submitView;

  public KpMemberWithdrawalUpdateIdentityFragment_ViewBinding(
      final KpMemberWithdrawalUpdateIdentityFragment target, View source) {
    this.target = target;

    View view;
    // Fields take the layout id given here, so names may not match ids; for example, lyAddress
    // uses ly_otp and lyRegencyCode uses ly_address. Every lookup throws if the view is missing or
    // has another type.
    target.lyIdName = Utils.findRequiredViewAsType(source, R.id.ly_primary, "field 'lyIdName'", TextInputLayout.class);
    target.edIdName = Utils.findRequiredViewAsType(source, R.id.ed_primary, "field 'edIdName'", TextInputEditText.class);
    target.lyNumberId = Utils.findRequiredViewAsType(source, R.id.ly_no_telp, "field 'lyNumberId'", TextInputLayout.class);
    target.edNumberId = Utils.findRequiredViewAsType(source, R.id.ed_no_telp, "field 'edNumberId'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.ly_otp, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_otp, "field 'edAddress'", TextInputEditText.class);
    target.lyDob = Utils.findRequiredViewAsType(source, R.id.ly_dob, "field 'lyDob'", TextInputLayout.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.ed_dob, "field 'edDob'", TextInputEditText.class);
    target.lytPlaceBirth = Utils.findRequiredViewAsType(source, R.id.lyt_place_birth, "field 'lytPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.ed_place_birth, "field 'edPlaceBirth'", TextInputEditText.class);
    target.lyOccupation = Utils.findRequiredViewAsType(source, R.id.ly_occupation, "field 'lyOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.ed_occupation, "field 'edOccupation'", TextInputEditText.class);
    target.lyFundResource = Utils.findRequiredViewAsType(source, R.id.ly_fund_resource, "field 'lyFundResource'", TextInputLayout.class);
    target.edFundResource = Utils.findRequiredViewAsType(source, R.id.ed_fund_resource, "field 'edFundResource'", TextInputEditText.class);
    target.lyRegencyCode = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'lyRegencyCode'", TextInputLayout.class);
    target.edRegencyCode = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edRegencyCode'", TextInputEditText.class);
    target.lyProvinceCode = Utils.findRequiredViewAsType(source, R.id.ly_province_code, "field 'lyProvinceCode'", TextInputLayout.class);
    target.edProvinceCode = Utils.findRequiredViewAsType(source, R.id.ed_province_code, "field 'edProvinceCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_primary, "method 'btnSubmit'");
    submitView = view;
    // The debouncing listener skips a repeated click that lands before its reset, so a double tap
    // runs btnSubmit once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    KpMemberWithdrawalUpdateIdentityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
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
    target.lyRegencyCode = null;
    target.edRegencyCode = null;
    target.lyProvinceCode = null;
    target.edProvinceCode = null;

    // Detaching the listener releases the anonymous class's hold on the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
