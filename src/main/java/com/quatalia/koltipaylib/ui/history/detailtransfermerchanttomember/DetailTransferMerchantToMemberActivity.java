/*
 * Loads one transfer through the injected presenter and shows it when the presenter answers
 * through the TransferDetailView callbacks. onCreate injects the presenter, inflates the layout,
 * attaches the view, finds the views, picks a stored token by the type extra, and starts the
 * lookup behind a loading dialog. Each callback first dismisses that dialog. showTransferDetail
 * reveals the detail block, while showMessage and showError hide it and open an alert. Amounts
 * arrive as strings and are parsed, with any unreadable value counted as 0.
 */
package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import transferdetail.DashboardPresenter;
import transferdetail.TransferDetailView;

/**
 * Detail of one transfer picked from a transaction history. The "type" extra ("Member" or
 * "Merchant") names whose e-money token the lookup uses.
 */
public class DetailTransferMerchantToMemberActivity extends KpBaseActivity implements TransferDetailView {

    /**
     * These keys are private, so callers build the intent through newIntent and the names stay in
     * one place.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_TRANSACTION_ID = "transaction_id";

    /**
     * Set by the injection call in onCreate; it is null before that call.
     */
    DashboardPresenter presenter;

    View lyDetail;
    TextView tvStatus;
    TextView tvAccountPhone;
    TextView tvAccountName;
    TextView tvTransactionId;
    TextView tvTransactionType;
    TextView tvTransactionDate;
    TextView tvNominal;
    TextView tvTransferCharge;
    TextView tvTotal;

    /**
     * The type is expected to be "Member" or "Merchant". The transaction id is passed unchanged to
     * the presenter's lookup.
     */
    public static Intent newIntent(Context context, String type, String transactionId) {
        Intent intent = new Intent(context, DetailTransferMerchantToMemberActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, which dereferences presenter.
        getComponent().injectDetailTransferMerchantToMemberActivity(this);
        setContentView(R.layout.kp_activity_detail_transfer_merchant_to_member);
        // The views are found after this and before the lookup starts at the end of onCreate, and
        // every callback writes into those views.
        presenter.attachView(this);

        lyDetail = findViewById(R.id.ly_detail);
        tvStatus = findViewById(R.id.tv_status);
        tvAccountPhone = findViewById(R.id.tv_account_phone);
        tvAccountName = findViewById(R.id.tv_account_name);
        tvTransactionId = findViewById(R.id.tv_transaction_id);
        tvTransactionType = findViewById(R.id.tv_transaction_type);
        tvTransactionDate = findViewById(R.id.tv_transaction_date);
        tvNominal = findViewById(R.id.tv_nominal);
        tvTransferCharge = findViewById(R.id.tv_transfer_charge);
        tvTotal = findViewById(R.id.tv_total);

        setupToolbar(getResources().getString(R.string.transfer_detail_title));

        String type = getIntent().getStringExtra(EXTRA_TYPE);
        // Only "Merchant", in any letter case, picks the merchant token. Any other type, null
        // included, uses the member token.
        String token = AlreDexApp.getAppComponent().getComponent()
                .loadToken("Merchant".equalsIgnoreCase(type) ? "token_Merchant" : "token_Member");

        // The loading dialog stays up until one of the three callbacks dismisses it.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        presenter.loadTransferDetail(token, getIntent().getStringExtra(EXTRA_TRANSACTION_ID));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, and the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTransferDetail(TransferMerchantToMemberHistoryResponse detail) {
        KpDialogFactory.dismissCurrent();
        lyDetail.setVisibility(View.VISIBLE);
        tvStatus.setText(detail.getStatus());
        tvAccountPhone.setText(getString(R.string.format_account_phone, detail.getPhone()));
        tvAccountName.setText(detail.getAccountName());
        tvTransactionId.setText(detail.getTraceId());
        tvTransactionType.setText(detail.getServiceName());
        // Shows the committed time when the server sends one, otherwise the time of the inquiry.
        tvTransactionDate.setText(detail.getCommitedAt() != null ? detail.getCommitedAt() : detail.getInquiredAt());
        tvNominal.setText(KpUtils.formatAmountWithCurrency(parseAmount(detail.getAmount())));
        tvTransferCharge.setText(KpUtils.formatAmountWithCurrency(parseAmount(detail.getCharge())));
        // The server's total is shown when it sends one; otherwise amount plus charge.
        double total = detail.getTotalAmount() != null
                ? parseAmount(detail.getTotalAmount())
                : parseAmount(detail.getAmount()) + parseAmount(detail.getCharge());
        // For example, with no total from the server, amount "15000" and charge "2500" give
        // 17500.0, which is then formatted with the currency.
        tvTotal.setText(KpUtils.formatAmountWithCurrency(total));
    }

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        // Hidden so that no earlier detail stays on screen behind the alert.
        lyDetail.setVisibility(View.GONE);
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), message, null).show();
    }

    @Override
    public void showError(String message, int code) {
        // The server's message and code are not shown here; a fixed error text is used instead.
        KpDialogFactory.dismissCurrent();
        lyDetail.setVisibility(View.GONE);
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.error_message), null).show();
    }

    /**
     * A null, empty or non-numeric string becomes 0. For example, "1,000" fails parseDouble and
     * counts as 0, while "1000.50" gives 1000.5.
     */
    private static double parseAmount(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
