/*
 * Shows one loan contract's details and agreement text. createIntent puts the contract id in the
 * intent, and onCreate binds the views, attaches the activity to the contract presenter and asks
 * it to load that contract. Results arrive through showContractAgreement, which drives a progress
 * dialog and, on success, fills every text view and the agreement body from the response in
 * bindContract. onDestroy detaches the activity from the presenter.
 */
package com.quatalia.farmerapps.ui.loan.contractagreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.loan.agreement.ContractAgreementPresenter;
import app.loan.agreement.ContractAgreementView;
import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractAgreementResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AssetUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

public class LoanContractAgreementActivity extends BaseActivity
    implements ContractAgreementView {
  /**
   * These views are bound by ButterKnife.bind in onCreate and stay null until then, so
   * bindContract must not run earlier.
   */
  @BindView(R.id.tvLoanAdminFee)
  TextView tvLoanAdminFee;
  @BindView(R.id.tvLoanAmount)
  TextView tvLoanAmount;
  @BindView(R.id.tvLoanBankAccountName)
  TextView tvLoanBankAccountName;
  @BindView(R.id.tvLoanBankAccountNumber)
  TextView tvLoanBankAccountNumber;
  @BindView(R.id.tvLoanBaseAmount)
  TextView tvLoanBaseAmount;
  @BindView(R.id.tvLoanBorrowerDetailBirthDate)
  TextView tvLoanBorrowerDetailBirthDate;
  @BindView(R.id.tvLoanBorrowerDetailIdentityAddress)
  TextView tvLoanBorrowerDetailIdentityAddress;
  @BindView(R.id.tvLoanBorrowerDetailIdentityNo)
  TextView tvLoanBorrowerDetailIdentityNo;
  @BindView(R.id.tvLoanBorrowerDetailName)
  TextView tvLoanBorrowerDetailName;
  @BindView(R.id.tvLoanBorrowerDetailPhoneNo)
  TextView tvLoanBorrowerDetailPhoneNo;
  @BindView(R.id.tvLoanBorrowerName)
  TextView tvLoanBorrowerName;
  @BindView(R.id.tvLoanContractAgreement)
  TextView tvLoanContractAgreement;
  @BindView(R.id.tvLoanContractDate)
  TextView tvLoanContractDate;
  @BindView(R.id.tvLoanContractNo)
  TextView tvLoanContractNo;
  @BindView(R.id.tvLoanCurrency)
  TextView tvLoanCurrency;
  @BindView(R.id.tvLoanDetailBorrowerAddress)
  TextView tvLoanDetailBorrowerAddress;
  @BindView(R.id.tvLoanDetailBorrowerEmail)
  TextView tvLoanDetailBorrowerEmail;
  @BindView(R.id.tvLoanDetailBorrowerName)
  TextView tvLoanDetailBorrowerName;
  @BindView(R.id.tvLoanDetailPhoneNo)
  TextView tvLoanDetailPhoneNo;
  @BindView(R.id.tvLoanDueDate)
  TextView tvLoanDueDate;
  @BindView(R.id.tvLoanFines)
  TextView tvLoanFines;
  @BindView(R.id.tvLoanGuarantee)
  TextView tvLoanGuarantee;
  @BindView(R.id.tvLoanGuaranteeName)
  TextView tvLoanGuaranteeName;
  @BindView(R.id.tvLoanGuaranteeType)
  TextView tvLoanGuaranteeType;
  @BindView(R.id.tvLoanInstallmentPerMonth)
  TextView tvLoanInstallmentPerMonth;
  @BindView(R.id.tvLoanLenderDetailAddress)
  TextView tvLoanLenderDetailAddress;
  @BindView(R.id.tvLoanLenderDetailDocumentIdentity)
  TextView tvLoanLenderDetailDocumentIdentity;
  @BindView(R.id.tvLoanLenderDetailIdentityNumber)
  TextView tvLoanLenderDetailIdentityNumber;
  @BindView(R.id.tvLoanLenderDetailLegalStatus)
  TextView tvLoanLenderDetailLegalStatus;
  @BindView(R.id.tvLoanLenderDetailName)
  TextView tvLoanLenderDetailName;
  @BindView(R.id.tvLoanLenderDetailSignerName)
  TextView tvLoanLenderDetailSignerName;
  @BindView(R.id.tvLoanLenderDetailSignerRole)
  TextView tvLoanLenderDetailSignerRole;
  @BindView(R.id.tvLoanLenderName)
  TextView tvLoanLenderName;
  @BindView(R.id.tvLoanMargin)
  TextView tvLoanMargin;
  @BindView(R.id.tvLoanPaymentDate)
  TextView tvLoanPaymentDate;
  @BindView(R.id.tvLoanTenor)
  TextView tvLoanTenor;
  @BindView(R.id.tvLoanType)
  TextView tvLoanType;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * Nothing in this class assigns this field, so it must be filled by the activity component's
   * inject call before onCreate uses it.
   */
  ContractAgreementPresenter contractPresenter;

  /**
   * Read from the intent in onCreate; it is null if the activity was started without the extra.
   */
  String contractId;

  AnalyticsTracker presenter;

  /**
   * The extra key must stay identical to the one read in onCreate, or contractId arrives as null.
   */
  public static Intent createIntent(Context context, String contractId) {
    Intent intent = new Intent(context, LoanContractAgreementActivity.class);
    intent.putExtra("contractId", contractId);
    return intent;
  }

  /**
   * Copies the response into the views. Text values pass through StringUtils.orEmpty and money
   * values through NumberUtil.formatNumberString. getLenderDetail and getBorrowerDetail are
   * dereferenced without checks, so the response must carry both nested objects. For the agreement
   * body, String.replace swaps every occurrence of a placeholder, so one used twice in the
   * template is filled twice. A placeholder the resource does not contain leaves the text
   * unchanged.
   */
  private void bindContract(LoanContractAgreementResponse contract) {
    tvLoanContractNo.setText(StringUtils.orEmpty(contract.getLoanContractId()));
    tvLoanContractDate.setText(StringUtils.orEmpty(contract.getContractDateActivated()));
    tvLoanAmount.setText(NumberUtil.formatNumberString(contract.getTotalAmount()));
    tvLoanLenderName.setText(StringUtils.orEmpty(contract.getLender()));
    tvLoanBorrowerName.setText(StringUtils.orEmpty(contract.getBorrower()));
    tvLoanDetailBorrowerName.setText(StringUtils.orEmpty(contract.getBorrower()));
    tvLoanBankAccountName.setText(
        StringUtils.orEmpty(contract.getAccHolderName())
    );
    tvLoanBankAccountNumber.setText(StringUtils.orEmpty(contract.getAccNumber()));
    tvLoanDetailBorrowerAddress.setText(StringUtils.orEmpty(contract.getAddress()));
    tvLoanDetailBorrowerEmail.setText(StringUtils.orEmpty(contract.getEmail()));
    tvLoanDetailPhoneNo.setText(StringUtils.orEmpty(contract.getPhoneNumber()));

    tvLoanType.setText(StringUtils.orEmpty(contract.getTypeOfLoan()));
    tvLoanCurrency.setText(StringUtils.orEmpty(contract.getCurrency()));
    tvLoanBaseAmount.setText(NumberUtil.formatNumberString(contract.getTotalAmount()));
    tvLoanDueDate.setText(StringUtils.orEmpty(contract.getPaymentDate()));
    // The tenor is passed as the format argument of the value_month string resource; for example,
    // a tenor of 12 fills that string's placeholder with 12.
    tvLoanTenor.setText(
        getString(R.string.value_month, StringUtils.orEmpty(contract.getTenor()))
    );
    // The margin is shown as a percentage by appending a sign, so a margin value of 2.5 displays
    // as 2.5%.
    tvLoanMargin.setText(StringUtils.orEmpty(contract.getMargin()) + "%");
    tvLoanInstallmentPerMonth.setText(NumberUtil.formatNumberString(contract.getAmountPerMount()));
    tvLoanPaymentDate.setText(StringUtils.orEmpty(contract.getPaymentDate()));
    tvLoanFines.setText(StringUtils.orEmpty(contract.getFines()));
    tvLoanGuarantee.setText(StringUtils.orEmpty(contract.getGuarantees()));
    tvLoanGuaranteeType.setText(StringUtils.orEmpty(contract.getFormOfGuarantess()));
    tvLoanGuaranteeName.setText(StringUtils.orEmpty(contract.getBailGiver()));
    tvLoanAdminFee.setText(StringUtils.orEmpty(contract.getAdministrativeExpenses()));

    tvLoanLenderDetailName.setText(StringUtils.orEmpty(contract.getLenderDetail().getName()));
    tvLoanLenderDetailLegalStatus.setText(StringUtils.orEmpty(contract.getLenderDetail().getLegalStatus()));
    tvLoanLenderDetailAddress.setText(StringUtils.orEmpty(contract.getLenderDetail().getAddress()));
    tvLoanLenderDetailSignerName.setText(StringUtils.orEmpty(contract.getLenderDetail().getStaffName()));
    tvLoanLenderDetailSignerRole.setText(StringUtils.orEmpty(contract.getLenderDetail().getLevel()));
    tvLoanLenderDetailDocumentIdentity.setText(StringUtils.orEmpty(contract.getLenderDetail().getIdentityDocument()));
    tvLoanLenderDetailIdentityNumber.setText(StringUtils.orEmpty(contract.getLenderDetail().getIdentityNumber()));

    tvLoanBorrowerDetailName.setText(StringUtils.orEmpty(contract.getBorrowerDetail().getName()));
    tvLoanBorrowerDetailBirthDate.setText(StringUtils.orEmpty(contract.getBorrowerDetail().getBirthDate()));
    tvLoanBorrowerDetailPhoneNo.setText(StringUtils.orEmpty(contract.getBorrowerDetail().getPhoneNumber()));
    tvLoanBorrowerDetailIdentityNo.setText(StringUtils.orEmpty(contract.getBorrowerDetail().getIdentityNumber()));
    tvLoanBorrowerDetailIdentityAddress.setText(StringUtils.orEmpty(contract.getBorrowerDetail().getAddress()));

    // The raw HTML template has placeholders that are filled from the contract data
    tvLoanContractAgreement.setText(
        HtmlUtil.toSpanned(AssetUtil.readRawResource(this, R.raw.loan_contract_agreement)
            .replace("{{lenderName}}", StringUtils.orEmpty(contract.getLenderDetail().getName()))
            .replace("{{lenderAddress}}", StringUtils.orEmpty(contract.getLenderDetail().getAddress()))
            .replace("{{lenderPhoneNo}}", StringUtils.orEmpty(contract.getPhoneNumber()))
            .replace("{{lenderEmail}}", StringUtils.orEmpty(contract.getEmail()))
            .replace("{{lenderStaffName}}", StringUtils.orEmpty(contract.getLenderDetail().getStaffName()))
        )
    );
  }

  /**
   * Maps each resource status to the UI. LOADING opens the progress dialog, and every other
   * handled status closes it first. SUCCESS binds the data, ERROR shows the resource's message in
   * a short toast, and EXCEPTION hands the whole resource to MessageUtil.showError. Any other
   * status is ignored, which leaves a dialog open if one is showing.
   */
  @Override
  public void showContractAgreement(ApiResource<LoanContractAgreementResponse> apiResource) {
    switch (apiResource.getStatus()) {
      case LOADING:
        showLoading();
        break;
      case SUCCESS:
        hideLoading();
        bindContract(apiResource.getData());
        break;
      case ERROR:
        hideLoading();
        Toast.makeText(this, apiResource.getMessage(this), Toast.LENGTH_SHORT).show();
        break;
      case EXCEPTION:
        hideLoading();
        MessageUtil.showError(this, apiResource);
        break;
      default:
        break;
    }
  }

  /**
   * Order matters here. The layout must be set before ButterKnife.bind can find the views, and
   * injection must come before attachView because contractPresenter is otherwise null. The load
   * request comes last so the view is attached before any result is reported.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loan_contract_agreement);
    getActivityComponent().injectLoanContractAgreementActivity(this);
    ButterKnife.bind(this);
    contractPresenter.attachView(this);

    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      // setDisplayOptions replaces the whole set of display flags with this one value, so the
      // title flag has to be switched back on in the next line.
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    this.setTitle(getString(R.string.contract_agreement));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

    contractId = getIntent().getStringExtra("contractId");
    contractPresenter.loadContractAgreement(contractId);
  }

  /**
   * Pairs with attachView in onCreate, so the presenter is detached from this activity once it is
   * destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.contractPresenter.detachView();
  }

  /**
   * The home (up) button acts like back. The call still falls through to the superclass, and its
   * return value is passed on.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Closes the progress dialog opened by showLoading, through DialogFactory's static methods.
   */
  private void hideLoading() {
    DialogFactory.dismissProgressDialog();
  }

  /**
   * Opens a cancelable progress dialog with the loading text, so the user can dismiss it before
   * the response arrives.
   */
  private void showLoading() {
    DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
  }
}
