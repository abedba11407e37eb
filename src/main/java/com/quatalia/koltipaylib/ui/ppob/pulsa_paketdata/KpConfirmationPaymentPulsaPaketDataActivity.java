/*
 * Shows the confirmation step for a mobile credit or data purchase. onCreate reads the chosen
 * product from the launching intent, shows its price, fee and total, and asks the presenter for
 * member info, which fills in the account and balance. pay checks the balance and opens the PIN
 * dialog. onFailure receives the PIN and sends the payment through the presenter. Results come
 * back through the PpobView callbacks: a success opens the status screen, and an error closes the
 * loading dialog and shows an alert.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.ppob.PpobPresenter;
import app.ui.ppob.PpobView;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.payment4.PaymentCallback;

public class KpConfirmationPaymentPulsaPaketDataActivity extends KpBaseActivity implements PpobView, PaymentCallback {

    @BindView(6680)
    TextView tvPhoneNumber;

    @BindView(6640)
    TextView tvLayanan;

    @BindView(6687)
    TextView tvPrice;

    @BindView(6320)
    TextView tvServiceFee;

    @BindView(6757)
    TextView tvTotal;

    @BindView(6120)
    TextView paymentMethod;

    /**
     * These are filled from intent extras in onCreate. price and servicesFee stay strings and are
     * parsed both in onCreate and in pay. A missing extra leaves null, and Double.parseDouble then
     * throws NullPointerException.
     */
    String services;
    String phoneNumber;
    String price;
    String servicesFee;
    String type;
    String id;
    String token;
    String accountName;
    String accountNumber;
    String memberCode;
    /**
     * This stays 0 until showMemberInfo runs. Until member info arrives, pay rejects any purchase
     * with a positive total.
     */
    int balance;
    String insufficientBalanceMessage;

    PpobPresenter presenter;

    KpRepository session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpConfirmationPaymentPulsaPaketDataActivity(this);
        setContentView(R.layout.g);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setStatusBar(Color.WHITE, "dark");

        // The repository must be set here, before loadToken and getFcmToken below and before
        // generateTraceId and getLaunchClass are used later.
        session = AlreDexApp.getAppComponent().getComponent();
        setupToolbar(getResources().getString(R.string.c2));

        insufficientBalanceMessage = getResources().getString(R.string.Z0);

        services = getIntent().getStringExtra("services");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        price = getIntent().getStringExtra("price");
        servicesFee = getIntent().getStringExtra("servicesFee");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");

        // The member token authorises both loadMemberInfo and payInquiry. The FCM token is what
        // gets sent as memberCode.
        token = session.loadToken("token_Member");
        memberCode = session.getFcmToken();

        // The loading dialog shown here is closed with dismissCurrent by showMemberInfo or by any
        // error callback that answers loadMemberInfo.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));
        presenter.loadMemberInfo(token);

        tvLayanan.setText(services);
        tvPhoneNumber.setText(phoneNumber);

        double nominalInt = Double.parseDouble(price);
        double serviceFeeInt = Double.parseDouble(servicesFee);

        String nominal = KpUtils.formatNumber(nominalInt);
        String serviceFee = KpUtils.formatNumber(serviceFeeInt);
        // The total is the sum of the two parsed doubles. For example, price "10000" and fee
        // "2500" give 12500, and each value is then passed to KpUtils.formatNumber for display.
        double totalPrice = nominalInt + serviceFeeInt;
        String total = KpUtils.formatNumber(totalPrice);

        tvPrice.setText(nominal);
        tvServiceFee.setText(serviceFee);
        tvTotal.setText(total);

        requestLocationIfEnabled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // progressDialog is a static field of KpDialogFactory. It is cancelled here if it still
        // exists when this screen is destroyed.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showInquiry(KpInquiryModel<KpInquiryMobileData> response) {
    }

    @Override
    public void showPaymentResult(KpPaymentModel<Object> response, String type) {
        // finish runs before the status screen starts, so going back from the status screen does
        // not return to this confirmation.
        Intent intent = KpStatusBuyPulsaPaketDataActivity.createIntentFromModel(KpConfirmationPaymentPulsaPaketDataActivity.this, response, type);
        finish();
        startActivity(intent);
    }

    @Override
    public void showResponseError(String message, String rc) {
        KpDialogFactory.dismissCurrent();
        Dialog alert = KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s),
                KpMessageUtil.resolveMessage(this, message, rc), null);
        alert.show();
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown. Any call to this method opens the forgot-PIN screen with
        // role "member".
        Intent intent = new Intent(KpConfirmationPaymentPulsaPaketDataActivity.this, KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);
    }

    @Override
    public void showRemainingAttempts(String attempt) {
        KpDialogFactory.dismissCurrent();
        Dialog alert = KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s),
                getString(R.string.x, attempt), null);
        alert.show();
    }

    @Override
    public void showProducts(List<PpobMobileModel.Data.ProductList> list) {
    }

    @Override
    public void showTransactionResult(JsonObject response, String type) {
        // This gives the same navigation as showPaymentResult, but it builds the status intent
        // from a raw JsonObject instead of a payment model.
        Intent intent = KpStatusBuyPulsaPaketDataActivity.createIntentFromJson(KpConfirmationPaymentPulsaPaketDataActivity.this,
                response, type);
        finish();
        startActivity(intent);
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        Dialog alert = KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s),
                getResources().getString(R.string.q), null);
        alert.show();
    }

    @Override
    public void showMemberInfo(MemberModel response) {
        // last_balance becomes the balance that pay compares against.
        KpDialogFactory.dismissCurrent();
        accountName = response.getDatas().getAccount_name();
        accountNumber = response.getDatas().getAccount_number();
        balance = response.getDatas().getLast_balance();
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> recentTransactions) {
    }

    @Override
    public void showMoreRecentTransactions(List<PpobRecentTrxModel.Data> recentTransactions) {
    }

    @Override
    public void showOperator(GuessOperatorResponse response) {

    }

    @OnClick(4949)
    public void choosePayment(){

    }


    @OnClick(4988)
    public void pay() {
        int intPrice = 0;
        // The price is parsed as an int, while the fee is parsed as a double, so the sum is
        // compared as a double. With price "10000", fee "2500" and balance 12000, 12000 < 12500.0
        // holds, so the toast is shown and no PIN is asked for.
        intPrice = Integer.parseInt(price);
        // A balance exactly equal to the price plus the service fee passes the check.
        if (balance < intPrice + Double.parseDouble(servicesFee)) {
            Toast.makeText(KpConfirmationPaymentPulsaPaketDataActivity.this, insufficientBalanceMessage, Toast.LENGTH_SHORT).show();
            return;
        }

        // No payment is sent here. The request goes out from onFailure, which receives the PIN.
        KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
    }

    private void goToLogin(View v) {
        // The session is cleared before the login screen opens. The View argument is not read, so
        // this method fits the alert dialog's click-handler signature.
        AlreDexApp.getAppComponent().getComponent().clearSession();
        Intent intent = new Intent(this, KpLoginActivity.class);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
        finish();
    }

    @Override
    public void showInfo(String message) {
        KpDialogFactory.dismissCurrent();
        // Dismissing this info alert runs goToLogin, which logs the member out.
        Dialog alert = KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), message,
                this::goToLogin);
        alert.show();
    }

    @Override
    public void setPinRequired(boolean pinRequired) {
    }

    @Override
    public void showMessage6(String message) {

        // show the error, then open the launch activity
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // The launch class comes from the repository rather than being fixed in this activity.
        startActivity(new Intent(KpConfirmationPaymentPulsaPaketDataActivity.this,session.getLaunchClass()));
    }

    /**
     * PaymentCallback implementation
     */

    @Override
    public void onFailure(String paymentPin) {
        // The current time is formatted as year-month-day hour:minute:second in the device locale
        // and sent as the activity argument.
        String activity = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showLoading(this, getResources().getString(R.string.Q0));
        // The location string is taken at the moment of payment, after requestLocationIfEnabled
        // was called in onCreate.
        String llocation=getLocationString();
        // The account details come from showMemberInfo, so they are null if member info never
        // loaded. "mobile" marks the product category, id is the product id from the intent, and
        // each call asks the session for a new trace id.
        presenter.payInquiry(token, accountNumber, accountName, price, servicesFee, activity, paymentPin,
                memberCode, "mobile", phoneNumber, id, session.generateTraceId(),llocation);
    }
}
