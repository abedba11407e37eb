/*
 * Shows the farmer's ID card from a ProfileFarmerDetail. newIntent serializes the profile to JSON
 * under the "data" extra, and onCreate parses it back to fill the name, farmer group, district and
 * farmer ID. A QR code of the farmer ID is added only when that ID is non-empty. Without a profile
 * the layout keeps its default contents.
 */
package com.quatalia.farmerapps.ui.profilenew.cardid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.util.StringUtils;

/**
 * The farmer's ID card of the supplier and rubber builds, from the loaded farmer profile
 * (ProfileNewActivity, ProfileFarmerDetailFragment put it in the "data" extra as JSON): name,
 * farmer group, farmer ID, district, and the farmer ID as a QR code, on the same card as
 * IdCardActivity.
 */
public class ProfileCardIdActivity extends BaseActivity {

    public static Intent newIntent(Context context, ProfileFarmerDetail profile) {
        Intent intent = new Intent(context, ProfileCardIdActivity.class);
        // Gson turns the profile into a JSON string; onCreate reads the same "data" key, so the
        // two must change together.
        intent.putExtra("data", new Gson().toJson(profile));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        setupToolbar(getString(R.string.sc_id_card));

        // Gson returns null for a null string, so an intent without the extra reaches the early
        // return.
        ProfileFarmerDetail profile = new Gson().fromJson(getIntent().getStringExtra("data"), ProfileFarmerDetail.class);
        if (profile == null) {
            return;
        }
        ((TextView) findViewById(R.id.txt_nama)).setText(StringUtils.orDash(profile.getName()));
        ((TextView) findViewById(R.id.txt_kelompok_tani)).setText(StringUtils.orDash(profile.getFarmerGroup()));
        ((TextView) findViewById(R.id.txt_district)).setText(StringUtils.orDash(profile.getDistrict()));
        // orEmpty turns a null ID into "", so the emptiness check below cannot hit null.
        String farmerId = StringUtils.orEmpty(profile.getFarmerId());
        ((TextView) findViewById(R.id.txt_id_petani)).setText(StringUtils.orDash(farmerId));
        // With an empty ID the barcode image is left as the layout's default, since no QR is
        // drawn.
        if (!TextUtils.isEmpty(farmerId)) {
            ((ImageView) findViewById(R.id.img_barcode)).setImageBitmap(IdCardActivity.qrCode(farmerId));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the up-arrow press as handled, so super does not process it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
