/*
 * Shows the result of a credit or data-package purchase from values passed in the starting Intent,
 * and opens MainActivity when the close button is tapped. onCreate injects dependencies, sets the
 * layout, binds the views and hides the action bar. It then reads the boolean extra
 * status_transaksi. When it is true, the receipt fields are filled from string extras. When it is
 * false or absent, every field shows "-" beside the failure header.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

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

public class StatusBuyPulsaPaketDataActivity extends BaseActivity {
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

    /**
     * Callers add the extras that onCreate reads. The returned intent carries none.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, StatusBuyPulsaPaketDataActivity.class);
    }

    @OnClick(R.id.btnClose)
    public void closePage(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectStatusBuyPulsaPaketDataActivity(this);
        setContentView(R.layout.activity_status_buy_pulsa_paket_data);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }

        // A missing extra defaults to false, so an intent without it shows the failed state.
        Boolean status_transaction = getIntent().getBooleanExtra("status_transaksi", false);
        if (status_transaction){
            tvStatus.setText("Menunggu Konfirmasi");
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            String harga_layanan = getIntent().getStringExtra("harga_layanan");
            tvServices.setText(harga_layanan);
            // total_transaksi must be a numeric string. A missing or non-numeric value throws
            // before the remaining fields are set.
            double total_transaksi = Double.parseDouble(getIntent().getStringExtra("total_transaksi"));
            String total = Utils.formatCurrency(total_transaksi);
            tvTotalAmount.setText(total);
            String id_transaksi = getIntent().getStringExtra("id_transaksi");
            tvTransaction.setText(id_transaksi);
            String tb = getIntent().getStringExtra("tanggal_transaksi");
            // Parses a timestamp with milliseconds and a numeric zone offset. It is then
            // reformatted in the device's default locale and time zone as day, short month, year
            // and time.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date date;
            try {
                date = format2.parse(tb);
                SimpleDateFormat format3 = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                String time_tb = format3.format(date);
                dateTime.setText(time_tb);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            String nomor = getIntent().getStringExtra("nomor_telepon");
            tvPhoneNumber.setText(nomor);
            String layanan = getIntent().getStringExtra("layanan");
            tvLayanan.setText(layanan);
        }else {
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
