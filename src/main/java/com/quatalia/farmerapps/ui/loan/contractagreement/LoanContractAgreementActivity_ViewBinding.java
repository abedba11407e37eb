/*
 * Binds the views of the loan contract agreement screen to fields of a
 * LoanContractAgreementActivity and later releases them. The constructor finds a toolbar and
 * thirty-seven text views by resource id inside the given root view. It writes each one into the
 * matching field of the activity. unbind nulls the same fields and drops the activity reference.
 * The constructor must run after the layout has been inflated, and unbind may run only once per
 * instance.
 */
package com.quatalia.farmerapps.ui.loan.contractagreement;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanContractAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and nulled by unbind, and
   * that null is what marks the binding as already released.
   */
  private LoanContractAgreementActivity target;

  /**
   * Each lookup searches source for the id and casts the result to the requested class. If a view
   * is absent or has another type, Utils throws with a message that names the field. A layout
   * missing any of these ids therefore fails construction at the first missing one instead of
   * leaving a null field behind.
   */
  public LoanContractAgreementActivity_ViewBinding(LoanContractAgreementActivity target, View source) {
    this.target = target;

    // The toolbar is the only binding that is not a TextView. Every other id here must resolve to
    // a TextView in the same layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLoanContractNo = Utils.findRequiredViewAsType(source, R.id.tvLoanContractNo, "field 'tvLoanContractNo'", TextView.class);
    target.tvLoanContractDate = Utils.findRequiredViewAsType(source, R.id.tvLoanContractDate, "field 'tvLoanContractDate'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanAmount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanLenderName = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderName, "field 'tvLoanLenderName'", TextView.class);
    target.tvLoanBorrowerName = Utils.findRequiredViewAsType(source, R.id.tvLoanBorrowerName, "field 'tvLoanBorrowerName'", TextView.class);
    // tvLoanBorrowerName and tvLoanDetailBorrowerName are separate ids, so the layout has to
    // contain both.
    target.tvLoanDetailBorrowerName = Utils.findRequiredViewAsType(source, R.id.tvLoanDetailBorrowerName, "field 'tvLoanDetailBorrowerName'", TextView.class);
    target.tvLoanBankAccountName = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountName, "field 'tvLoanBankAccountName'", TextView.class);
    target.tvLoanBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountNumber, "field 'tvLoanBankAccountNumber'", TextView.class);
    target.tvLoanDetailBorrowerAddress = Utils.findRequiredViewAsType(source, R.id.tvLoanDetailBorrowerAddress, "field 'tvLoanDetailBorrowerAddress'", TextView.class);
    target.tvLoanDetailBorrowerEmail = Utils.findRequiredViewAsType(source, R.id.tvLoanDetailBorrowerEmail, "field 'tvLoanDetailBorrowerEmail'", TextView.class);
    target.tvLoanDetailPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvLoanDetailPhoneNo, "field 'tvLoanDetailPhoneNo'", TextView.class);
    target.tvLoanType = Utils.findRequiredViewAsType(source, R.id.tvLoanType, "field 'tvLoanType'", TextView.class);
    target.tvLoanCurrency = Utils.findRequiredViewAsType(source, R.id.tvLoanCurrency, "field 'tvLoanCurrency'", TextView.class);
    target.tvLoanBaseAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanBaseAmount, "field 'tvLoanBaseAmount'", TextView.class);
    target.tvLoanDueDate = Utils.findRequiredViewAsType(source, R.id.tvLoanDueDate, "field 'tvLoanDueDate'", TextView.class);
    target.tvLoanTenor = Utils.findRequiredViewAsType(source, R.id.tvLoanTenor, "field 'tvLoanTenor'", TextView.class);
    target.tvLoanMargin = Utils.findRequiredViewAsType(source, R.id.tvLoanMargin, "field 'tvLoanMargin'", TextView.class);
    target.tvLoanInstallmentPerMonth = Utils.findRequiredViewAsType(source, R.id.tvLoanInstallmentPerMonth, "field 'tvLoanInstallmentPerMonth'", TextView.class);
    target.tvLoanPaymentDate = Utils.findRequiredViewAsType(source, R.id.tvLoanPaymentDate, "field 'tvLoanPaymentDate'", TextView.class);
    target.tvLoanFines = Utils.findRequiredViewAsType(source, R.id.tvLoanFines, "field 'tvLoanFines'", TextView.class);
    target.tvLoanGuarantee = Utils.findRequiredViewAsType(source, R.id.tvLoanGuarantee, "field 'tvLoanGuarantee'", TextView.class);
    target.tvLoanGuaranteeType = Utils.findRequiredViewAsType(source, R.id.tvLoanGuaranteeType, "field 'tvLoanGuaranteeType'", TextView.class);
    target.tvLoanGuaranteeName = Utils.findRequiredViewAsType(source, R.id.tvLoanGuaranteeName, "field 'tvLoanGuaranteeName'", TextView.class);
    target.tvLoanAdminFee = Utils.findRequiredViewAsType(source, R.id.tvLoanAdminFee, "field 'tvLoanAdminFee'", TextView.class);
    // Lender detail views follow, and borrower detail views start at tvLoanBorrowerDetailName. The
    // order of these lookups only decides which missing id gets reported first.
    target.tvLoanLenderDetailName = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailName, "field 'tvLoanLenderDetailName'", TextView.class);
    target.tvLoanLenderDetailLegalStatus = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailLegalStatus, "field 'tvLoanLenderDetailLegalStatus'", TextView.class);
    target.tvLoanLenderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailAddress, "field 'tvLoanLenderDetailAddress'", TextView.class);
    target.tvLoanLenderDetailSignerName = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailSignerName, "field 'tvLoanLenderDetailSignerName'", TextView.class);
    target.tvLoanLenderDetailSignerRole = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailSignerRole, "field 'tvLoanLenderDetailSignerRole'", TextView.class);
    target.tvLoanLenderDetailDocumentIdentity = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailDocumentIdentity, "field 'tvLoanLenderDetailDocumentIdentity'", TextView.class);
    target.tvLoanLenderDetailIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tvLoanLenderDetailIdentityNumber, "field 'tvLoanLenderDetailIdentityNumber'", TextView.class);
    target.tvLoanBorrowerDetailName = Utils.findRequiredViewAsType(source, R.id.tvLoanBorrowerDetailName, "field 'tvLoanBorrowerDetailName'", TextView.class);
    target.tvLoanBorrowerDetailBirthDate = Utils.findRequiredViewAsType(source, R.id.tvLoanBorrowerDetailBirthDate, "field 'tvLoanBorrowerDetailBirthDate'", TextView.class);
    target.tvLoanBorrowerDetailPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvLoanBorrowerDetailPhoneNo, "field 'tvLoanBorrowerDetailPhoneNo'", TextView.class);
    target.tvLoanBorrowerDetailIdentityNo = Utils.findRequiredViewAsType(source, R.id.tvLoanBorrowerDetailIdentityNo, "field 'tvLoanBorrowerDetailIdentityNo'", TextView.class);
    target.tvLoanBorrowerDetailIdentityAddress = Utils.findRequiredViewAsType(source, R.id.tvLoanBorrowerDetailIdentityAddress, "field 'tvLoanBorrowerDetailIdentityAddress'", TextView.class);
    // Each field bound here has a matching null assignment in unbind. A new field needs both, or
    // it stays null or outlives the unbinding.
    target.tvLoanContractAgreement = Utils.findRequiredViewAsType(source, R.id.tvLoanContractAgreement, "field 'tvLoanContractAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first, so the instance field can be cleared before the
    // per-field nulling, which then works on the local copy.
    LoanContractAgreementActivity target = this.target;
    // A second call finds the target already null and throws, so each instance can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected even while the activity object is still
    // referenced. Any later use of these fields in the activity will see null.
    target.toolbar = null;
    target.tvLoanContractNo = null;
    target.tvLoanContractDate = null;
    target.tvLoanAmount = null;
    target.tvLoanLenderName = null;
    target.tvLoanBorrowerName = null;
    target.tvLoanDetailBorrowerName = null;
    target.tvLoanBankAccountName = null;
    target.tvLoanBankAccountNumber = null;
    target.tvLoanDetailBorrowerAddress = null;
    target.tvLoanDetailBorrowerEmail = null;
    target.tvLoanDetailPhoneNo = null;
    target.tvLoanType = null;
    target.tvLoanCurrency = null;
    target.tvLoanBaseAmount = null;
    target.tvLoanDueDate = null;
    target.tvLoanTenor = null;
    target.tvLoanMargin = null;
    target.tvLoanInstallmentPerMonth = null;
    target.tvLoanPaymentDate = null;
    target.tvLoanFines = null;
    target.tvLoanGuarantee = null;
    target.tvLoanGuaranteeType = null;
    target.tvLoanGuaranteeName = null;
    target.tvLoanAdminFee = null;
    target.tvLoanLenderDetailName = null;
    target.tvLoanLenderDetailLegalStatus = null;
    target.tvLoanLenderDetailAddress = null;
    target.tvLoanLenderDetailSignerName = null;
    target.tvLoanLenderDetailSignerRole = null;
    target.tvLoanLenderDetailDocumentIdentity = null;
    target.tvLoanLenderDetailIdentityNumber = null;
    target.tvLoanBorrowerDetailName = null;
    target.tvLoanBorrowerDetailBirthDate = null;
    target.tvLoanBorrowerDetailPhoneNo = null;
    target.tvLoanBorrowerDetailIdentityNo = null;
    target.tvLoanBorrowerDetailIdentityAddress = null;
    target.tvLoanContractAgreement = null;
  }
}
