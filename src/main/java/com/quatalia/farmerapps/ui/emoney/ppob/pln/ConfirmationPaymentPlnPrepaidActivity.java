package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigInteger;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

/**
 * Confirmation screen for buying a prepaid electricity token. Price and fee arrive as separate
 * extras, and the meter details come from the inquiry JSON.
 */
public class ConfirmationPaymentPlnPrepaidActivity extends BaseActivity implements PpobPaymentContract {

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
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @Inject

    PpobPaymentPresenter presenter;

    String token, accountNumber, accountName, fcmId, subscriberId, subscriberName, fee, unsoldPower, orderId, productId, priceText, adminCharge;
    int total, balance;

    /**
     * price and Fee are decimal strings. onCreate parses both before anything else, so neither may
     * be null.
     */
    public static Intent newIntent(Context context, JsonObject data,String productId,String price,String Fee) {
        Intent intent = new Intent(context, ConfirmationPaymentPlnPrepaidActivity.class);
        if (data != null) intent.putExtra("json", data.toString());
        intent.putExtra("product_Id",productId);
        intent.putExtra("price",price);
        intent.putExtra("fee",Fee);
        return intent;
    }

    @Override
    public void onMemberLoaded(MemberModel data) {
        // Closes the progress dialog opened at the end of onCreate. Until this runs, balance is 0,
        // so pay() refuses any positive total.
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
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, MainActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectConfirmationPaymentPlnPrepaidActivity(this);
        setContentView(R.layout.activity_confirmation_payment_ppob_pln_prepaid);
        presenter.attachView(this);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Detail Pembayaran");
        }

        String json = getIntent().getStringExtra("json");
        productId = getIntent().getStringExtra("product_Id");
        priceText = getIntent().getStringExtra("price");
        fee = getIntent().getStringExtra("fee");


        // This runs outside the JSON try block, so a null or non-numeric price or fee throws from
        // parseDouble and ends onCreate. The cast drops any fraction: "20000" and "2500.75"
        // display 22500.75 but set total to 22500.
        double priceWithFee = Double.parseDouble(priceText) + Double.parseDouble(fee);
        total = (int) priceWithFee;
        String priceTotal = Utils.formatPrice(priceWithFee);
        tvTotal.setText(String.valueOf(priceTotal));

        // tvPrice also shows the combined price-plus-fee figure, with an "Rp." prefix.
        tvPrice.setText("Rp." + priceTotal);

        try {
            // A missing "json" extra becomes "null", which fails to parse and lands in the catch.
            // A missing key also stops filling the remaining views. The meter's details are the
            // inquiry's "data" (the fields of the library's KpInquiryElectricityData).
            JSONObject jsonObject = new JSONObject(String.valueOf(json)).getJSONObject("data");

            subscriberName = jsonObject.getString("subscriber_name");
            tvName.setText(subscriberName);

            unsoldPower = jsonObject.getString("power_purchase_unsold");
            tvLayanan.setText("Token Listrik Rp." + unsoldPower);

            subscriberId = jsonObject.getString("subscriber_id");
            tvNomorMeter.setText(subscriberId);

            String segmentation = jsonObject.getString("subscriber_segmentation");
            String power = jsonObject.getString("power");
            tvTarif.setText(segmentation + "/" + power);

            // admin_charge is shown as the service fee and sent as the "fee" extra in pay(). The
            // "fee" intent extra only feeds total.
            adminCharge = jsonObject.getString("admin_charge");
            String marketPriceConverted  = Utils.formatPrice(Double.parseDouble(adminCharge));
            tvServiceFee.setText(marketPriceConverted);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        token = PreferenceManager.getDefaultSharedPreferences(this).getString("MemberToken", "token_Member");
        fcmId = BoilerplateApplication.instance.getSharedPreferences("android_boilerplate_pref_file", MODE_PRIVATE).getString("fcmId", "");
        DialogFactory.showProgressDialog(this,"Mengambil Data", false);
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
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPay)
    public void pay(){

        // Checks against total, which already includes the fee extra.
        if (balance < total){
            Toast.makeText(this,"Maaf Saldo AlreDex Beli Anda Tidak Mencukupi",Toast.LENGTH_SHORT).show();
        } else {

            // Order id: last 13 digits of a random UUID read as a zero-padded decimal number
            String transactionId = String.format("%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));

            // "%040d" always gives 40 characters, because a UUID value has at most 39 decimal
            // digits. This keeps the last 13, leading zeros included.
            orderId = transactionId.substring(transactionId.length()-13);



            Intent intent = new Intent(this, PinActivity.class);
            intent.putExtra("pages", "ppob_pln_prepaid");
            intent.putExtra("token_emoney", token);
            intent.putExtra("account_number", accountNumber);
            intent.putExtra("account_name", accountName);
            // "amount" here is the truncated price-plus-fee total, not the price alone.
            intent.putExtra("amount", total);
            intent.putExtra("fee", adminCharge);
            intent.putExtra("tokenfcm",fcmId);
            intent.putExtra("type_ppob", "electricity");
            intent.putExtra("customer_number", tvNomorMeter.getText().toString());
            intent.putExtra("product_id", productId);
            intent.putExtra("order_id",orderId);
            startActivity(intent);
        }
    }

}
