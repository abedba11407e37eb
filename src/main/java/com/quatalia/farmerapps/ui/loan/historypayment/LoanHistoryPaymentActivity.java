/*
 * Decodes the loan application from the "data" extra and uses its contract id for two requests.
 * The repayment history fills the summary and the payment list. The contract, once loaded,
 * rebuilds the options menu so the download icon can appear. A tap on download starts a third
 * request through pdfPresenter, and saveContract streams its body to a file. All three results
 * arrive as ApiResource states and share one progress bar, so the bar follows whichever request
 * reported last.
 */
package com.quatalia.farmerapps.ui.loan.historypayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.Status;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.loan4.DownloadPresenter;
import app.loan4.DownloadView;
import app.loan4.LoanContractPresenter;
import app.loan4.LoanContractView;
import app.loan4.LoanHistoryPresenter;
import app.loan4.LoanHistoryView;
import certificate.AnalyticsTracker;
import okhttp3.ResponseBody;

/**
 * Repayment of a loan in repayment or closed: the amount to repay, paid and left, every payment
 * made, and the signed contract to download (from the loan history, its detail, the financial
 * calendar, loan notifications and loan pushes).
 */
public class LoanHistoryPaymentActivity extends BaseActivity implements LoanHistoryView, LoanContractView, DownloadView {

    /**
     * Set by injectLoanHistoryPaymentActivity in onCreate; null until then.
     */
    LoanContractPresenter contractPresenter;
    DownloadPresenter pdfPresenter;
    LoanHistoryPresenter historyPresenter;
    AnalyticsTracker historyHelper;

    /**
     * Kept after onCreate because saveContract builds the file name from its contract id.
     */
    private LoanApplicationResponse loanApplication;
    /**
     * Null until showLoanContract2 reports success. contractDocumentUrl, and so the download icon,
     * depend on it.
     */
    private LoanContractResponse contract;
    private LoanHistoryPaymentDetailAdapter paymentAdapter;

    private ProgressBar progressBar;
    private TextView tvLoanContractNo;
    private TextView tvLoanBillTotal;
    private TextView tvLoanTotalPayment;
    private TextView tvLoanPaymentLeft;
    private TextView tvLoanTenor;
    private TextView tvEmptyMessage;

    /**
     * The application travels as JSON under "data"; only its contract id is needed here.
     */
    public static Intent newIntent(Context context, LoanApplicationResponse loanApplication) {
        Intent intent = new Intent(context, LoanHistoryPaymentActivity.class);
        intent.putExtra("data", new Gson().toJson(loanApplication));
        return intent;
    }

