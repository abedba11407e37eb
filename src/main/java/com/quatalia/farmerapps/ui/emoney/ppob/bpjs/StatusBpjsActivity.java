/*
 * Shows the outcome of a BPJS payment from a JSON extra and a status flag. A true flag fills the
 * summary with prices, transaction id, creation time, customer number and product label and shows
 * the warning icon. A false or missing flag shows the failed icon and a dash in every detail
 * field. The action bar is hidden, and the close button opens MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusBpjsActivity extends BaseActivity {


  @BindView(R.id.tvStatus) TextView tvStatus;
  @BindView(R.id.imgHeader) ImageView imgHeader;
  @BindView(R.id.tvServices) TextView tvServices;
  @BindView(R.id.tvServiceFee) TextView tvServiceFee;
  @BindView(R.id.tvTotalAmount) TextView tvTotalAmount;
  @BindView(R.id.tvTransaction) TextView tvTransaction;
  @BindView(R.id.dateTime) TextView dateTime;
  @BindView(R.id.tvPhoneNumber) TextView tvPhoneNumber;
  @BindView(R.id.tvLayanan) TextView tvLayanan;

  /**
   * status is always written; with a null object only the JSON extra is left out.
   */
  public static Intent newIntent(Context context, JsonObject jsonObject, boolean status) {
    Intent i = new Intent(context, StatusBpjsActivity.class);
    if (jsonObject != null) {
      i.putExtra("json", jsonObject.toString());
    }
    i.putExtra("status", status);
    return i;
  }

  @OnClick(R.id.btnClose) public void closePage(){
    startActivity(new Intent(this, MainActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().injectStatusBpjsActivity(this);

    setContentView(R.layout.activity_status_bpjs);
    ButterKnife.bind(this);

    if(getSupportActionBar() != null){
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      //noinspection ConstantConditions
      getSupportActionBar().hide();
    }

    String json = getIntent().getStringExtra("json");
    // A true flag selects the pending-confirmation header and fills details from the JSON; false
    // or a missing extra takes the failure branch.
    if(getIntent().getBooleanExtra("status", false)){
      tvStatus.setText("Menunggu Konfirmasi");

      imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
      try {
        JSONObject transaction = new JSONObject(String.valueOf(json));

        // All seven keys are read before any view is set, so one missing key leaves every detail
        // view at its layout default.
        String product_price = transaction.getString("product_price");
        String product_nominal = transaction.getString("product_nominal");
        String amount = transaction.getString("amount");
        String transaction_id = transaction.getString("transaction_id");
        String created = transaction.getString("created");
        String customer_number = transaction.getString("customer_number");
        String product_label = transaction.getString("product_label");

        // product_price goes to the services row and product_nominal to the fee row.
        tvServices.setText(Utils.formatCurrency(Double.parseDouble(product_price)));
        tvServiceFee.setText(Utils.formatCurrency(Double.parseDouble(product_nominal)));
        tvTotalAmount.setText(Utils.formatCurrency(Double.parseDouble(amount)));
        tvTransaction.setText(transaction_id);

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        // A parse failure skips only the date view; the customer number and label below are still
        // set.
        try {
          Date date = inFormat.parse(created);
          // Both formats use the device's default locale and time zone, so the parsed instant is
          // shown in local time.
          SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            dateTime.setText(outFormat.format(date));
        } catch (ParseException e) {
          e.printStackTrace();
        }

        tvPhoneNumber.setText(customer_number);
        tvLayanan.setText(product_label);

      } catch (JSONException e) {
        e.printStackTrace();
      }

    } else {
      // This branch ignores the JSON extra.
      tvStatus.setText("Transaksi Gagal");
      imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));

      tvServices.setText("-");
      tvServiceFee.setText("-");
      tvTotalAmount.setText("-");
      tvTransaction.setText("-");
      dateTime.setText("-");
      tvPhoneNumber.setText("-");
      tvLayanan.setText("-");
    }

  }


}
