/*
 * Shows the confirmation screen for a postpaid electricity bill and passes the payment on to the
 * PIN screen. onCreate parses the JSON string from newIntent into the summary views and a per-bill
 * list, then asks the presenter for the member record. onMemberLoaded stores the account name,
 * number and balance that pay needs later, so pay only sees real values once that callback has
 * run. pay checks the balance against the amount plus fee, builds a 13-digit order id and starts
 * PinActivity with all values as extras.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PlnBill;
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public class ConfirmationPaymentPlnPostpaidActivity extends BaseActivity implements PpobPaymentContract {

    @BindView(R.id.lyPlnPostpaid)
    LinearLayout lyPlnPostpaid;

    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R.id.tvNomorMeter)
    TextView tvNomorMeter;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTarif)
    TextView tvTarif;
    @BindView(R.id.tglTagihan)
    TextView tvTglTagihan;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.rvDetailPlnPostaid)
    RecyclerView rvDetailPlnPostaid;

    @BindView(R.id.sepLyplnPostpaid)
    LinearLayout sepLyplnPostpaid;

    @Inject

    PpobPaymentPresenter presenter;

    /**
     * Fields shared by onCreate, onMemberLoaded and pay: the subscriber values, fee and amount
     * come from the intent JSON, and the account values come from the member record; each stays
     * null until it is set.
     */
    String token, accountNumber, accountName, fcmId, subscriberId, subscriberName, fee, amount, orderId, product, productId;
    /**
     * price is the bill amount as an int and balance is the member's last balance; both stay 0
     * until they are parsed or loaded, and pay compares them.
     */
    int price, balance;

    DetailPlnPostpaidAdapter adapter;

    /**
     * The payload travels as a string extra and is parsed again in onCreate; the key "product_Id"
     * must match the one read there. With null data no "json" extra is set, so onCreate parses the
     * text "null", which JSONObject rejects, and the summary stays empty.
     */
    public static Intent newIntent(Context context, JsonObject data,String productId) {
        Intent intent = new Intent(context, ConfirmationPaymentPlnPostpaidActivity.class);
        if (data != null) intent.putExtra("json", data.toString());
        intent.putExtra("product_Id", productId);
        return intent;
    }

    @Override
    public void onMemberLoaded(MemberModel data) {
        // Closes the progress dialog that onCreate opens just before calling loadMember.
        DialogFactory.dismissProgressDialog();
        accountName = data.getDatas().getAccount_name();
        accountNumber = data.getDatas().getAccount_number();
        balance = data.getDatas().getLast_balance();
    }

    @Override
    public void onPaymentInquiry(JsonObject data) {

    }

    @Override
    public void onBillsLoaded(List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> products) {

    }

    @Override
    public void onInquiryResult(JsonObject outputObject) {

    }

    @Override
    public void onError(String message) {
        // Every presenter error closes the dialog, shows the message and opens MainActivity
        // without finishing this screen, so it stays on the back stack.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView so that presenter is set, and ButterKnife.bind must
        // follow setContentView so the bound views exist.
        getActivityComponent().injectConfirmationPaymentPlnPostpaidActivity(this);
        setContentView(R.layout.activity_confirmation_payment_ppob_pln_postpaid);
        presenter.attachView(this);
        ButterKnife.bind(this);

        String json = getIntent().getStringExtra("json");

        productId = getIntent().getStringExtra("product_Id");

        if (getSupportActionBar() != null){
            // 4 is the ActionBar DISPLAY_HOME_AS_UP flag; setDisplayOptions replaces all display
            // flags, so the title is switched back on in the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Detail Pembayaran");
        }

        // Only JSONException is caught. A missing key, a missing bills array or an empty one stops
        // the remaining steps, and the views after that point keep their layout text.
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));

            subscriberId = jsonObject.getString("subscriber_id");
            subscriberName = jsonObject.getString("subscriber_name");
            String segmentation = jsonObject.getString("subscriber_segmentation");
            String power = jsonObject.getString("power");
            String blthSummary = jsonObject.getString("blth_summary");
            fee = jsonObject.getString("fee");
            // fee and amount stay raw strings for pay and the intent extras; only the formatted
            // copies are shown.
            String feeDouble = Utils.formatPrice(Double.parseDouble(fee));

            amount = jsonObject.getString("amount");
            String priceDouble = Utils.formatPrice(Double.parseDouble(amount));

            JSONArray jsonArray = jsonObject.getJSONArray("bills");
            List<PlnBill> plnBills = new ArrayList<>();

            // Each bill needs all four keys, and one missing key ends the whole parse; the list
            // keeps the server's order.
            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObjects = jsonArray.getJSONObject(i);
                String billPeriod = jsonObjects.getString("bill_period");
                String dueDate = jsonObjects.getString("due_date");
                String totalElectricityBill = jsonObjects.getString("total_electricity_bill");
                String penaltyFee = jsonObjects.getString("penalty_fee");

                plnBills.add(new PlnBill(billPeriod,dueDate,totalElectricityBill,penaltyFee));
            }

            rvDetailPlnPostaid.setLayoutManager(new LinearLayoutManager(this));
            adapter = new DetailPlnPostpaidAdapter(this,plnBills);
            rvDetailPlnPostaid.setAdapter(adapter);

            // The product name is taken from the first bill only, so an empty bills array throws
            // here and skips the view setup below.
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            product = jsonObject1.getString("produk");
            jsonObject1.getString("total_electricity_bill");

            tvLayanan.setText(product);
            tvNomorMeter.setText(subscriberId);
            tvName.setText(subscriberName);
            tvTarif.setText(segmentation + "/" + power);
            tvTglTagihan.setText(blthSummary);
            tvServiceFee.setText(feeDouble);
            tvPrice.setText(priceDouble);

            try {
                // An amount that is not a plain integer, such as "150000.5", throws; the error is
                // logged and price keeps 0, the value pay then compares.
                price = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                Log.e("price_ex", String.valueOf(e));
            }


            // The total is computed from the raw strings, not from price. For example, amount
            // "150000" and fee "2500" give 152500.0 before formatting.
            String total  = Utils.formatPrice(Double.parseDouble(amount) + Double.parseDouble(fee));
            tvTotal.setText(total);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The token falls back to the literal "token_Member" when none is stored, and fcmId falls
        // back to an empty string.
        token = PreferenceManager.getDefaultSharedPreferences(this).getString("MemberToken", "token_Member");
        fcmId = BoilerplateApplication.instance.getSharedPreferences("android_boilerplate_pref_file", MODE_PRIVATE).getString("fcmId", "");
        DialogFactory.showProgressDialog(this,"Mengambil Data", false);
        // pay depends on the result of this call. Until onMemberLoaded runs, balance is 0 and the
        // account fields are null.
        presenter.loadMember(token);

    }

    @OnClick(R.id.btnChoosePayment)
    public void choosePayment() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = MenuPpobActivity.newIntent(this);
                // Up navigation clears the task and starts the PPOB menu as a new root; the break
                // still falls through to the superclass call.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPay)
    public void pay(){
        // Compares the balance with price plus the fee. The fee is sent separately in the "fee"
        // extra.
        if (balance < price + Double.parseDouble(fee)){
            Toast.makeText(this,"Maaf Saldo AlreDex Beli Anda Tidak Mencukupi",Toast.LENGTH_SHORT).show();
        } else {

            // Order id: last 13 digits of a random UUID read as a zero-padded decimal number
            String transactionId = String.format("%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));

            // The last 13 of the 40 digits become the id; for 255 that is "0000000000255".
            orderId = transactionId.substring(transactionId.length()-13);

            Intent intent = new Intent(this, PinActivity.class);
            intent.putExtra("pages", "ppob_pln_postpaid");
            intent.putExtra("token_emoney", token);
            intent.putExtra("account_number", accountNumber);
            intent.putExtra("account_name", accountName);
            // amount carries only the int price. The fee travels separately as the raw string, and
            // customer_number is read back from the meter view set in onCreate.
            intent.putExtra("amount", price);
            intent.putExtra("fee", fee);
            intent.putExtra("tokenfcm",fcmId);
            intent.putExtra("type_ppob", "electricity_postpaid");
            intent.putExtra("customer_number", tvNomorMeter.getText().toString());
            intent.putExtra("product_id", productId);
            intent.putExtra("order_id",orderId);
            startActivity(intent);
        }
    }

}
