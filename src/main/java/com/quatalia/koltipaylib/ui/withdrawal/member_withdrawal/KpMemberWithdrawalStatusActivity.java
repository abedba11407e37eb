/*
 * Shows the outcome of a member withdrawal or transfer using only the intent extras passed to it.
 * onCreate reads the extras, then fills one layout (ly1 shown, ly2 hidden) in either a success or
 * a failure form with rupiah-formatted amounts, and the close button or toolbar home finishes the
 * activity.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class KpMemberWithdrawalStatusActivity extends KpBaseActivity {

    @BindView(R2.id.imgStatus)
    ImageView imgHeader;
    @BindView(R2.id.traceId)
    TextView trcId;
    @BindView(R2.id.statusText)
    TextView tvStatus;
    @BindView(R2.id.tvtotalSaldo)
    TextView tvTotalSaldo;
    @BindView(R2.id.tvAdminFee)
    TextView tvAdminFee;
    @BindView(R2.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R2.id.tvAccountName)
    TextView tvAccName;

    @BindView(R2.id.ly1)
    LinearLayout ly1;
    @BindView(R2.id.ly2)
    LinearLayout ly2;
    @BindView(R2.id.ed_logo_payment)
    ImageView logoPayment;
    @BindView(R2.id.tvBankName)
    TextView tvBankName;
    @BindView(R2.id.dateTime)
    TextView dateTime;
    @BindView(R2.id.note)
    TextView note;
    @BindView(R2.id.errorCode)
    TextView errorCode;
    @BindView(R2.id.tvInquiryId)
    TextView tvInquiryId;



    /**
     * Filled from extras in onCreate; the commit time is read under the key "commitedAt", so a
     * sender must use that same spelling.
     */
    boolean success;
    String accountName, accountNumber, bankName, amount, charge, committedAt, traceId, inquiryId, message,transactionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, and ButterKnife binds only after setContentView
        // so the views exist.
        getComponent().injectKpMemberWithdrawalStatusActivity(this);
        setContentView(R.layout.activity_ppgm_memberwithdrawal_status);
        ButterKnife.bind(KpMemberWithdrawalStatusActivity.this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }
        success = getIntent().getBooleanExtra("status", false);
        accountName = getIntent().getStringExtra("accountName");
        accountNumber = getIntent().getStringExtra("accountNumber");
        bankName = getIntent().getStringExtra("bankName");
        amount = getIntent().getStringExtra("amount");
        charge = getIntent().getStringExtra("charge");
        committedAt = getIntent().getStringExtra("commitedAt");
        traceId = getIntent().getStringExtra("traceId");
        inquiryId = getIntent().getStringExtra("inquiryId");
        message = getIntent().getStringExtra("message");

        // When transaction_type is present and non-empty, the payment logo is shown, the success
        // title says transfer instead of withdrawal, and the bank line shows only the account
        // number.
        transactionType = getIntent().getStringExtra("transaction_type");
        if (transactionType != null && !transactionType.isEmpty() ){
            logoPayment.setImageDrawable(ContextCompat.getDrawable(KpMemberWithdrawalStatusActivity.this,R.drawable.ic_logo_payment));
        }

        if (success) {
            NumberFormat formatRp = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            if (transactionType != null && !transactionType.isEmpty()){
                tvBankName.setText(accountNumber);
            }
            else {
                tvBankName.setText(bankName + " - " + accountNumber);
            }
            // amount and charge must be numeric strings; a null or non-numeric value makes
            // parseDouble throw. Example: amount "1500000" and charge "6500" give a total of
            // 1506500, formatted with the Indonesian locale.
            double tossal = Double.parseDouble(amount);
            double totfee = Double.parseDouble(charge);
            tvTotalSaldo.setText(formatRp.format(tossal));
            tvAdminFee.setText(formatRp.format(totfee));
            tvTotalAmount.setText(formatRp.format(tossal + totfee));
            dateTime.setText(committedAt);
            trcId.setText(traceId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_status_success));
            // a transfer to a member (transaction_type set) is a transfer, not a withdrawal
            tvStatus.setText(transactionType != null && !transactionType.isEmpty() ? R.string.transfer_success : R.string.withdrawal_success);

        } else {
            // The failure form shows the same amounts, and also the inquiry id. It always shows
            // the bank name with the account number and uses the passed message as the status
            // text.
            NumberFormat formatRp = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            tvBankName.setText(bankName + " - " + accountNumber);
            double tossal = Double.parseDouble(amount);
            double totfee = Double.parseDouble(charge);
            tvTotalSaldo.setText(formatRp.format(tossal));
            tvAdminFee.setText(formatRp.format(totfee));
            tvTotalAmount.setText(formatRp.format(tossal + totfee));
            tvInquiryId.setText(inquiryId);
            dateTime.setText(committedAt);
            trcId.setText(traceId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_status_failed));
            tvStatus.setText(message);

        }
        setStatusBar(-1, "dark");
    }

    @OnClick(R2.id.tvClose)
    public void closePage() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a bare intent; callers add the status and detail extras that onCreate reads.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, KpMemberWithdrawalStatusActivity.class);

    }

}
