/*
 * Shows the bill for a mobile postpaid payment and, if the wallet balance covers it, hands the
 * payment to the PIN screen. newIntent packs the inquiry response as a JSON string together with
 * the product id. onCreate reads the customer, period, amount and fee from that JSON and shows
 * them with their total. It then loads the member token and FCM id from two preference stores and
 * asks the presenter for member info. showMemberInfo fills in the account name, account number and
 * balance that pay() checks and forwards. showError sends the user to MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class ConfirmationPaymentMobilePostpaidActivity extends BaseActivity implements MobilePostpaidView {

    @Inject

    MobilePostpaidPresenter presenter;

    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvBillPeriod)
    TextView tvBillPeriod;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.serviceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    public static Intent newIntent(Context context, JsonObject response,String productID) {
        Intent intent = new Intent(context, ConfirmationPaymentMobilePostpaidActivity.class);
        if (response != null) {
            intent.putExtra("json", response.toString());
        }
        intent.putExtra("product_Id", productID);
        return intent;
    }

    /**
     * Filled from the inquiry JSON in onCreate and later copied into the PIN screen's extras by
     * pay().
     */
    String customerNumber,customerName,billPeriod,amount,fee;
    String accountName,accountNumber;
    /**
     * Stays 0 until showMemberInfo runs, so a tap on pay before then fails the balance check for
     * any positive total.
     */
    int balance;
    String memberToken,fcmToken;
    String orderId,productId;
    @Override
    public void showMemberInfo(MemberModel model) {
        DialogFactory.dismissProgressDialog();
        accountName = model.getDatas().getAccount_name();
        accountNumber = model.getDatas().getAccount_number();
        balance = model.getDatas().getLast_balance();
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // After the toast, any presenter error starts MainActivity. This activity is not finished
        // here.
        startActivity(new Intent(ConfirmationPaymentMobilePostpaidActivity.this, MainActivity.class));
    }

    @Override
    public void showInquiryResult(JsonObject model) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectConfirmationPaymentMobilePostpaidActivity(this);
        setContentView(R.layout.activity_confirmation_payment_ppob_mobile_postpaid);
        ButterKnife.bind(this);
        presenter.onAttach(this);

        String json = getIntent().getStringExtra("json");
        productId = getIntent().getStringExtra("product_Id");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Detail Pembayaran");
        }

        try {
            // String.valueOf turns a missing extra into the text "null", which JSONObject rejects
            // with a JSONException. In that case the views stay empty and the fields stay null.
            JSONObject objectBody = new JSONObject(String.valueOf(json));
            customerNumber = objectBody.getString("customer_no");
            customerName = objectBody.getString("customer_name");
            billPeriod = objectBody.getString("bill_periode");
            amount = objectBody.getString("amount");
            fee = objectBody.getString("fee");

            tvPhoneNumber.setText(customerNumber);
            tvName.setText(customerName);
            tvBillPeriod.setText(billPeriod);
            tvPrice.setText(Utils.formatAmount(Double.parseDouble(amount)));
            tvServiceFee.setText(Utils.formatAmount(Double.parseDouble(fee)));
            // Amount and fee are added as doubles, so 50000 and 2500 give 52500 before formatting.
            double total = Double.parseDouble(amount) + Double.parseDouble(fee);
            tvTotal.setText(Utils.formatAmount(total));
        } catch (JSONException err) {
            err.printStackTrace();
        }
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        // The member token comes from the default preferences, falling back to "token_Member". The
        // FCM id comes from the app's named preference file, falling back to an empty string.
        memberToken = preference.getString("MemberToken", "token_Member");
        SharedPreferences sharedPreferences = BoilerplateApplication.appContext.getSharedPreferences("android_boilerplate_pref_file", MODE_PRIVATE);
        fcmToken = sharedPreferences.getString("fcmId", "");
        // Member info is requested last, once the token has been read, and the reply goes to
        // showMemberInfo or showError.
        DialogFactory.showCancelableProgressDialog(this, "Mengambil Data");
        presenter.getMemberInfo(memberToken);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = MenuPpobActivity.newIntent(this);
            // Leaves the PPOB menu alone in a fresh task, so Up does not come back to this
            // confirmation.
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
        // The check compares balance with the amount plus the fee: a balance of 50000 fails for
        // an amount of 50000 with a fee of 2500.
        double total = Double.parseDouble(amount) + Double.parseDouble(fee);
        if (balance < total) {
            Toast.makeText(this, "Maaf Saldo DompetTani Beli Anda Tidak Mencukupi", Toast.LENGTH_SHORT).show();
        } else {
            // order id: last 13 digits of a random UUID read as a decimal number
            String uuid = UUID.randomUUID().toString().replace("-", "");
            BigInteger bi = new BigInteger(uuid, 16);
            // A 32-hex-digit UUID is at most 2^128, which has 39 decimal digits, so %040d always
            // gives 40 digits and the substring below is always valid. For example, a value of
            // 12345 is padded to 35 zeros followed by 12345, and its last 13 digits are
            // 0000000012345.
            String hex = String.format("%040d", bi);

            uuid = hex.substring(hex.length() - 13);
            orderId = uuid;
            Intent intent = new Intent(ConfirmationPaymentMobilePostpaidActivity.this, PinActivity.class);
            // "pages" and "type_ppob" tag the flow as mobile postpaid for the PIN screen. The
            // amount and fee are passed as their original strings, not as the computed total.
            intent.putExtra("pages", "ppob_mobile_postpaid");
            intent.putExtra("token_emoney", memberToken);
            intent.putExtra("account_number", accountNumber);
            intent.putExtra("account_name", accountName);
            intent.putExtra("amount", amount);
            intent.putExtra("fee", fee);
            intent.putExtra("tokenfcm", fcmToken);
            intent.putExtra("type_ppob", "mobile_postpaid");
            intent.putExtra("customer_number", customerNumber);
            intent.putExtra("product_id", productId);
            intent.putExtra("order_id", orderId);
            ConfirmationPaymentMobilePostpaidActivity.this.startActivity(intent);
        }

    }
}
