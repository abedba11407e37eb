/*
 * Shows one loan application in detail and keeps it current from the server. The launching screen
 * passes the application to the activity as JSON. The activity then asks loanDetailPresenter to
 * reload it, and showLoanApplication hands each successful result to showLoanDetail, which fills
 * every section and switches section visibility. When the application has a contract,
 * showLoanDetail asks contractPresenter for the payment history, which comes back through
 * showLoanHistory into showPaymentHistory. Both callbacks share the loanApplication field and one
 * loading overlay. Swipe-to-refresh and the status and payment rows reuse that same field.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.LoanUtil;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.loan4.LoanHistoryPresenter;
import app.loan4.LoanHistoryView;

import app.data.ApiRepository;

import certificate.AnalyticsTracker;

import loan.LoanApplicationPresenter;
import loan.LoanApplicationView;

/**
 * Implements both presenter view interfaces, so each presenter pushes ApiResource updates
 * (LOADING, SUCCESS, ERROR, EXCEPTION) back into this activity.
 */
public class LoanHistoryDetailActivity extends BaseActivity implements LoanHistoryView, LoanApplicationView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvDocument)
    RecyclerView rvDocument;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.layoutCash)
    View layoutCash;

    @BindView(R.id.layoutDelivery)
    View layoutDelivery;

    @BindView(R.id.dividerLayoutCash)
    View dividerLayoutCash;

    @BindView(R.id.layoutBank)
    View layoutBank;

    @BindView(R.id.dividerLayoutProduct)
    View dividerLayoutProduct;

    @BindView(R.id.layoutLoanTotalProductAmount)
    View layoutLoanTotalProductAmount;

    @BindView(R.id.layoutLoanDueDate)
    View layoutLoanDueDate;

    @BindView(R.id.layoutContract)
    View layoutContract;

    @BindView(R.id.layoutStatus)
    View layoutStatus;

    @BindView(R.id.layoutPayment)
    View layoutPayment;

    @BindView(R.id.layoutDetail)
    View layoutDetail;

    @BindView(R.id.layoutInfoApproved)
    View layoutInfoApproved;

    @BindView(R.id.tvLabelDeliveryType)
    TextView tvLabelDeliveryType;

    @BindView(R.id.tvLoanDeliveryInfo)
    TextView tvLoanDeliveryInfo;

    @BindView(R.id.layoutCallKios)
    View layoutCallKios;

    @BindView(R.id.tvLoanProviderName)
    TextView tvLoanProviderName;

    @BindView(R.id.tvLabelLoanMargin)
    TextView tvLabelLoanMargin;

    @BindView(R.id.tvLabelLoanProvision)
    TextView tvLabelLoanProvision;

    @BindView(R.id.tvLoanStatus)
    TextView tvLoanStatus;

    @BindView(R.id.tvLoanAmount)
    TextView tvLoanAmount;

    @BindView(R.id.tvLoanCash)
    TextView tvLoanCash;

    @BindView(R.id.tvLoanCashApproved)
    TextView tvLoanCashApproved;

    @BindView(R.id.tvLoanProvision)
    TextView tvLoanProvision;

    @BindView(R.id.tvLoanMargin)
    TextView tvLoanMargin;

    @BindView(R.id.tvLoanDeliveryFee)
    TextView tvLoanDeliveryFee;

    @BindView(R.id.tvLoanTotalProductAmount)
    TextView tvLoanTotalProductAmount;

    @BindView(R.id.tvLoanTotalProductAmountApproved)
    TextView tvLoanTotalProductAmountApproved;

    @BindView(R.id.tvLoanPeriod)
    TextView tvLoanPeriod;

    @BindView(R.id.tvLoanNoOfInstalment)
    TextView tvLoanNoOfInstalment;

    @BindView(R.id.tvLoanInstalmentPerMonth)
    TextView tvLoanInstalmentPerMonth;

    @BindView(R.id.tvLoanTransactionNumber)
    TextView tvLoanTransactionNumber;

    @BindView(R.id.layoutDocument)
    View layoutDocument;

    @BindView(R.id.layoutLoanDetail)
    View layoutLoanDetail;

    @BindView(R.id.tvLoanContractNo)
    TextView tvLoanContractNo;

    @BindView(R.id.tvLoanDueDate)
    TextView tvLoanDueDate;

    @BindView(R.id.tvLoanBillTotal)
    TextView tvLoanBillTotal;

    @BindView(R.id.tvLoanPaymentInstallmentPerMonth)
    TextView tvLoanPaymentInstallmentPerMonth;

    @BindView(R.id.tvLoanTotalPayment)
    TextView tvLoanTotalPayment;

    @BindView(R.id.tvLoanPaymentLeft)
    TextView tvLoanPaymentLeft;

    @BindView(R.id.tvLoanAddressName)
    TextView tvLoanAddressName;

    @BindView(R.id.tvLoanAddress)
    TextView tvLoanAddress;

    @BindView(R.id.tvLoanPhoneNo)
    TextView tvLoanPhoneNo;

    @BindView(R.id.tvLoanDistance)
    TextView tvLoanDistance;

    @BindView(R.id.tvLoanPin)
    TextView tvLoanPin;

    @BindView(R.id.tvLoanBankName)
    TextView tvLoanBankName;

    @BindView(R.id.tvLoanBankBranch)
    TextView tvLoanBankBranch;

    @BindView(R.id.tvLoanBankAccountName)
    TextView tvLoanBankAccountName;

    @BindView(R.id.tvLoanBankAccountNumber)
    TextView tvLoanBankAccountNumber;

    @BindView(R.id.layoutDistance)
    View layoutDistance;

    @BindView(R.id.layoutDeliveryFee)
    View layoutDeliveryFee;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the application on screen. It starts as the copy decoded from the intent, is replaced
     * on each successful load in showLoanDetail, and gets its payment attached by
     * showPaymentHistory. The status and payment screens receive whatever it holds at click time.
     */
    LoanApplicationResponse loanApplication;
    /**
     * Both adapters are rebuilt from scratch on every showLoanDetail call, so a refresh replaces
     * the lists instead of appending to them.
     */
    LoanHistoryDetailDocumentAdapter documentAdapter;
    LoanHistoryDetailProductAdapter productAdapter;
    /**
     * Fetches payment history by contract id; its results arrive in showLoanHistory.
     */
    LoanHistoryPresenter contractPresenter;
    /**
     * Loads the full application by application id; its results arrive in showLoanApplication.
     */
    LoanApplicationPresenter loanDetailPresenter;
    AnalyticsTracker presenter;
    ApiRepository paymentPresenter;
    /**
     * When true, the status row stays hidden; newIntent without the flag passes false.
     */
    boolean hideStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_history_detail);
        // The presenters are only set by this injection, so it has to run before attachView uses
        // them.
        getActivityComponent().injectLoanHistoryDetailActivity(this);
        this.contractPresenter.attachView(this);
        loanDetailPresenter.attachView(this);
        // Binding happens before the load request below, so the @BindView fields are set before
        // any result callback writes to them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        this.setTitle(R.string.loan_detail);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        Gson gson = new Gson();
        // The "data" extra is the JSON string written by newIntent with Gson. Decoding it here
        // gives an initial copy whose application id drives the reload.
        this.loanApplication = gson.fromJson(getIntent().getStringExtra("data"), LoanApplicationResponse.class);
        hideStatus = getIntent().getBooleanExtra("hideStatus", false);

        if (hideStatus) {
            layoutStatus.setVisibility(View.GONE);
        } else {
            layoutStatus.setVisibility(View.VISIBLE);
        }

        // With no application or an empty id, no request is made and the screen keeps its layout
        // defaults.
        if (this.loanApplication != null && !StringUtils.isEmptyText(this.loanApplication.getLoanApplicationId())) {
            loanDetailPresenter.loadLoanApplication(this.loanApplication.getLoanApplicationId());
        }

        // A pull gesture repeats the same id-based reload as onCreate.
        swipeRefreshLayout.setOnRefreshListener(this::refreshLoanDetail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both presenters so neither delivers results to a destroyed activity.
        contractPresenter.onDestroy();
        loanDetailPresenter.detachView();
    }

    public static Intent newIntent(Context context, LoanApplicationResponse data) {
        return newIntent(context, data, false);
    }

    /**
     * Serialises the application to JSON under "data" and stores the status flag under
     * "hideStatus"; onCreate reads back exactly these two keys.
     */
    public static Intent newIntent(Context context, LoanApplicationResponse data, boolean hideStatus) {
        Intent intent = new Intent(context, LoanHistoryDetailActivity.class);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        intent.putExtra("data", dataString);
        intent.putExtra("hideStatus", hideStatus);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the cash-related group: the cash amount row, its divider and the bank account block.
     */
    private void hideCashLayout() {
        layoutCash.setVisibility(View.GONE);
        dividerLayoutCash.setVisibility(View.GONE);
        layoutBank.setVisibility(View.GONE);
    }

    private void showCashLayout() {
        layoutCash.setVisibility(View.VISIBLE);
        dividerLayoutCash.setVisibility(View.VISIBLE);
        layoutBank.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every delivery-related view: the address block, product list, its divider, the product
     * total and the delivery fee.
     */
    private void hideDeliveryLayout() {
        layoutDelivery.setVisibility(View.GONE);
        rvProduct.setVisibility(View.GONE);
        dividerLayoutProduct.setVisibility(View.GONE);
        layoutLoanTotalProductAmount.setVisibility(View.GONE);
        layoutDeliveryFee.setVisibility(View.GONE);
    }

    private void showDeliveryLayout() {
        layoutDelivery.setVisibility(View.VISIBLE);
        rvProduct.setVisibility(View.VISIBLE);
        dividerLayoutProduct.setVisibility(View.VISIBLE);
        layoutLoanTotalProductAmount.setVisibility(View.VISIBLE);
        layoutDeliveryFee.setVisibility(View.VISIBLE);
    }

    private void refreshLoanDetail() {
        // The swipe spinner is dismissed at once; while the request runs, progress is shown by
        // layoutLoading when the presenter reports LOADING.
        swipeRefreshLayout.setRefreshing(false);//always hide

        if (this.loanApplication != null && !StringUtils.isEmptyText(this.loanApplication.getLoanApplicationId())) {
            loanDetailPresenter.loadLoanApplication(this.loanApplication.getLoanApplicationId());
        }

    }

    private void showBankInfo() {
        tvLoanBankName.setText(loanApplication.getAccountBankName());
        tvLoanBankBranch.setText(loanApplication.getAccountBankBranch());
        tvLoanBankAccountName.setText(loanApplication.getAccountHolderName());
        tvLoanBankAccountNumber.setText(loanApplication.getAccountNumber());
    }

    /**
     * Uses a vertical list. Approved quantities appear in the product rows only when the
     * application already has a contract id.
     */
    private void showProducts(List<LoanApplicationResponse.Packagedetail> products) {
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        this.productAdapter = new LoanHistoryDetailProductAdapter();
        this.productAdapter.setShowApproved(loanApplication.isContractIdExist());
        this.productAdapter.setProducts(products);
        rvProduct.setAdapter(productAdapter);
    }

    private void showDocuments(List<LoanApplicationResponse.Document> documents) {
        rvDocument.setLayoutManager(new LinearLayoutManager(this));
        this.documentAdapter = new LoanHistoryDetailDocumentAdapter();
        this.documentAdapter.setDocuments(documents);
        rvDocument.setAdapter(documentAdapter);
    }

    /**
     * Fills the payment section from a contract's history. The response is also stored on
     * loanApplication, so the payment history screen opened later receives it.
     */
    private void showPaymentHistory(LoanHistoryPaymentResponse loanHistoryPaymentResponse) {
        loanApplication.setPayment(loanHistoryPaymentResponse);
        layoutPayment.setVisibility(View.VISIBLE);
        tvLoanBillTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(loanHistoryPaymentResponse.getTotalAmount()));
        tvLoanTotalPayment.setText(CurrencyUtil.formatDefaultCurrencyValue(loanHistoryPaymentResponse.getAmountPaid()));
        tvLoanPaymentInstallmentPerMonth.setText(CurrencyUtil.formatDefaultCurrencyValue(loanApplication.getInstallmentPerMonth()));

        // Remaining balance is total minus paid, e.g. 1,000,000 billed and 250,000 paid shows
        // 750,000.
        tvLoanPaymentLeft.setText(CurrencyUtil.formatDefaultCurrencyValue(loanHistoryPaymentResponse.getTotalAmount() - loanHistoryPaymentResponse.getAmountPaid()));

        // the due date shown is the one of the last installment
        String dueDate = "";
        // Only the final entry of the installment list is read. An empty or null list leaves
        // dueDate as "", which is handed to DateUtil unchanged.
        if (loanHistoryPaymentResponse.getLoanInstallmentPayments() != null && loanHistoryPaymentResponse.getLoanInstallmentPayments().size() > 0) {
            dueDate = loanHistoryPaymentResponse.getLoanInstallmentPayments().get(loanHistoryPaymentResponse.getLoanInstallmentPayments().size() - 1).getInstallmentDueDate();

        }
        // Converts from the yyyy-MM-dd pattern received to the dd MMM yyyy pattern shown.
        tvLoanDueDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", dueDate));
    }

    @OnClick(R.id.layoutCallKios)
    void callKios() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is whatever showHomeDelivery or showPickUpDelivery last put in tvLoanPhoneNo.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tvLoanPhoneNo.getText().toString()));
        startActivity(intent);
    }

    @OnClick(R.id.layoutStatus)
    void showStatus() {
        // Passes the current loanApplication, so after a refresh the status screen sees the
        // reloaded data.
        startActivity(LoanStatusActivity.createIntent(this, loanApplication));
    }

    @OnClick(R.id.layoutPayment)
    void showHistoryPayment() {
        // By this point showPaymentHistory may have attached the payment response to
        // loanApplication, and that object is what gets passed on.
        startActivity(LoanHistoryPaymentActivity.newIntent(this, loanApplication));
    }

    /**
     * Rebuilds the whole screen from a freshly loaded application and makes it the shared
     * loanApplication. The steps run in a fixed order: package-type layouts, header, delivery,
     * amounts, documents, contract, bank, then status overrides. The later status checks therefore
     * win over visibility set earlier.
     */
    private void showLoanDetail(LoanApplicationResponse loanHistoryResponse) {
        this.loanApplication = loanHistoryResponse;
        // Exactly one of the three LoanUtil checks picks the cash/delivery layout mix. If none
        // matches, those views keep whatever visibility they already had.
        if (LoanUtil.isCode155(String.valueOf(loanHistoryResponse.getPackageTypeId()))) {
            showCashLayout();
            hideDeliveryLayout();
            // showCashLayout turns the cash divider on, so it is switched off again right after
            // for this package type.
            dividerLayoutCash.setVisibility(View.GONE);
        } else if (LoanUtil.isCode156(String.valueOf(loanApplication.getPackageTypeId()))) {
            hideCashLayout();
            showDeliveryLayout();
        } else if (LoanUtil.isCode157(String.valueOf(loanApplication.getPackageTypeId()))) {
            showCashLayout();
            showDeliveryLayout();
        }

        tvLoanStatus.setText(LoanStatusHistoryResponse.getStatusString(this, StringUtils.orEmpty(this.loanApplication.getStatusDesc())));
        layoutStatus.setBackgroundColor(LoanStatusHistoryResponse.getStatusBackgroundColor(this, StringUtils.orEmpty(this.loanApplication.getStatusDesc())));
        tvLoanProviderName.setText(loanApplication.getLoanInstitutionName() + " (" + loanApplication.getPackageName() + ")");
        tvLoanTransactionNumber.setText(loanHistoryResponse.getLoanApplicationId());
        tvLoanContractNo.setText(loanApplication.getLoanContractId());
        // A delivery type id of "170" uses the home-address layout and "171" the pick-up layout;
        // any other id leaves the delivery block as it was.
        if (loanApplication.getDeliveryTypeId().equalsIgnoreCase("170")) {
            showHomeDelivery();
        } else if (loanApplication.getDeliveryTypeId().equalsIgnoreCase("171")) {
            showPickUpDelivery();
        }
        tvLoanPeriod.setText(getString(R.string.value_month, String.valueOf(loanApplication.getTenor())));
        tvLoanNoOfInstalment.setText(getString(R.string.value_times, String.valueOf(loanApplication.getNumberOfInstallment())));

        tvLoanCash.setText(CurrencyUtil.formatDefaultCurrencyValue(loanApplication.getCashAmount()));
        boolean shouldShowApprovedLayout = false;
        // The approved cash amount is shown next to the requested one only when a contract exists
        // and the two differ, e.g. 3,000,000 requested and 2,500,000 approved.
        if (loanApplication.isContractIdExist() && loanApplication.getCashAmount() != loanApplication.getCashAmountApprove()) {
            tvLoanCashApproved.setText(CurrencyUtil.formatDefaultCurrencyValue(loanApplication.getCashAmountApprove()));
            tvLoanCashApproved.setVisibility(View.VISIBLE);
            // The flag is OR-ed into the existing paint flags, so the strike-through is added
            // without clearing the others.
            tvLoanCash.setPaintFlags(tvLoanCash.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            shouldShowApprovedLayout = true;
        } else {
            tvLoanCashApproved.setVisibility(View.GONE);
        }

        List<LoanApplicationResponse.Packagedetail> loanProducts = new ArrayList<>();
        if (loanApplication.getPackagedetails() != null) {
            showProducts(loanApplication.getPackagedetails());
        }
        tvLoanTotalProductAmount.setText(CurrencyUtil.formatDefaultCurrencyValue(loanApplication.getProductAmount()));
        // Same rule as the cash amount, applied to the product total. Either difference sets
        // shouldShowApprovedLayout, which the status check below reads.
        if (loanApplication.isContractIdExist() && loanApplication.getProductAmount() != loanApplication.getProductAmountApprove()) {
            tvLoanTotalProductAmountApproved.setText(CurrencyUtil.formatDefaultCurrencyValue(loanApplication.getProductAmountApprove()));
            tvLoanTotalProductAmountApproved.setVisibility(View.VISIBLE);
            tvLoanTotalProductAmount.setPaintFlags(tvLoanCash.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            shouldShowApprovedLayout = true;
        } else {
            tvLoanTotalProductAmountApproved.setVisibility(View.GONE);
        }

        double totalLoanAmount = loanApplication.getTotalAmount();
        tvLabelLoanMargin.setText(getString(R.string.loan_margin));
        tvLabelLoanProvision.setText(getString(R.string.loan_provision_fee));
        double margin = loanApplication.getTotalMargin();
        double provision = loanApplication.getTotalProvision();
        tvLoanMargin.setText(CurrencyUtil.formatDefaultCurrencyValue(margin));
        tvLoanProvision.setText(CurrencyUtil.formatDefaultCurrencyValue(provision));
        double delivery = loanApplication.getDelivery();
        tvLoanDeliveryFee.setText(CurrencyUtil.formatDefaultCurrencyValue(delivery));

        // The displayed loan amount adds the base total, margin, provision and delivery fee, e.g.
        // 5,000,000 + 500,000 + 50,000 + 25,000 = 5,575,000.
        tvLoanAmount.setText(CurrencyUtil.formatDefaultCurrencyValue(totalLoanAmount + margin + provision + delivery));

        Double installmentPayment = loanApplication.getInstallmentPerMonth();
        // Rounded up to a whole unit before formatting, so 416,666.67 shows as 416,667.
        tvLoanInstalmentPerMonth.setText(CurrencyUtil.formatDefaultCurrencyValue(Math.ceil(installmentPayment)));
        showDocuments(loanHistoryResponse.getDocuments());

        // With a contract, the contract and due-date rows are shown and the payment history is
        // requested. The payment row stays hidden until showPaymentHistory makes it visible.
        // Without a contract, all three rows are hidden.
        if (loanApplication.isContractIdExist()) {
            layoutContract.setVisibility(View.VISIBLE);
            layoutLoanDueDate.setVisibility(View.VISIBLE);
            contractPresenter.fetchLoanHistory(loanApplication.getLoanContractId());

        } else {
            layoutContract.setVisibility(View.GONE);
            layoutPayment.setVisibility(View.GONE);
            layoutLoanDueDate.setVisibility(View.GONE);
        }
        showBankInfo();
        // The note about changed amounts appears only when the status is "approved" or "new
        // contract" (case-insensitive) and at least one approved amount differs from the request.
        if (("approved".equalsIgnoreCase(loanApplication.getStatusDesc())
                || "new contract".equalsIgnoreCase(loanApplication.getStatusDesc())) && shouldShowApprovedLayout) {
            layoutInfoApproved.setVisibility(View.VISIBLE);
        } else {
            layoutInfoApproved.setVisibility(View.GONE);
        }

        // For "repayment" or "closed" status, this last step hides the bank, delivery, detail,
        // document and approval-note sections, overriding the visibility set above.
        if (("repayment".equalsIgnoreCase(loanApplication.getStatusDesc()) || "closed".equalsIgnoreCase(loanApplication.getStatusDesc()))) {
            layoutBank.setVisibility(View.GONE);
            layoutDelivery.setVisibility(View.GONE);
            layoutLoanDetail.setVisibility(View.GONE);
            layoutDocument.setVisibility(View.GONE);
            layoutInfoApproved.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the delivery block with the customer's own address and hides the kiosk call button.
     */
    private void showHomeDelivery() {
        tvLabelDeliveryType.setText(R.string.delivery_address);
        tvLoanDeliveryInfo.setText(R.string.delivery_to_customer_info);
        layoutCallKios.setVisibility(View.GONE);
        tvLoanAddressName.setText(StringUtils.orEmpty(loanApplication.getDataName()));
        String strAddress = StringUtils.orEmpty(loanApplication.getStreet());
        strAddress = StringUtils.orDefault(strAddress, "-");
        String village = StringUtils.orEmpty(loanApplication.getVillageName());
        String subDistrict = StringUtils.orEmpty(loanApplication.getSubDistrictName());
        String district = StringUtils.orEmpty(loanApplication.getDistrictName());
        String province = StringUtils.orEmpty(loanApplication.getProvinceName());
        // Each non-empty region part is appended after a comma, e.g. street "Jl. Melati", village
        // "Sukamaju", empty sub-district, district "Cianjur", province "Jawa Barat" gives "Jl.
        // Melati, Sukamaju, Cianjur, Jawa Barat".
        if (!StringUtils.isEmptyText(village)) {
            strAddress += ", " + village;
        }
        if (!StringUtils.isEmptyText(subDistrict)) {
            strAddress += ", " + subDistrict;
        }
        if (!StringUtils.isEmptyText(district)) {
            strAddress += ", " + district;
        }
        if (!StringUtils.isEmptyText(province)) {
            strAddress += ", " + province;
        }
        tvLoanAddress.setText(strAddress);
        tvLoanPhoneNo.setText(StringUtils.orEmpty(loanApplication.getPhoneNumber()));
        layoutDistance.setVisibility(View.GONE);
    }

    /**
     * Fills the delivery block from the kiosk attached to the application and shows the call
     * button that dials the kiosk's phone number.
     */
    private void showPickUpDelivery() {
        tvLabelDeliveryType.setText(R.string.pick_up_point);
        tvLoanDeliveryInfo.setText(R.string.pick_up_kios_info);
        layoutCallKios.setVisibility(View.VISIBLE);
        LoanApplicationResponse.KiosDetail kiosDetail = loanApplication.getKiosDetail();
        tvLoanAddressName.setText(StringUtils.orEmpty(kiosDetail.getPersonName()));
        // The kiosk address goes straight into StringUtils.orDefault, without the orEmpty step
        // used for the street in showHomeDelivery. The region parts are then joined the same way
        // as in showHomeDelivery.
        String strAddress = kiosDetail.getAddress();
        strAddress = StringUtils.orDefault(strAddress, "-");
        String village = StringUtils.orEmpty(kiosDetail.getVillage());
        String subDistrict = StringUtils.orEmpty(kiosDetail.getSubDistrict());
        String district = StringUtils.orEmpty(kiosDetail.getDistrict());
        String province = StringUtils.orEmpty(kiosDetail.getProvince());
        if (!StringUtils.isEmptyText(village)) {
            strAddress += ", " + village;
        }
        if (!StringUtils.isEmptyText(subDistrict)) {
            strAddress += ", " + subDistrict;
        }
        if (!StringUtils.isEmptyText(district)) {
            strAddress += ", " + district;
        }
        if (!StringUtils.isEmptyText(province)) {
            strAddress += ", " + province;
        }
        tvLoanAddress.setText(strAddress);
        tvLoanPhoneNo.setText(kiosDetail.getPhoneNumber());
        layoutDistance.setVisibility(View.GONE);
        // The distance text is set, but its row was hidden on the line above.
        tvLoanDistance.setText("(0 Km)");
    }

    /**
     * layoutLoading is one overlay shared by both ApiResource callbacks, so whichever request
     * settles first hides it.
     */
    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoanHistory(ApiResource<LoanHistoryPaymentResponse> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                LoanHistoryPaymentResponse response = resource.getData();
                showPaymentHistory(response);
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, resource);
                break;
        }
    }

    @Override
    public void showLoanApplication(ApiResource<LoanApplicationResponse> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                LoanApplicationResponse response = resource.getData();
                showLoanDetail(response);
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, resource);
                break;
        }
    }
}
