/*
 * Shows the payment options for one purchase transaction, lets the user pick one, prices it with a
 * service-charge check and submits the payment through the presenter. onCreate rebuilds the
 * transaction from a Gson JSON extra and asks the presenter for options keyed on the seller's
 * phone number. Results return through the view callbacks, and each one switches on the
 * ApiResource status. Tapping a row stores it and starts a service-charge check whose success
 * enables the pay button. Paying either opens a PIN picker, whose PIN comes back through
 * onFailure, or submits at once. The fields transaction, selectedOption, serviceCharge,
 * paymentRequest and pendingEWallet are shared across these callbacks, so each callback relies on
 * the earlier ones having set them.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment4.PaymentCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.payment.request.PaymentAlredexRequest;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckServiceChargeResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.AlredexUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.util.KpDialogPickPin;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the PaymentCallback of the PIN picker dialog.
 */
public class BuyItemPaymentMethodActivity extends BaseActivity implements BuyItemPaymentMethodView, PaymentCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvPaymentMethod)
    RecyclerView rvPaymentMethod;
    @BindView(R.id.btnPayment)
    Button btnPayment;

    @BindView(R.id.tvLoanPayment)
    TextView tvLoanPayment;

    @BindView(R.id.layoutInfo)
    View layoutInfo;

    /**
     * Rebuilt on every options load in setupPaymentList; onMemberLoaded calls notifyDataSetChanged
     * on it after editing a row it holds.
     */
    BuyItemPaymentMethodAdapter paymentMethodAdapter;

    BuyItemPaymentPresenter presenter;

    AnalyticsTracker dataHelper;

    /**
     * Null until the user taps a row; payment and the result callbacks read its id.
     */
    BuyItemPaymentOptionResponse selectedOption;

    BuyItemTransactionResponse transaction;

    /**
     * Set only on a SUCCESS service-charge check, which is also the only place the pay button is
     * enabled.
     */
    PaymentCheckServiceChargeResponse serviceCharge;

    /**
     * Read from the "isChange" extra; submitPayment uses it to choose which presenter submit call
     * to make.
     */
    boolean changeMode;

    /* Payment AlreDex */
    String emoneyToken;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built only in initAlreDex when the stored token is valid; otherwise it stays null and is
     * passed to the presenter as null.
     */
    PaymentAlredexRequest paymentRequest;

    /**
     * The loop in showPaymentOptions assigns each wallet entry in turn, so this ends as the last
     * one. For wallet options [A, B] it is B, and only B gets the balance and blocked markers from
     * onMemberLoaded.
     */
    BuyItemPaymentOptionResponse pendingEWallet;

    /**
     * Filled from the member's last balance and compared with the transaction's payment total.
     */
    double balance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_payment_method);
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this);
        // presenter is not assigned anywhere else in this class, so injection has to happen before
        // attachView uses it.
        getActivityComponent().injectBuyItemPaymentMethodActivity(this);

        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.payment_method));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        // Reads the same "item" and "isChange" keys that createIntent writes.
        transaction = new Gson().fromJson(getIntent().getStringExtra("item"), BuyItemTransactionResponse.class);
        changeMode = getIntent().getBooleanExtra("isChange", false);

        // Shows the base total until a successful service-charge check replaces it with the total
        // including the charge.
        tvLoanPayment.setText(CurrencyUtil.formatDefaultCurrencyValue(transaction.getPaymentTotal()));

        // Stays disabled until the selected option's service-charge check succeeds.
        btnPayment.setEnabled(false);

        // The "+" is stripped before the lookup, so "+123" is sent as "123".
        presenter.loadPaymentOptions(transaction.getSellerAlredexPhoneNumber().replace("+", ""));

        /** AlreDex */
        initAlreDex();

        // init refresh layout
        swipeRefreshLayout.setOnRefreshListener(this::reloadPaymentOptions);
    }

    /**
     * Must run after transaction is parsed, because it copies the seller's phone number into the
     * request.
     */
    private void initAlreDex() {
        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        emoneyToken = AlredexUtil.getToken();
        if (!AlredexUtil.isInvalidToken(emoneyToken)) {
            paymentRequest = new PaymentAlredexRequest();
            paymentRequest.setEmoneyToken(emoneyToken);
            paymentRequest.setAccountNumber(kpRepository.getStoredValue("token_Member"));
            paymentRequest.setAccountName(kpRepository.getStoredValue("token_Member"));
            paymentRequest.setSellerAlredexPhoneNumber(transaction.getSellerAlredexPhoneNumber());
        }
    }

    /**
     * Serialises the transaction with Gson under "item", which onCreate parses back with the same
     * key.
     */
    public static Intent createIntent(Context context, BuyItemTransactionResponse transaction, boolean changeMode) {
        Intent intent = new Intent(context, BuyItemPaymentMethodActivity.class);
        intent.putExtra("item", new Gson().toJson(transaction));
        intent.putExtra("isChange", changeMode);
        return intent;
    }

    private void reloadPaymentOptions() {
        // Clears the swipe spinner at once; progress is shown by the dialog opened on the LOADING
        // status instead.
        swipeRefreshLayout.setRefreshing(false);
        presenter.loadPaymentOptions(transaction.getSellerAlredexPhoneNumber().replace("+",""));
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
        // AlreDex methods first ask for a PIN, and the payment is submitted from onFailure. Other
        // methods submit straight away.
        if (PaymentUtil.isDigitalWalletMethod(String.valueOf(selectedOption.getId()))) {
            // The picker's result arrives in onFailure, which sets the PIN and then calls
            // submitPayment.
            KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
        } else {
            submitPayment();
        }
    }

    /**
     * Sends the same three arguments either way: submitOrderPayment when changeMode is false,
     * submitPayment when it is true.
     */
    private void submitPayment() {
        if (!changeMode)
            presenter.submitOrderPayment(transaction, serviceCharge, paymentRequest);
        else
            presenter.submitPayment(transaction, serviceCharge, paymentRequest);
    }

    @Override
    public void onServiceChargeChecked(ApiResource<PaymentCheckServiceChargeResponse> serviceCharge) {
        // Any status other than SUCCESS leaves the pay button disabled, so an option whose check
        // failed cannot be paid for.
        switch (serviceCharge.getStatus()) {
            case LOADING:
                btnPayment.setEnabled(false);
                showLoading();
                break;
            case SUCCESS:
                this.serviceCharge = serviceCharge.getData();
                hideLoading();
                btnPayment.setEnabled(true);
                tvLoanPayment.setText(CurrencyUtil.formatDefaultCurrencyValue(serviceCharge.getData().getTotalPaidWithServiceCharge()));
                break;
            case ERROR:
                btnPayment.setEnabled(false);
                hideLoading();
                Toast.makeText(this, serviceCharge.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                btnPayment.setEnabled(false);
                MessageUtil.showError(this, serviceCharge);
                break;
            default:
                break;
        }
    }

    /**
     * Flattens the response into one list: a header row with viewType 1, then its items. For 2
     * wallets and 3 bank transfers that gives 7 rows: header, 2 wallets, header, 3 banks. Bank
     * items are added as received, with no viewType set here.
     */
    private void showPaymentOptions(BuyItemPaymentOptionBaseResponse response) {
        List<BuyItemPaymentOptionResponse> paymentOptions = new ArrayList<>();
        if (response.getListEWallet() != null && !response.getListEWallet().isEmpty()) {

            BuyItemPaymentOptionResponse eWalletTitle = new BuyItemPaymentOptionResponse();
            eWalletTitle.setViewType(1);
            eWalletTitle.setName(getString(R.string.e_wallet));
            paymentOptions.add(eWalletTitle);

            // The same objects are added to the list and then changed in the loop below, so the
            // markers set there appear in the shown rows.
            paymentOptions.addAll(response.getListEWallet());

            for (BuyItemPaymentOptionResponse responses : response.getListEWallet()) {
                pendingEWallet = responses;
                responses.setViewType(2);
                // The checks run in order, so a seller without a AlreDex number shows
                // "not_support" even when the user is not logged in.
                if (StringUtils.isEmptyText(transaction.getSellerAlredexPhoneNumber())) {
                    responses.setTypeMobile("not_support");
                } else if (AlredexUtil.isInvalidToken(emoneyToken)) {
                    responses.setTypeMobile("not_login");
                } else {
                    responses.setTypeMobile("");
                }
            }

            // The member lookup runs only with a valid token, which is also when paymentRequest
            // exists for onMemberLoaded to fill.
            if (!AlredexUtil.isInvalidToken(emoneyToken)) {
                presenter.fetchMember(emoneyToken);
            }
        }

        if (response.getListBankTransfer() != null && !response.getListBankTransfer().isEmpty()) {
            BuyItemPaymentOptionResponse bankTransferTitle = new BuyItemPaymentOptionResponse();
            bankTransferTitle.setViewType(1);
            bankTransferTitle.setName(getString(R.string.virtual_account));
            paymentOptions.add(bankTransferTitle);

            paymentOptions.addAll(response.getListBankTransfer());
        }

        // When neither list has entries, only the info layout is shown and setupPaymentList is not
        // called, so any earlier adapter stays attached.
        if (paymentOptions.isEmpty()) {
            layoutInfo.setVisibility(View.VISIBLE);
        } else {
            layoutInfo.setVisibility(View.GONE);
            setupPaymentList(paymentOptions);
        }
    }

    /**
     * A new adapter on each load drops whatever rows were shown before.
     */
    private void setupPaymentList(List<BuyItemPaymentOptionResponse> put) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPaymentMethod.setLayoutManager(linearLayoutManager);
        paymentMethodAdapter = new BuyItemPaymentMethodAdapter();
        paymentMethodAdapter.setPaymentOptions(put);
        paymentMethodAdapter.setListener(order -> selectPaymentOption(order));
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
    }

    private void selectPaymentOption(BuyItemPaymentOptionResponse order) {
        this.selectedOption = order;
        // Every tap starts a new check, and the button is enabled again only when that check
        // succeeds.
        presenter.checkServiceCharge(order.getId(), transaction.getPaymentTotal());
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    @Override
    public void onPaymentOptionsLoaded(ApiResource<BuyItemPaymentOptionBaseResponse> responseApiResource) {
        switch (responseApiResource.getStatus()){
            case SUCCESS:
                hideLoading();
                showPaymentOptions(responseApiResource.getData());
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, responseApiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, responseApiResource);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMemberLoaded(ApiResource<MemberModel> apiResource) {
        // Refines the marker on pendingEWallet once member data arrives, adding the balance test
        // that showPaymentOptions could not make.
        switch (apiResource.getStatus()) {
            case SUCCESS:
                hideLoading();
                MemberModel memberModel = apiResource.getData();
                if (memberModel.isStatus()) {
                    MemberModel.MemberData data = memberModel.getDatas();
                    // These replace the "token_Member" placeholders that initAlreDex put in both
                    // account fields.
                    paymentRequest.setAccountName(data.getAccount_name());
                    paymentRequest.setAccountNumber(data.getAccount_number());
                    balance = data.getLast_balance();

                    if (pendingEWallet != null) {
                        if (StringUtils.isEmptyText(transaction.getSellerAlredexPhoneNumber())) {
                            pendingEWallet.setTypeMobile("not_support");
                        } else if (AlredexUtil.isInvalidToken(emoneyToken)) {
                            pendingEWallet.setTypeMobile("not_login");
                        } else if (balance < transaction.getPaymentTotal()) {
                            pendingEWallet.setTypeMobile("insufficient");
                        } else {
                            pendingEWallet.setTypeMobile("");
                        }
                        paymentMethodAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (pendingEWallet != null) {
                        // Only response code "28" changes the marker. Other failure codes keep the
                        // marker set in showPaymentOptions, though the list is still refreshed.
                        if (memberModel.getResponseCode().equalsIgnoreCase("28")) {
                            pendingEWallet.setTypeMobile("blocked");
                        }
                        paymentMethodAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this,  apiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    @Override
    public void onBalanceSufficiencyChecked(ApiResource<Boolean> apiResource) {
        switch (apiResource.getStatus()) {
            case SUCCESS:
                hideLoading();
                // AlreDex payments show a success dialog whose button opens the detail screen.
                // Other methods go to the payment instructions.
                if (PaymentUtil.isDigitalWalletMethod(selectedOption.getId())) {
                    DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_check_circle_green_large,
                            getString(R.string.transac_payment_success),
                            getString(R.string.transac_payment_success_desc),
                            getString(R.string.transac_payment_success_btn),
                            this::openTransactionDetail);
                } else {
                    startActivity(BuyItemPaymentInstructionActivity.createIntent(this, transaction));
                }
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                // The raw message is mapped through BuyItemUtil and shown in an info dialog with
                // no button text and a listener that does nothing.
                String errorMessage = BuyItemUtil.getAlredexErrorMessage(this, apiResource.getMessage());
                DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_info_circle_green_large,
                        getString(R.string.info),
                        errorMessage, null,
                        BuyItemPaymentMethodActivity::onErrorDismissed);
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
     * Used as the success dialog's button action. CLEAR_TOP closes any activities above an
     * existing detail screen in the task.
     */
    private void openTransactionDetail(View view) {
        if (PaymentUtil.isDigitalWalletMethod(selectedOption.getId())) {
            Intent intent = BuyItemTransactionDetailActivity.newIntent(this, transaction);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(BuyItemPaymentInstructionActivity.createIntent(this, transaction));
        }
    }

    private static void onErrorDismissed(View view) {

    }

    @Override
    public void onAccountBlockChecked(ApiResource<Boolean> apiResource) {
        // On success it routes the same way as openTransactionDetail, but goes straight to the
        // next screen with no dialog first.
        switch (apiResource.getStatus()) {
            case SUCCESS:
                hideLoading();
                if (PaymentUtil.isDigitalWalletMethod(selectedOption.getId())) {
                    Intent intent = BuyItemTransactionDetailActivity.newIntent(this, transaction);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    startActivity(BuyItemPaymentInstructionActivity.createIntent(this, transaction));
                }
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                String errorMessage = BuyItemUtil.getAlredexErrorMessage(this, apiResource.getMessage());
                DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_info_circle_green_large,
                        getString(R.string.info),
                        errorMessage, null,
                        BuyItemPaymentMethodActivity::onInfoDismissed);
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The PIN from the picker dialog arrives through this callback. paymentRequest exists only if
     * initAlreDex found a valid token, so this path depends on that.
     */
    @Override
    public void onFailure(String pin) {
        paymentRequest.setPin(pin);
        submitPayment();
    }

    private static void onInfoDismissed(View view) {

    }

}
