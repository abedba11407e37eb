/*
 * Shows the outcome of a PLN payment from data packed into its starting intent. createIntent
 * stores the result JSON as a string plus the isToken and status flags, and onCreate reads them
 * back. It chooses one of three layouts: pending with token keys, pending with fee keys, or failed
 * with dashes. The presenter is injected and attached, but among its callbacks only showError does
 * anything. The close button returns to MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public class StatusPlnActivity extends BaseActivity implements PpobPaymentView {


    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.tvServices)
    TextView tvServices;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvTransaction)
    TextView tvTransaction;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R.id.lyToken)
    LinearLayout lyToken;
    @BindView(R.id.tvToken)
    TextView tvToken;
    @BindView(R.id.lyHargaLayanan)
    LinearLayout lyHargaLayanan;
    @BindView(R.id.lyBiayaAdmin)
    LinearLayout lyBiayaAdmin;
    /**
     * Set by the activity component in onCreate, so it is null until that injection has run.
     */
    @Inject
    PpobPaymentPresenter presenter;

    /**
     * When object is null no "json" extra is stored. onCreate then parses the text "null", which
     * is not a JSON object, so the JSONException handler leaves the layout's own text in the
     * fields.
     */
    public static Intent createIntent(Context context, JsonObject object,boolean isToken ,boolean status) {
        Intent intent = new Intent(context, StatusPlnActivity.class);
        if (object != null) {
            intent.putExtra("json", object.toString());
        }
        intent.putExtra("isToken", isToken);
        intent.putExtra("status", status);
        return intent;
    }

    @Override
    public void showProducts(List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> data) {

    }

    @Override
    public void showPaymentResult(JsonObject object) {

    }

    @Override
    public void showInquiryResult(JsonObject data) {

    }

    @Override
    public void showMember(MemberModel data) {

    }

    /**
     * Starts MainActivity without finishing this activity, so this one stays on the back stack
     * beneath it.
     */
    @OnClick(R.id.btnClose)
    public void closePage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showError(String throwable) {
        // The progress dialog is dismissed before the toast so the error message is not hidden
        // behind it.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, throwable, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and ButterKnife.bind must follow setContentView
        // so that the views exist when they are looked up.
        getActivityComponent().injectStatusPlnActivity(this);
        setContentView(R.layout.activity_status_buy_pln);
        ButterKnife.bind(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The display options are set, but the bar is then hidden, so the screen shows no
            // action bar.
            getSupportActionBar().hide();
        }
        String data = getIntent().getStringExtra("json");
        boolean statusData = getIntent().getBooleanExtra("status", false);
        boolean isToken = getIntent().getBooleanExtra("isToken", false);
        // A true status means the payment is awaiting confirmation. It does not mean the payment
        // is complete, which is why the header uses the warning icon.
        if (statusData) {
            tvStatus.setText("Menunggu Konfirmasi");
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));

            // Token results carry no fee. This branch hides the price and admin fee rows, reads
            // the total from "amount" instead of "total_amount", and never sets tvServiceFee.
            if (isToken) {
                lyHargaLayanan.setVisibility(View.GONE);
                lyBiayaAdmin.setVisibility(View.GONE);

                try {
                    // Any key missing from the JSON throws JSONException at its getString call.
                    // Fields already set before that call keep their new text, and the rest keep
                    // the layout's text.
                    JSONObject jsonObject = new JSONObject(String.valueOf(data));
                    String price = jsonObject.getString("price");
                    String total_amount = jsonObject.getString("amount");
                    String transaction_id = jsonObject.getString("transaction_id");
                    String waktu = jsonObject.getString("created");
                    String customer_number = jsonObject.getString("customer_number");
                    String product_label = jsonObject.getString("product_label");
                    String fixedPrice = Utils.formatCurrency(Double.parseDouble(price));
                    tvServices.setText(fixedPrice);
                    String fixedTotalPrice = Utils.formatCurrency(Double.parseDouble(total_amount));
                    tvTotalAmount.setText(fixedTotalPrice);
                    tvTransaction.setText(transaction_id);
                    // The expected input is a timestamp with milliseconds and a numeric zone
                    // offset such as +0700. A bare trailing Z or a colon-separated offset fails to
                    // parse, and dateTime is then left unchanged.
                    SimpleDateFormat formatSSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    try {
                        Date parsed = formatSSS.parse(waktu);
                        // The output uses the device's default locale for the month name and its
                        // default time zone for the clock time.
                        SimpleDateFormat dateFormatUI = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                        String strDate = dateFormatUI.format(parsed);
                        dateTime.setText(strDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvPhoneNumber.setText(customer_number);
                    tvLayanan.setText(product_label);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                // These rows are shown again because this branch displays the service price and
                // the admin fee separately.
                lyHargaLayanan.setVisibility(View.VISIBLE);
                lyBiayaAdmin.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(data));
                    String price = jsonObject.getString("price");
                    String fee = jsonObject.getString("fee");
                    String total_amount = jsonObject.getString("total_amount");
                    String transaction_id = jsonObject.getString("transaction_id");
                    String waktu = jsonObject.getString("created");
                    String customer_number = jsonObject.getString("customer_number");
                    String product_label = jsonObject.getString("product_label");

                    // Service price is the total amount minus the admin fee
                    double totalServicePrice = Double.parseDouble(total_amount) - Double.parseDouble(fee);


                    String fixedPrice= Utils.formatCurrency(totalServicePrice);
                    tvServices.setText(fixedPrice);
                    String fixedFeePrice= Utils.formatCurrency(Double.parseDouble(fee));
                    tvServiceFee.setText(fixedFeePrice);
                    String fixedPriceTotal= Utils.formatCurrency(Double.parseDouble(total_amount));
                    tvTotalAmount.setText(fixedPriceTotal);
                    tvTransaction.setText(transaction_id);
                    SimpleDateFormat formatSSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    try {
                        Date parsed = formatSSS.parse(waktu);
                        SimpleDateFormat dateFormatUI = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                        String strDate = dateFormatUI.format(parsed);
                        dateTime.setText(strDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvPhoneNumber.setText(customer_number);
                    tvLayanan.setText(product_label);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // A failed result ignores the JSON entirely and fills every detail field with a dash.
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
