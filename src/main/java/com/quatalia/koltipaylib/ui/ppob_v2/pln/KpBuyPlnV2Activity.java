/*
 * Buys electricity for the member, either a prepaid token picked from a product grid or a postpaid
 * bill, and pays from the member's balance. Control passes through the presenter as a chain of
 * callbacks. onCreate requests member info, and showMember loads the recent lists and may start a
 * meter check. checkMeter loads products or inquires the bill, and each inquiry callback opens a
 * bottom-sheet summary whose pay button opens the PIN dialog. onFailure then sends the payment,
 * and its result opens the status screen. The isPrepaid flag, set by the tabs, picks the branch at
 * each step, and picks made along the way wait in fields until onFailure reads them.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.electricity.KpInquiryElectricityData;
import com.quatalia.koltipaylib.model.ppob_v2.electricity.KpInquiryElectricityPostpaidData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpRecentPLNAdapter;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import billing.ResponseCode;

import app.payment4.PaymentCallback;

import lornetra.PpobPresenter;
import lornetra.PpobView;

/**
 * Implements PpobView for the presenter's answers and PaymentCallback, whose onFailure carries the
 * entered PIN.
 */
public class KpBuyPlnV2Activity extends KpBaseActivity implements PpobView, PaymentCallback {
    @Inject
    PpobPresenter presenter;
    /**
     * Active tab: true for prepaid token, false for postpaid bill. checkMeter,
     * requestProductPurchase, updateRecentVisibility and onFailure all branch on it.
     */
    boolean isPrepaid = true;
    /**
     * For prepaid it holds the inquiry total with fee, truncated to a long. For postpaid it holds
     * the bill amount without fee, which payPlnPostpaid gets beside postPaidFee. It is null until
     * an inquiry succeeds.
     */
    Long totalAmount;
    /**
     * Loaded from the session under "token_Member" and sent with the member-info request and both
     * payments.
     */
    String memberToken;
    /**
     * Filled from the session's FCM token and passed as the member id argument of both payment
     * calls.
     */
    String memberId;
    String accountName;
    String accountNumber;
    /**
     * Last balance from member info, in whole units. Both pay buttons compare against it, and it
     * stays 0 until showMember runs.
     */
    int balance;
    /**
     * Each successful inquiry replaces the sheet in its field; the fields let the close and pay
     * handlers and onDestroy dismiss them.
     */
    Dialog prepaidInquiryDialog;
    Dialog postPaidInquiryDialog;
    /**
     * These four are set by requestProductPurchase from the tapped grid product and read by the
     * prepaid payment in onFailure.
     */
    String selectedProductName;
    String selectedProductPrice;
    String selectedProductCode;
    String selectedCustomerId;
    /**
     * Postpaid fee as an integer string; a fee of 2500.0 becomes "2500".
     */
    String postPaidFee;
    KpListProductPlnAdapter productAdapter;
    @BindView(0x1992) TextView tvBills;
    @BindView(0x198C) TextView tvBalance;
    @BindView(0x1A64) TextView tvToken;
    @BindView(0x1824) RecyclerView recyclerView;
    @BindView(0x1681) LinearLayout listToken;
    @BindView(0x167C) LinearLayout listRecent;
    @BindView(0x1779) EditText metersNumber;
    @BindView(0x1A2B) TextView tvRecentTitle;
    @BindView(0x16E6) LinearLayout lyCheckMeter;
    @BindView(0x186F) RecyclerView rvRecentPPOB;
    @BindView(0x1B49) View vBills;
    @BindView(0x1B53) View vToken;
    /**
     * Non-null from the constructor on, and replaced by the list passed to showPrepaidProducts.
     */
    List<PpobPlnPrepaidModel.PlnPrepaidData.PlnPrepaidProduct> productList;
    @BindView(0x1680) LinearLayout listRecentPostPaid;
    @BindView(0x1870) RecyclerView rvRecentPostPaid;
    @BindView(0x1A2A) TextView tvRecentPostPaidTitle;
    KpRecentPLNAdapter recentPrepaidAdapter;
    KpRecentPLNAdapter recentPostPaidAdapter;
    KpRepository session;
    /**
     * Id of the latest successful inquiry of either kind, passed with the payment so it refers to
     * that inquiry.
     */
    private String inquiryId;

