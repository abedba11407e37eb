/*
 * Lists the gardens delivered by GardenListPresenter, both on a hybrid Google map and in a
 * bottom-sheet list. onCreate attaches the presenter, prepares the bottom sheet and requests the
 * map; onMapReady then asks the presenter to load gardens. The presenter answers through the view
 * methods. showGardens adds a row, a tagged pin and a red outline per garden. showEmpty, showError
 * and showErrorMessage swap the loader for a message panel, and showNetworkError offers a retry
 * that loads again. Tapping a row or a tagged pin opens GardenDetailActivity. With fine location
 * permission, a GoogleApiClient feeds fused updates to onLocationChanged, which keeps one
 * current-position marker and recentres on it.
 */
package com.quatalia.farmerapps.ui.garden_profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.garden_detail.GardenDetailActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import certificate.AnalyticsTracker;
import app.gardens.GardenListPresenter;
import app.gardens.GardenListView;

public class GardenProfileActivity extends BaseActivity implements GardenListView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    @BindView(R.id.main_container) CoordinatorLayout mContainer;
    @BindView(R.id.list_agent) LinearLayout mListGarden;
    @BindView(R.id.bottom_sheet_toggle) LinearLayout mBsToggle;
    @BindView(R.id.pb_loader) ProgressBar mLoader;
    @BindView(R.id.layEmpty) LinearLayout mLayEmpty;
    @BindView(R.id.iv_message) ImageView mIvMessage;
    @BindView(R.id.txt_message) TextView mLblMessage;
    @Inject GardenListPresenter presenter;
    @Inject AnalyticsTracker analytics;

    private SupportMapFragment mapFragment;

    private GoogleMap googleMap;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private Location lastLocation;
    private Marker currentMarker;
    /**
     * Set in setupBottomSheet. The toggle's click and touch handlers change its state.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * The intent carries no extras; the gardens come from the presenter instead.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GardenProfileActivity.class);
        return intent;
    }

    /**
     * Pins from showGardens carry their Garden as tag, open its detail screen and consume the
     * click. An untagged marker, such as the current-position one, returns false, so the map's
     * default click handling applies.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() == null) {
            return false;
        }
        startActivity(GardenDetailActivity.newIntent(this, (Garden) marker.getTag()));
        return true;
    }

    /**
     * Does nothing when fine location is already granted. Otherwise it requests it with code 99,
     * first showing an explanation dialog when the system says a rationale is due.
     * onRequestPermissionsResult handles that same code.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(GardenProfileActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        99);
                            }
                        })
                        .create()
                        .show();


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            }
        }
    }

    /**
     * The sheet starts collapsed. The toggle bar is visible only while the sheet is hidden, and
     * tapping or dragging it brings the sheet back to half-expanded.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from((LinearLayout) findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // the toggle is only shown while the sheet is hidden
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    mBsToggle.setVisibility(View.VISIBLE);
                else
                    mBsToggle.setVisibility(View.GONE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        mBsToggle.setOnClickListener(v -> onToggleClick(v));
        mBsToggle.setOnTouchListener((v, event) -> onBottomSheetTouch(v, event));
    }

    /**
     * A drag on the toggle half-expands the sheet. Returning false leaves the event unconsumed, so
     * taps still reach the click listener.
     */
    private boolean onBottomSheetTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                break;
        }
        return false;
    }

    /**
     * Row click handler: opens the detail screen for the row's garden.
     */
    private void openGardenDetail(Garden garden, View view) {
        startActivity(GardenDetailActivity.newIntent(this, garden));
    }


    /**
     * Uses a default LocationRequest. Updates are requested only if permission still holds when
     * the client connects, and they go to onLocationChanged.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Sets up the map and location, then loads the gardens. Gardens are drawn in showGardens,
     * which uses googleMap, so this must have run before the presenter delivers results.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMapController) {
        googleMap = googleMapController;
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //Location Permission already granted
            buildGoogleApiClient();
            googleMap.setMyLocationEnabled(true);
        } else {
            //Request Location Permission
            requestLocationPermission();
        }
        // When this load hits a network error, showNetworkError offers a retry that calls
        // loadGardens again through onRetryClick.
        presenter.loadGardens();
    }

    /**
     * Shows the error string with a warning icon in the message panel and hides the loader.
     */
    @Override
    public void showError(String message, String error) {
        mLblMessage.setText(error);
        mIvMessage.setImageResource(R.drawable.ic_warning);
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mLblMessage.setText(getString(R.string.no_data_available));
        mIvMessage.setImageResource(R.drawable.ic_farmer);
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        // The snackbar action reloads through onRetryClick. The loader and any rows already shown
        // are left as they are.
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), view -> onRetryClick(view));
    }

    /**
     * Appends to the list and the map without clearing them, so each call adds its gardens on top
     * of anything already shown.
     */
    @Override
    public void showGardens(List<Garden> gardens) {
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.GONE);
        for (Garden garden : gardens) {
            View rowView;
            rowView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_garden, null);
            TextView lblLandOwnership = rowView.findViewById(R.id.txt_land_ownership);
            lblLandOwnership.setText(garden.landOwnerShip());
            TextView lblSize = rowView.findViewById(R.id.txt_size);
            lblSize.setText(garden.size());
            TextView lblGardenNr = rowView.findViewById(R.id.txt_garden_nr);
            lblGardenNr.setText(
                    getResources().getString(R.string.garden_lbl_garden) +
                            (garden.gardenNr() == null ? " -" : " " +garden.gardenNr()));
            rowView.setOnClickListener(v -> openGardenDetail(garden, v));
            mListGarden.addView(rowView);
            // An empty TextView, capped at 15 px in height, follows each row as a spacer.
            TextView dummy = new TextView(this);
            dummy.setMaxHeight(15);
            mListGarden.addView(dummy);

            // Every garden gets a row, but only those with both coordinates non-empty get a pin.
            // The coordinates are parsed as float outside any try, so non-numeric text throws out
            // of showGardens.
            if (!TextUtils.isEmpty(garden.latitude()) && !TextUtils.isEmpty(garden.longitude())) {
                LatLng farm = new LatLng(Float.parseFloat(garden.latitude()), Float.parseFloat(garden.longitude()));
                googleMap.addMarker(new MarkerOptions().position(farm)
                        .title(garden.production()).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_farm)))
                        .setTag(garden);
                // Each garden moves the camera again. After the loop, the view rests on the last
                // garden that moved it: at zoom 14 on its first polygon point if one parsed,
                // otherwise at zoom 12 on its pin.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(farm, 12));
            }
            PolygonOptions p = new PolygonOptions();
            p.strokeWidth(1.2f);
            p.strokeColor(Color.RED);
            p.clickable(false);

            // the polygon is a JSON array of {latitude, longitude} points
            String polygon = garden.polygon();

            try {
                // A string that is not a JSON array fails here. The outer catch then skips only
                // this garden's outline, and the loop goes on.
                JSONArray shiftTimes = new JSONArray(polygon);
                for (int t = 0; t < shiftTimes.length(); t++) {
                    // A bad element is logged and skipped; the other points still join the
                    // outline.
                    try {
                        JSONObject jsonObject = shiftTimes.getJSONObject(t);
                        String lat = jsonObject.getString("latitude");
                        String lon = jsonObject.getString("longitude");
                        LatLng location = new LatLng(Float.parseFloat(lat), Float.parseFloat(lon));
                        p.add(location);
                        if (t == 0) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The outline is added whenever the array has elements. The count is of elements,
                // not of points that parsed.
                if (shiftTimes.length() > 0) {
                    googleMap.addPolygon(p);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Registered only once the pins exist. Before this runs, pin taps use the map's default
        // handling.
        googleMap.setOnMarkerClickListener(this);
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(int errCode, int message) {
        // message is a string resource id and is resolved here.
        String errMessage = getString(message);
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.VISIBLE);
        mLblMessage.setText(errMessage);
        mIvMessage.setImageResource(R.drawable.ic_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectGardenProfileActivity(this);
        setContentView(R.layout.activity_fa);
        ButterKnife.bind(this);
        // Attached before onMapReady calls loadGardens, so results have a view to reach.
        presenter.attachView(this);
        if (getSupportActionBar() != null) {
            // 4 is the action bar's DISPLAY_HOME_AS_UP flag. As the only flag passed, it replaces
            // the other display options, so the next line turns the title back on.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.garden_lbl_farms));
        }
        setupBottomSheet();
        // The loader stays visible until one of the view methods hides it.
        mLoader.setVisibility(View.VISIBLE);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        analytics.attach(this);
        analytics.trackScreen("Farm List", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if permission was granted at some point. Updates are removed
        // while it is connected, and then it is disconnected.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        analytics.detach();
        presenter.detachView();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Replaces the previous marker so only one current-position marker exists. Every update
        // recentres on the user at zoom 11, which moves the view away from where showGardens left
        // it.
        presenter.attachView(this);
        lastLocation = location;
        if (currentMarker != null) {
            currentMarker.remove();
        }

        //Place current location marker
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_user_location));
        currentMarker = googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case 99:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    if (ContextCompat.checkSelfPermission(this,
                         Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        // googleMap is set by now, because the permission request starts in
                        // onMapReady. The null check keeps a second client from being built.
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {

                    // permission denied
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the presenter each time the screen returns to the foreground.
        presenter.attachView(this);
    }

    /**
     * Creates and connects the location client, with this activity receiving onConnected or
     * onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();
    }

    /**
     * The toggle is visible only while the sheet is hidden, so a tap reopens the sheet to half
     * height.
     */
    private void onToggleClick(View v) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    /**
     * Loads again without clearing, so rows from an earlier successful load would stay and be
     * added to.
     */
    private void onRetryClick(View view) {
        presenter.loadGardens();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * With home-as-up set in onCreate, the up arrow, like any other menu item, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
