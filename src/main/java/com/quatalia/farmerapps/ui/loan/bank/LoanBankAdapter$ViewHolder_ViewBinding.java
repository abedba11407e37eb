/*
 * Binds and releases the views of one bank-account row holder. The constructor looks up each view
 * by id in the given row view and stores it in the holder's field; a required view missing from
 * the layout makes the lookup fail with an error naming that field, so the layout and the holder
 * must keep the same ids. unbind nulls all ten fields so the holder stops referencing the row's
 * views.
 */
package com.quatalia.farmerapps.ui.loan.bank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanBankAdapter.ViewHolder target;

  public LoanBankAdapter$ViewHolder_ViewBinding(LoanBankAdapter.ViewHolder target, View source) {
    this.target = target;

    // layoutBank is taken as a plain View, while every other lookup is checked against its
    // declared widget class, so a view of another type fails here.
    target.layoutBank = Utils.findRequiredView(source, R.id.layoutBank, "field 'layoutBank'");
    target.tvLoanBankName = Utils.findRequiredViewAsType(source, R.id.tvLoanBankName, "field 'tvLoanBankName'", TextView.class);
    target.tvLoanBankBranch = Utils.findRequiredViewAsType(source, R.id.tvLoanBankBranch, "field 'tvLoanBankBranch'", TextView.class);
    target.tvLoanBankAccountName = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountName, "field 'tvLoanBankAccountName'", TextView.class);
    target.tvLoanBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountNumber, "field 'tvLoanBankAccountNumber'", TextView.class);
    target.tvLoanBankAccountRelation = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountRelation, "field 'tvLoanBankAccountRelation'", TextView.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tvVerified, "field 'tvVerified'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btnChange, "field 'btnChange'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    LoanBankAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was set to null by the first, making each binding
    // instance single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBank = null;
    target.tvLoanBankName = null;
    target.tvLoanBankBranch = null;
    target.tvLoanBankAccountName = null;
    target.tvLoanBankAccountNumber = null;
    target.tvLoanBankAccountRelation = null;
    target.tvVerified = null;
    target.ivChecked = null;
    target.btnChange = null;
    target.btnDelete = null;
  }
}
