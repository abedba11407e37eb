/*
 * Shows the outcome of a transfer as a receipt, built from values passed as string extras.
 * createIntent stores them under the keys that onCreate reads back. onCreate picks one of four
 * layouts by the exact, case-sensitive status: "success", "timeout", "Fail" or anything else. The
 * close button leaves for MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.util.Locale;

public class StatusTransactionActivity extends BaseActivity {

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    @BindView(R.id.tvTransaction)
    TextView tvTransaction;

    @BindView(R.id.dateTime)
    TextView dateTime;

    @BindView(R.id.tvNameTransaction)
    TextView tvNameTransaction;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.imgHeader)
    ImageView imgHeader;

    @BindView(R.id.tvReceiptId)
    TextView tvReceiptId;

    @BindView(R.id.tvMerchantName)
    TextView tvMerchantName;

    @BindView(R.id.tvMerchantNumber)
    TextView tvMerchantNumber;

    @BindView(R.id.labelReceiptId)
    TextView labelReceiptId;

    String language;
    /**
     * successText and failText are set from the default locale in onCreate, before any branch uses
     * them.
     */
    String successText;
    String failText;

    public static Intent createIntent(Context context,
                                      String amount,
                                      String charge,
                                      String traceId,
                                      String committed_at,
                                      String committed_id,
                                      String ACCOUNT_NUMBER,
                                      String ACCOUNT_NAME,
                                      String status,
                                      String InquiryId
    ) {
        // Every parameter becomes a string extra, with the account number, account name and
        // inquiry id stored under camel-case keys.
        Intent intent = new Intent(context, StatusTransactionActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("amount", amount);
        intent.putExtra("charge", charge);
        intent.putExtra("traceId", traceId);
        intent.putExtra("committed_at", committed_at);
        intent.putExtra("committed_id", committed_id);
        intent.putExtra("accountNumber", ACCOUNT_NUMBER);
        intent.putExtra("accountName", ACCOUNT_NAME);
        intent.putExtra("inquiryId", InquiryId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().injectStatusTransactionActivity(this);
        setContentView(R.layout.activity_status_transaction);
        ButterKnife.bind(this);

        //set toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The action bar is configured and then hidden, so the title settings are not visible
            // on this screen.
            getSupportActionBar().hide();
        }

        //set language
        language = Locale.getDefault().getLanguage();
        // Only the language code "in" gets the local status texts; every other locale gets
        // English.
        if ("in".equalsIgnoreCase(language)) {
            successText = "Transaksi Berhasil";
            failText = "Transaksi Gagal";
        } else {
            successText = "Transaction Success";
            failText = "Transaction Fail";
        }

        String status = getIntent().getStringExtra("status");

        // The comparisons are exact, so "Success" or "fail" falls through to the last branch.
        if (status.equals("success")){

            tvStatus.setText(successText);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_status_success));
            tvTransaction.setText(getIntent().getStringExtra("traceId"));
            dateTime.setText(getIntent().getStringExtra("committed_at"));
            // The service fee always shows zero and the total equals the amount. The charge extra
            // is not read in onCreate, and amount must be a numeric string for Double.parseDouble.
            tvServiceFee.setText("Rp  " + "0");
            String amount = Utils.formatCurrency(Double.parseDouble(getIntent().getStringExtra("amount")));
            tvPrice.setText("Rp  " + amount);
            tvTotalAmount.setText("Rp  " + amount);
            // The success layout fills the receipt field with the committed id.
            tvReceiptId.setText(getIntent().getStringExtra("committed_id"));
            tvMerchantName.setText(getIntent().getStringExtra("accountName"));
            tvMerchantNumber.setText(getIntent().getStringExtra("accountNumber"));

        }else if(status.equals("timeout")){

            // Timeout relabels the receipt field and shows the inquiry id there. Its status text
            // is English whatever the locale.
            labelReceiptId.setText("Inquiry Id");
            tvStatus.setText("Timeout Transaction");
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            tvTransaction.setText(getIntent().getStringExtra("traceId"));
            dateTime.setText(getIntent().getStringExtra("committed_at"));
            tvServiceFee.setText("Rp  " + "0");
            String amount = Utils.formatCurrency(Double.parseDouble(getIntent().getStringExtra("amount")));
            tvPrice.setText("Rp  " + amount);
            tvTotalAmount.setText("Rp  " + amount);
            tvReceiptId.setText(getIntent().getStringExtra("inquiryId"));
            tvMerchantName.setText(getIntent().getStringExtra("accountName"));
            tvMerchantNumber.setText(getIntent().getStringExtra("accountNumber"));



        }else if(status.equals("Fail")){
            // Fail uses the localised fail text and fills the same fields as the timeout branch.
            tvStatus.setText(failText);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_status_failed));
            labelReceiptId.setText("Inquiry Id");
            tvTransaction.setText(getIntent().getStringExtra("traceId"));
            dateTime.setText(getIntent().getStringExtra("committed_at"));
            tvServiceFee.setText("Rp  " + "0");
            String amount = Utils.formatCurrency(Double.parseDouble(getIntent().getStringExtra("amount")));
            tvPrice.setText("Rp  " + amount);
            tvTotalAmount.setText("Rp  " + amount);
            tvReceiptId.setText(getIntent().getStringExtra("inquiryId"));
            tvMerchantName.setText(getIntent().getStringExtra("accountName"));
            tvMerchantNumber.setText(getIntent().getStringExtra("accountNumber"));

        }else{

            // Any other status shows the fail text and dashes. The receipt and merchant fields
            // keep whatever the layout defines.
            tvStatus.setText(failText);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_status_failed));
            tvPrice.setText("-");
            tvServiceFee.setText("-");
            tvTotalAmount.setText("-");
            tvTransaction.setText("-");
            dateTime.setText("-");

        }

    }

    @OnClick(R.id.btnClose)
    public void closePage() {

        // finish() only schedules this activity to close, so startActivity still runs.
        // MainActivity is opened without task-clearing flags, on top of whatever back stack
        // remains.
        Intent intent = new Intent(StatusTransactionActivity.this, MainActivity.class);
        finish();
        startActivity(intent);
    }
}
