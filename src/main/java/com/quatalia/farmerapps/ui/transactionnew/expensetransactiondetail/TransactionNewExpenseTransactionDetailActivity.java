/*
 * Shows one expense transaction and runs its cancel and payment flows through a
 * TransactionPresenter. The transaction arrives as Gson JSON in the intent and is reloaded on
 * every resume and swipe refresh. Each SUCCESS result replaces the held response and rebinds the
 * screen: prices, fees, delivery, seller card, product list and payment-status chip. BRI and ATM
 * Bersama payments open a payment instruction screen. A digital wallet payment first needs a
 * member token from preferences, then goes through either a calculation step or an inquiry that
 * opens a PIN dialog. The inquiry JSON kept from that step, with transactionStatus and commitId,
 * is read when the submit result arrives and passed to StatusTransactionActivity, and then this
 * screen finishes.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewPaymentInstruction;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.StatusTransactionActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice.TransactionNewExpenseTransactionDetailInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivity;
import com.quatalia.farmerapps.ui.transactionnew.paymentinstruction.TransactionNewPaymentInstructionActivity;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;

import transaction.TransactionPresenter;
import transaction.TransactionView;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.ApiRepository;

import app.payment4.PaymentCallback;

/**
 * Receives the presenter's results through the TransactionView callbacks, and receives payment
 * failures through PaymentCallback.onFailure with the inquiry id.
 */
public class TransactionNewExpenseTransactionDetailActivity extends BaseActivity implements TransactionView, PaymentCallback {