    /**
     * Same as newIntent (used by the loan pushes).
     */
    public static Intent createIntent(Context context, LoanApplicationResponse loanApplication) {
        return newIntent(context, loanApplication);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_history_payment);
        // Injection comes before the attachView calls below, which would fail on null presenters.
        getActivityComponent().injectLoanHistoryPaymentActivity(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sb_loan_history_payment_title));

        progressBar = findViewById(R.id.progressBar);
        tvLoanContractNo = findViewById(R.id.tvLoanContractNo);
        tvLoanBillTotal = findViewById(R.id.tvLoanBillTotal);
        tvLoanTotalPayment = findViewById(R.id.tvLoanTotalPayment);
        tvLoanPaymentLeft = findViewById(R.id.tvLoanPaymentLeft);
        tvLoanTenor = findViewById(R.id.tvLoanTenor);
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage);

        RecyclerView rvLoanPayment = findViewById(R.id.rvLoanPayment);
        paymentAdapter = new LoanHistoryPaymentDetailAdapter();
        rvLoanPayment.setLayoutManager(new LinearLayoutManager(this));
        rvLoanPayment.setAdapter(paymentAdapter);

        // Gson returns null when the extra is missing, which is why the next line checks for null.
        // The contract number then shows "-", and the null id is still passed to both fetches.
        loanApplication = new Gson().fromJson(getIntent().getStringExtra("data"), LoanApplicationResponse.class);
        String contractId = loanApplication == null ? null : loanApplication.getLoanContractId();
        tvLoanContractNo.setText(StringUtils.orDefault(contractId, "-"));

        historyPresenter.attachView(this);
        contractPresenter.attachView(this);
        pdfPresenter.attachView(this);
        // The two fetches run independently. Each result has its own handler, so neither depends
        // on which answer arrives first.
        historyPresenter.fetchLoanHistory(contractId);
        contractPresenter.fetchLoanContract(contractId);
    }

    @Override
    public void showLoanHistory(ApiResource<LoanHistoryPaymentResponse> resource) {
        // LOADING only shows the bar. The other three states hide it, and only SUCCESS changes the
        // content.
        switch (resource.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                bindHistory(resource.getData());
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                progressBar.setVisibility(View.GONE);
                // A thrown failure goes to MessageUtil; a plain error state shows the resource's
                // own message in a toast instead.
                MessageUtil.showError(this, resource);
                break;
        }
    }

    private void bindHistory(LoanHistoryPaymentResponse history) {
        // A success with no data leaves the summary fields and the list as they were.
        if (history == null) {
            return;
        }
        tvLoanBillTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(history.getTotalAmount()));
        tvLoanTotalPayment.setText(CurrencyUtil.formatDefaultCurrencyValue(history.getAmountPaid()));
        // The amount left is derived, not sent: a total of 5,000,000 with 1,500,000 paid shows
        // 3,500,000.
        tvLoanPaymentLeft.setText(CurrencyUtil.formatDefaultCurrencyValue(history.getTotalAmount() - history.getAmountPaid()));
        // The tenor is put into the value_month text, so 12 appears as the month string filled
        // with "12".
        tvLoanTenor.setText(getString(R.string.value_month, String.valueOf(history.getTenor())));

        // Every payment made, instalment after instalment.
        List<LoanHistoryPaymentResponse.InstallmentPaymentDetail> payments = new ArrayList<>();
        // A null instalment list and a null payment list are both skipped. An instalment with no
        // payments adds nothing, so the list can be empty even when instalments exist.
        if (history.getLoanInstallmentPayments() != null) {
            for (LoanHistoryPaymentResponse.LoanInstallmentPayment installment : history.getLoanInstallmentPayments()) {
                if (installment.getPayment() != null) {
                    payments.addAll(installment.getPayment());
                }
            }
        }
        paymentAdapter.setItems(payments);
        // The empty message depends only on the payment list; the summary amounts above are shown
        // either way.
        tvEmptyMessage.setVisibility(payments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoanContract2(ApiResource<LoanContractResponse> resource) {
        // Only a successful load is kept. LOADING, ERROR and EXCEPTION are ignored here, with no
        // message, and the download icon stays hidden.
        if (resource.getStatus() == Status.SUCCESS) {
            contract = resource.getData();
            // Forces onCreateOptionsMenu to run again, so the icon's visibility is recomputed now
            // that a contract exists.
            invalidateOptionsMenu();
        }
    }

    private String contractDocumentUrl() {
        // Any missing link (no contract, no agreement list, an empty list) means there is no
        // document, and the icon stays hidden.
        if (contract == null || contract.getDocumentAgreements() == null || contract.getDocumentAgreements().isEmpty()) {
            return null;
        }
        // The signed agreement when there is one, else the agreement sent for signing.
        LoanContractResponse.DocumentAgreement agreement = contract.getDocumentAgreements().get(0);
        String signed = agreement.getLoanContractImagesAgreementSigned();
        return StringUtils.isEmptyText(signed) ? agreement.getLoanContractImagesAgreement() : signed;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        // On the first build the contract is still null, so the icon starts hidden and appears
        // only after the menu is rebuilt.
        menu.findItem(R.id.ic_download).setVisible(!StringUtils.isEmptyText(contractDocumentUrl()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.ic_download) {
            // The icon is visible only when this URL is non-empty, so the fetch is made with a URL
            // that was present when the menu was built.
            pdfPresenter.fetchDocument(contractDocumentUrl());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showResult(ApiResource<ResponseBody> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                // The bar is hidden before the copy runs, and the copy itself runs in this
                // callback.
                saveContract(resource.getData());
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                progressBar.setVisibility(View.GONE);
                MessageUtil.showError(this, resource);
                break;
        }
    }

    /**
     * Writes the contract PDF to the app's download folder and says where it is.
     */
    private void saveContract(ResponseBody body) {
        if (body == null) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is not available, so the file goes
        // to internal storage instead. Neither folder needs a storage permission.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        String contractNo = loanApplication == null ? "" : StringUtils.orEmpty(loanApplication.getLoanContractId());
        // For contract id LC-17 the file is loan-contract-LC-17.pdf. FileOutputStream truncates an
        // existing file, so downloading the same contract again replaces it.
        File file = new File(dir, "loan-contract-" + contractNo + ".pdf");
        // try-with-resources closes both streams whether the copy finishes or throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end, and only n bytes are written because a chunk can be
            // short. A 20,000-byte body is copied as 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(this, getString(R.string.sb_loan_contract_saved, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Any read or write failure ends with this toast; the success toast with the path is
            // not shown.
            Toast.makeText(this, MessageUtil.getDefaultErrorMessage(e), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenters are detached before super.onDestroy, so no result is delivered to a view
        // being torn down.
        historyPresenter.detachView();
        contractPresenter.detachView();
        pdfPresenter.detachView();
        super.onDestroy();
    }
}
