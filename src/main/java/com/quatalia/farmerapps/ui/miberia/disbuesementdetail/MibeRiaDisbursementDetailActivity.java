/*
 * Shows one insurance compensation payout, loaded by id through the injected
 * DisbursementDetailPresenter. onCreate attaches this screen as the presenter's view and asks for
 * the detail with the id from the intent. The presenter reports each stage to showDetail, which
 * switches between the progress and content layouts and, on success, fills every field through
 * show. The presenter stays attached until onDestroy.
 */
package com.quatalia.farmerapps.ui.miberia.disbuesementdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryDetailModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.miberia.util.MibeRiaUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.disbursement.DisbursementDetailPresenter;
import app.disbursement.DisbursementView;
import certificate.AnalyticsTracker;

/**
 * One insurance compensation payout (the disbursement history, the insurance home, a push
 * notification open it by id): policy, insured person, amount, bank account it went to, status,
 * insurance period and the farms it covers, loaded by DisbursementDetailPresenter.
 */
public class MibeRiaDisbursementDetailActivity extends BaseActivity implements DisbursementView {

    DisbursementDetailPresenter presenter;
    AnalyticsTracker tracker;

    private View layProgress;
    private View layContent;

    public static Intent createIntent(Context context, String disbursementId) {
        Intent intent = new Intent(context, MibeRiaDisbursementDetailActivity.class);
        // The id is the only input; everything shown comes from the load it starts in onCreate.
        intent.putExtra("id", disbursementId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miberia_disbursement_detail);
        // Injection must come before attachView and tracker.attach, which use the injected fields.
        getActivityComponent().injectMibeRiaDisbursementDetailActivity(this);
        setupToolbar(getString(R.string.sc_miberia_disbursement_detail));
        presenter.attachView(this);
        tracker.attach(this);

        layProgress = findViewById(R.id.layProgress);
        layContent = findViewById(R.id.layContent);
        // Started last, so layProgress and layContent are already found before any result can
        // reach showDetail.
        presenter.loadDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDetail(ApiResource<DisbursementHistoryDetailModel> apiResource) {
        // ERROR and EXCEPTION are handled alike through MessageUtil.showError. The content stays
        // hidden from LOADING, and the screen stays open.
        switch (apiResource.getStatus()) {
            case LOADING:
                layProgress.setVisibility(View.VISIBLE);
                layContent.setVisibility(View.GONE);
                break;
            case SUCCESS:
                layProgress.setVisibility(View.GONE);
                layContent.setVisibility(View.VISIBLE);
                show(apiResource.getData());
                break;
            case ERROR:
            case EXCEPTION:
                layProgress.setVisibility(View.GONE);
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    /**
     * Every text field except the compensation amount goes through setText and so through
     * StringUtils.orDash. The amount is formatted from its currency and amount strings by
     * CurrencyUtil.formatCurrencyAmount.
     */
    private void show(DisbursementHistoryDetailModel detail) {
        setText(R.id.tvPolicyNumber, detail.getPolicyNumber());
        setText(R.id.tvPersonName, detail.getPersonName());
        setText(R.id.tvTransactionDate, detail.getTransactionDate());
        setText(R.id.tvReferenceNumber, detail.getReferenceNumber());
        ((TextView) findViewById(R.id.tvCompensationAmount)).setText(CurrencyUtil.formatCurrencyAmount(
                StringUtils.orEmpty(detail.getCurrency()), StringUtils.orEmpty(detail.getCompensationAmount())));
        setText(R.id.tvBankName, detail.getBankName());
        setText(R.id.tvAccountName, detail.getAccountName());
        setText(R.id.tvAccountNumber, detail.getAccountNumber());
        // The status view is handed to MibeRiaUtil.applyStatus with the status text, instead of
        // going through setText.
        MibeRiaUtil.applyStatus(findViewById(R.id.tvDisburseStatus), StringUtils.orEmpty(detail.getDisburseStatus()));
        // The period reads "start - end" from the two date strings as received.
        setText(R.id.tvInsurancePeriod, StringUtils.orEmpty(detail.getInsuranceStartDate()) + " - "
                + StringUtils.orEmpty(detail.getInsuranceEndDate()));
        // One line per farm as "name (number)", with newlines only between entries: two farms give
        // "A (1)\nB (2)". A null or empty list leaves the text empty before orDash.
        StringBuilder farms = new StringBuilder();
        if (detail.getBusinessList() != null) {
            for (DisbursementHistoryDetailModel.BusinessItem item : detail.getBusinessList()) {
                if (farms.length() > 0) farms.append('\n');
                farms.append(StringUtils.orEmpty(item.getFarmName())).append(" (")
                        .append(StringUtils.orEmpty(item.getFarmNumber())).append(')');
            }
        }
        setText(R.id.tvFarms, farms.toString());
    }

    /**
     * Shared by the plain text fields, so every missing value is shown the way StringUtils.orDash
     * renders it.
     */
    private void setText(int id, String value) {
        ((TextView) findViewById(id)).setText(StringUtils.orDash(value));
    }
}