    /**
     * Its refresh gesture calls reloadTransaction, which reloads the transaction through the
     * presenter.
     */
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Overlay shown for LOADING states of the expense and payment-status loads, and hidden once a
     * result or error arrives.
     */
    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.layoutInvoice) View layoutInvoice;
    @BindView(R.id.layoutCancel) View layoutCancel;
    /**
     * Visible only while transactionResponse has a waiting-payment status; bindPaymentStatus sets
     * its visibility each time it runs.
     */
    @BindView(R.id.layoutPayment) View layoutPayment;
    /**
     * Shown only for digital wallet payment methods, because only those display an MDR fee.
     */
    @BindView(R.id.layoutMdrFee) View layoutMdrFee;
    /**
     * Hidden on every bind by bindDeliveryAddress.
     */
    @BindView(R.id.layoutPrimaryAddress) View layoutPrimaryAddress;
    @BindView(R.id.layoutShippingMethod) View layoutShippingMethod;
    @BindView(R.id.tvExpiredDate) TextView tvExpiredDate;
    @BindView(R.id.tvTransactionId) TextView tvTransactionId;
    @BindView(R.id.tvTransactionDate) TextView tvTransactionDate;
    @BindView(R.id.tvTransactionSeller) TextView tvTransactionSeller;
    @BindView(R.id.tvTransactionPaymentMethod) TextView tvTransactionPaymentMethod;
    @BindView(R.id.tvTransactionPaymentStatus) TextView tvTransactionPaymentStatus;
    @BindView(R.id.rvProduct) RecyclerView rvProduct;
    @BindView(R.id.tvLabelTransactionTotalPrice) TextView tvLabelTransactionTotalPrice;
    @BindView(R.id.tvSubtotal) TextView tvSubtotal;
    @BindView(R.id.tvTransactionTotalPrice) TextView tvTransactionTotalPrice;
    @BindView(R.id.tvTransactionAdminFee) TextView tvTransactionAdminFee;
    @BindView(R.id.tvTransactionMdrFee) TextView tvTransactionMdrFee;
    @BindView(R.id.tvTransactionDiscount) TextView tvTransactionDiscount;
    @BindView(R.id.tvTransactionDeliveryMethod) TextView tvTransactionDeliveryMethod;
    @BindView(R.id.tvShippingCost) TextView tvShippingCost;
    /**
     * Shown instead of, or together with, tvShippingCost depending on delivery type and on who
     * covers the fee.
     */
    @BindView(R.id.tvShippingCostFree) TextView tvShippingCostFree;
    /**
     * Label beside the shipping cost: generic shipping cost, fee paid by store, or fee paid by
     * buyer.
     */
    @BindView(R.id.tvSc) TextView tvSc;


    @BindView(R.id.tvTransactionTotal) TextView tvTransactionTotal;
    @BindView(R.id.tvTotalPayment) TextView tvTotalPayment;
    @BindView(R.id.btnPayment) Button btnPayment;

    @BindView(R.id.ivShippingMethod) ImageView ivShippingMethod;
    @BindView(R.id.tvTitleShippingMethod) TextView tvTitleShippingMethod;
    @BindView(R.id.tvDescriptionShippingMethod) TextView tvDescriptionShippingMethod;
    @BindView(R.id.tvDeliveryType) TextView tvDeliveryType;
    @BindView(R.id.tvDeliveryAddress) TextView tvDeliveryAddress;
    @BindView(R.id.ivGarsaNiaImage) ImageView ivGarsaNiaImage;
    @BindView(R.id.tvGarsaNiaName) TextView tvGarsaNiaName;
    @BindView(R.id.tvGarsaNiaLocation) TextView tvGarsaNiaLocation;
    @BindView(R.id.tvGarsaNiaId) TextView tvGarsaNiaId;

    @BindView(R.id.toolbar) Toolbar toolbar;


    /**
     * First parsed from the intent in onCreate, then replaced by every successful load. The
     * presenter calls and click handlers all read whichever value is current.
     */
    TransactionNewExpenseResponse transactionResponse;
    TransactionNewExpenseTransactionProductAdapter productAdapter;
    /**
     * Injected in onCreate, attached there to this view and detached in onDestroy.
     */
    TransactionPresenter presenter;
    /**
     * Set from the transaction's own payment detail on each bind and replaced by a successful
     * checkPaymentStatus result. goToPayment reads its first payment detail entry.
     */
    PaymentCheckPaymentStatusResponse paymentStatusResponse;

    /**
     * Source of the profile address shown for orders sent by the seller.
     */
    ApiRepository profileSession;

    /**
     * Set by showPaymentSubmitted. showSubmitResult and showRequestResult read its "data" object
     * for inquiry_id, trace_id, account and amount fields. While it is still null, parsing fails
     * inside their catch blocks and they do nothing further.
     */
    JsonObject inquiryJson;
    /**
     * Whole-number strings normalized through BigInteger in showSubmitResult, for example "015000"
     * becomes "15000".
     */
    String amount, charge;
    String transactionStatus, commitId; // success, timeout or fail; passed to StatusTransactionActivity

    /**
     * Serializes the transaction to JSON under the "data" extra, which is the key onCreate reads
     * back.
     */
    public static Intent newIntent(Context context, TransactionNewExpenseResponse transactionNewExpenseResponse) {
        Intent intent = new Intent(context, TransactionNewExpenseTransactionDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(transactionNewExpenseResponse));
        return intent;
    }

    /**
     * The cancel request's progress and outcome come back through showCancelResult.
     */
    @OnClick(R.id.btnCancel)
    void cancelOrder() {
        presenter.cancelTransaction(transactionResponse);

    }


    /**
     * Called when the payment library reports a failure for an inquiry. The screen then asks the
     * server for the payment status using the transaction code, the member token and that inquiry
     * id. Any exception is only printed, so if it happens before the loading dialog the user sees
     * no change.
     */
    @Override
    public void onFailure(String inquiryId) {
        try {
            KpRepository pref = AlreDexApp.getAppComponent().getComponent();
            pref.initPreferences("android_boilerplate_pref_file");

            // The default equals the key itself, so this value appears when no member token was
            // stored; goToPayment treats that value as not logged in.
            String memberToken = pref.getString("token_Member", "token_Member");

            KpDialogFactory.showLoading(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.queryPaymentStatus(transactionResponse.getTransactionCode(), memberToken, inquiryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog is shown on LOADING and dismissed on every other state.
     */
    @Override
    public void showCancelResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // Reloads the transaction after a successful cancel so the status chip and buttons
                // reflect the cancelled state.
                presenter.loadExpense(transactionResponse);
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data), false);
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Maps responseCode to transactionStatus ("success", "timeout", any other value becomes
     * "fail") and then opens the status screen through showRequestResult. Inquiry fields come from
     * the stored inquiryJson, while only the commit id comes from the inquiryJSON argument.
     */
    @Override
    public void showSubmitResult(JsonObject inquiryJSON, String responseCode) {
        try {
            DialogFactory.dismissProgressDialog();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String String_Date = df.format(new Date());

            // Every getString below throws JSONException when its key is missing. The outer catch
            // then swallows it, so no status is set and no status screen opens.
            JSONObject item = new JSONObject(String.valueOf(inquiryJson)).getJSONObject("data");

            String inquiry_id = item.getString("inquiry_id");
            String trace_id = item.getString("trace_id");
            String account_number = item.getString("account_number");
            String account_name = item.getString("account_name");
            String amountValue = item.getString("amount");
            String chargeValue = item.getString("charge");
            String inquired_at = item.getString("inquired_at");

            // A null responseCode throws here and ends in the same empty catch.
            if (responseCode.equals("success")) {
                transactionStatus = "success";

                try {
                    // optString yields an empty string when the submit response has no commit_id.
                    JSONObject submitData = new JSONObject(String.valueOf(inquiryJSON)).getJSONObject("data");
                    commitId = submitData.optString("commit_id");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Both values start at zero so that a string that fails to parse leaves 0. For
                // example, amount "15000" with charge "2.5" gives amount "15000" and charge "0",
                // because the second constructor throws after the first one has succeeded.
                BigInteger bi = new BigInteger("0");
                BigInteger bi2 = new BigInteger("0");

                try {
                    bi = new BigInteger(amountValue);
                    bi2 = new BigInteger(chargeValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                amount = String.valueOf(bi);
                charge = String.valueOf(bi2);

                showRequestResult(inquiryJSON);
            } else if (responseCode.equals("timeout")) {
                transactionStatus = "timeout";

                BigInteger bi = new BigInteger("0");
                BigInteger bi2 = new BigInteger("0");

                try {
                    bi = new BigInteger(amountValue);
                    bi2 = new BigInteger(chargeValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                amount = String.valueOf(bi);
                charge = String.valueOf(bi2);

                showRequestResult(inquiryJSON);
            } else {
                // Any response code other than "success" or "timeout" is recorded as "fail", and
                // the commit id is still read when the response carries one.
                transactionStatus = "fail";

                try {
                    JSONObject submitData = new JSONObject(String.valueOf(inquiryJSON)).getJSONObject("data");
                    commitId = submitData.optString("commit_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                BigInteger bi = new BigInteger("0");
                BigInteger bi2 = new BigInteger("0");

                try {
                    bi = new BigInteger(amountValue);
                    bi2 = new BigInteger(chargeValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                amount = String.valueOf(bi);
                charge = String.valueOf(bi2);

                showRequestResult(inquiryJSON);
            }

        } catch (Exception e) {}

    }

    /**
     * Closes the library loading dialog, such as the one shown by onFailure, before showing the
     * connection error alert.
     */
    @Override
    public void showSubmitError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_connection_title), message, null);
    }

    /**
     * Stores the inquiry before the PIN dialog can return a result, because the later submit
     * callbacks read inquiryJson rather than their own arguments.
     */
    @Override
    public void showPaymentSubmitted(JsonObject inquiryJSON) {
        DialogFactory.dismissProgressDialog();
        KpDialogPickPin dialogPickPin = KpDialogPickPin.newInstance();
        dialogPickPin.show(getSupportFragmentManager(), "MAIN");
        inquiryJson = inquiryJSON;
    }

    /**
     * Builds the status screen's intent from the stored inquiry's "data" object, plus commitId and
     * transactionStatus as set by showSubmitResult.
     */
    @Override
    public void showRequestResult(JsonObject commitJson) {
        DialogFactory.dismissProgressDialog();

        try {
            JSONObject item = new JSONObject(String.valueOf(inquiryJson)).getJSONObject("data");

            String inquiry_id = item.getString("inquiry_id");
            String trace_id = item.getString("trace_id");

            String account_number = item.getString("account_number");
            String account_name = item.getString("account_name");


            Intent intent;

            intent = StatusTransactionActivity.createIntent(this, item.getString("amount"), item.getString("charge"), trace_id, item.getString("inquired_at"), commitId, account_number, account_name, transactionStatus, inquiry_id);

            // Finishing before starting the status screen removes this detail screen from the back
            // stack. finish() does not stop the rest of this method from running.
            finish();

            startActivity(intent);

        } catch (Exception e) {}
    }

    /**
     * Handles the result of calculatePayment for a pending transaction. It re-submits the inquiry
     * fields together with this transaction's code and a status chosen from response_code. All
     * eleven data keys must be present, or JSONException is printed and nothing is submitted.
     */
    @Override
    public void showCalculationResult(JsonObject result) {
        DialogFactory.dismissProgressDialog();

        try {
            JSONObject json = new JSONObject(String.valueOf(result));
            String response_code = json.getString("response_code");
            JSONObject item = json.getJSONObject("data");

            String status = item.getString("status");
            String inquiry_id = item.getString("inquiry_id");
            String trace_id = item.getString("trace_id");
            String service_code = item.getString("service_code");
            String service_name = item.getString("service_name");
            String account_number = item.getString("account_number");
            String account_name = item.getString("account_name");
            String amount = item.getString("amount");
            String charge = item.getString("charge");
            String inquired_at = item.getString("inquired_at");
            String committed_at = item.getString("committed_at");

            // Only response_code "00", in any letter case, sends "Paid"; any other code, for
            // example "05", sends "Fail" with the same fields.
            if (response_code.equalsIgnoreCase("00")) {
                presenter.submitPaymentRequest(inquiry_id, trace_id, service_code, service_name, account_number, account_name, amount, charge, inquired_at, committed_at, transactionResponse.getTransactionCode(), "Paid");
            } else {
                presenter.submitPaymentRequest(inquiry_id, trace_id, service_code, service_name, account_number, account_name, amount, charge, inquired_at, committed_at, transactionResponse.getTransactionCode(), "Fail");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.layoutInvoice)
    void goToInvoice() {
        // The invoice row is visible only for paid transactions, as set in bindTransactionDetail.
        startActivity(TransactionNewExpenseTransactionDetailInvoiceActivity.createIntent(this, transactionResponse));
    }

    @OnClick(R.id.layoutMessageSeller)
    void goToChatSeller() {
        // Opens a chat with the seller's chat username taken from the current transaction.
        PeldavikChatUtil.startChatWithUser(this, transactionResponse.getUsernamePeldavik());
    }

    @OnClick(R.id.layoutStatusTracking)
    void goToStatusTracking() {
        startActivity(TransactionNewExpenseTransactionStatusTrackingActivity.createIntent(this, transactionResponse));
    }

    /**
     * Chooses the payment path from the transaction's payment method id. Methods that are neither
     * BRI, ATM Bersama nor digital wallet do nothing here.
     */
    @OnClick(R.id.btnPayment)
    void goToPayment() {
        if (PaymentUtil.isBriMethod(transactionResponse.getPaymentMethodID()) || PaymentUtil.isAtmBersamaMethod(transactionResponse.getPaymentMethodID())) {
            TransactionNewPaymentInstruction instruction = new TransactionNewPaymentInstruction();
            // Uses the account name when present and falls back to the kiosk name.
            instruction.setDestination(StringUtils.orDefault(transactionResponse.getAccountName(), transactionResponse.getKiosName()));
            instruction.setTransactionId(transactionResponse.getTransactionCode());
            // The payment fields are filled only when a payment status with at least one detail
            // entry has been loaded. Otherwise the instruction screen receives only the
            // destination and the transaction id.
            if (paymentStatusResponse != null &&
                    paymentStatusResponse.getPaymentDetail() != null &&
                    paymentStatusResponse.getPaymentDetail().size() > 0) {

                PaymentCheckPaymentStatusResponse.PaymentDetail model = paymentStatusResponse.getPaymentDetail().get(0);

                instruction.setPaymentMethodId(String.valueOf(paymentStatusResponse.getPaymentMethodID()));
                instruction.setPaymentMethod(paymentStatusResponse.getPaymentMethodName());
                instruction.setVirtualAccountNo(paymentStatusResponse.getVirtualAccount());
                instruction.setExpiredDate(paymentStatusResponse.getExpiredDate());
                instruction.setPaymentStatus(paymentStatusResponse.getPaymentStatusName());
                instruction.setCompanyCode(StringUtils.orEmpty(""));
                // The amount shown in the instructions includes the service charge.
                instruction.setTransactionAmount(String.valueOf(paymentStatusResponse.getTotalPaidPaymentWithServiceCharge()));
                instruction.setPaymentInstructionList(paymentStatusResponse.getPaymentInstruction());
            }

            startActivity(TransactionNewPaymentInstructionActivity.createIntent(this, instruction));
        } else if (PaymentUtil.isDigitalWalletMethod(transactionResponse.getPaymentMethodID())) {
            KpRepository pref = AlreDexApp.getAppComponent().getComponent();
            pref.initPreferences("android_boilerplate_pref_file");

            String memberToken = pref.getString("token_Member", "token_Member");
            // The sentinel default means no member has logged in, so the login screen opens with
            // the MEMBER action instead of a payment request.
            if (memberToken.equals("token_Member")) {
                pref.setLaunchClass(MainActivity.class);

                Intent intentMember;
                intentMember = new Intent(this, KpLoginActivity.class);
                intentMember.putExtra("TITLE", "dataValue");
                intentMember.putExtra("ACTION", "MEMBER");
                startActivity(intentMember);

            } else {
                // A pending payment reuses the transaction's stored inquiry id, service code and
                // trace id for a calculation; its result arrives in showCalculationResult.
                if (PaymentUtil.isPendingStatus(transactionResponse.getStatusPayment())) {
                    DialogFactory.showProgressDialog(this, "Mengambil Data", false);
                    presenter.calculatePayment(memberToken, transactionResponse.getInquiryId(), transactionResponse.getServiceCode(), transactionResponse.getTraceId());
                } else {
                    DialogFactory.showProgressDialog(this, "Mengirim Data", false);

                    // Turns a random UUID's 32 hex digits into a zero-padded 40-digit decimal
                    // string, then keeps the last 16 digits as the context id. Because 2^128 has
                    // 39 decimal digits, padding to 40 gives a fixed length before the cut.
                    String uuidHex = String.format("%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));
                    String contextId = uuidHex.substring(uuidHex.length() - 16);

                    String msisdn = "1234";
                    String productCode1 = "013";

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                    // A null or non-numeric total throws here. Formatting with "%.0f" rounds half
                    // up, so "15000.5" becomes "15001".
                    Double total = Double.parseDouble(transactionResponse.getPriceTotal());
                    String amount = String.format("%.0f", total);
                    String transaction_at = simpleDateFormat.format(new Date());

                    // An inquiry is only requested when the payment status holds at least one
                    // payment detail entry, whose account number and name are used. Otherwise the
                    // progress dialog is closed again.
                    if (this.paymentStatusResponse != null &&
                            this.paymentStatusResponse.getPaymentDetail() != null &&
                            paymentStatusResponse.getPaymentDetail().size() > 0) {

                        // The first payment detail entry supplies the account number and name for
                        // the inquiry.
                        PaymentCheckPaymentStatusResponse.PaymentDetail model = this.paymentStatusResponse.getPaymentDetail().get(0);

                        presenter.submitPayment(memberToken, contextId, msisdn, productCode1, model.getAccountNumber(), model.getAccountName(), amount, transaction_at);

                    } else {
                        DialogFactory.dismissProgressDialog();
                    }
                }
            }
        }
    }

    /**
     * An ERROR closes the screen, while an EXCEPTION keeps it open and shows the error message.
     */
    @Override
    public void showExpenseResult(ApiResource<TransactionNewExpenseResponse> apiResource) {
        switch (apiResource.getStatus()) {
            case SUCCESS:
                // The field is updated before binding, because bindDeliveryAddress and the click
                // handlers read the field rather than the argument.
                transactionResponse = apiResource.getData();
                bindTransactionDetail(transactionResponse);
                break;
            case ERROR:
                hideLoading();
                finish();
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

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * A successful status replaces paymentStatusResponse and rebinds the expiry date, payment
     * layout and chip. Only EXCEPTION also closes the progress dialog.
     */
    @Override
    public void showPaymentStatus(ApiResource<PaymentCheckPaymentStatusResponse> apiResource) {
        switch (apiResource.getStatus()) {
            case SUCCESS:
                hideLoading();
                paymentStatusResponse = apiResource.getData();
                bindPaymentStatus();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, apiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                hideLoading();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    /**
     * The expiry date comes from the payment status, with "-" passed as the fallback. The payment
     * layout and the chip still follow transactionResponse's status, not the payment status's own
     * status name.
     */
    private void bindPaymentStatus() {
        if (paymentStatusResponse != null) {
            tvExpiredDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", StringUtils.orDefault(paymentStatusResponse.getExpiredDate(), "-")));
        }

        if (PaymentUtil.isWaitingPaymentStatus(transactionResponse.getStatusPayment())) {
            layoutPayment.setVisibility(View.VISIBLE);
        } else {
            layoutPayment.setVisibility(View.GONE);
        }

        PaymentUtil.bindPaymentStatusChip(tvTransactionPaymentStatus, transactionResponse.getStatusPayment());
    }


    /**
     * A new adapter is created on each bind, so the list always shows exactly the latest detail
     * entries.
     */
    private void setupProductList(List<TransactionNewExpenseResponse.TransactionNewExpenseDetailResponse> transactionNewExpenseDetailResponseList) {
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new TransactionNewExpenseTransactionProductAdapter();
        productAdapter.setItems(transactionNewExpenseDetailResponseList);
        rvProduct.setAdapter(productAdapter);
    }

    /**
     * Fills every part of the screen from one response and, for a waiting payment, starts a
     * payment status check. It is called only from the SUCCESS case of showExpenseResult.
     */
    @SuppressLint("SetTextI18n")
    private void bindTransactionDetail(TransactionNewExpenseResponse transactionNewExpenseResponse) {

        PaymentUtil.bindPaymentStatusChip(tvTransactionPaymentStatus, transactionNewExpenseResponse.getStatusPayment());
        // Hidden first, then bindPaymentStatus below decides its final visibility.
        layoutPayment.setVisibility(View.GONE);

        tvTransactionId.setText(StringUtils.orEmpty(transactionNewExpenseResponse.getTransactionCode()));
        tvTransactionDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", transactionNewExpenseResponse.getTransactionDate()));
        tvExpiredDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", StringUtils.orDefault(transactionNewExpenseResponse.getExpiredDate(), "-")));
        tvTransactionSeller.setText(StringUtils.orEmpty(transactionNewExpenseResponse.getKiosName()));
        tvTransactionPaymentMethod.setText(PaymentUtil.getPaymentMethodDisplayName(this, transactionNewExpenseResponse.getPaymentMethodID()));


        // The count is the number of detail entries (product lines, not units), and "0" when the
        // list is null.
        tvLabelTransactionTotalPrice.setText(getString(R.string.total_price_qty_item, transactionNewExpenseResponse.getDetailResponseList() == null ? "0" : String.valueOf(transactionNewExpenseResponse.getDetailResponseList().size())));
        tvTransactionTotalPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(transactionNewExpenseResponse.getPrice()));

        tvTransactionAdminFee.setText(CurrencyUtil.formatDefaultCurrencyAmount(transactionNewExpenseResponse.getServiceFee()));

        // The MDR fee row appears only for digital wallet methods, the same ones that take the
        // wallet path in goToPayment.
        if (PaymentUtil.isDigitalWalletMethod(transactionNewExpenseResponse.getPaymentMethodID())) {
            layoutMdrFee.setVisibility(View.VISIBLE);
            tvTransactionMdrFee.setText(CurrencyUtil.formatDefaultCurrencyAmount(transactionNewExpenseResponse.getMdrFeeValue()));
        } else {
            layoutMdrFee.setVisibility(View.GONE);
        }

        tvTransactionDiscount.setText(NumberUtil.getDashIfNonZero(transactionNewExpenseResponse.getDiscount()) + CurrencyUtil.formatDefaultCurrencyAmount(transactionNewExpenseResponse.getDiscount()));
        tvTransactionDeliveryMethod.setText(BuyItemUtil.getDeliveryMethodLabel(this, transactionNewExpenseResponse.getDeliveryTypeId()));

        tvShippingCost.setText(CurrencyUtil.formatDefaultCurrencyAmount(transactionNewExpenseResponse.getDeliveryFeeAmount()));

        // textview shipping cost
        if (transactionNewExpenseResponse.getDeliveryTypeId() != null && transactionNewExpenseResponse.getDeliveryTypeId().equalsIgnoreCase("1")) {
            // Delivery type "1" shows only the free shipping label, together with the generic
            // shipping cost caption.
            tvShippingCost.setVisibility(View.GONE);
            tvShippingCostFree.setVisibility(View.VISIBLE);
            tvSc.setText(getResources().getString(R.string.shipping_cost));
        } else if (transactionNewExpenseResponse.getDeliveryTypeId() != null && transactionNewExpenseResponse.getDeliveryTypeId().equalsIgnoreCase("2")) {
            // For delivery type "2" with the fee covered by "SELLER", the cost stays visible but
            // struck through next to the free label.
            if ("SELLER".equalsIgnoreCase(transactionNewExpenseResponse.getIsDeliveryFeeCovered())) {
                tvShippingCost.setVisibility(View.VISIBLE);
                tvShippingCostFree.setVisibility(View.VISIBLE);
                tvShippingCost.setPaintFlags(tvShippingCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSc.setText(getResources().getString(R.string.deliveryFeeByStore));
            } else {
                tvShippingCost.setVisibility(View.VISIBLE);
                tvShippingCostFree.setVisibility(View.GONE);
                // Clearing the strike-through flag removes a strike-through left from an earlier
                // bind when the fee is now paid by the buyer.
                tvShippingCost.setPaintFlags(tvShippingCost.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvSc.setText(getResources().getString(R.string.deliveryFeeByBuyer));
            }
        } else {
            // Any other delivery type, including null, shows the plain cost without the free
            // label.
            tvShippingCost.setVisibility(View.VISIBLE);
            tvShippingCostFree.setVisibility(View.GONE);
            tvSc.setText(getResources().getString(R.string.shipping_cost));
        }

        // The same total with service charge appears twice: once through the value formatter and
        // once, as a string, through the amount formatter.
        tvTransactionTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(transactionNewExpenseResponse.getTotalWithServiceCharge()));
        tvTotalPayment.setText(CurrencyUtil.formatDefaultCurrencyAmount(String.valueOf(transactionNewExpenseResponse.getTotalWithServiceCharge())));

        setupProductList(transactionNewExpenseResponse.getDetailResponseList());

        // Resetting from the freshly loaded transaction replaces any result of an earlier
        // checkPaymentStatus until a new one arrives.
        paymentStatusResponse = transactionNewExpenseResponse.getPaymentDetail();
        bindPaymentStatus();

        hideLoading();
        // Both action rows start hidden, and then at most one of them is shown according to the
        // payment status.
        layoutCancel.setVisibility(View.GONE);
        layoutInvoice.setVisibility(View.GONE);

        // A waiting payment also triggers a live status check, whose result comes back through
        // showPaymentStatus, and allows cancelling. A paid transaction offers the invoice instead.
        if (PaymentUtil.isWaitingPaymentStatus(transactionNewExpenseResponse.getStatusPayment())) {
            presenter.checkPaymentStatus(transactionNewExpenseResponse);
            layoutCancel.setVisibility(View.VISIBLE);
        } else if (PaymentUtil.isPaidStatus(transactionNewExpenseResponse.getStatusPayment())) {
            layoutInvoice.setVisibility(View.VISIBLE);
        } else {
            hideLoading();
        }

        tvSubtotal.setText(CurrencyUtil.formatDefaultCurrencyAmount(transactionNewExpenseResponse.getPrice()));
        // When no branch matches the delivery type, the shipping method icon and texts keep
        // whatever they showed before.
        if (BuyItemUtil.isEmptyOrZeroCode(transactionNewExpenseResponse.getDeliveryTypeId())) {
            ivShippingMethod.setImageResource(R.drawable.ic_delivery_options_green);
            tvTitleShippingMethod.setText(R.string.select_shipping_method);
            tvDescriptionShippingMethod.setText(R.string.select_shipping_method_description);
        } else if (BuyItemUtil.isSelfPickup(transactionNewExpenseResponse.getDeliveryTypeId())) {
            ivShippingMethod.setImageResource(R.drawable.ic_pickup_green);
            tvTitleShippingMethod.setText(R.string.self_pickup);
            tvDescriptionShippingMethod.setText(R.string.self_pickup_description);
        } else if (BuyItemUtil.isSentBySeller(transactionNewExpenseResponse.getDeliveryTypeId())) {
            ivShippingMethod.setImageResource(R.drawable.ic_kiosk_delivery_green);
            tvTitleShippingMethod.setText(R.string.sent_by_seller);
            tvDescriptionShippingMethod.setText(R.string.sent_by_seller_description);
        }

        bindDeliveryAddress(transactionNewExpenseResponse);

        // The seller image is loaded only when a URL is present. Glide shows the placeholder while
        // loading and the same drawable on error, and crops the image into a centered circle.
        if (!StringUtils.isEmptyText(transactionNewExpenseResponse.getUrlImageKiosk())) {
            Glide.with(ivGarsaNiaImage.getContext())
                    .load(transactionNewExpenseResponse.getUrlImageKiosk())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_weight_packaging)
                            .placeholder(R.drawable.ic_weight_packaging)
                            .transform(new CenterCrop(), new CircleCrop())
                    )
                    .into(ivGarsaNiaImage);
        }
        tvGarsaNiaName.setText(StringUtils.orEmpty(transactionNewExpenseResponse.getKiosName()));
        tvGarsaNiaLocation.setText(StringUtils.orEmpty(transactionNewExpenseResponse.getDistrictName()));
        tvGarsaNiaId.setText(StringUtils.orEmpty(transactionNewExpenseResponse.getEntityID()));


    }

    /**
     * Builds one comma-joined address line and skips empty parts. For example, street "Jl. A",
     * village "" and district "Kota B" give "Jl. A, Kota B". Self-pickup uses the kiosk's address
     * from transactionResponse. Seller delivery uses the profile address with "-" as the street
     * default. An empty or "0" delivery type leaves the address empty.
     */
    private void bindDeliveryAddress(TransactionNewExpenseResponse transactionNewExpenseResponse) {
        String address = "";

        // jika tipe pengiriman kosong atau bernilai 0, alamat tetap kosong
        if (StringUtils.isEmptyText(transactionNewExpenseResponse.getDeliveryTypeId()) || transactionNewExpenseResponse.getDeliveryTypeId().equalsIgnoreCase("0")) {
        } else if (BuyItemUtil.isSelfPickup(transactionNewExpenseResponse.getDeliveryTypeId())) {
            // Reads the field rather than the argument; both refer to the same response because
            // showExpenseResult assigns the field before binding.
            tvDeliveryType.setText(StringUtils.orEmpty(transactionResponse.getKiosName()));
            String street = StringUtils.orEmpty(transactionResponse.getStreet());
            String village = StringUtils.orEmpty(transactionResponse.getVillageName());
            String subDistrict = StringUtils.orEmpty(transactionResponse.getSubDistrictName());
            String district = StringUtils.orEmpty(transactionResponse.getDistrictName());
            String province = StringUtils.orEmpty(transactionResponse.getProvinceName());

            if (!StringUtils.isEmptyText(village))
                street += ", " + village;
            if (!StringUtils.isEmptyText(subDistrict))
                street += ", " + subDistrict;
            if (!StringUtils.isEmptyText(district))
                street += ", " + district;
            if (!StringUtils.isEmptyText(province))
                street += ", " + province;

            address = street;
        } else if (BuyItemUtil.isSentBySeller(transactionNewExpenseResponse.getDeliveryTypeId())) {
            // For seller delivery the caption is the place label for "Home" instead of the kiosk
            // name.
            tvDeliveryType.setText(BuyItemUtil.getPlaceLabel(this, StringUtils.orEmpty("Home")));
            ProfileLabelValue profileLabelValue = profileSession.getProfileLabelValue();
            String street = StringUtils.orDefault(LabelValue.safeString(profileLabelValue.address()), "-");
            String village = LabelValue.safeString(profileLabelValue.village());
            String subDistrict = LabelValue.safeString(profileLabelValue.subDistrict());
            String district = LabelValue.safeString(profileLabelValue.district());
            String province = LabelValue.safeString(profileLabelValue.province());
            if (!StringUtils.isEmptyText(village))
                street += ", " + village;
            if (!StringUtils.isEmptyText(subDistrict))
                street += ", " + subDistrict;
            if (!StringUtils.isEmptyText(district))
                street += ", " + district;
            if (!StringUtils.isEmptyText(province))
                street += ", " + province;
            address = street;
        }

        // The address text is set in every case, so an empty delivery type clears any address from
        // an earlier bind.
        tvDeliveryAddress.setText(StringUtils.orEmpty(address));
        layoutPrimaryAddress.setVisibility(View.GONE);
    }

    /**
     * Views must be bound and the presenter injected before attachView. The transaction is parsed
     * from the intent here, but the first load happens in onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionnew_expense_transaction_detail);
        ButterKnife.bind(this);
        getActivityComponent().injectTransactionNewExpenseTransactionDetailActivity(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.transaction_detail));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Reads the JSON stored by newIntent under the same "data" key.
        transactionResponse = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewExpenseResponse.class);


        swipeRefreshLayout.setOnRefreshListener(this::reloadTransaction);
    }

    /**
     * The swipe spinner stops at once, and the layoutLoading overlay then shows progress through
     * the LOADING state.
     */
    private void reloadTransaction() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.loadExpense(transactionResponse);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its results stop reaching this destroyed view.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button acts as back, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to the foreground, so the screen refreshes after coming back
        // from payment instructions, login, invoice or tracking.
        presenter.loadExpense(transactionResponse);
    }

    @Override
    public void showError(String message) {
        // Closes any progress dialog left open by a payment step before showing the message.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
