package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Shows the result of a member withdrawal from values passed in the launching intent.
 */
public class KpMemberWithdrawalStatusV2Activity extends KpBaseActivity {

  @BindView(R.id.imgHeader)
  ImageView imgHeader;

  @BindView(R.id.tvStatus)
  TextView tvStatus;

  @BindView(R.id.ly_1)
  LinearLayout ly1;

  @BindView(R.id.ly_2)
  LinearLayout ly2;

  @BindView(R.id.tvAccName)
  TextView tvAccName;

  @BindView(R.id.tvBankName)
  TextView tvBankName;

  @BindView(R.id.tvTotalAmount)
  TextView tvTotalAmount;

  @BindView(R.id.dateTime)
  TextView dateTime;

  @BindView(R.id.trcId)
  TextView trcId;

  @BindView(R.id.errorCode)
  TextView errorCode;

  @BindView(R.id.note)
  TextView note;

  @BindView(R.id.tvTotalSaldo)
  TextView tvTotalSaldo;

  @BindView(R.id.tvAdminFee)
  TextView tvAdminFee;

  @BindView(R.id.tvInquiryId)
  TextView tvInquiryId;

  boolean status;
  String accountName, accountNumber, bankName, amount, charge, committedAt, traceId, inquiryId,
      message;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs before the layout and view binding.
    getComponent().inject(this);
    setContentView(R.layout.activity_member_withdrawal_status_v2);
    // Binding must follow setContentView, or the required view lookups throw.
    ButterKnife.bind(this);
    if(getSupportActionBar()!=null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().hide();
    }
    setStatusBar(Color.WHITE, "Dark");

    // A missing "status" extra counts as a failed withdrawal.
    status = getIntent().getBooleanExtra("status", false);
    accountName = getIntent().getStringExtra("accountName");
    accountNumber = getIntent().getStringExtra("accountNumber");
    bankName = getIntent().getStringExtra("bankName");
    amount = getIntent().getStringExtra("amount");
    charge = getIntent().getStringExtra("charge");
    // The extra key is spelled "commitedAt"; the sender must use the same key.
    committedAt = getIntent().getStringExtra("commitedAt");
    traceId = getIntent().getStringExtra("traceId");
    inquiryId = getIntent().getStringExtra("inquiryId");
    message = getIntent().getStringExtra("message");
    // Both branches show ly_1 and hide ly_2. Only the failure branch fills the inquiry id and uses
    // the server message as the status text.
    if(status){
      NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
      ly1.setVisibility(View.VISIBLE);
      ly2.setVisibility(View.GONE);
      tvAccName.setText(accountName);
      tvBankName.setText(bankName + " - " + accountNumber);
      // amount and charge must be numeric strings; a missing or non-numeric extra makes
      // parseDouble throw and onCreate fails.
      double totalAmount = Double.parseDouble(amount);
      double totalCharge = Double.parseDouble(charge);
      tvTotalSaldo.setText(currencyFormat.format(totalAmount));
      tvAdminFee.setText(currencyFormat.format(totalCharge));
      // The total is amount plus fee, e.g. amount "50000" and charge "2500" show 52500 in
      // Indonesian rupiah format.
      tvTotalAmount.setText(currencyFormat.format(totalAmount + totalCharge));
      dateTime.setText(committedAt);
      trcId.setText(traceId);
      imgHeader.setBackground(getResources().getDrawable(R.drawable.bg_withdrawal_success));
      tvStatus.setText(R.string.withdrawal_success);
    }
    else{
      NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
      ly1.setVisibility(View.VISIBLE);
      ly2.setVisibility(View.GONE);
      tvAccName.setText(accountName);
      tvBankName.setText(bankName + " - " + accountNumber);
      double totalAmount = Double.parseDouble(amount);
      double totalCharge = Double.parseDouble(charge);
      tvTotalSaldo.setText(currencyFormat.format(totalAmount));
      tvAdminFee.setText(currencyFormat.format(totalCharge));
      tvTotalAmount.setText(currencyFormat.format(totalAmount + totalCharge));
      tvInquiryId.setText(inquiryId);
      dateTime.setText(committedAt);
      trcId.setText(traceId);
      imgHeader.setBackground(getResources().getDrawable(R.drawable.bg_withdrawal_failed));
      tvStatus.setText(message);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Falls through to super after finish, so the item is still passed on.
      case android.R.id.home:
        finish();
    }
    return super.onOptionsItemSelected(item);
  }


  @OnClick(R.id.closePage)
  public void closePage(){
    finish();
  }
}
