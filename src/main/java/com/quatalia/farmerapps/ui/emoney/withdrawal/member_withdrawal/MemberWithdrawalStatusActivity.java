/*
 * Shows the result screen of a member withdrawal, built entirely from Intent extras read once in
 * onCreate. The "status" extra picks between a success and a failure rendering, which share the
 * same layout and differ only in header image, title text and whether the inquiry id is shown.
 * Amount and charge arrive as strings, are parsed to doubles and shown as Indonesian-locale
 * currency together with their sum. The close button and the action bar home item both start
 * MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class MemberWithdrawalStatusActivity extends BaseActivity {

    /**
     * Defaults to false when the "status" extra is absent, so a caller that omits it gets the
     * failure rendering.
     */
    boolean isSuccess;
    String accountName;
    String accountNumber;
    String bankName;
    String amount;
    String charge;
    String commitedAt;
    String traceId;
    String inquiryId;
    String message;

    /**
     * Returns an Intent with no extras; the caller must add at least "amount" and "charge" as
     * numeric strings, or onCreate will throw when parsing them.
     */
    public static Intent newIntent(Context context){
        return new Intent(context,MemberWithdrawalStatusActivity.class);
    }

    /**
     * Bound by the generated view binding, which wraps this call in a debouncing click listener.
     */
    @OnClick(R.id.btnClose)
    public void closePage(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.tvAccName)
    TextView tvAccName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvTotalSaldo)
    TextView tvTotalSaldo;
    @BindView(R.id.tvAdminFee)
    TextView tvAdminFee;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.trcId)
    TextView trcId;
    @BindView(R.id.ly2)
    LinearLayout ly2;
    @BindView(R.id.errorCode)
    TextView errorCode;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.tvInquiryId)
    TextView tvInquiryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and ButterKnife.bind, and the bind must come before
        // any field below is touched, since the view fields stay null until then.
        getActivityComponent().injectMemberWithdrawalStatusActivity(this);
        setContentView(R.layout.activity_member_withdrawal_status);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }

        // Every value is read once here; nothing re-reads the Intent later, so all later rendering
        // works from these copies.
        isSuccess = getIntent().getBooleanExtra("status", false);
        accountName = getIntent().getStringExtra("accountName");
        accountNumber = getIntent().getStringExtra("accountNumber");
        bankName = getIntent().getStringExtra("bankName");
        amount = getIntent().getStringExtra("amount");
        charge = getIntent().getStringExtra("charge");
        commitedAt = getIntent().getStringExtra("commitedAt");
        traceId = getIntent().getStringExtra("traceId");
        inquiryId = getIntent().getStringExtra("inquiryId");
        message = getIntent().getStringExtra("message");

        // Both branches show ly1 and hide ly2; they differ only in the header drawable, the status
        // title and whether tvInquiryId is filled.
        if (isSuccess) {

            // Currency formatting uses the Indonesian locale, so grouping and decimal separators
            // follow that locale rather than the device default.
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            // A missing bank name or account number is concatenated as the text "null".
            tvBankName.setText(bankName + " - " + accountNumber);
            // Double.parseDouble throws NullPointerException on a missing extra and
            // NumberFormatException on non-numeric text, either of which aborts onCreate.
            double amountNumber = Double.parseDouble(amount);
            double chargeNumber = Double.parseDouble(charge);
            String moneyString1 = formatter.format(amountNumber);
            String moneyString2 = formatter.format(chargeNumber);
            // Total is amount plus charge, e.g. amount "50000" and charge "2500" give 52500
            // formatted as currency in tvTotalAmount.
            String moneyString3 = formatter.format(amountNumber + chargeNumber);
            tvTotalSaldo.setText(moneyString1);
            tvAdminFee.setText(moneyString2);
            tvTotalAmount.setText(moneyString3);
            dateTime.setText(commitedAt);
            trcId.setText(traceId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_success));
            tvStatus.setText("Tarik Saldo Berhasil");


        } else {

            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            tvBankName.setText(bankName + " - " + accountNumber);
            double amountNumber = Double.parseDouble(amount);
            double chargeNumber = Double.parseDouble(charge);
            String moneyString1 = formatter.format(amountNumber);
            String moneyString2 = formatter.format(chargeNumber);
            String moneyString3 = formatter.format(amountNumber + chargeNumber);

            tvTotalSaldo.setText( moneyString1);
            tvAdminFee.setText( moneyString2);
            tvTotalAmount.setText(  moneyString3);
            // Inquiry id is set only on the failure path; on success tvInquiryId keeps its layout
            // text.
            tvInquiryId.setText(inquiryId);

            dateTime.setText(commitedAt);
            trcId.setText(traceId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            // The title comes from the "message" extra here, instead of the fixed success text
            // used in the other branch.
            tvStatus.setText(message);


        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item starts MainActivity, then still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
