/*
 * Shows the signed-in user's farms as a hybrid map with a polygon and marker for each farm, under
 * a bottom sheet that holds summary figures and a farm list. Each onResume asks lanriNorPresenter
 * for the summary and the land details, but only when a user is logged in; results come back
 * through showLanriNor and showLandDetails as ApiResource statuses. Land details are kept in
 * raldaDexDetails, so whichever comes second, the map being ready or the data arriving, draws the
 * farms. Location follows a chain: onMapReady checks the permission, buildGoogleApiClient
 * connects, onConnected requests updates, and onLocationChanged moves a single current-position
 * marker. onDestroy detaches both presenters, removes location updates and disconnects the client.
 */
package com.quatalia.farmerapps.ui.myfarm.list;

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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.farm.response.LanriNorResponse;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexHeadline;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmAddActivity;
import com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.profilenew.landdetail.RaldaDexDetailAdapter;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import app.lanrinor.LanriNorPresenter;
import app.lanrinor.LanriNorView;
import mvp.BaseView;
import app.local.AppPreferences;
import region.PolygonPoint;
import support.DisposingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenters' view through LanriNorView and BaseView, and also receives map-ready,
 * Play services connection and location callbacks.
 */
public class MyFarmListActivity extends BaseActivity
implements LanriNorView,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        BaseView {

    /**
     * Request code that onRequestPermissionsResult matches to finish location setup; results with
     * any other code go to the superclass.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Carries no extras, because the screen loads everything it shows by itself in onResume.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyFarmListActivity.class);
    }

    @BindView(R.id.mainLayout) View mainLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvLandOwnership) TextView tvLandOwnership;
    @BindView(R.id.tvTotalLandSize) TextView tvTotalLandSize;
    @BindView(R.id.tvProductivityPerYear) TextView tvProductivityPerYear;
    @BindView(R.id.tvTransactionCount) TextView tvTransactionCount;
    @BindView(R.id.rvRaldaDexDetail) RecyclerView rvRaldaDexDetail;
    @BindView(R.id.layoutNoData) View layoutNoData;
    @BindView(R.id.tvEmptyMessage) TextView tvEmptyMessage;
    @BindView(R.id.btnEmptyAdd) Button btnEmptyAdd;
    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.layoutLoadingBackground) View layoutLoadingBackground;
    @BindView(R.id.cvBottom) View cvBottom;
    @BindView(R.id.layoutFull) View layoutFull;
    @BindView(R.id.layoutDalleMex) View layoutDalleMex;
    @BindView(R.id.tvDalleMexSeeDetail) View tvDalleMexSeeDetail;
    @BindView(R.id.rvAgriInputDistribution) RecyclerView rvAgriInputDistribution;
    @BindView(R.id.tvProductCategoryCount) TextView tvProductCategoryCount;

    /**
     * Supplies both loads started in onResume, loadLanriNorByGps and loadLandDetails.
     */
    @Inject LanriNorPresenter lanriNorPresenter;
    /**
     * Only attached in onCreate and detached in onDestroy; no load is started through it here.
     */
    @Inject DisposingPresenter landDetailPresenter;

    /**
     * Last list passed to the private showLandDetails; null until the first successful load.
     * onMapReady reads it so that data arriving before the map is still drawn.
     */
    List<RaldaDexDetail> raldaDexDetails;
    /**
     * Read by goToDalleMex, which uses only its first entry and does nothing while the list is
     * null or empty.
     */
    List<DalleMexHeadline> dalleMexHeadlines;
    RaldaDexDetailAdapter landDetailAdapter;
    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Null until onMapReady runs; drawing farms and adding the current-position marker both depend
     * on it.
     */
    private GoogleMap googleMap;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private Location lastLocation;
    /**
     * Removed and replaced on every location fix, so at most one current-position marker is on the
     * map.
     */
    private Marker currentMarker;
    private SupportMapFragment mapFragment;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, or the presenter fields would still be
        // null.
        getActivityComponent().injectMyFarmListActivity(this);
        setContentView(R.layout.activity_my_farm_list);
        // Binding must follow setContentView, because the @BindView fields are looked up in that
        // layout.
        ButterKnife.bind(this);

        // Both presenters are attached here, before onResume can start any load that calls back
        // into this view.
        lanriNorPresenter.attachView(this);
        landDetailPresenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(getString(R.string.my_farm));

        // The adapter created in setupRecyclerView must exist before any land-detail result
        // arrives. onResume runs after onCreate, so it is in place before the loads start.
        initMap();
        setupBottomSheet();
        setupRecyclerView();
        showEmptyState();
        // The empty-state add button and the bottom card are shown for a guest session or when
        // GPSNRUtil reports enabled, and are hidden otherwise.
        if (PublicUserUtil.isGuestSession() || GPSNRUtil.isEnabled()) {
            btnEmptyAdd.setVisibility(View.VISIBLE);
            cvBottom.setVisibility(View.VISIBLE);
        } else {
            btnEmptyAdd.setVisibility(View.GONE);
            cvBottom.setVisibility(View.GONE);
        }
    }

    private void setupBottomSheet() {
        // mainLayout is the bottom sheet. It cannot be hidden by swiping, and it starts collapsed,
        // showing 360dp over the map.
        bottomSheetBehavior = BottomSheetBehavior.from(mainLayout);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(ViewUtil.dpToPx(360));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching views of a destroyed activity.
        lanriNorPresenter.detach();
        landDetailPresenter.detachView();
        if (googleApiClient != null) {
            // Updates are removed only while connected; the client is then disconnected in every
            // case.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Uses default request settings. The permission is checked again because requesting
        // updates without it fails; without it no updates come and no current-position marker is
        // drawn.
        locationRequest = new LocationRequest();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    /**
     * Losing the connection leaves location updates off; nothing here retries.
     */
    @Override
    public void onConnectionSuspended(
            int i) {
        //empty
    }

    /**
     * A failed connection is ignored, so the map simply shows no current-position marker.
     */
    @Override
    public void onConnectionFailed(
            @NonNull ConnectionResult connectionResult) {
        //empty
    }

    @Override
    public void onLocationChanged(Location location) {
        // googleMap is already set when this runs: the client is only built from onMapReady, or
        // from a permission result that onMapReady's request led to.
        lastLocation = location;

        if (currentMarker != null) {
            currentMarker.remove();
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_position));
        currentMarker = googleMap.addMarker(markerOptions);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, and the item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initMap() {
        mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        // Asynchronous: onMapReady is called later with the map instance.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        // With the permission granted, the location client is built and the my-location layer is
        // turned on. Otherwise permission is requested, and onRequestPermissionsResult finishes
        // the same setup if it is granted.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            this.googleMap.setMyLocationEnabled(true);
        } else {
            requestLocationPermission();
        }

        // Covers land details that were loaded before the map became ready.
        if (googleMap != null && raldaDexDetails != null) {
            drawPolygonsAndMarkers(raldaDexDetails);
        }
    }

    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // This is true after the user has already denied the request once. In that case an
            // explanation dialog is shown first, and only its OK button requests the permission
            // again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage(
                                "This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(MyFarmListActivity.this,
                                        new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * Handles the land-detail load state and passes successful data to the private overload.
     */
    @Override
    public void showLandDetails(
            ApiResource<List<RaldaDexDetail>> resource) {
        // LOADING shows the overlay, and SUCCESS and ERROR hide it. EXCEPTION also hides it,
        // dismisses the progress dialog and shows the error.
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                showLandDetails(resource.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, resource);
                break;
            default:
                break;
        }
    }

    /**
     * Hides both overlay views together, matching showLoading.
     */
    private void hideLoading() {
        layoutLoadingBackground.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
    }

    private void openFarmDetail(RaldaDexDetail raldaDexDetail) {
        startActivity(MyFarmDetailActivity.createIntent(this, raldaDexDetail));
    }

    /**
     * A null or empty list shows the no-data layout. The adapter receives the list either way, and
     * the click listener is set again on every call. When the map is ready, a non-empty list
     * redraws it; an empty list only clears it.
     */
    private void showLandDetails(List<RaldaDexDetail> raldaDexDetails) {
        this.raldaDexDetails = raldaDexDetails;
        if (raldaDexDetails == null || raldaDexDetails.size() == 0) {
            layoutNoData.setVisibility(View.VISIBLE);
        } else {
            layoutNoData.setVisibility(View.GONE);
        }
        landDetailAdapter.setItems(raldaDexDetails);
        landDetailAdapter.notifyDataSetChanged();

        landDetailAdapter.setOnItemClickListener(this::openFarmDetail);

        if (googleMap != null && raldaDexDetails != null) {
            drawPolygonsAndMarkers(raldaDexDetails);
        }
    }

    @Override
    public void showLanriNor(
            ApiResource<LanriNorResponse> listApiResource) {
        // There is no LOADING case, so the summary load never shows or hides the loading overlay.
        switch (listApiResource.getStatus()) {
            case SUCCESS:
                showLanriNor(listApiResource.getData());
                break;
            case ERROR:
                Toast.makeText(this, listApiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, listApiResource);
                break;
            default:
                break;
        }
    }

    private void showLanriNor(LanriNorResponse data) {
        // A missing ownership value shows "-". Size and productivity are passed through
        // NumberUtil.formatNumberString into the ha and kg templates.
        tvLandOwnership.setText(getString(R.string.value_farm,
                StringUtils.orDefault(data.getFarmOwnership(), "-")));

        tvTotalLandSize.setText(getString(R.string.value_ha,
                NumberUtil.formatNumberString(data.getTotalFarmSize())));

        tvProductivityPerYear.setText(getString(R.string.value_kg,
                NumberUtil.formatNumberString(data.getProductivityPerYear())));

        // Reuses the farm-ownership value, defaulting to "0".
        tvTransactionCount.setText(getString(R.string.you_have_value_farm,
                StringUtils.orDefault(data.getFarmOwnership(), "0")));
    }

    @OnClick(R.id.btnAddFarm)
    void goToAddFarm() {
        startActivity(MyFarmAddActivity.createIntent(this));
    }

    @OnClick(R.id.btnEmptyAdd)
    void goToEmptyAdd() {
        // Users who are not logged in go to the landing page instead of the add-farm screen.
        if (PublicUserUtil.hasLoggedInUser()) {
            goToAddFarm();
        } else {
            PublicUserUtil.openLandingPage(this);
        }
    }

    @OnClick(R.id.tvDalleMexSeeDetail)
    void goToDalleMex() {
        // Stores the first headline's category id, name and unit in AppPreferences before opening
        // the list screen, which receives no extras.
        if (dalleMexHeadlines != null && !dalleMexHeadlines.isEmpty()) {
            DalleMexHeadline dalleMexHeadline = dalleMexHeadlines.get(0);
            AppPreferences.getDefaultInstance().setAgriInputDistributionLastProductCategoryId(
                    dalleMexHeadline.getProductCategoryId());
            AppPreferences.getDefaultInstance().setAgriInputDistributionLastProductCategoryName(
                    dalleMexHeadline.getProductCategoryValue());
            AppPreferences.getDefaultInstance().setAgriInputDistributionLastProductCategoryUom(
                    dalleMexHeadline.getUom());
            startActivity(MyFarmDalleMexListActivity.createIntent(this));
        }
    }

    private void showLoading() {
        layoutLoadingBackground.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a vertical list; its items are filled later by the private showLandDetails.
     */
    private void setupRecyclerView() {
        landDetailAdapter = new RaldaDexDetailAdapter();
        rvRaldaDexDetail.setLayoutManager(new LinearLayoutManager(this));
        rvRaldaDexDetail.setAdapter(landDetailAdapter);
    }

    private void showEmptyState() {
        tvEmptyMessage.setText(getString(R.string.message_no_farm_add_farm));
        btnEmptyAdd.setText(getString(R.string.add_farm));

        // Without a logged-in user onResume loads nothing, so the no-data layout is shown at once.
        // For logged-in users, showLandDetails decides its visibility.
        if (!PublicUserUtil.hasLoggedInUser()) {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    private void drawPolygonsAndMarkers(List<RaldaDexDetail> raldaDexDetails) {
        // Clearing removes all earlier polygons and markers, including the current-position
        // marker, which returns on the next location fix.
        googleMap.clear();

        LatLngBounds.Builder builder = LatLngBounds.builder();
        Map<String, LatLng> latLngMap = new HashMap<>();
        // Ensures the camera moves only once, to the first farm that gets a marker, at zoom 10.
        boolean isFirstCamera = false;
        for (RaldaDexDetail raldaDexDetail : raldaDexDetails) {
            // Any exception, such as a non-numeric latitude or longitude string, skips the rest of
            // that farm and moves on to the next.
            try {
                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.strokeWidth(4);
                polygonOptions.fillColor(Color.RED);
                polygonOptions.geodesic(false);

                // Farms without polygon points get no polygon but can still get a marker.
                if (raldaDexDetail.getPolygon() != null && raldaDexDetail.getPolygon().size() > 0) {
                    for (PolygonPoint polygonPoint : raldaDexDetail.getPolygon()) {
                        polygonOptions.add(polygonPoint.toLatLng());
                    }
                    if (polygonOptions.getPoints() != null && polygonOptions.getPoints().size() > 0) {
                        googleMap.addPolygon(polygonOptions);
                    }
                }

                if (!StringUtils.isEmptyText(raldaDexDetail.getLatitude()) && !StringUtils
                        .isEmptyText(raldaDexDetail.getLongitude())) {
                    LatLng latLng = new LatLng(
                            Double.parseDouble(raldaDexDetail.getLatitude()),
                            Double.parseDouble(raldaDexDetail.getLongitude()));

                    // shift markers that share a position so each one stays visible
                    while (latLngMap.containsKey(latLng.toString())) {
                        // Each clash adds the fixed offset to the longitude until the string key
                        // is unused. For example, three farms at (1.0, 100.0) end up at 100.0,
                        // 100.0 plus one offset, and 100.0 plus two offsets.
                        latLng = new LatLng(latLng.latitude, latLng.longitude + 0.000009009009009999);
                    }
                    // The key is stored before the zero check below, so a skipped position still
                    // pushes later farms at the same spot to an offset.
                    latLngMap.put(latLng.toString(), latLng);

                    // A position with either coordinate exactly 0.0 gets no marker; for example
                    // "0" and "0" parse to 0.0 and are skipped.
                    if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {

                        builder.include(latLng);
                        // The marker is tagged with its farm object, which ties the marker to the
                        // RaldaDexDetail it came from.
                        googleMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .title(raldaDexDetail.getLandNoText())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_farm))
                        ).setTag(raldaDexDetail);
                        if (!isFirstCamera) {
                            isFirstCamera = true;
                            latLng.toString();
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                        }

                    }
                }
            } catch (Exception ignore) {}
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {

                // An empty grantResults, as when the request is cancelled, is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // A client is built only if none exists yet, so a second grant does not
                        // create another connection.
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        googleMap.setMyLocationEnabled(true);
                    }
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add or detail screens reloads the summary
        // and the list; guests load nothing.
        if (PublicUserUtil.hasLoggedInUser()) {
            lanriNorPresenter.loadLanriNorByGps();
            lanriNorPresenter.loadLandDetails();
        }
    }

    protected synchronized void buildGoogleApiClient() {
        // Connecting is asynchronous: onConnected starts the location updates, and a failure goes
        // to the empty onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();

        googleApiClient.connect();
    }
}
