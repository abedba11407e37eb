/*
 * Shows the outcome of a mobile postpaid purchase from values passed in the launching intent.
 * onCreate injects dependencies, inflates and binds the layout and hides the action bar. It then
 * reads the boolean extra "status_transaksi": true shows a waiting-for-confirmation header and
 * fills every detail from string extras, while false shows a failure header and a dash in each
 * detail field. The close button opens the main screen.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusMobilePostpaidActivity extends BaseActivity {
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
    @BindView(R.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    /**
     * Returns a bare intent with no extras; callers add "status_transaksi" and, for the success
     * case, the price, total, id, date, phone and service extras that onCreate reads.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,StatusMobilePostpaidActivity.class);
    }

    @OnClick(R.id.btnClose)
    public void closePage(){
        startActivity(new Intent(this, MainActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectStatusMobilePostpaidActivity(this);
        setContentView(R.layout.activity_status_buy_mobile_postpaid);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }

        // A missing extra reads as false, so the failure screen is shown.
        boolean statusTransaksi = getIntent().getBooleanExtra("status_transaksi",false);
        if(statusTransaksi){
            tvStatus.setText("Menunggu Konfirmasi");
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
        }else {
            tvStatus.setText("Transaksi Gagal");
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
        }
        if(statusTransaksi){

            // The fixed fee is both shown as the service fee and subtracted from the total further
            // down, so the two figures stay consistent.
            String serviceFeePpob = "2000";
            //Layanan
            double hargaLayanan =  Double.parseDouble(getIntent().getStringExtra("harga_layanan"));
            String hargaLayananText =
                    Utils.formatCurrency(hargaLayanan);

            //Biaya Layanan
            double biayaLayanan = Double.parseDouble(serviceFeePpob);
            String biayaLayananFormat = Utils.formatCurrency(biayaLayanan);
            tvServiceFee.setText(biayaLayananFormat);

            //Total
            String totalTransaksi = getIntent().getStringExtra("total_transaksi");
            double totalTransaksi2 = Double.parseDouble(totalTransaksi);
            String totalTransaksiFormat =
                    Utils.formatCurrency(totalTransaksi2);
            tvTotalAmount.setText(totalTransaksiFormat);

            //ID TRANSAKSI
            String idTransaksi = getIntent().getStringExtra("id_transaksi");
            tvTransaction.setText(idTransaksi);

            //Date
            String date = getIntent().getStringExtra("tanggal_transaksi");
            // The stored timestamp must match this pattern, with milliseconds and a numeric zone
            // offset such as +0700; if parsing fails the stack trace is printed and dateTime keeps
            // its layout text.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            try {
                Date outputDate = input.parse(date);
                String dateTimeString = output.format(outputDate);
                dateTime.setText(dateTimeString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Nomor Telpon
            String nomorTelepon = getIntent().getStringExtra("nomor_telepon");

            tvPhoneNumber.setText(nomorTelepon);

            //Layanan
            String layanan = getIntent().getStringExtra("layanan");
            tvLayanan.setText(layanan);

            //Konversi
            double hargaLayanan_Double = Double.parseDouble(totalTransaksi);
            double serviceFee_Double = Double.parseDouble(serviceFeePpob);
            double servicePrice = hargaLayanan_Double - serviceFee_Double;
            tvServices.setText((Utils.formatCurrency(servicePrice)));

        }else {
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
