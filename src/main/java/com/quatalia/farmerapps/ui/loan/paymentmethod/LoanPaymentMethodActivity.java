/*
 * Lets the user choose how to pay a loan installment, then opens the payment instruction screen
 * for that choice. onCreate decodes the loan and the amount from the intent extras that newIntent
 * writes, shows the amount, disables the pay button and fills the list with two fixed payment
 * methods. Selecting an entry stores it in selectedPaymentMethod and enables the button, so
 * payment runs only after a choice exists. payment copies the choice, the formatted amount and the
 * loan application id into an instruction object that goes on to the next screen.
 */
package com.quatalia.farmerapps.ui.loan.paymentmethod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.payment.PaymentMethod;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewPaymentInstruction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.paymentinstruction.TransactionNewPaymentInstructionActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.dialog.PaymentMethodPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoanPaymentMethodActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvPaymentMethod)
    RecyclerView rvPaymentMethod;
    @BindView(R.id.btnPayment)
    Button btnPayment;
    @BindView(R.id.tvLoanPayment)
    TextView tvLoanPayment;

    /**
     * Created in showPaymentMethods; it reports the user's pick through the select listener.
     */
    PaymentMethodPickerAdapter paymentMethodAdapter;

    /**
     * Null until the user picks an entry. payment reads it, and the disabled button keeps payment
     * from running before that.
     */
    PaymentMethod selectedPaymentMethod;

    LoanApplicationResponse loanApplication;
    /**
     * Amount chosen on the previous screen; it is 0 when the extra is missing.
     */
    double paymentAmount;

    @Inject
    AnalyticsTracker presenter;

    /**
     * The extra keys "data" and "paymentAmount" must match the ones onCreate reads.
     */
    public static Intent newIntent(Context context, LoanApplicationResponse loanApplication, double paymentAmount) {
        Intent intent = new Intent(context, LoanPaymentMethodActivity.class);
        intent.putExtra("data", new Gson().toJson(loanApplication));
        intent.putExtra("paymentAmount", paymentAmount);
        return intent;
    }

    /**
     * The adapter calls this on each selection; a later pick replaces the earlier one and the
     * button stays enabled.
     */
    private void selectPaymentMethod(PaymentMethod paymentMethod) {
        selectedPaymentMethod = paymentMethod;
        btnPayment.setEnabled(true);
    }

    /**
     * Builds the list locally; payment forwards the ids set here as the payment method id.
     */
    private void loadPaymentMethods() {
        List<PaymentMethod> paymentMethods = new ArrayList<>();

        PaymentMethod paymentMethod2 = new PaymentMethod();
        paymentMethod2.setId("2");
        paymentMethod2.setResourceId(R.drawable.ic_bri);
        paymentMethod2.setName("BRI Virtual Account");
        paymentMethods.add(paymentMethod2);

        PaymentMethod paymentMethod3 = new PaymentMethod();
        paymentMethod3.setId("3");
        paymentMethod3.setResourceId(R.drawable.ic_atm_bersama);
        paymentMethod3.setName("ATM Bersama Virtual Account");
        paymentMethods.add(paymentMethod3);

        showPaymentMethods(paymentMethods);
    }

    private void showPaymentMethods(List<PaymentMethod> paymentMethods) {
        // The adapter and the listener are created fresh on each call, replacing any earlier ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPaymentMethod.setLayoutManager(linearLayoutManager);
        paymentMethodAdapter = new PaymentMethodPickerAdapter();
        paymentMethodAdapter.setItems(paymentMethods);
        paymentMethodAdapter.setOnSelectListener(paymentMethod -> selectPaymentMethod(paymentMethod));
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_payment_method);
        ButterKnife.bind(this);
        getActivityComponent().injectLoanPaymentMethodActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("Metode Pembayaran");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        String strData = getIntent().getStringExtra("data");
        this.loanApplication = new Gson().fromJson(strData, LoanApplicationResponse.class);

        // Reads the amount under the key newIntent wrote; a missing extra gives 0.
        this.paymentAmount = getIntent().getDoubleExtra("paymentAmount", 0);

        tvLoanPayment.setText(CurrencyUtil.formatDefaultCurrencyValue(paymentAmount));

        // Keeps payment from running before selectPaymentMethod has stored a choice.
        btnPayment.setEnabled(false);

        loadPaymentMethods();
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
        TransactionNewPaymentInstruction paymentInstruction = new TransactionNewPaymentInstruction();
        paymentInstruction.setPaymentMethodId(selectedPaymentMethod.getId());
        paymentInstruction.setCompanyCode("123");
        paymentInstruction.setPaymentMethod(selectedPaymentMethod.getName());
        paymentInstruction.setVirtualAccountNo("124251234567890");
        paymentInstruction.setDestination("Acme Agro");
        // The amount is passed on as formatted text, not as the raw number.
        paymentInstruction.setTransactionAmount(NumberUtil.formatNumber(paymentAmount));
        // The loan application id is passed as the transaction id to the instruction screen.
        paymentInstruction.setTransactionId(loanApplication.getLoanApplicationId());
        Intent intent = TransactionNewPaymentInstructionActivity.createIntent(this, paymentInstruction);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
