/*
 * Lets the user set a latitude and longitude, either typed into two fields or filled from the
 * device's most accurate last known fix, and returns them as double extras on a RESULT_OK result.
 * Reading the location needs fine location permission: without it the permission is requested, and
 * the fill is retried from onRequestPermissionsResult once granted. save validates both fields
 * before finishing; invalid input only shows a toast and keeps the screen open.
 */
package com.quatalia.farmerapps.ui.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

/**
 * Sets the position of an address: latitude and longitude, filled from the device's last known
 * position ("my location") or typed, and returned to the caller as the "latitude" and "longitude"
 * double extras of the result.
 */
public class SetLocationActivity extends BaseActivity {

    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";
    /**
     * Request code that ties the permission request in fillMyLocation to its result callback.
     */
    private static final int REQUEST_LOCATION = 99;

    private EditText etLatitude;
    private EditText etLongitude;

    public static Intent newIntent(Context context) {
        return new Intent(context, SetLocationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectSetLocationActivity(this);
        setContentView(R.layout.activity_set_location);
        setupToolbar(getString(R.string.uial_set_location_title));

        etLatitude = findViewById(R.id.etLatitude);
        etLongitude = findViewById(R.id.etLongitude);
        Button btnMyLocation = findViewById(R.id.btnMyLocation);
        Button btnSave = findViewById(R.id.btnSave);
        btnMyLocation.setOnClickListener(v -> fillMyLocation());
        btnSave.setOnClickListener(v -> save());

        // A caller that passes a latitude gets its position prefilled, with longitude defaulting
        // to 0 when absent; otherwise the device position is tried at once.
        if (getIntent().hasExtra(EXTRA_LATITUDE)) {
            etLatitude.setText(String.valueOf(getIntent().getDoubleExtra(EXTRA_LATITUDE, 0)));
            etLongitude.setText(String.valueOf(getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0)));
        } else {
            fillMyLocation();
        }
    }

    private void fillMyLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked; the fix with the smallest accuracy radius wins, for
        // example gps at 12 m over network at 40 m.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        if (best != null) {
            etLatitude.setText(String.valueOf(best.getLatitude()));
            etLongitude.setText(String.valueOf(best.getLongitude()));
        } else {
            // No provider had a fix, so the fields keep their text.
            Toast.makeText(this, R.string.uial_set_location_none, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal or an empty result, as when the request is cancelled, leaves the fields
        // untouched.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fillMyLocation();
        }
    }

    private void save() {
        try {
            double latitude = Double.parseDouble(etLatitude.getText().toString().trim());
            double longitude = Double.parseDouble(etLongitude.getText().toString().trim());
            // Out-of-range values are thrown as NumberFormatException so they share the toast with
            // unparsable text; for example a latitude of 95 or an empty field is rejected.
            if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
                throw new NumberFormatException();
            }
            Intent result = new Intent();
            result.putExtra(EXTRA_LATITUDE, latitude);
            result.putExtra(EXTRA_LONGITUDE, longitude);
            setResult(Activity.RESULT_OK, result);
            finish();
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.uial_set_location_invalid, Toast.LENGTH_SHORT).show();
        }
    }
}
