package com.quatalia.farmerapps.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;

/**
 * The farmer's ID card, full screen (the account tab's card, the profile's ID card link): name,
 * farmer group, farmer ID and district from the profile label the opener puts in the "farmer"
 * extra, and the farmer ID as a QR code for scanning at collection points. Without a profile label
 * the card stays empty.
 */
public class IdCardActivity extends BaseActivity {

    /** Side of the QR code in pixels. */
    static final int QR_SIZE = 480;

    public static Intent createIntent(Context context) {
        return new Intent(context, IdCardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        setupToolbar(getString(R.string.sc_id_card));

        ProfileLabelValue farmer = getIntent().getParcelableExtra("farmer");
        if (farmer == null) {
            return;
        }
        ((TextView) findViewById(R.id.txt_nama)).setText(LabelValue.safeString(farmer.nama()));
        ((TextView) findViewById(R.id.txt_kelompok_tani)).setText(LabelValue.safeString(farmer.farmerGroup()));
        ((TextView) findViewById(R.id.txt_district)).setText(LabelValue.safeString(farmer.district()));
        String farmerId = LabelValue.safeString(farmer.farmerId());
        ((TextView) findViewById(R.id.txt_id_petani)).setText(farmerId);
        if (!TextUtils.isEmpty(farmerId)) {
            ((ImageView) findViewById(R.id.img_barcode)).setImageBitmap(qrCode(farmerId));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The text as a black-on-white QR code, or null when it can't be encoded. */
    public static Bitmap qrCode(String text) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
