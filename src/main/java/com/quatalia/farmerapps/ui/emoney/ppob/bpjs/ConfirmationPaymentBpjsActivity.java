/*
 * Shows a BPJS payment's details parsed from a JSON string extra, loads the member's e-money
 * account, and on pay hands everything to the PIN screen. onCreate parses the extra into string
 * fields and text views, then asks the presenter for the member using a token from the default
 * preferences. onMemberLoaded stores the account name, number and balance. pay() depends on both
 * steps: amount and fee come from the JSON, and the balance comes from the member callback, which
 * stays 0 until that callback arrives.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigInteger;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public class ConfirmationPaymentBpjsActivity extends BaseActivity implements PpobBpjsView {

    /**
     * Passes the inquiry result as its JSON text under "json"; with a null object the extra is
     * absent, and onCreate's parse then fails, leaving amount and fee null.
     */
    public static Intent newIntent(Context context, JsonObject jsonObject) {
        Intent i = new Intent(context, ConfirmationPaymentBpjsActivity.class);
        if (jsonObject != null) {
            i.putExtra("json", jsonObject.toString());
        }

        return i;
    }

    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvBpjsNumber) TextView tvBpjsNumber;
    @BindView(R.id.tvTotalPeserta) TextView tvTotalPeserta;
    @BindView(R.id.tvPeriode) TextView tvPeriode;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.tvServiceFee) TextView tvServiceFee;
    @BindView(R.id.tvtotal) TextView tvtotal;

    @Inject

    BpjsPaymentPresenter presenter;

    /**
     * Filled by onCreate from the intent and preferences and by onMemberLoaded; pay() reads them
     * all when building the PIN intent.
     */
    String memberToken, accountNumber, accountName, customerName, vaNumber, vaCount,
            paymentPeriod, fcmToken, serviceFee, amount, orderId;
    /**
     * Whole-unit balance from the member data; it is 0 until onMemberLoaded runs, so pay() rejects
     * any positive total before then.
     */
    int balance;

    /**
     * Any failed presenter call here, including the member load, dismisses the spinner and sends
     * the user to the main screen.
     */
    @Override
    public void onRequestFailed(String errorMessage) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * This screen never starts an inquiry, so there is nothing to handle.
     */
    @Override
    public void onInquirySuccess(JsonObject data) {

    }

    @Override
    public void onMemberLoaded(MemberModel data) {
        DialogFactory.dismissProgressDialog();
        accountName = data.getDatas().getAccount_name();
        accountNumber = data.getDatas().getAccount_number();
        balance = data.getDatas().getLast_balance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since presenter is null until then.
        getActivityComponent().injectConfirmationPaymentBpjsActivity(this);

        setContentView(R.layout.activity_confirmation_payment_ppob_bpjs);
        ButterKnife.bind(this);

        presenter.attachView(this);

        if(getSupportActionBar() != null){
            // 4 is ActionBar's home-as-up flag; setDisplayOptions replaces all the options, so the
            // title is switched back on next.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Detail Pembayaran");
        }

        String json = getIntent().getStringExtra("json");
        try {
                // A missing extra becomes the text "null", which is not a JSON object, so parsing
                // throws into the catch and every field stays null.
                JSONObject data = new JSONObject(String.valueOf(json));
                tvName.setText(customerName = data.getString("name"));
                tvBpjsNumber.setText(vaNumber = data.getString("no_va"));
                tvTotalPeserta.setText(vaCount = data.getString("va_count"));
                tvPeriode.setText(paymentPeriod = data.getString("periode"));
                // Each assignment keeps the raw string for the PIN intent while the view shows the
                // formatted value.
                tvServiceFee.setText(Utils.formatCurrency(Double.parseDouble(serviceFee = data.getString("fee"))));
                tvPrice.setText(Utils.formatCurrency(Double.parseDouble(amount = data.getString("amount"))));
                // The total is recomputed from the strings: for example, an amount of 150000 and a
                // fee of 2500 show 152500.
                tvtotal.setText(Utils.formatCurrency(Double.parseDouble(amount)+Double.parseDouble(serviceFee)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SharedPreferences pref  = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to the literal token_Member when no token is stored.
        memberToken = pref.getString("MemberToken","token_Member");
        fcmToken = BoilerplateApplication.appContext.getSharedPreferences("android_boilerplate_pref_file",MODE_PRIVATE).getString("fcmId","");

        DialogFactory.showProgressDialog(this, "Mengambil Data", false);
        // The spinner shown above is dismissed by onMemberLoaded or onRequestFailed.
        presenter.loadMember(memberToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:{
                Intent i = MenuPpobActivity.newIntent(this);
                // Clearing the task leaves the menu as the only screen, so back does not return
                // here; with no break, the superclass handler still runs afterwards.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPay) public void pay() {
        // The amount plus the fee is compared with the balance. The fee goes to the PIN screen as
        // its own extra.
        if (amount == null || serviceFee == null) {
            Toast.makeText(this, "Data pembayaran tidak tersedia", Toast.LENGTH_SHORT).show();
        } else if (balance < Double.parseDouble(amount) + Double.parseDouble(serviceFee)) {
            Toast.makeText(this, "Maaf Saldo AlreDex Beli Anda Tidak Mencukupi",Toast.LENGTH_SHORT).show();
        } else {

            UUID uuid = UUID.randomUUID();

            // The UUID's 32 hex digits are read as a 128-bit number and written in decimal,
            // zero-padded to 40 digits; the largest value has 39 digits, so padding always
            // applies.
            String myRandom = String.format("%040d", new BigInteger(uuid.toString().replace("-", ""), 16));

            // The order id is the last 13 of those digits, so it can start with zeros.
            orderId = myRandom.substring(myRandom.length() - 13);

            Intent intent = new Intent(ConfirmationPaymentBpjsActivity.this, PinActivity.class);
            intent.putExtra("pages", "ppob_bpjs"); //ini uuntuk agar di halaman pin tau transaksi dari mana
            intent.putExtra("token_emoney", memberToken);
            intent.putExtra("account_number", accountNumber);
            intent.putExtra("account_name", accountName);
            intent.putExtra("amount", amount);
            intent.putExtra("fee", serviceFee);
            intent.putExtra("tokenfcm", fcmToken);
            intent.putExtra("type_ppob", "bpjs_kesehatan");
            intent.putExtra("customer_number", vaNumber);
            intent.putExtra("product_id", "34");
            intent.putExtra("order_id", orderId);
            intent.putExtra("payment_period", paymentPeriod);
            startActivity(intent);
        }
    }
}
