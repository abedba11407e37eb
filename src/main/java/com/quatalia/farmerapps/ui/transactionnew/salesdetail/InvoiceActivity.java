/*
 * Shows a read-only invoice for one sales transaction and lets the user share it as a view
 * capture. A caller builds the launching Intent with createIntent, which serializes the
 * transaction to JSON under the "data" extra. onCreate binds the views, takes the repository from
 * the application component, parses that extra back and hands it to populateInvoice.
 * populateInvoice fills the fixed fields and inflates one row per product and one per payment. The
 * download menu item passes the whole layContainer view to ShareUtil.shareView.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.ShareUtil;

import app.data.ApiRepository;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layContainer)
    LinearLayout layContainer;
    @BindView(R.id.tvTransactionCode)
    TextView tvTransactionCode;
    @BindView(R.id.tvTransactionDate)
    TextView tvTransactionDate;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.tvDisount)
    TextView tvDisount;
    @BindView(R.id.tvTaxFee)
    TextView tvTaxFee;
    @BindView(R.id.tvTransportFee)
    TextView tvTransportFee;
    @BindView(R.id.tvTotalServiceCharge)
    TextView tvTotalServiceCharge;
    @BindView(R.id.tvTotalPayment)
    TextView tvTotalPayment;
    @BindView(R.id.tvCollector)
    TextView tvCollector;
    @BindView(R.id.tvFarmerName)
    TextView tvFarmerName;
    @BindView(R.id.tvCommodity)
    TextView tvCommodity;
    @BindView(R.id.listProduct)
    LinearLayout listProduct;
    @BindView(R.id.paymentMethod)
    LinearLayout paymentMethod;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvDisburse)
    TextView tvDisburse;

    private ApiRepository session;

    TransactionNewSales sales;


    /**
     * The transaction travels as a JSON string, so the "data" key here must match the key read in
     * onCreate.
     */
    public static Intent createIntent(Context context, TransactionNewSales sales){
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("data", new Gson().toJson(sales));
        return intent;
    }

    /**
     * Needs session to be set first, because the farmer name is read from session.getUser(). Each
     * money field is the currency string joined directly to the raw value with no separator or
     * formatting, for example currency "Rp" and total 5000 give "Rp5000".
     */
    private void populateInvoice(TransactionNewSales sales){
        tvTransactionCode.setText(sales.getInvoiceNumber());
        tvTransactionDate.setText(sales.getTransactionTime());
        // When the app config value equals "3" (ignoring case), the status always shows the paid
        // text, whatever payment status the transaction carries.
        if (CommodityUtil.getAppConfigValue().equalsIgnoreCase("3")){
            tvStatus.setText(PaymentUtil.getPaymentStatusText(this, "Paid"));
        }else{
            tvStatus.setText(PaymentUtil.getPaymentStatusText(this, sales.getPaymentStatus()));
        }
        tvSubTotal.setText(sales.getCurrency() + sales.getPaymentNoTax());
        tvDisount.setText(sales.getCurrency() + sales.getDiscount());
        tvTaxFee.setText(sales.getCurrency() + sales.getTaxFee());
        tvTransportFee.setText(sales.getCurrency() + sales.getTotalTransportFee());
        tvTotalServiceCharge.setText(sales.getCurrency() + sales.getTotalServiceCharge());
        tvTotalPayment.setText(sales.getCurrency() + sales.getTotalAmount());
        tvDisburse.setText(sales.getCurrency() + sales.getDisburseServiceCharge());
        // profile
        tvCollector.setText(sales.getCollector());
        // The farmer name comes from the logged-in user, not from the transaction.
        tvFarmerName.setText(session.getUser().name());
        tvCommodity.setText(sales.getCommodityName());
        tvTotal.setText("Total");
        // add dynamic product list
        for (TransactionNewSales.SalesProduct product : sales.getmProduct()){
            View view = LayoutInflater.from(this).inflate(R.layout.item_purchased_transaction_detail, null);
            TextView tvItem = (TextView) view.findViewById(R.id.item);
            TextView tvQty = (TextView) view.findViewById(R.id.qty);
            TextView tvPrice = (TextView) view.findViewById(R.id.price);
            tvItem.setText(product.getCommodityName() + ", " + product.getCommoditySpecies() + ", " + product.getCommodityType());
            // Builds quantity, unit and unit price, for example qty 10, unit "kg", currency "Rp"
            // and price 500 give "10kg x Rp500".
            tvQty.setText(product.getQty() + product.getSatuanBerat() +" x "+product.getCurrency() + product.getPricePerunit());
            tvPrice.setText(product.getCurrency() + product.getTotalAmount());
            listProduct.addView(view);
        }
        // dynamic payment method
        for (TransactionNewSales.SalesPayment payment :sales.getmPayment()){
            View paymentMethodView = LayoutInflater.from(this).inflate(R.layout.item_payment_method, null);
            ImageView logo = (ImageView) paymentMethodView.findViewById(R.id.logo);
            // The logo and the separate amount view are hidden, so each payment row shows only the
            // combined text line.
            logo.setVisibility(View.GONE);
            TextView text = (TextView)paymentMethodView.findViewById(butterknife.R.id.text);
            // The null check comes first so that contains is never called on null. Text containing
            // "Cash" or "Tunai" (case-sensitive) gets the localized cash label. Null or empty text
            // gets the no-payment label. Any other text is shown as it is, for example "Transfer"
            // with "Rp" and 2000 gives "Via Transfer Rp2000".
            if (payment.getText() != null && (payment.getText().contains("Cash") || payment.getText().contains("Tunai"))){
                text.setText("Via " + getResources().getString(R.string.tv_cash) + " " + sales.getCurrency() + payment.getAmount());
            }else if (payment.getText() == null || payment.getText().equalsIgnoreCase("")){
                text.setText(getResources().getString(R.string.payment_detail_no_payment)+ " " + sales.getCurrency() + payment.getAmount());
            }else {
                text.setText("Via " + payment.getText() + " " + sales.getCurrency() + payment.getAmount());
            }
            TextView tvamount = (TextView) paymentMethodView.findViewById(R.id.amount);
            tvamount.setVisibility(View.GONE);
            paymentMethod.addView(paymentMethodView);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Binding must come after setContentView so that the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        getActivityComponent().injectInvoiceActivity(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null) {
            // 4 is the ActionBar DISPLAY_HOME_AS_UP flag, and setting it replaces the other
            // display flags, so the next line turns the title back on.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // initiate session
        session = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        setTitle(getResources().getString(R.string.toolbar_invoice));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        Gson gson = new Gson();
        // This reads back the JSON written by createIntent, and the parsed sales object is the
        // only data source for the screen.
        sales = gson.fromJson(getIntent().getStringExtra("data"), TransactionNewSales.class);
        populateInvoice(sales);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This lets icons appear on overflow menu items. MenuBuilder is an internal AppCompat
        // class, hence the RestrictedApi suppression.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_download_invoice, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id comes from the up arrow enabled in onCreate and triggers back navigation.
        if (id==android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.ic_download_invoice){
            try {
                // Any exception from sharing is printed and swallowed, so a failed share leaves
                // the invoice screen open.
                ShareUtil.shareView(this, layContainer);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Both handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
