/*
 * Connects MerchantWithdrawalMoneyDetailFragment to its inflated layout by looking up seven views
 * by ID and storing them in the fragment's fields; unbind nulls those fields and may run only
 * once. No click handler is wired here, because the fragment attaches the submit button's listener
 * itself once bank accounts arrive.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class MerchantWithdrawalMoneyDetailFragment_ViewBinding implements Unbinder {
  private MerchantWithdrawalMoneyDetailFragment target;

  @UiThread
  public MerchantWithdrawalMoneyDetailFragment_ViewBinding(
      MerchantWithdrawalMoneyDetailFragment target, View source) {
    this.target = target;

    // The layout's btnSubmit ID fills the field named setSettlement; findRequiredViewAsType throws
    // if the view is missing or of another type, naming that field in the message.
    target.setSettlement = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'setSettlement'", Button.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    target.edNominal = Utils.findRequiredViewAsType(source, R.id.edNominal, "field 'edNominal'", TextInputEditText.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.edNote, "field 'edNote'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantWithdrawalMoneyDetailFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.setSettlement = null;
    target.linear = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
    target.tvSaldo = null;
    target.edNominal = null;
    target.edNote = null;
  }
}
