/*
 * Shows one sales transaction passed in as JSON and drives its payment. onCreate parses the intent
 * extra into the header, totals, product list and status label, and caches the method,
 * virtual-account, inquiry and notification fields that later calls need. The pay button opens the
 * login screen, opens payment instructions, re-checks a pending transaction, or starts a balance
 * payment, depending on PaymentMethodID, the stored token and the status. That balance payment is
 * a chain of presenter callbacks sharing state through fields: submitPayment leads to
 * showSubmitResult, which stores the inquiry and shows KpDialogPickPin; onFailure forwards the
 * string it receives to the presenter; showPaymentResult or showTransactionResult then end in
 * submitTransfer or the status screen.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import app.local.AppPreferences;
import app.payment.PaymentPresenter;
import app.payment.PaymentView;
import app.payment3.ChargePresenter;
import app.payment3.ChargeView;
import app.payment4.PaymentCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.data.model.emoney.SaleDetailItem;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the views of both presenters plus PaymentCallback, so one activity receives every
 * step of the payment chain; many view methods are left empty because this screen does not use
 * those results.
 */
public class DetailTransactionActivity extends BaseActivity implements PaymentView, ChargeView, PaymentCallback {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.transactionNumber)
    TextView transactionNumber;

    @BindView(R.id.dateTransaction)
    TextView dateTransaction;

    @BindView(R.id.qty)
    TextView qty;

    @BindView(R.id.totalPrice)
    TextView totalPrice;

    @BindView(R.id.serviceFee)
    TextView serviceFee;

    @BindView(R.id.priceWithServiceFee)
    TextView priceWithServiceFee;

    @BindView(R.id.tvStatusTransaction)
    TextView tvStatusTransaction;

    @BindView(R.id.lyServiceFee)
    LinearLayout lyServiceFee;

    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;

    @BindView(R.id.btnPay)
    Button btnPay;

    /**
     * The charge presenter is stored under the name paymentPresenter and the payment presenter
     * under presenter; both are injected in onCreate, and most calls here go through presenter.
     */
    ChargePresenter paymentPresenter;
    PaymentPresenter presenter;

    /**
     * Filled from the intent JSON in onCreate and read again when the pay button builds the
     * payment-instruction intent.
     */
    String paymentMethodId, virtualAccount, transactionCode,
            paymentMethod, bankCode, bankIconName, paymentNumber, companyCode, action;
    String priceTotal, paymentStatus, mdrFee, memberToken, serviceCode, inquiryId, traceId;

    /**
     * Account of the sale taken from the intent; pay() sends it as the destination account in
     * submitPayment.
     */
    String saleAccountName;
    String saleAccountNumber;
    /**
     * Set only by showMember once loadMember returns, so it stays empty when no member token is
     * stored.
     */
    String memberAccountName;
    String memberAccountNumber;
    int memberBalance;

    String loadingText;
    String language;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Stays null until showSubmitResult stamps it, and is then sent as the last time argument of
     * confirmPin and submitTransfer.
     */
    String requestDate = null;
    /**
     * Inquiry values written by showSubmitResult; amount, charge and traceNumber are overwritten
     * again by showTransactionResult, so whichever callback ran last wins.
     */
    String amount, charge, inquiryTime, traceNumber, inquiryTraceId;
    String inquiryAccountName, inquiryAccountNumber, paidAmount, paidCharge;
    ArrayList<SaleDetailItem> productItems = new ArrayList<>();
    ListItemProductTransactionAdapter productAdapter;

    JSONArray paymentInstructions = new JSONArray();
    /**
     * Values copied from the transaction-status response in showTransactionResult and passed
     * straight into submitTransfer.
     */
    String inquiryId2, inquiryStatus, traceId2, responseServiceCode, serviceName, recipientAccountNumber, recipientAccountName, inquiredAt, committedAt, responseCode, resultStatus;

    /**
     * Notification values come from data_fcm_detail in onCreate, while commitId and commitResult
     * come from showPaymentResult and feed the status screen.
     */
    String fcmToken, applicationId, fcmTraceId, commitId, commitResult, deviceId, paymentTitle;
    /**
     * Sum of price and service fee; it stays 0 when PaymentMethodID is "4" because the sum is only
     * computed in the other branch.
     */
    double paymentAmount;

    /**
     * Serializes the sale with Gson into the "json" extra; onCreate reads it back by key, so the
     * serialized names must match keys such as AccountName, PriceTotal and data_sales_detail.
     */
    public static Intent createIntent(Context context, Sale.Data.Sales sales, String action) {
        Intent intent = new Intent(context, DetailTransactionActivity.class);
        Gson gson = new Gson();
        String json = gson.toJson(sales);
        intent.putExtra("json", json);
        intent.putExtra("action", action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since both presenters are null until the activity
        // component fills them.
        getActivityComponent().injectDetailTransactionActivity(this);
        presenter.attachView(this);
        paymentPresenter.attachView(this);
        setContentView(R.layout.activity_detail_transaction);
        // Views are bound only here, after setContentView; every setText below depends on this
        // order.
        ButterKnife.bind(this);

        language = Locale.getDefault().getLanguage();

        // Java reports Indonesian as the legacy code "in", so the check uses that value rather
        // than "id".
        if ("in".equalsIgnoreCase(language)) {
            loadingText = "Mengambil Data";
            paymentTitle = "Pembayaran";
        } else {
            loadingText = getString(R.string.loading_get_data);
            paymentTitle = "Payment";
        }

        // The token is read from the shared preferences file; its default "token_Member" acts as
        // the logged-out marker that onCreate and pay() compare against.
        KpRepository prefs = AlreDexApp.getAppComponent().getComponent();
        prefs.initPreferences("android_boilerplate_pref_file");
        memberToken = prefs.getString("token_Member", "token_Member");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(paymentTitle);
        }

        deviceId = AppPreferences.getDefaultInstance().getDeviceUniqueId();
        Intent intent = getIntent();
        action = intent.getStringExtra("action");
        String json = intent.getStringExtra("json");
        try {
            // String.valueOf turns a missing extra into the text "null", which JSONObject rejects
            // with a JSONException, so the catch at the end leaves the screen unfilled.
            JSONObject jsonObjectData = new JSONObject(String.valueOf(json));
            saleAccountName = jsonObjectData.optString("AccountName");
            saleAccountNumber = jsonObjectData.optString("AccountNumber");
            String change = jsonObjectData.optString("Change");
            String createdBy = jsonObjectData.optString("CreatedBy");
            String customerSupplierUid = jsonObjectData.optString("CustomerSupplierUid");
            String dateCreated = jsonObjectData.optString("DateCreated");
            // The input pattern expects milliseconds and a numeric zone offset; a value in any
            // other shape throws ParseException, which is caught so only the date field stays
            // blank.
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            try {
                SimpleDateFormat formatDate = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                Date date = inputFormatter.parse(dateCreated);
                String outputDateStr = formatDate.format(date);
                dateTransaction.setText(outputDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String dateUpdated = jsonObjectData.optString("DateUpdated");
            String discount = jsonObjectData.optString("Discount");
            String payment = jsonObjectData.optString("Payment");
            paymentMethodId = jsonObjectData.optString("PaymentMethodID");
            String price = jsonObjectData.optString("Price");
            priceTotal = jsonObjectData.optString("PriceTotal");
            String qty2 = jsonObjectData.optString("Qty");
            qty.setText(qty2);
            String returnReason = jsonObjectData.optString("ReturReason");
            String statusCode = jsonObjectData.optString("StatusCode");
            transactionCode = jsonObjectData.optString("TransactionCode");
            transactionNumber.setText(transactionCode);
            String trasactionId = jsonObjectData.optString("TransactionID");
            String transactionType = jsonObjectData.optString("TransactionType");
            String serviceFeeText = jsonObjectData.optString("ServiceFee");
            paymentStatus = jsonObjectData.optString("StatusPayment");

            inquiryId = jsonObjectData.optString("inquiry_id");
            serviceCode = jsonObjectData.optString("service_code");
            traceId = jsonObjectData.optString("trace_id");

            language = Locale.getDefault().getLanguage();
            if ("in".equalsIgnoreCase(language)) {
                // "Lunas" and "Paid", and likewise the two waiting labels, are treated as the same
                // status; the label is shown in the device language and any other status text is
                // shown as it arrived.
                if (paymentStatus.equals("Lunas") || paymentStatus.equals("Paid")) {
                    tvStatusTransaction.setText("Lunas");
                } else if (paymentStatus.equals("Menunggu Pembayaran") || paymentStatus.equals("Waiting Payment")) {
                    tvStatusTransaction.setText("Menunggu Pembayaran");
                } else {
                    tvStatusTransaction.setText(paymentStatus);
                }
            } else {
                if (paymentStatus.equals("Lunas") || paymentStatus.equals("Paid")) {
                    tvStatusTransaction.setText("Paid");
                } else if (paymentStatus.equals("Menunggu Pembayaran") || paymentStatus.equals("Waiting Payment")) {
                    tvStatusTransaction.setText("Waiting Payment");
                } else {
                    tvStatusTransaction.setText(paymentStatus);
                }
            }

            mdrFee = jsonObjectData.optString("mdrFee");

            // The member is loaded only when a real token is stored; showMember dismisses this
            // progress dialog and fills the member account fields.
            if (!memberToken.equals("token_Member")) {
                DialogFactory.showCancelableProgressDialog(this, loadingText);
                presenter.loadMember(memberToken);
            }

            // Status decides the pay button: paid or failed hides it, "Pending" relabels it to
            // re-check the transaction, and every other status shows it for paying.
            if (paymentStatus.equals("Lunas") || paymentStatus.equals("Paid")) {
                tvStatusTransaction.setTextColor(getResources().getColor(R.color.primary));
                btnPay.setVisibility(View.GONE);
            } else if (paymentStatus.equals("Pending")) {
                btnPay.setVisibility(View.VISIBLE);
                btnPay.setText("Check Transaction");
                tvStatusTransaction.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
            } else if (paymentStatus.equals("Fail")) {
                tvStatusTransaction.setTextColor(getResources().getColor(R.color.primary));
                btnPay.setVisibility(View.GONE);
            } else {
                btnPay.setVisibility(View.VISIBLE);
                tvStatusTransaction.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
            }

            JSONObject dataSalesDetail = jsonObjectData.optJSONObject("data_sales_detail");
            double serviceFeeDouble = 0;
            double priceDouble = 0;
            double priceServiceFee = 0;
            String formatMoney;
            // With PaymentMethodID "4" the fee is shown as zero and both totals equal PriceTotal;
            // otherwise the fee is added, so a fee of 2500 and a PriceTotal of 15000 show 17500 as
            // the grand total.
            if (paymentMethodId.equals("4")) {
                serviceFee.setText("Rp  " + 0);
                priceDouble = Double.parseDouble(priceTotal);
                formatMoney = Utils.formatMoney(priceDouble);
                totalPrice.setText("Rp  " + formatMoney);
                priceWithServiceFee.setText("Rp  " + formatMoney);
            } else {
                serviceFeeDouble = Double.parseDouble(serviceFeeText);
                formatMoney = Utils.formatMoney(serviceFeeDouble);
                serviceFee.setText("Rp  " + formatMoney);
                priceDouble = Double.parseDouble(priceTotal);
                formatMoney = Utils.formatMoney(priceDouble);
                totalPrice.setText("Rp  " + formatMoney);

                priceServiceFee = serviceFeeDouble + priceDouble;
                formatMoney = Utils.formatMoney(priceServiceFee);
                priceWithServiceFee.setText("Rp  " + formatMoney);
            }

            // Each sales_detail entry becomes one row holding name, price and quantity; the other
            // keys read below are parsed but not used.
            JSONArray salesDetail = dataSalesDetail.optJSONArray("sales_detail");

            productItems = new ArrayList<>();
            if (salesDetail != null) {
                for (int i = 0; i < salesDetail.length(); i++) {
                    JSONObject object = salesDetail.optJSONObject(i);
                    String discount2 = object.optString("Discount");
                    String price2 = object.optString("Price");
                    String productName = object.optString("ProductName");
                    String productUid = object.optString("ProductUid");
                    String qty3 = object.optString("Qty");
                    String saleDetailId = object.optString("SaleDetailID");
                    String total = object.optString("Total");
                    String trasactionCode2 = object.optString("TransactionCode");

                    SaleDetailItem saleDetailItem = new SaleDetailItem(productName, price2, qty3);
                    productItems.add(saleDetailItem);
                }
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            productAdapter = new ListItemProductTransactionAdapter(this, productItems);
            recyclerView.setAdapter(productAdapter);

            JSONObject dataMethodNameDetail = jsonObjectData.optJSONObject("data_method_name_detail");
            JSONArray methodNameDetail = dataMethodNameDetail.optJSONArray("method_name_detail");
            JSONObject methodNameDetailObject = methodNameDetail.optJSONObject(0);
            String paymentMethodName = methodNameDetailObject.optString("PaymentMethod");

            // Runs after the status check, so for these two method names it makes the button
            // visible whatever the status set earlier.
            if (paymentMethodName.equals("ATM Bersama") || paymentMethodName.equals("Briva")) {
                btnPay.setVisibility(View.VISIBLE);
            }

            tvPaymentMethod.setText(paymentMethodName);

            JSONObject dataTransactionCentralDetail = jsonObjectData.optJSONObject("transaction_central_detail");
            // The central detail is optional; when transaction_detail is absent, an empty object
            // is used so every optString below yields an empty string.
            if (dataTransactionCentralDetail != null) {
                JSONArray transactionDetail = dataTransactionCentralDetail.optJSONArray("transaction_detail");
                JSONObject transactionDetailObject = new JSONObject();
                if (transactionDetail != null) {
                    transactionDetailObject = transactionDetail.optJSONObject(0);
                }

                virtualAccount = transactionDetailObject.optString("VirtualAccount");
                paymentMethod = transactionDetailObject.optString("PaymentMethod");
                bankCode = transactionDetailObject.optString("BankCode");

                // Only one method name gets its own icon; every other name, including an empty
                // one, falls back to the second icon.
                if (paymentMethod.equals("ATM Bersama")) {
                    bankIconName = "ic_atm_bersama";
                } else {
                    bankIconName = "ic_bri";
                }

                paymentNumber = transactionDetailObject.optString("TransactionNumber");

                // res_quatalia_code takes priority. CompanyCode is used only when it is empty or
                // missing.
                companyCode = transactionDetailObject.optString("res_quatalia_code");
                if (TextUtils.isEmpty(companyCode)) {
                    companyCode = transactionDetailObject.optString("CompanyCode");
                }

                // The instruction screen receives this fee-inclusive total rather than the bare
                // PriceTotal.
                paymentAmount = priceServiceFee;

                paymentInstructions = transactionDetailObject.optJSONArray("PaymentInstruction");
            }

            JSONObject dataFcmDetail = jsonObjectData.optJSONObject("data_fcm_detail");
            // When several fcm_detail entries exist, the loop overwrites the fields each time, so
            // the last entry's token, application id and trace id are kept.
            if (dataFcmDetail != null) {
                JSONArray fcmDetail = dataFcmDetail.optJSONArray("fcm_detail");
                productItems = new ArrayList<>();
                for (int i = 0; i < fcmDetail.length(); i++) {
                    JSONObject object = fcmDetail.optJSONObject(i);
                    fcmToken = object.optString("tokenfcm");
                    applicationId = object.optString("application_id");
                    fcmTraceId = object.optString("trace_id");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(ListTransactionActivity.newIntent(this, action));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPay)
    public void pay() {
        if (paymentMethodId.equals("4")) {
            if (memberToken.equals("token_Member")) {
                KpRepository prefs = AlreDexApp.getAppComponent().getComponent();
                // The launch class tells the login library where to return once the member has
                // signed in.
                prefs.setLaunchClass(MainActivity.class);
                Intent intent;
                intent = new Intent(this, KpLoginActivity.class);
                intent.putExtra("TITLE", "dataValue");
                intent.putExtra("ACTION", "MEMBER");
                startActivity(intent);
            } else {
                if (paymentStatus.equals("Pending")) {
                    DialogFactory.showCancelableProgressDialog(this, "Mengambil Data");
                    // Re-checks the stored inquiry from the intent instead of starting a new
                    // payment, so a pending transaction is not submitted twice.
                    presenter.calculateDisbursement(memberToken, inquiryId, serviceCode, traceId);
                } else {
                    DialogFactory.showCancelableProgressDialog(this, "Mengirim Data");
                    UUID uuid = UUID.randomUUID();
                    // The UUID's 32 hex digits become a decimal zero-padded to 40 digits and the
                    // last 16 form the trace number; a UUID whose value is 255 gives
                    // 0000000000000255.
                    String SN = String.format("%040d", new BigInteger(uuid.toString().replace("-", ""), 16));
                    traceNumber = SN.substring(SN.length() - 16);
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String NOW = "";
                    BigDecimal total = new BigDecimal(priceTotal.trim());
                    // Forcing at least one decimal place makes sure a point exists, so the regex
                    // strips only fractional zeros: "15000" becomes "15000.0" and then "15000",
                    // "15000.00" becomes "15000", and "1500.50" becomes "1500.5"; without the
                    // point "15000" would be cut to "15".
                    NOW = total.setScale(Math.max(1, total.scale())).toPlainString();
                    NOW = NOW.replaceAll("\\.?0*$", "");
                    String submitDate = format.format(new Date());

                    // The answer arrives in showSubmitResult, which stores the inquiry fields that
                    // every later step reuses.
                    presenter.submitPayment(memberToken, traceNumber, "1234", "013", saleAccountNumber, saleAccountName, NOW, submitDate);
                }
            }
        } else {
            // Passes the fee-inclusive paymentAmount and the cached instruction array; the
            // activity finishes first so going back does not return to this screen.
            Intent intent = PaymentInstructionActivity.createIntent(this, paymentStatus, virtualAccount, paymentMethod, bankCode, bankIconName, transactionCode, String.valueOf(paymentAmount), companyCode, action, paymentMethodId, paymentInstructions);
            finish();
            startActivity(intent);
        }
    }

    @OnClick(R.id.tvPaymentMethod)
    public void changePaymentMethod() {
    }

    @Override
    public void showTransaction(JsonObject result, boolean success) {

    }

    @Override
    public void showCalculation(JsonObject result) {

    }

    @Override
    public void showMethodTrace(PaymentMethodTrace paymentMethodTrace, boolean success) {

    }

    @Override
    public void showBankInfo(JsonObject result) {

    }

    @Override
    public void showSales(List<Sale.Data.Sales> sales) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showMember(MemberModel member) {
        DialogFactory.dismissProgressDialog();
        memberAccountName = member.getDatas().getAccount_name();
        memberAccountNumber = member.getDatas().getAccount_number();
        memberBalance = Integer.parseInt(String.valueOf(member.getDatas().getLast_balance()));
    }

    @Override
    public void showSubmitResult(JsonObject result) {
        DialogFactory.dismissProgressDialog();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }

        // Recorded when the inquiry answer arrives, not when the payment is committed, and later
        // sent as the request time.
        requestDate = dateFormat.format(new Date());

        try {
            JSONObject jsonObjectData = new JSONObject(String.valueOf(result));
            // getString throws on the first missing key, so fields after it keep their earlier
            // values while the dialog is still shown.
            JSONObject jsonObjectDatas = jsonObjectData.getJSONObject("data");
            inquiryId = jsonObjectDatas.getString("inquiry_id");
            inquiryTraceId = jsonObjectDatas.getString("trace_id");
            inquiryAccountNumber = jsonObjectDatas.getString("account_number");
            inquiryAccountName = jsonObjectDatas.getString("account_name");
            amount = jsonObjectDatas.getString("amount");
            charge = jsonObjectDatas.getString("charge");
            inquiryTime = jsonObjectDatas.getString("inquired_at");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
    }

    @Override
    public void showChargeSuccess(KpPayment kpPayment) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage2(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showMessage3(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTransactionResult(JsonObject result) {
        DialogFactory.dismissProgressDialog();
        try {
            JSONObject jsonObjectData = new JSONObject(String.valueOf(result));
            responseCode = jsonObjectData.getString("response_code");
            JSONObject jsonObjectDatas = jsonObjectData.getJSONObject("data");
            inquiryStatus = jsonObjectDatas.getString("status");
            inquiryId2 = jsonObjectDatas.getString("inquiry_id");
            traceNumber = jsonObjectDatas.getString("trace_id");
            responseServiceCode = jsonObjectDatas.getString("service_code");
            serviceName = jsonObjectDatas.getString("service_name");
            recipientAccountNumber = jsonObjectDatas.getString("account_number");
            recipientAccountName = jsonObjectDatas.getString("account_name");
            amount = jsonObjectDatas.getString("amount");
            charge = jsonObjectDatas.getString("charge");
            inquiredAt = jsonObjectDatas.getString("inquired_at");
            committedAt = jsonObjectDatas.getString("committed_at");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only response code "00", compared without case, records the transfer as "Paid"; every
        // other code records it as "Fail".
        if (responseCode.equalsIgnoreCase("00")) {
            resultStatus = "success";
            presenter.submitTransfer(inquiryId2, traceNumber, responseServiceCode, serviceName, recipientAccountNumber, recipientAccountName, amount, charge, inquiredAt, committedAt, transactionCode, "Paid");
        } else {
            resultStatus = "Fail";
            presenter.submitTransfer(inquiryId2, traceNumber, responseServiceCode, serviceName, recipientAccountNumber, recipientAccountName, amount, charge, inquiredAt, committedAt, transactionCode, "Fail");
        }
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void showError(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentSuccess(KpPayment kpPayment) {

    }

    @Override
    public void showPaymentResult(JsonObject payment, String result) {
        if (result.equals("success")) {
            commitResult = "success";
            try {
                JSONObject jsonObjectData = new JSONObject(String.valueOf(payment));
                JSONObject jsonObjectDatas = jsonObjectData.getJSONObject("data");
                commitId = jsonObjectDatas.optString("commit_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Amount and charge are parsed as whole numbers; null or a value like "15000.50"
            // throws, is caught, and leaves the default 0, so the transfer then reports "0".
            BigInteger bigAmount = new BigInteger("0");
            BigInteger bigCharge = new BigInteger("0");
            try {
                bigAmount = new BigInteger(amount);
                bigCharge = new BigInteger(charge);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            paidAmount = String.valueOf(bigAmount);
            paidCharge = String.valueOf(bigCharge);

            if (CommodityUtil.isCocoaCode(CommodityUtil.getAppConfigValue())) {
            presenter.submitTransfer(inquiryId, traceNumber, "013", "Purchase", inquiryAccountNumber,
                    inquiryAccountName, paidAmount, paidCharge, inquiryTime, requestDate, transactionCode, "Lunas");
            } else {
                showRequestSuccess(payment);
            }
        }  else if (result.equals("timeout")) {
            commitResult = "timeout";
            BigInteger bigAmount = new BigInteger("0");
            BigInteger bigCharge = new BigInteger("0");
            try {
                bigAmount = new BigInteger(amount);
                bigCharge = new BigInteger(charge);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            paidAmount = String.valueOf(bigAmount);
            paidCharge = String.valueOf(bigCharge);
            if (CommodityUtil.isCocoaCode(CommodityUtil.getAppConfigValue())) {
            presenter.submitTransfer(inquiryId, traceNumber, "013", "Purchase", inquiryAccountNumber,
                    inquiryAccountName, paidAmount, paidCharge, inquiryTime, requestDate, transactionCode, "Pending");
            } else {
                showRequestSuccess(payment);
            }
        } else {
            commitResult = "fail";
            try {
                JSONObject jsonObjectData = new JSONObject(String.valueOf(payment));
                JSONObject jsonObjectDatas = jsonObjectData.getJSONObject("data");
                commitId = jsonObjectDatas.optString("commit_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            BigInteger bigAmount = new BigInteger("0");
            BigInteger bigCharge = new BigInteger("0");
            try {
                bigAmount = new BigInteger(amount);
                bigCharge = new BigInteger(charge);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            paidAmount = String.valueOf(bigAmount);
            paidCharge = String.valueOf(bigCharge);
            if (CommodityUtil.isCocoaCode(CommodityUtil.getAppConfigValue())) {
            presenter.submitTransfer(inquiryId, traceNumber, "013", "Purchase", inquiryAccountNumber,
                    inquiryAccountName, paidAmount, paidCharge, inquiryTime, requestDate, transactionCode, "Menunggu Pembayaran");
            } else {
                showRequestSuccess(payment);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        try {
            // The loading dialog comes from the payment library, which is why showError dismisses
            // it with KpDialogFactory rather than DialogFactory.
            KpDialogFactory.showLoading(this, getResources().getString(R.string.kp_dialog_load_kirim));
            if (CommodityUtil.isCocoaCode(CommodityUtil.getAppConfigValue())) {
                presenter.confirmPin(memberToken, inquiryId, traceNumber, "013", "PURCHASE", inquiryAccountNumber, inquiryAccountName, amount, message, charge, inquiryTime, requestDate, deviceId, fcmToken, applicationId, fcmTraceId);
            } else {
                presenter.checkTransactionStatus(transactionCode, memberToken, message);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showRequestSuccess(JsonObject request) {
        DialogFactory.dismissProgressDialog();
        Intent intent;
        intent = StatusTransactionActivity.createIntent(this, amount, charge, traceNumber, inquiryTime, commitId, inquiryAccountNumber, inquiryAccountName, commitResult, inquiryId2);
        finish();
        startActivity(intent);
    }
}
