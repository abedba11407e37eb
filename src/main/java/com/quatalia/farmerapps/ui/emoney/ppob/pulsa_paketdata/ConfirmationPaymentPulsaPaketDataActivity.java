/*
 * Shows a payment summary for a mobile product chosen earlier: service, phone number, price, fee
 * and their total come from intent extras, while the member's account name, number and balance are
 * fetched through the shared presenter and arrive in showMember. Paying checks the balance against
 * price plus fee and, if enough, starts PinActivity with the purchase details and a fresh 13-digit
 * order id. The member load is started in onCreate, so the account fields and balance are empty or
 * zero until it returns.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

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

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobMobileModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigInteger;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ConfirmationPaymentPulsaPaketDataActivity extends BaseActivity implements PpobPulsaView {
    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.serviceFee)
    TextView tvServiceFee;
    @Inject
    PpobPulsaPresenter presenter;
    String accountNumber;
    String accountName;
    String memberToken;
    String fcmToken;
    String services;
    String phoneNumber;
    String price;
    String serviceFee;
    /**
     * Stays 0 until showMember runs, so a pay tap before then fails the balance check for any
     * positive total.
     */
    int balance;
    String productId;
    String orderId;

    public static Intent createIntent(Context context) {
        return new Intent(context, ConfirmationPaymentPulsaPaketDataActivity.class);
    }

    @Override
    public void showMember(MemberModel response) {
        DialogFactory.dismissProgressDialog();

        // Later calls to pay send these values, so they must come from the member load rather than
        // the intent.
        this.accountName = response.getDatas().getAccount_name();
        this.accountNumber = response.getDatas().getAccount_number();
        this.balance = response.getDatas().getLast_balance();
    }

    @Override
    public void showPulsaList(List<PpobMobileModel.PpobMobileData.PpobMobileProduct> data) {

    }

    @Override
    public void showError(String error) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        // MainActivity is started without finishing this screen, so Back can return here.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectConfirmationPaymentPulsaPaketDataActivity(this);
        setContentView(R.layout.activity_confirmation_payment_ppob_pulsa_paket_data);
        ButterKnife.bind(this);
        presenter.attachView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Detail Pembayaran");
        }
        services = getIntent().getStringExtra("services");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        price = getIntent().getStringExtra("price");
        serviceFee = getIntent().getStringExtra("servicesFee");
        getIntent().getStringExtra("type");
        productId = getIntent().getStringExtra("id");
        // Falls back to a fixed placeholder when no member token has been stored.
        memberToken = PreferenceManager.getDefaultSharedPreferences(this).getString("MemberToken", "token_Member");
        fcmToken = BoilerplateApplication.appContext
                .getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE)
                .getString("fcmId", "");
        DialogFactory.showProgressDialog(this, "Mengambil Data", false);
        // The load runs while the progress dialog blocks input; showMember or showError dismisses
        // it.
        presenter.loadMember(memberToken);
        tvLayanan.setText(services);
        tvPhoneNumber.setText(phoneNumber);
        // price and servicesFee must be numeric strings: a missing extra throws
        // NullPointerException and other text throws NumberFormatException here.
        double tempPrice = Double.parseDouble(price);
        double tempServiceFee = Double.parseDouble(serviceFee);
        tvPrice.setText(Utils.formatAmount(tempPrice));
        tvServiceFee.setText(Utils.formatAmount(tempServiceFee));
        // The total is summed before formatting, e.g. price "10000" and fee "1500" give 11500.
        String total = Utils.formatAmount(tempPrice + tempServiceFee);
        tvTotal.setText(total);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = MenuPpobActivity.newIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnChoosePayment)
    public void choosePayment() {

    }

    @OnClick(R.id.btnPay)
    public void pay() {
        // The balance check compares against the price plus the service fee.
        double tempPrice = Double.parseDouble(price) + Double.parseDouble(serviceFee);
        // The int balance is widened to double for the compare; with balance 11000 and total 11500
        // the toast shows and no order is made.
        if (balance < tempPrice) {
            Toast.makeText(this, "Maaf Saldo AlreDex Beli Anda Tidak Mencukupi", Toast.LENGTH_SHORT).show();
        }
        else {
            // order id: last 13 digits of a random UUID written as a decimal number
            String generatedString = String.format("%040d",
                    new BigInteger(UUID.randomUUID().toString().replace("-", ""),16));

            // A 128-bit value has at most 39 decimal digits, so the 40-digit zero padding keeps
            // the string long enough for a 13-character tail, which may start with zeros.
            orderId = generatedString.substring(generatedString.length() - 13);

            Intent intent = new Intent(this, PinActivity.class);
            intent.putExtra("pages", "ppob_pulsa");
            intent.putExtra("token_emoney", memberToken);
            intent.putExtra("account_number", accountNumber);
            intent.putExtra("account_name", accountName);
            // Price and fee are passed separately as their original strings, not as the summed
            // total.
            intent.putExtra("amount", price);
            intent.putExtra("fee", serviceFee);
            intent.putExtra("tokenfcm", fcmToken);
            intent.putExtra("type_ppob", "mobile");
            intent.putExtra("customer_number", phoneNumber);
            intent.putExtra("product_id", productId);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
        }
    }
}