    public KpBuyPlnV2Activity() {
        this.productList = new ArrayList<>();
    }

    /**
     * Both extras are optional and only added when non-null. showMember reads them after member
     * info arrives: "electricity" selects the token tab, and any other non-empty type selects the
     * bill tab.
     */
    public static Intent createIntent(Context context, String type, String meterNumber) {
        Intent intent = new Intent(context, KpBuyPlnV2Activity.class);
        if(type != null) {
            intent.putExtra("type", type);
        }

        if(meterNumber != null) {
            intent.putExtra("meter_number", meterNumber);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because presenter is unset until then.
        this.getComponent().injectKpBuyPlnV2Activity(this);
        this.setContentView(R.layout.b);
        ButterKnife.bind(this);
        this.presenter.attachView(this);
        this.session = AlreDexApp.getAppComponent().getComponent();
        this.memberId = this.session.getFcmToken();
        this.memberToken = this.session.loadToken("token_Member");
        // This loading dialog stays until showMember or an error callback dismisses it.
        KpDialogFactory.showLoading(this, this.getResources().getString(R.string.P0));
        this.presenter.loadMemberInfo(this.memberToken);
        this.rvRecentPPOB.setLayoutManager(new LinearLayoutManager(this));
        // A tap on either recent list fills the meter field and runs checkMeter under whichever
        // tab is active; the tab is not switched.
        this.recentPrepaidAdapter = new KpRecentPLNAdapter(this, false);
        this.rvRecentPPOB.setAdapter(this.recentPrepaidAdapter);
        this.recentPrepaidAdapter.setItemClickListener((PpobRecentTrxModel.Data data) -> this.onPrepaidRecentSelected(data));
        this.rvRecentPostPaid.setLayoutManager(new LinearLayoutManager(this));
        this.recentPostPaidAdapter = new KpRecentPLNAdapter(this, false);
        this.rvRecentPostPaid.setAdapter(this.recentPostPaidAdapter);
        this.recentPostPaidAdapter.setItemClickListener((PpobRecentTrxModel.Data data) -> this.onPostPaidRecentSelected(data));
        // With no action bar, getSupportActionBar returns null and hide throws, so the status bar
        // is only set in that case.
        try {
            this.getSupportActionBar().hide();
        } catch(NullPointerException unused_ex) {
            this.setStatusBar(-1, "dark");
        }
    }

    private void onPostPaidRecentSelected(PpobRecentTrxModel.Data data) {
        // Entries without a customer number are ignored.
        if(data.customerNumber == null || data.getCustomerNumber().isEmpty()) {
            return;
        }

        this.metersNumber.setText(data.getCustomerNumber());
        this.checkMeter();
    }

    private void onPrepaidRecentSelected(PpobRecentTrxModel.Data data) {
        // Same handling as the postpaid list; only the list it is attached to differs.
        if(data.customerNumber == null || data.getCustomerNumber().isEmpty()) {
            return;
        }

        this.metersNumber.setText(data.getCustomerNumber());
        this.checkMeter();
    }

    @Override
    protected void onDestroy() {
        // Closes the shared loading dialog and any inquiry sheet before the activity is destroyed,
        // so none stays attached to it.
        if(KpDialogFactory.progressDialog != null) {
            KpDialogFactory.dismissCurrent();
        }

        if(this.prepaidInquiryDialog != null) {
            this.prepaidInquiryDialog.dismiss();
        }

        if(this.postPaidInquiryDialog != null) {
            this.postPaidInquiryDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and still passes the item on to super.
        if(item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showErrorCode(String code, int responseCode) {
        // Code and response code are not used; the alert always shows the fixed string.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.s), this.getResources().getString(R.string.q), null).show();
    }

    @Override
    public void showErrorResponse(String code, String message) {
        KpDialogFactory.dismissCurrent();
        // KpMessageUtil turns the code and server message into the text shown.
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.s), KpMessageUtil.resolveMessage(this, code, message), null).show();
    }

    @Override
    public void showSystemError(String message) {
        KpDialogFactory.dismissCurrent();
        // Shows the message and starts the session's launch class; this activity is not finished
        // here.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, this.session.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    @Override
    public void showErrorMessage(String message) {
        KpDialogFactory.dismissCurrent();
        // The alert's button clears the session and leads to the login screen.
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.s), message, (View v) -> this.logoutAndOpenLogin(v)).show();
    }

    private void logoutAndOpenLogin(View v) {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        // The session is cleared first, and login opens 500 ms later through a Handler on the main
        // thread's looper.
        new Handler().postDelayed(() -> this.openLoginScreen(), 500L);
    }

    private void openLoginScreen() {
        Intent intent = new Intent(this, KpLoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to this screen after
        // logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        this.startActivity(intent);
    }

    @Override
    public void showMember(MemberModel data) {
        KpDialogFactory.dismissCurrent();
        this.accountName = data.getDatas().getAccount_name();
        this.accountNumber = data.getDatas().getAccount_number();
        this.balance = data.getDatas().getLast_balance();
        try {
            // A formatting failure is only printed, so the balance text may stay unset while
            // loading continues.
            String value = "Rp " + KpUtils.formatNumber(this.balance);
            this.tvBalance.setText(value);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Both recent lists are requested only here, once the account number is known.
        this.presenter.loadRecentTransactions(this.session.getMemberToken(), "electricity", data.getDatas().getAccount_number(), Boolean.TRUE);
        this.presenter.loadRecentTransactions(this.session.getMemberToken(), "electricity_postpaid", data.getDatas().getAccount_number(), Boolean.FALSE);
        // A passed meter number prefills the field, but it is only checked when a type extra was
        // passed too.
        if(this.getIntent().hasExtra("meter_number") && !this.getIntent().getStringExtra("meter_number").isEmpty()) {
            String meterNumber = this.getIntent().getStringExtra("meter_number");
            this.metersNumber.setText(meterNumber);
        }

        if(!this.getIntent().hasExtra("type") || this.getIntent().getStringExtra("type").isEmpty()) {
            return;
        }

        // The WithMeterNumber variants switch tab without clearing the field just filled, so
        // checkMeter uses it. Type "electricity_postpaid" with a meter number opens the bill tab
        // and inquires that bill.
        if(this.getIntent().getStringExtra("type").equals("electricity")) {
            this.tokenWithMeterNumber();
        } else {
            this.billsWithMeterNumber();
        }

        this.checkMeter();
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> items) {
        // These items fill the postpaid list; updateRecentVisibility shows them only on the bill
        // tab.
        this.recentPostPaidAdapter.setItems(items);
        this.updateRecentVisibility();
    }

    @Override
    public void showFavoriteTransactions(List<PpobRecentTrxModel.Data> items) {
        // These items fill the prepaid list, shown only on the token tab.
        this.recentPrepaidAdapter.setItems(items);
        this.updateRecentVisibility();
    }

    @Override
    public void showPrepaidProducts(List<PpobPlnPrepaidModel.PlnPrepaidData.PlnPrepaidProduct> data) {
        KpDialogFactory.dismissCurrent();
        this.listToken.setVisibility(View.VISIBLE);
        this.productList = data;
        // The two-column grid and its adapter are rebuilt on each load. The adapter gets the meter
        // number as typed now and hands it back as customerIdentification on a tap.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.productAdapter = new KpListProductPlnAdapter(this, this.productList, this.metersNumber.getText().toString());
        this.productAdapter.setListener((String customerIdentification, String denom, String productCode, String productName) -> this.requestProductPurchase(customerIdentification, denom, productCode, productName));
        this.recyclerView.setAdapter(this.productAdapter);
        // With check-meter hidden the grid is the only way on; textChangeMetersNumber restores the
        // block if the number is shortened.
        this.listRecent.setVisibility(View.GONE);
        this.lyCheckMeter.setVisibility(View.GONE);
    }

    /**
     * Stores the tapped product for the later payment, then inquires. Prepaid sends the
     * denomination with the account number; postpaid sends only the customer id and account.
     */
    private void requestProductPurchase(String customerIdentification, String denom, String productCode, String productName) throws Exception {
        KpDialogFactory.showLoading(this, this.getResources().getString(R.string.P0));
        this.selectedProductCode = productCode;
        this.selectedProductName = productName;
        this.selectedProductPrice = denom;
        this.selectedCustomerId = customerIdentification;
        if(this.isPrepaid) {
            this.presenter.inquireElectricity(this.accountNumber, customerIdentification, denom);
            return;
        }

        this.presenter.inquirePlnPostpaid(customerIdentification, this.accountNumber);
    }

    @Override
    public void showElectricityInquiry(KpInquiryModel<KpInquiryElectricityData> result) {
        KpDialogFactory.dismissCurrent();
        // Only a true status opens the sheet; otherwise ResponseCode maps the response code to the
        // alert text.
        if(result.isStatus()) {
            this.inquiryId = result.getInquiryId();
            this.prepaidInquiryDialog = new BottomSheetDialog(this);
            this.prepaidInquiryDialog.requestWindowFeature(1);
            this.prepaidInquiryDialog.setCancelable(true);
            this.prepaidInquiryDialog.setContentView(R.layout.Q1);
            this.prepaidInquiryDialog.getWindow().findViewById(R.id.k1).setBackgroundResource(android.R.color.transparent);
            TextView tvLabel = (TextView)this.prepaidInquiryDialog.findViewById(R.id.w9);
            TextView tvSubscriberId = (TextView)this.prepaidInquiryDialog.findViewById(R.id.G9);
            TextView tvSubscriberName = (TextView)this.prepaidInquiryDialog.findViewById(R.id.D9);
            TextView tvSegmentation = (TextView)this.prepaidInquiryDialog.findViewById(R.id.ja);
            TextView tvAmount = (TextView)this.prepaidInquiryDialog.findViewById(R.id.wa);
            TextView tvFee = (TextView)this.prepaidInquiryDialog.findViewById(R.id.fa);
            TextView tvTotal = (TextView)this.prepaidInquiryDialog.findViewById(R.id.xa);
            TextView btnPay = (TextView)this.prepaidInquiryDialog.findViewById(R.id.D);
            ImageView btnClose = (ImageView)this.prepaidInquiryDialog.findViewById(R.id.G);
            KpInquiryElectricityData resData = result.getData();
            tvLabel.setText(result.getLabel());
            tvSubscriberId.setText(resData.getSubscriberId());
            tvSubscriberName.setText(resData.getSubscriberName());
            // Segment and power are joined by a slash, so "R1" with 1300 shows "R1/1300".
            tvSegmentation.setText(resData.getSubscriberSegmentation() + "/" + resData.getPower());
            String amountText = KpUtils.formatNumber(result.getAmount());
            tvAmount.setText(this.session.getCurrency() + " " + amountText);
            String feeText = KpUtils.formatNumber(result.getFee());
            tvFee.setText(this.session.getCurrency() + " " + feeText);
            // The cast drops any fraction, so 52500.6 becomes 52500; that value is shown and
            // checked against the balance.
            this.totalAmount = (long)result.getTotalAmount();
            String totalText = KpUtils.formatNumber(this.totalAmount.longValue());
            tvTotal.setText(this.session.getCurrency() + " " + totalText);
            btnPay.setOnClickListener((View v) -> this.onPrepaidPayClicked(v));
            btnClose.setOnClickListener((View v) -> this.dismissPrepaidDialog(v));
            this.prepaidInquiryDialog.show();
            return;
        }

        String errorMessage = ResponseCode.fromCode(result.getResponseCode()).getMessage(this);
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.s), errorMessage, null).show();
    }

    private void onPrepaidPayClicked(View v) {
        // The balance is widened to long for the comparison. totalAmount is already set, because
        // the sheet holding this button is only built after it is assigned.
        if((long)this.balance < this.totalAmount) {
            Toast.makeText(this, this.getResources().getString(R.string.Z0), Toast.LENGTH_SHORT).show();
            return;
        }

        // The sheet closes before the PIN dialog opens, and the PIN comes back through onFailure.
        this.prepaidInquiryDialog.dismiss();
        KpDialogPickPin.newInstance().show(this.getSupportFragmentManager(), "MAIN");
    }

    private void dismissPrepaidDialog(View v) {
        this.prepaidInquiryDialog.dismiss();
    }

    @Override
    public void showPostpaidInquiry(KpInquiryModel<KpInquiryElectricityPostpaidData> result) {
        KpDialogFactory.dismissCurrent();
        if(result.isStatus()) {
            this.inquiryId = result.getInquiryId();
            KpInquiryElectricityPostpaidData resData = result.getData();
            String subscriberId = resData.getSubscriberId();
            String subscriberName = resData.getSubscriberName();
            String subscriberSegmentation = resData.getSubscriberSegmentation();
            int power = resData.getPower();
            String period = resData.getBlthSummary();
            // Fee and amount are truncated to int before becoming strings, so fee 2500.0 gives
            // "2500" and amount 150000.75 gives "150000". The display and payPlnPostpaid both use
            // these truncated values.
            this.postPaidFee = String.valueOf((int)result.getFee());
            String amount = String.valueOf((int)result.getAmount());
            try {
                // Here the field holds the bill amount without fee, unlike the prepaid path.
                this.totalAmount = Long.parseLong(amount);
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }

            this.postPaidInquiryDialog = new BottomSheetDialog(this);
            this.postPaidInquiryDialog.setContentView(R.layout.P1);
            this.postPaidInquiryDialog.getWindow().findViewById(R.id.k1).setBackgroundResource(android.R.color.transparent);
            TextView tvSubscriberId = (TextView)this.postPaidInquiryDialog.findViewById(R.id.G9);
            TextView tvSubscriberName = (TextView)this.postPaidInquiryDialog.findViewById(R.id.D9);
            TextView tvSegmentation = (TextView)this.postPaidInquiryDialog.findViewById(R.id.ja);
            TextView tvBlth = (TextView)this.postPaidInquiryDialog.findViewById(R.id.j8);
            TextView tvAmount = (TextView)this.postPaidInquiryDialog.findViewById(R.id.U9);
            TextView tvFee = (TextView)this.postPaidInquiryDialog.findViewById(R.id.fa);
            TextView tvTotal = (TextView)this.postPaidInquiryDialog.findViewById(R.id.ua);
            Button btnPay = (Button)this.postPaidInquiryDialog.findViewById(R.id.D);
            ImageView btnClose = (ImageView)this.postPaidInquiryDialog.findViewById(R.id.G);
            tvSubscriberId.setText(subscriberId);
            tvSubscriberName.setText(subscriberName);
            // power is an int with a VA suffix added, giving for example "R1/1300VA".
            tvSegmentation.setText(subscriberSegmentation + "/" + power + "VA");
            tvBlth.setText(period);
            tvFee.setText(this.session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(this.postPaidFee)));
            tvAmount.setText(this.session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(amount)));
            // This local total includes the fee and drives the display and the pay button's
            // balance check. It starts at 0.0, so a failure here before assignment leaves a total
            // that onPostPaidPayClicked refuses.
            double totalAmount = 0.0;
            try {
                totalAmount = result.getTotalAmount();
                tvTotal.setText(this.session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(String.valueOf(totalAmount))));
            } catch(NumberFormatException ex) {
                SentryLogcatAdapter.d("price_ex", String.valueOf(ex));
            }

