/*
 * Shows the status history of one loan application as two timelines, one for the cash part and one
 * for the product part. createIntent stores the application as JSON in the "data" extra. onCreate
 * reads that extra back, attaches the presenter and asks it for the history by application id. The
 * presenter answers through showLoanStatusHistory, which toggles the loading view and, on success,
 * passes each non-empty list through deduplicateHistory into its own timeline adapter. Tapping a
 * row's detail link opens a summary sheet built from the stored application, not from the tapped
 * entry.
 */
package com.quatalia.farmerapps.ui.loan.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.LoanProduct;
import com.quatalia.farmerapps.data.model.loan.LoanSummary;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryRootResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.summarybottomsheet.LoanSummaryBottomSheetDialog;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import app.loan.ui.LoanStatusPresenter;
import app.loan.ui.LoanStatusView;

public class LoanStatusActivity extends BaseActivity implements LoanStatusView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    LoanStatusPresenter presenter;

    /**
     * Parsed from the intent in onCreate, and read by both summary builders when a detail link is
     * tapped.
     */
    LoanApplicationResponse loanApplication;

    @BindView(R.id.tvLoanCash)
    TextView tvLoanCash;

    @BindView(R.id.rvStatusVelbeDorStatusCash)
    RecyclerView rvStatusVelbeDorStatusCash;

    @BindView(R.id.tvLoanProduct)
    TextView tvLoanProduct;

    @BindView(R.id.rvStatusVelbeDorStatusProduct)
    RecyclerView rvStatusVelbeDorStatusProduct;

    /**
     * Loading indicator, toggled only by showLoading and hideLoading.
     */
    @BindView(R.id.slRvStatus)
    View slRvStatus;

    @Inject AnalyticsTracker analyticsTracker;

    public static Intent createIntent(Context context, LoanApplicationResponse loanApplication) {
        Intent intent = new Intent(context, LoanStatusActivity.class);
        // The key "data" must match the one onCreate reads; both sides use Gson, so the
        // application survives the round trip as JSON text.
        intent.putExtra("data", new Gson().toJson(loanApplication));
        return intent;
    }

    /**
     * A new adapter is created each time its timeline is shown, replacing any earlier one.
     */
    LoanStatusAdapter cashAdapter;
    LoanStatusAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_status);
        ButterKnife.bind(this);
        // Injection has to come before attachView, since presenter is an injected field and is
        // null until then.
        getActivityComponent().injectLoanStatusActivity(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.loan_status));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Rebuilds the application from the extra written by createIntent; its id is what the
        // history request uses.
        loanApplication = new Gson().fromJson(getIntent().getStringExtra("data"), LoanApplicationResponse.class);
        presenter.loadLoanStatusHistory(loanApplication.getLoanApplicationId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter is released when the activity goes
        // away.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps only the first entry for each displayed status label, in arrival order thanks to the
     * LinkedHashMap. For the cash list it also drops every "Product Received" entry. The key is
     * the localized label, so two raw statuses that render the same text collapse into one. The
     * given list is cleared, refilled in place and returned. Example: [Submitted, Approved,
     * Approved, Product Received] gives [Submitted, Approved] for cash and [Submitted, Approved,
     * Product Received] for product.
     */
    private List<LoanStatusHistoryResponse> deduplicateHistory(List<LoanStatusHistoryResponse> list, boolean isCash) {
        Map<String, LoanStatusHistoryResponse> map = new LinkedHashMap<>();
        for (LoanStatusHistoryResponse response : list) {
            String key = LoanStatusHistoryResponse.getStatusString(this, response.getStatus());
            // The cash exclusion ignores case. When a key is already present, the later entry is
            // skipped, so the earliest one wins.
            if ((isCash && response.getStatus().equalsIgnoreCase("Product Received")) || map.containsKey(key)) continue;
            map.put(key, response);
        }
        list.clear();
        list.addAll(map.values());
        return list;
    }

    private void showHistory(LoanStatusHistoryRootResponse response) {
        // Each section's header and timeline are shown only when its list is non-null and
        // non-empty; otherwise that section's views are left as they are.
        if (response.getCash() != null && !response.getCash().isEmpty()) {
            tvLoanCash.setVisibility(View.VISIBLE);
            List<LoanStatusHistoryResponse> deduplicated = deduplicateHistory(response.getCash(), true);
            showCashTimeline(deduplicated);
        }

        if (response.getProduct() != null && !response.getProduct().isEmpty()) {
            tvLoanProduct.setVisibility(View.VISIBLE);
            List<LoanStatusHistoryResponse> deduplicated = deduplicateHistory(response.getProduct(), false);
            showProductTimeline(deduplicated);
        }
    }
    /**
     * Builds a LoanSummary only from loanApplication. It copies the package type, approved cash,
     * tenor, instalment count, margin, provision and delivery, and turns each package detail into
     * a LoanProduct. The tapped entry res is not read.
     */
    private void showCashSummary(LoanStatusHistoryResponse res) {
        LoanSummary loanSummary = new LoanSummary();

        loanSummary.setLoanPackageType(loanApplication.getPackageTypeId());
        loanSummary.setCash(loanApplication.getCashAmountApprove());
        loanSummary.setPeriod(loanApplication.getTenor());
        loanSummary.setNoOfInstalment(loanApplication.getNumberOfInstallment());
        loanSummary.setMargin(loanApplication.getMargin());
        loanSummary.setProvision(loanApplication.getProvision());
        loanSummary.setDelivery(loanApplication.getDelivery());

        double amount = 0;
        int qty = 0;

        List<LoanProduct> list = new ArrayList<>();
        if (loanApplication.getPackagedetails() != null) {
            for (LoanApplicationResponse.Packagedetail pckDetail : loanApplication.getPackagedetails()) {
                LoanProduct loanProduct = new LoanProduct();
                loanProduct.setId(String.valueOf(pckDetail.getProductId()));
                // parseDouble throws NumberFormatException on a null or non-numeric sale price,
                // which would stop the sheet from opening.
                loanProduct.setPrice(Double.parseDouble(pckDetail.getSalePrice()));
                loanProduct.setQty(pckDetail.getQuantityApprove());
                loanProduct.setImage(pckDetail.getImage());
                list.add(loanProduct);

                amount += (Double.parseDouble(pckDetail.getSalePrice()) * pckDetail.getQuantityApprove());
                qty += pckDetail.getQuantityApprove();
            }
        }
        // The total shown is the application's approved product amount, not a figure worked out
        // here.
        loanSummary.setTotalProductAmount(loanApplication.getProductAmountApprove());
        loanSummary.setProductList(list);

        // The sheet is shown under an empty tag, so repeated taps each add another sheet.
        LoanSummaryBottomSheetDialog.newInstance(loanSummary)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Builds the same summary as showCashSummary; it is registered as the product timeline's
     * detail handler.
     */
    private void showProductSummary(LoanStatusHistoryResponse res) {
        LoanSummary loanSummary = new LoanSummary();
        loanSummary.setLoanPackageType(loanApplication.getPackageTypeId());
        loanSummary.setCash(loanApplication.getCashAmountApprove());
        loanSummary.setPeriod(loanApplication.getTenor());
        loanSummary.setNoOfInstalment(loanApplication.getNumberOfInstallment());
        loanSummary.setMargin(loanApplication.getMargin());
        loanSummary.setProvision(loanApplication.getProvision());
        loanSummary.setDelivery(loanApplication.getDelivery());

        double amount = 0;
        int qty = 0;

        List<LoanProduct> list = new ArrayList<>();
        if (loanApplication.getPackagedetails() != null) {
            for (LoanApplicationResponse.Packagedetail pckDetail : loanApplication.getPackagedetails()) {
                LoanProduct loanProduct = new LoanProduct();
                loanProduct.setId(String.valueOf(pckDetail.getProductId()));
                loanProduct.setPrice(Double.parseDouble(pckDetail.getSalePrice()));
                loanProduct.setQty(pckDetail.getQuantityApprove());
                loanProduct.setImage(pckDetail.getImage());
                list.add(loanProduct);

                amount += (Double.parseDouble(pckDetail.getSalePrice()) * pckDetail.getQuantityApprove());
                qty += pckDetail.getQuantityApprove();
            }
        }
        loanSummary.setTotalProductAmount(loanApplication.getProductAmountApprove());
        loanSummary.setProductList(list);

        LoanSummaryBottomSheetDialog.newInstance(loanSummary)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Methods for showing timeline
     */
    public void showCashTimeline(List<LoanStatusHistoryResponse> list) {
        // Marks each item completed except the last, which becomes current. For three items that
        // gives completed, completed, current. The adapter picks the marker and typeface from this
        // condition.
        for (int i = 0; i < list.size(); i++) {
            LoanStatusHistoryResponse item = list.get(i);
            if (i == list.size() - 1) {
                item.setCondition("current");
            } else {
                item.setCondition("completed");
            }

            // adding show detail button if status is equal to approved.
            if (item.getStatus().equalsIgnoreCase("approved") && !StringUtils.isEmptyText(item.getDate())) {
                // Only approved entries with a non-empty date get the detail link; other entries
                // keep whatever flag they arrived with.
                item.setShowDetail(true);
            }
        }
        rvStatusVelbeDorStatusCash.setLayoutManager(new LinearLayoutManager(this));
        cashAdapter = new LoanStatusAdapter();
        cashAdapter.setItems(list);
        // Taps reach showCashSummary through the adapter's dispatchDetailClick.
        cashAdapter.setOnItemClickListener(this::showCashSummary);

        rvStatusVelbeDorStatusCash.setAdapter(cashAdapter);
    }

    public void showProductTimeline(List<LoanStatusHistoryResponse> list) {
        for (int i = 0; i < list.size(); i++) {
            LoanStatusHistoryResponse item = list.get(i);
            if (i == list.size() - 1) {
                item.setCondition("current");
            } else {
                item.setCondition("completed");
            }

            // no show detail button for approved product status.
            if (item.getStatus().equalsIgnoreCase("approved") && !StringUtils.isEmptyText(item.getDate())) {
                // Dated approved product entries have the flag cleared on purpose, so their rows
                // show no detail link.
                item.setShowDetail(false);
            }
        }
        rvStatusVelbeDorStatusProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new LoanStatusAdapter();
        productAdapter.setItems(list);
        productAdapter.setOnItemClickListener(this::showProductSummary);

        rvStatusVelbeDorStatusProduct.setAdapter(productAdapter);
    }

    private void hideLoading() {
        slRvStatus.setVisibility(View.GONE);
    }

    private void showLoading() {
        slRvStatus.setVisibility(View.VISIBLE);
    }

    /**
     * LoanStatusView callback
     */

    @Override
    public void showLoanStatusHistory(ApiResource<LoanStatusHistoryRootResponse> apiResource) {
        // LOADING shows the indicator and the other three states hide it. ERROR shows the
        // resource's message as a toast, EXCEPTION hands the resource to MessageUtil, and SUCCESS
        // draws the timelines.
        switch (apiResource.getStatus()) {
            case SUCCESS:
                hideLoading();
                showHistory(apiResource.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, apiResource.getMessage(this), Toast.LENGTH_SHORT)
                        .show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }
}
