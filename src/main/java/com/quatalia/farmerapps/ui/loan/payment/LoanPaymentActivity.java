/*
 * Shows a loan's first unpaid installment, lets the user enter an amount to pay, and hands the
 * loan and that amount to the payment-method screen. The loan arrives as Gson JSON under the
 * "data" extra that newIntent writes, and onCreate decodes it before showLoanApplication reads it.
 * showLoanApplication sets outstandingAmount, which the pay-all button later copies into the
 * amount field. The two preset buttons fill in fixed amounts instead.
 */
package com.quatalia.farmerapps.ui.loan.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.contractagreement.LoanContractAgreementActivity;
import com.quatalia.farmerapps.ui.loan.paymentmethod.LoanPaymentMethodActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;

import javax.inject.Inject;

public class LoanPaymentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLoanContractNo)
    TextView tvLoanContractNo;
    @BindView(R.id.etLoanPayment)
    CurrencyEditText etLoanPayment;
    @BindView(R.id.layoutOutstanding)
    View layoutOutstanding;
    @BindView(R.id.tvLoanPaymentMonth)
    TextView tvLoanPaymentMonth;
    @BindView(R.id.tvLoanDueDate)
    TextView tvLoanDueDate;
    @BindView(R.id.btnPayAll)
    TextView btnPayAll;
    @BindView(R.id.btnPay1)
    TextView btnPay1;
    @BindView(R.id.btnPay2)
    TextView btnPay2;

    @Inject
    AnalyticsTracker presenter;

    /**
     * Loan decoded from the launching intent; the payment and contract buttons reuse it.
     */
    LoanApplicationResponse loanApplication;

    /**
     * Fixed amounts that label the two preset buttons and that the buttons put into the amount
     * field.
     */
    double pay1Amount = 500000;
    double pay2Amount = 1000000;
    /**
     * Remaining amount of the first unpaid installment. It keeps its previous value, 0 on the
     * first call, when every installment is paid, because showLoanApplication assigns it only
     * inside the loop.
     */
    double outstandingAmount = 0;

    /**
     * Serializes the loan to JSON because the intent carries it as a string; onCreate must read
     * the same "data" key.
     */
    public static Intent newIntent(Context context, LoanApplicationResponse loanApplication) {
        Intent intent = new Intent(context, LoanPaymentActivity.class);
        intent.putExtra("data", new Gson().toJson(loanApplication));
        return intent;
    }

    public void showLoanApplication(LoanApplicationResponse loanApplication) {
        tvLoanContractNo.setText(loanApplication.getLoanContractId());

        String dueDate = "";

        // The first installment not yet paid gives the due date and the outstanding amount
        for (LoanHistoryPaymentResponse.LoanInstallmentPayment payment : loanApplication.getPayment().getLoanInstallmentPayments()) {
            if(!PaymentUtil.isPaidStatus(payment.getOverallStatusDesc())) {
                dueDate = payment.getInstallmentDueDate();
                // Sums what has already been paid toward this installment so only the remainder
                // counts. For example, an installment of 1,500,000 with payments of 500,000 and
                // 200,000 leaves 800,000 outstanding.
                double installment = 0;
                for (LoanHistoryPaymentResponse.InstallmentPaymentDetail installmentPaymentDetail : payment.getPayment()) {
                    installment += installmentPaymentDetail.getInstallmentAmountPaid();
                }
                outstandingAmount = payment.getInstallmentAmount() - installment;

                // Stops at the first match so later unpaid installments cannot overwrite the due
                // date and the amount.
                break;
            }
        }

        layoutOutstanding.setVisibility(View.VISIBLE);
        // Reformats the due date from year-month-day to day, short month name, year; dueDate is
        // still empty here when no unpaid installment was found.
        String formattedDueDate = DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", dueDate);
        tvLoanDueDate.setText(getString(R.string.due_date_value, StringUtils.orDefault(formattedDueDate, "-")));
        tvLoanPaymentMonth.setText(CurrencyUtil.formatDefaultCurrencyValue(outstandingAmount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_payment);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and it must precede every use of the view fields below.
        ButterKnife.bind(this);
        getActivityComponent().injectLoanPaymentActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("Bayar Tagihan");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        CurrencyUtil.applyLocaleToEditText(etLoanPayment);

        String strData = getIntent().getStringExtra("data");
        // Must run before showLoanApplication, which dereferences the loan immediately.
        this.loanApplication = new Gson().fromJson(strData, LoanApplicationResponse.class);

        showLoanApplication(loanApplication);

        // The preset labels use the same formatting that setPay1 and setPay2 put into the amount
        // field.
        btnPay1.setText(NumberUtil.formatNumber(pay1Amount));
        btnPay2.setText(NumberUtil.formatNumber(pay2Amount));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPayment)
    void payment() {
        // Passes the numeric value of the amount field, not its formatted text, as the payment
        // amount.
        startActivity(LoanPaymentMethodActivity.newIntent(this, loanApplication, etLoanPayment.getNumericValue()));
    }

    @OnClick(R.id.tvShowLoanContract)
    void showLoanContract() {
        startActivity(LoanContractAgreementActivity.createIntent(this, loanApplication.getLoanContractId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btnPay1)
    void setPay1() {
        etLoanPayment.setText(NumberUtil.formatNumber(pay1Amount));
    }

    @OnClick(R.id.btnPay2)
    void setPay2() {
        etLoanPayment.setText(NumberUtil.formatNumber(pay2Amount));
    }

    @OnClick(R.id.btnPayAll)
    void setPayAll() {
        // Rounds a fractional remainder up, so 800,000.4 becomes 800,001 and the filled amount is
        // not below the outstanding one.
        etLoanPayment.setText(NumberUtil.formatNumber(Math.ceil(outstandingAmount)));
    }
}
