/*
 * Shows one transaction's weights, prices, tax, fees, totals and split payments on a detail
 * screen. Callers build the launch Intent with createIntent, and onCreate reads those extras back,
 * binds the views, attaches the injected presenter and fills the fields from the Transaction once.
 * Whether the brix row and the batch rows are shown depends on the stored commodity type and the
 * repository's partner id, not on the transaction. The service fee that is shown and subtracted
 * from the total comes from the Intent unless the transaction carries a positive disbursement
 * charge. onDestroy detaches the presenter that onCreate attached.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import certificate.AnalyticsTracker;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.data.ApiRepository;
import mvp.BaseView;

public class TransactionDetailActivity extends BaseActivity implements View.OnClickListener, BaseView {
    @BindView(R.id.txt_transaction_invoice)
    TextView mInvoiceNumber;
    @BindView(R.id.txt_transaction_gross)
    TextView mGross;
    @BindView(R.id.txt_transaction_sack)
    TextView mSack;
    @BindView(R.id.txt_transaction_package)
    TextView mPackage;
    @BindView(R.id.txt_transaction_net_weight)
    TextView mNet;
    @BindView(R.id.txt_transaction_price)
    TextView mPrice;
    @BindView(R.id.txt_transaction_waste)
    TextView mWaste;
    @BindView(R.id.txt_transaction_brix)
    TextView mBrix;
    @BindView(R.id.txt_transaction_transport)
    TextView mTransport;
    @BindView(R.id.txt_transaction_total_before_tax)
    TextView mTotalPreTax;
    @BindView(R.id.txt_transaction_service_fee)
    TextView mServiceFee;
    @BindView(R.id.lyServiceFee)
    LinearLayout lyServiceFee;
    @BindView(R.id.txt_payment_method)
    TextView mPaymentMethod;
    @BindView(R.id.txt_transaction_tax)
    TextView mTax;
    @BindView(R.id.txt_transaction_total)
    TextView mTotal;
    @BindView(R.id.txt_transaction_time)
    TextView mTime;
    @BindView(R.id.txt_transaction_status_payment)
    TextView mStatusPayment;
    @BindView(R.id.lyPaymentStatus)
    LinearLayout lyPaymentStatus;
    @BindView(R.id.lyPaymentMethod)
    LinearLayout lyPaymentMethod;
    @BindView(R.id.txt_kg1)
    TextView mKg1;
    @BindView(R.id.txt_kg2)
    TextView mKg2;
    @BindView(R.id.txt_kg3)
    TextView mKg3;

    @BindView(R.id.txt_rp1)
    TextView mRp1;
    @BindView(R.id.txt_rp2)
    TextView mRp2;
    @BindView(R.id.txt_rp3)
    TextView mRp3;
    @BindView(R.id.txt_rp4)
    TextView mRp4;
    @BindView(R.id.txt_rp5)
    TextView mRp5;

    @BindView(R.id.layBrix)
    LinearLayout mLayBrix;
    @BindView(R.id.lay_transaction_batch_date)
    LinearLayout mLayBatchDate;
    @BindView(R.id.lay_transaction_batch_number)
    LinearLayout mLayBatchNumber;
    @BindView(R.id.lay_transaction_volume_cutting)
    LinearLayout mLayVolumeCutting;
    @BindView(R.id.txt_transaction_batch_date)
    TextView mBatchDate;
    @BindView(R.id.txt_transaction_batch_number)
    TextView mBatchNumber;
    @BindView(R.id.txt_transaction_volume_cutting)
    TextView mVolumeCutting;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created only when the transaction has a non-empty split payment list; otherwise it stays
     * null and the list is hidden.
     */
    SplitPaymentAdapter splitPaymentAdapter;
    /**
     * Receives this view in onCreate after injection and binding, logs the detail-view event, and
     * is detached in onDestroy.
     */
    AnalyticsTracker presenter;

    /**
     * The extra keys here must match the ones read in onCreate, and data must be a Transaction
     * because onCreate reads it back as that type. serviceFee is only a fallback fee, and
     * isServiceFee controls only whether the fee row is visible.
     */
    public static Intent createIntent(Context context, Parcelable data, String currency, String kg, double serviceFee, boolean isServiceFee){
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("currency", currency);
        intent.putExtra("kg", kg);
        intent.putExtra("serviceFee", serviceFee);
        intent.putExtra("isServiceFee", isServiceFee);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView, which calls a method on the presenter
        // field.
        getActivityComponent().injectTransactionDetailActivity(this);

        setContentView(R.layout.activity_transaction_detail);
        // Binding must follow setContentView, because the bound views are looked up in that
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            // This call replaces all display options at once, so the title flag is switched on
            // again on the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        //visiblity brix field vs batchDate, batchNumber, volumeCutting
        ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        String commodity = BoilerplateApplication.getStoredCommodityType();
        // The brix row starts hidden and is shown only when both the commodity code and the
        // partner id match. Putting the literal first keeps a null commodity or partner id from
        // throwing.
        mLayBrix.setVisibility(View.GONE);
        if ("1".equals(commodity) && "9".equals(apiRepository.getPartnerId())){
            mLayBrix.setVisibility(View.VISIBLE);
        }
        // The batch rows are shown for a single commodity code only; every other value, including
        // null, hides them.
        if ("4".equals(commodity)){
            mLayBatchDate.setVisibility(View.VISIBLE);
            mLayBatchNumber.setVisibility(View.VISIBLE);
            mLayVolumeCutting.setVisibility(View.VISIBLE);
        }else {
            mLayBatchDate.setVisibility(View.GONE);
            mLayBatchNumber.setVisibility(View.GONE);
            mLayVolumeCutting.setVisibility(View.GONE);
        }
        setTitle(getResources().getString(R.string.dashboard_btn_transaction_detail));

        Intent intent = getIntent();
        Transaction data = intent.getParcelableExtra("data");
        // The unit labels wrap the extras in parentheses, so a kg extra of "kg" becomes "(kg)". A
        // missing extra gives "(null)".
        String rp = "("+ intent.getStringExtra("currency")+")";
        String kg = "("+ intent.getStringExtra("kg")+")";
        mKg1.setText(kg);
        mKg2.setText(kg);
        mKg3.setText(kg);

        mRp1.setText(rp);
        mRp2.setText(rp);
        mRp2.setText(rp);
        mRp3.setText(rp);
        mRp4.setText(rp);
        mRp5.setText(rp);
        // With no transaction, only the unit labels and row visibilities are set, and the other
        // fields keep their layout text.
        if (data != null) {
            presenter.logEvent("Transaction Detail", "TransactionCode: "+data.transactionId());
            // Uses the default locale with at most two decimals, e.g. 1234.567 becomes 1,234.57 in
            // an English locale; the grouping separators make this output suitable for display
            // only.
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
            formatter.setMaximumFractionDigits(2);

            // A string that fails to parse throws inside this block. The exception is caught
            // below, so fields filled before the failure keep their values and the later ones keep
            // their layout text.
            try {
                if (data.splitPaymentDetails() != null && data.splitPaymentDetails().size() > 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    recyclerview.setLayoutManager(new LinearLayoutManager(this));
                    splitPaymentAdapter = new SplitPaymentAdapter(this, data.splitPaymentDetails());
                    recyclerview.setAdapter(splitPaymentAdapter);
                } else {
                    recyclerview.setVisibility(View.GONE);
                }

                mInvoiceNumber.setText(data.invoiceNumber());
                mBatchDate.setText(data.batchDate());
                mBatchNumber.setText(data.batchNumber());
                mVolumeCutting.setText(data.volumeCutting());

                // Each numeric field follows the same rule: an empty or null string shows "-", and
                // anything else is parsed as a double and then formatted.
                if (TextUtils.isEmpty(data.totalGross())) {
                    mGross.setText("-");
                } else {
                    mGross.setText(formatter.format(Double.valueOf(data.totalGross())));
                }

                if (TextUtils.isEmpty(data.packageWeight())) {
                    mSack.setText("-");
                } else {
                    mSack.setText(formatter.format(Double.valueOf(data.packageWeight())));
                }

                if (TextUtils.isEmpty(data.numberPackage())) {
                    mPackage.setText("-");
                } else {
                    mPackage.setText(formatter.format(Double.valueOf(data.numberPackage())));
                }

                if (TextUtils.isEmpty(data.totalNett())) {
                    mNet.setText("-");
                } else {
                    mNet.setText(formatter.format(Double.valueOf(data.totalNett())));
                }

                if (TextUtils.isEmpty(data.contractPrice())) {
                    mPrice.setText("-");
                } else {
                    mPrice.setText(formatter.format(Double.valueOf(data.contractPrice())));
                }

                if (TextUtils.isEmpty(data.waste())) {
                    mWaste.setText("-");
                } else {
                    // Waste is shown as received, without parsing or formatting, with a percent
                    // sign appended.
                    mWaste.setText(data.waste() + "%");
                }

                if (TextUtils.isEmpty(data.brix())) {
                    mBrix.setText("-");
                } else {
                    mBrix.setText(formatter.format(Double.valueOf(data.brix())));
                }

                if (TextUtils.isEmpty(data.totalPaymentNoTax())) {
                    mTotalPreTax.setText("-");
                } else {
                    mTotalPreTax.setText(formatter.format(Double.valueOf(data.totalPaymentNoTax())));
                }

                if (TextUtils.isEmpty(data.transport())) {
                    mTransport.setText("-");
                } else {
                    mTransport.setText(formatter.format(Double.valueOf(data.transport())));
                }

                if (TextUtils.isEmpty(data.tax())) {
                    mTax.setText("-");
                } else {
                    mTax.setText(formatter.format(Double.valueOf(data.tax())));
                }

                double serviceFee = intent.getDoubleExtra("serviceFee", 0);
                // A positive disburseServiceCharge replaces the extra's fee, for the total and for
                // the displayed fee. An empty, zero or negative charge keeps the extra's value.
                if (!TextUtils.isEmpty(data.disburseServiceCharge()) && Double.parseDouble(data.disburseServiceCharge()) > 0) {
                    serviceFee = Double.parseDouble(data.disburseServiceCharge());
                }

                // The fee is subtracted here whether or not the fee row is shown later.
                if (TextUtils.isEmpty(data.totalIncome())) {
                    mTotal.setText("-");
                } else {
                    // Rounding is to the nearest whole unit, e.g. 150000.4 - 2500 = 147500.4
                    // gives 147500.
                    double total = Math.round(Double.parseDouble(data.totalIncome()) - serviceFee);
                    mTotal.setText(formatter.format(total));
                }

                if (TextUtils.isEmpty(data.paymentMethod())) {
                    mPaymentMethod.setText("-");
                } else {
                    mPaymentMethod.setText(data.paymentMethod());
                }

                // The "#" pattern rounds half-even to a whole number with no grouping, so parseInt
                // can read the result. For example, 2500.5 gives 2500 and 2501.5 gives 2502. A fee
                // beyond the int range makes parseInt throw, and the catch below handles it.
                DecimalFormat df= new DecimalFormat("#");
                int serviceFeeInt = Integer.parseInt(df.format(serviceFee));

                // Visibility depends on this extra alone, while the fee subtracted from the total
                // above is applied either way.
                if (getIntent().getBooleanExtra("isServiceFee", false)) {
                    lyServiceFee.setVisibility(View.VISIBLE);
                    mServiceFee.setText(formatter.format(serviceFeeInt));
                } else {
                    lyServiceFee.setVisibility(View.GONE);
                }

                mTime.setText(data.date());
                mStatusPayment.setText(data.paymentStatus());

            } catch (Exception e) {
                // The exception is printed and not rethrown, so the screen still opens with
                // whatever was filled before the failure.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, including the action bar's home button, closes the screen.
        finish();
        return true;
    }

    @Override
    public void onResume() {
        // Only the base behaviour runs here; the fields are filled once in onCreate and are not
        // refreshed on resume.
        super.onResume();
    }
}
