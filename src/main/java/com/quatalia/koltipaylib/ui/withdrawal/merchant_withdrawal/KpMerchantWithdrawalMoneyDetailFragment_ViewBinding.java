/*
 * Looks up the money-detail fragment's seven views in its layout and assigns them to the
 * fragment's fields. Unlike the bank-list binding, it installs no click listener, because the
 * fragment attaches the submit listener itself once bank data arrives.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalMoneyDetailFragment_ViewBinding implements Unbinder {
  private KpMerchantWithdrawalMoneyDetailFragment fragment;

  /**
   * Each lookup needs the view to exist with the given type. The description string names the
   * field in the error thrown when the view is missing or has another type.
   */
  public KpMerchantWithdrawalMoneyDetailFragment_ViewBinding(KpMerchantWithdrawalMoneyDetailFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.setSettlement = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'setSettlement'", Button.class);
    fragment.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    fragment.txtAccName = Utils.findRequiredViewAsType(source, R.id.txt_acc_name, "field 'txtAccName'", TextView.class);
    fragment.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txt_rek_detail, "field 'txtRekDetail'", TextView.class);
    fragment.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tv_saldo, "field 'tvSaldo'", TextView.class);
    fragment.edNominal = Utils.findRequiredViewAsType(source, R.id.ed_nominal, "field 'edNominal'", TextInputEditText.class);
    fragment.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", TextInputEditText.class);
  }

  /**
   * Allowed only once: the fragment reference is cleared first, so a repeated call throws
   * IllegalStateException. Afterwards every bound field on the fragment is null, so any code that
   * touches them later sees null.
   */
  @Override
  public void unbind() {
    KpMerchantWithdrawalMoneyDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.setSettlement = null;
    fragment.linear = null;
    fragment.txtAccName = null;
    fragment.txtRekDetail = null;
    fragment.tvSaldo = null;
    fragment.edNominal = null;
    fragment.edNote = null;
  }
}