            // Copied to an int for the lambda; the cast drops any fraction, so 152500.5 becomes
            // 152500.
            int totalAmountInt = (int)totalAmount;
            btnPay.setOnClickListener((View v) -> this.onPostPaidPayClicked(totalAmountInt, v));
            btnClose.setOnClickListener((View v) -> this.dismissPostPaidDialog(v));
            this.postPaidInquiryDialog.show();
            return;
        }

        String errorMessage = ResponseCode.fromCode(result.getResponseCode()).getMessage(this);
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.s), errorMessage, null).show();
    }

    // Receives the PIN from the pick-PIN dialog and submits the prepaid or postpaid payment.
    @Override
    public void onFailure(String pin) throws Exception {
        // Time of PIN entry as yyyy-MM-dd HH:mm:ss, formatted in the device's default locale.
        String trxDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showLoading(this, this.getResources().getString(R.string.Q0));
        // Location text from the base class, sent with either payment.
        String locations = this.getLocationString();
        if(this.isPrepaid) {
            // The meter number is the one the picked product was inquired with. Each call gets a
            // fresh trace id. The inquiryId ties the payment to the last successful inquiry.
            this.presenter.payPlnDirect(this.memberToken, this.accountNumber, this.accountName, this.selectedProductCode, this.selectedProductName, trxDate, pin, this.memberId, "electricity", this.selectedCustomerId, this.selectedProductPrice, this.session.generateTraceId(), locations, this.inquiryId);
            return;
        }

        // Postpaid reads the customer number from the field as it is when the PIN arrives. The
        // bill amount without fee and the fee travel as separate strings, with a fresh trace id
        // and the last inquiry id.
        this.presenter.payPlnPostpaid(this.memberToken, this.accountNumber, this.accountName, String.valueOf(this.totalAmount), this.postPaidFee, trxDate, pin, this.memberId, "electricity_postpaid", this.metersNumber.getText().toString(), this.session.generateTraceId(), locations, this.inquiryId);
    }

    private void onPostPaidPayClicked(int totalAmount, View v) {
        // A zero total is refused as well as one above the balance: balance 100000 against total
        // 152500 shows the toast and keeps the sheet open.
        if(this.balance < totalAmount || totalAmount == 0) {
            Toast.makeText(this, this.getResources().getString(R.string.Z0), Toast.LENGTH_SHORT).show();
            return;
        }

        this.postPaidInquiryDialog.dismiss();
        KpDialogPickPin.newInstance().show(this.getSupportFragmentManager(), "MAIN");
    }

    private void dismissPostPaidDialog(View v) {
        this.postPaidInquiryDialog.dismiss();
    }

    @Override
    public void showPaymentResult(KpPaymentModel data, String source) {
        // Both result paths finish this screen before starting the status screen, so Back from
        // there does not return here.
        KpDialogFactory.dismissCurrent();
        Intent intent = KpStatusPurchasePpobActivity.createIntent(this, data, source);
        this.finish();
        this.startActivity(intent);
    }

    @Override
    public void showPaymentStatus(KpPaymentModel data, String trxId) {
        KpDialogFactory.dismissCurrent();
        // Same status screen as showPaymentResult, with the transaction id passed where that
        // method passes the source.
        Intent intent = KpStatusPurchasePpobActivity.createIntent(this, data, trxId);
        this.finish();
        this.startActivity(intent);
    }

    @Override
    public void showRetryCount(String data) {
        KpDialogFactory.dismissCurrent();
        // The alert text is R.string.x with the retry count filled in.
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.s), this.getString(R.string.x, new Object[] {data}), null).show();
    }

    @Override
    public void showInfo(String data) {
        KpDialogFactory.dismissCurrent();
        // Same exit as showSystemError: a toast, then the launch class with NEW_TASK and
        // CLEAR_TOP.
        Toast.makeText(this, data, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, this.session.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    @Override
    public void showMessage(String data) {
        // The message text is not used; this always opens the forgot-PIN screen with role
        // "member".
        Intent i = new Intent(this, KpPinForgotActivity.class);
        i.putExtra("role", "member");
        this.startActivity(i);
    }

    @OnClick({0x1349})
    public void back() {
        this.onBackPressed();
    }

    @OnClick({0x1739})
    public void token() {
        // Clearing the field at the end fires textChangeMetersNumber. If the check-meter block was
        // hidden by loaded products or by recents, that brings it back and hides the grid.
        this.isPrepaid = true;
        this.tvToken.setTextColor(this.getResources().getColor(R.color.j));
        this.vToken.setBackgroundColor(this.getResources().getColor(R.color.j));
        this.tvBills.setTextColor(this.getResources().getColor(R.color.b));
        this.vBills.setBackgroundColor(this.getResources().getColor(R.color.r));
        if(this.productAdapter == null || this.productAdapter.getItemCount() <= 0) {
            this.listToken.setVisibility(View.GONE);
        } else {
            this.listToken.setVisibility(View.VISIBLE);
        }

        this.updateRecentVisibility();
        this.metersNumber.setText("");
    }

    @OnClick({0x1739})
    public void tokenWithMeterNumber() {
        // Same as token but keeps the field's text, for showMember after it prefills the meter
        // number.
        this.isPrepaid = true;
        this.tvToken.setTextColor(this.getResources().getColor(R.color.j));
        this.vToken.setBackgroundColor(this.getResources().getColor(R.color.j));
        this.tvBills.setTextColor(this.getResources().getColor(R.color.b));
        this.vBills.setBackgroundColor(this.getResources().getColor(R.color.r));
        if(this.productAdapter == null || this.productAdapter.getItemCount() <= 0) {
            this.listToken.setVisibility(View.GONE);
        } else {
            this.listToken.setVisibility(View.VISIBLE);
        }

        this.updateRecentVisibility();
    }

    private void updateRecentVisibility() {
        // Prepaid recents, when present on the token tab, replace the check-meter block and the
        // postpaid list. With no prepaid recents, the check-meter block is left as it is.
        if(this.recentPrepaidAdapter != null && this.recentPrepaidAdapter.getItemCount() > 0 && this.isPrepaid) {
            this.listRecent.setVisibility(View.VISIBLE);
            this.listRecentPostPaid.setVisibility(View.GONE);
            this.lyCheckMeter.setVisibility(View.GONE);
        } else {
            this.listRecent.setVisibility(View.GONE);
        }

        // On the bill tab with postpaid recents, that list is shown and the prepaid one hidden.
        // With isPrepaid false and three postpaid items, the first block hides listRecent and this
        // one shows listRecentPostPaid.
        if(this.recentPostPaidAdapter == null || this.recentPostPaidAdapter.getItemCount() <= 0 || this.isPrepaid) {
            this.listRecentPostPaid.setVisibility(View.GONE);
            return;
        }

        this.listRecentPostPaid.setVisibility(View.VISIBLE);
        this.listRecent.setVisibility(View.GONE);
    }

    @OnClick({0x16DE})
    public void bills() {
        // The grid is always hidden on this tab, since a bill goes straight from check-meter to
        // inquiry. The field is cleared as in token.
        this.isPrepaid = false;
        this.tvBills.setTextColor(this.getResources().getColor(R.color.j));
        this.vBills.setBackgroundColor(this.getResources().getColor(R.color.j));
        this.tvToken.setTextColor(this.getResources().getColor(R.color.b));
        this.vToken.setBackgroundColor(this.getResources().getColor(R.color.r));
        this.listToken.setVisibility(View.GONE);
        this.lyCheckMeter.setVisibility(View.VISIBLE);
        this.updateRecentVisibility();
        this.metersNumber.setText("");
    }

    @OnClick({0x16DE})
    public void billsWithMeterNumber() {
        // Same as bills but keeps the prefilled meter number for the checkMeter that follows in
        // showMember.
        this.isPrepaid = false;
        this.tvBills.setTextColor(this.getResources().getColor(R.color.j));
        this.vBills.setBackgroundColor(this.getResources().getColor(R.color.j));
        this.tvToken.setTextColor(this.getResources().getColor(R.color.b));
        this.vToken.setBackgroundColor(this.getResources().getColor(R.color.r));
        this.listToken.setVisibility(View.GONE);
        this.lyCheckMeter.setVisibility(View.VISIBLE);
        this.updateRecentVisibility();
    }

    @OnClick({0x13E3})
    public void checkMeter() {
        // An empty number or one under 5 characters only sets an error on the field.
        if(TextUtils.isEmpty(this.metersNumber.getText().toString()) || this.metersNumber.getText().toString().length() < 5) {
            this.metersNumber.setError(this.getResources().getString(R.string.D3));
            return;
        }

        if(this.isPrepaid) {
            KpDialogFactory.showLoading(this, this.getResources().getString(R.string.P0));
            // Prepaid loads the product list without the meter number; the number reaches the
            // purchase later through the grid adapter.
            this.presenter.loadPrepaidProducts("electricity");
            return;
        }

        KpDialogFactory.showLoading(this, this.getResources().getString(R.string.P0));
        // Postpaid inquires the bill straight from the field text, without setting
        // selectedCustomerId.
        this.presenter.inquirePlnPostpaid(this.metersNumber.getText().toString(), this.accountNumber);
    }

    @OnTextChanged({0x1779})
    void textChangeMetersNumber() {
        // Under 8 characters, while the check-meter block is hidden (8 is View.GONE), the grid is
        // hidden and the block shown again. Shortening an 11-digit number to 7 characters after
        // products load forces a new check, and checkMeter still accepts 5 to 7 characters.
        if(this.metersNumber.getText().toString().length() < 8) {
            if(this.lyCheckMeter.getVisibility() == 8) {
                this.listToken.setVisibility(View.GONE);
                this.lyCheckMeter.setVisibility(View.VISIBLE);
            }
        }
    }
}
