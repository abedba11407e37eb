package com.quatalia.koltipaylib.ui.ppob_v2.bpjs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.bpjs.KpBpjsKesehatanData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpRecentBPJSAdapter;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import billing.ResponseCode;

import app.payment4.PaymentCallback;

import bpjs.BpjsPresenter;
import bpjs.BpjsView;

/**
 * Screen flow: load the member and balance, list recent BPJS numbers, run an inquiry, confirm it
 * in a bottom sheet, ask for the PIN, then pay and hand over to the status screen.
 */
public class KpPayBpjsV2Activity extends KpBaseActivity implements BpjsView, PaymentCallback {

    @BindView(R.id.ed_number_bpjs)
    EditText edNumberBpjs;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.list_recent_bpjs)
    LinearLayout listRecentBPJS;
    @BindView(R.id.rv_recent_bpjs)
    RecyclerView rvRecentBPJS;

    private Unbinder unbinder;

    KpRepository session;
    BpjsPresenter presenter;

    String customerName;
    String virtualAccountNumber;
    String vaCount;
    String period;
    String amount;
    String fee;
    String token;
    String userId;
    String accountNumber;
    String accountName;
    int balance;
    private String inquiryId;

    KpRecentBPJSAdapter recentAdapter;

    /**
     * The extra is added only for a non-null number. showMember starts the inquiry by itself only
     * when the number is also non-empty.
     */
    public static Intent createIntent(Context context, String bpjsNumber) {
        Intent starter = new Intent(context, KpPayBpjsV2Activity.class);
        if (bpjsNumber != null) {
            starter.putExtra("bpjs_number", bpjsNumber);
        }

        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because the presenter field is filled by
        // injection.
        getComponent().inject(this);
        setContentView(R.layout.activity_pay_bpjs_v2);

        unbinder = ButterKnife.bind(this);
        // Views are bound first, because presenter callbacks write into them.
        presenter.attachView(this);

        session = AlreDexApp.getAppComponent().getRepository();
        token = session.loadToken("token_Member");
        userId = session.getFcmToken();

        // If there is no support action bar, the NullPointerException sends control to the status
        // bar setup instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }

        // This loading dialog is closed by whichever of showMember, showMemberError or showWarning
        // answers checkMember.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.checkMember(token);

        rvRecentBPJS.setLayoutManager(new LinearLayoutManager(this));
        recentAdapter = new KpRecentBPJSAdapter(this, false);
        rvRecentBPJS.setAdapter(recentAdapter);
        recentAdapter.setItemClickListener((recentNumber) -> fillRecentNumber(recentNumber));

    }

    private void openLoginScreen() {
        Intent loginIntent = new Intent(this, KpLoginActivity.class);
        // The flags clear the task, so back from the login screen cannot return to this payment
        // screen.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.putExtra("TITLE", "dataValue");
        loginIntent.putExtra("ACTION", "MEMBER");
        startActivity(loginIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The progress dialog is static, so it is cancelled here to keep it from outliving this
        // activity.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWarning(String message) {
        KpDialogFactory.dismissCurrent();
        // Acknowledging any warning clears the session and opens login 500 ms later.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), message, v -> logoutAndOpenLogin(v)).show();
    }

    private void logoutAndOpenLogin(View v) {
        AlreDexApp.getAppComponent().getRepository().clearSession();
        new Handler().postDelayed(this::openLoginScreen, 500);
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // The server message and code are not shown; the user always gets the general error text.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.error_general), null).show();
    }

    @Override
    public void showPaymentFailure(String responseCode, String message) {
        KpDialogFactory.dismissCurrent();

        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), KpMessageUtil.resolveMessage(this, responseCode, message), null).show();
    }

    @Override
    public void showMember(MemberModel model) {
        KpDialogFactory.dismissCurrent();

        accountName = model.getDatas().getAccount_name();
        accountNumber = model.getDatas().getAccount_number();
        // This balance is what confirmPayment checks the bill against.
        balance = model.getDatas().getLast_balance();

        try {
            String textBalance = session.getCurrency() + " " + KpUtils.formatNumber(balance);
            tvBalance.setText(textBalance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This waits until the member is known, since it needs the account number.
        presenter.loadRecentTransactions(session.getFarmerId(), "bpjs_kesehatan", model.getDatas().getAccount_number(), false);
        if (getIntent().hasExtra("bpjs_number")) {
            String bpjsNumber = getIntent().getStringExtra("bpjs_number");
            if (bpjsNumber != null && !bpjsNumber.isEmpty()) {
                edNumberBpjs.setText(bpjsNumber);
                // The inquiry starts only after accountNumber is set, because inquireBpjs sends
                // it.
                next();
            }
        }
    }

    @Override
    public void showMemberError(String message) {
        KpDialogFactory.dismissCurrent();

        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), message, null).show();
    }

    @Override
    public void showInquiry(KpInquiryModel<KpBpjsKesehatanData> inquiryModel) {
        KpDialogFactory.dismissCurrent();

        if (inquiryModel.isStatus()) {
            // The inquiry id is kept so the later payment refers to this inquiry.
            inquiryId = inquiryModel.getInquiryId();
            BottomSheetDialog dialog = new BottomSheetDialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_bpjs_inquiry);
            Objects.requireNonNull(dialog.getWindow()).findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            // The sheet takes 90% of the screen width, e.g. 1080 px gives 972 px.
            int width = (int) (getResources().getDisplayMetrics().widthPixels*0.90);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = width;
            dialog.getWindow().setAttributes(layoutParams);

            TextView tvCustomerName = dialog.findViewById(R.id.tv_customer_name);
            TextView tvVaNumber = dialog.findViewById(R.id.tv_va_number);
            TextView tvVaCount = dialog.findViewById(R.id.tv_va_count);
            TextView tvPeriod = dialog.findViewById(R.id.tv_period);
            TextView tvFee = dialog.findViewById(R.id.tv_fee);
            TextView tvAmount = dialog.findViewById(R.id.tv_amount);
            TextView tvTotal = dialog.findViewById(R.id.tv_total);

            KpBpjsKesehatanData data = inquiryModel.getData();
            customerName = data.getName();
            tvCustomerName.setText(customerName);

            virtualAccountNumber = data.getNoVa();
            tvVaNumber.setText(virtualAccountNumber);

            vaCount = data.getVaCount();
            tvVaCount.setText(vaCount);

            period = data.getPeriode();
            tvPeriod.setText(period);

            try {
                // The fee and amount strings are kept for payBpjs and are assigned before parsing,
                // so each keeps its text even if parsing it fails.
                fee = String.valueOf(inquiryModel.getFee());
                tvFee.setText(KpUtils.formatNumber(Double.parseDouble(fee)));

                amount = String.valueOf(data.getAmount());
                tvAmount.setText(KpUtils.formatNumber(Double.parseDouble(amount)));
                tvTotal.setText(KpUtils.formatNumber(inquiryModel.getTotalAmount()));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            ImageView ivClose = dialog.findViewById(R.id.iv_close);
            Button buttonPay = dialog.findViewById(R.id.button_pay);
            ivClose.setOnClickListener(v -> dialogDismiss(dialog, v));

            buttonPay.setOnClickListener(v -> confirmPayment(dialog, v));

            dialog.show();
        } else {
            // A failed inquiry shows the message mapped from its response code, and no sheet is
            // opened.
            String errorMessage = ResponseCode.fromCode(inquiryModel.getResponseCode()).getMessage(this);
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title),
                    errorMessage, null).show();
        }

    }

    private static void dialogDismiss(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void confirmPayment(Dialog dialog, View v) {
        // The amount is truncated to int, e.g. "150000.9" gives 150000. Only the bill amount is
        // compared, without the fee, and a balance equal to it passes.
        int amountValue = (int) Double.parseDouble(amount);
        if (balance < amountValue) {
            Toast.makeText(this,getResources().getString(R.string.insufficient_balance),Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            // The PIN dialog's result comes back through the PaymentCallback method below.
            KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
        }

    }

    @Override
    public void showRemainingAttempts(String remainingAttempts) {
        KpDialogFactory.dismissCurrent();

        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title),
                getString(R.string.pin_remaining_attempts, remainingAttempts), null).show();
    }

    @Override
    public void onFailure(String pin) {
        // The timestamp uses the fixed pattern yyyy-MM-dd HH:mm:ss with the device locale.
        String transactionDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showLoading(this, getResources().getString(R.string.processing_payment));
        String locationLatlong = getLocationString();
        // A new trace id is made on every call, so each PIN submission carries its own reference.
        String referenceNumber = session.generateTraceId();
        presenter.payBpjs(token, accountNumber, accountName, amount, fee, transactionDate, pin, userId, "bpjs_kesehatan", virtualAccountNumber, referenceNumber, period, locationLatlong, this.inquiryId);
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> recentTransactions) {
        recentAdapter.setData(recentTransactions);

        // The recent section is hidden when the list is empty.
        if (!recentTransactions.isEmpty()) {
            listRecentBPJS.setVisibility(View.VISIBLE);
        } else {
            listRecentBPJS.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPaymentResult(KpPaymentModel model, String message) {
        KpDialogFactory.dismissCurrent();

        Intent intent = KpStatusPurchasePpobActivity.createIntent(this, model, message);

        // Finishing first keeps back on the status screen from returning here.
        finish();
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        // The message text is not shown; this always opens PIN recovery for the member role.
        Intent intent = new Intent(this, KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);
    }

    @OnClick(R.id.next)
    public void next() {
        // Only an empty field is rejected; whitespace or any other text goes on to the inquiry.
        if (TextUtils.isEmpty(edNumberBpjs.getText().toString())) {
            edNumberBpjs.setError(getResources().getString(R.string.error_field_required));
        } else {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
            presenter.inquireBpjs(edNumberBpjs.getText().toString(), this.accountNumber);
        }
    }

    private void fillRecentNumber(PpobRecentTrxModel.Data recentNumber) {
        // A tapped recent entry with a number fills the field and starts the inquiry at once. Null
        // or empty numbers are ignored.
        if (recentNumber.getCustomerNumber() != null && !recentNumber.getCustomerNumber().isEmpty()) {
            edNumberBpjs.setText(recentNumber.getCustomerNumber());
            next();
        }
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

}
