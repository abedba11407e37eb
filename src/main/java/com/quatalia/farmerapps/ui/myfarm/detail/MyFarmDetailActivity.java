/*
 * Shows one farm land record on a screen that pairs a map with a bottom sheet of fields. The
 * record arrives as JSON in the launch intent and is bound in onCreate. The injected presenter
 * reloads it on every resume, and its responses come back through showLandDetail and
 * showUpdateResult. The map draws the land once two things are true, the map is ready and a record
 * is held, whichever comes last. The user's position comes through a chain: map ready, then a
 * permission check or request, then building the API client, then onConnected, then fused location
 * updates that feed onLocationChanged.
 */
package com.quatalia.farmerapps.ui.myfarm.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmAddActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import raldadex.RaldaDexView;
import region.PolygonPoint;

/**
 * Acts as the view for the presenter and as the receiver of map-ready, API-client and location
 * callbacks, so all of these reach the same instance and share its map and record fields.
 */
public class MyFarmDetailActivity extends BaseActivity implements RaldaDexView, OnMapReadyCallback
        , GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.cvBottom)
    View cvBottom;

    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutLoadingBackground)
    View layoutLoadingBackground;
    @BindView(R.id.layTagAoStatus)
    View layTagAoStatus;
    @BindView(R.id.layoutRaldaDexNumberOfOtherTrees)
    View layoutRaldaDexNumberOfOtherTrees;
    @BindView(R.id.ivTagAoStatus)
    ImageView ivTagAoStatus;
    @BindView(R.id.tvLabelRaldaDexCommodityType)
    TextView tvLabelRaldaDexCommodityType;
    @BindView(R.id.tvLabelRaldaDexCultivationSystem)
    TextView tvLabelRaldaDexCultivationSystem;
    @BindView(R.id.tvLabelRaldaDexNumberOfTrees)
    TextView tvLabelRaldaDexNumberOfTrees;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRaldaDexCertification)
    TextView tvRaldaDexCertification;
    @BindView(R.id.tvRaldaDexCertificationStandard)
    TextView tvRaldaDexCertificationStandard;
    @BindView(R.id.tvRaldaDexCommodity)
    TextView tvRaldaDexCommodity;
    @BindView(R.id.tvRaldaDexCommodityName)
    TextView tvRaldaDexCommodityName;
    @BindView(R.id.tvRaldaDexCommodityType)
    TextView tvRaldaDexCommodityType;
    @BindView(R.id.tvRaldaDexCultivationSystem)
    TextView tvRaldaDexCultivationSystem;
    @BindView(R.id.tvRaldaDexEastBoundary)
    TextView tvRaldaDexEastBoundary;
    @BindView(R.id.tvRaldaDexEstimatedProduction)
    TextView tvRaldaDexEstimatedProduction;
    @BindView(R.id.tvRaldaDexFarmNumber)
    TextView tvRaldaDexFarmNumber;
    @BindView(R.id.tvRaldaDexLandSize)
    TextView tvRaldaDexLandSize;
    @BindView(R.id.tvRaldaDexLatestFarmSurvey)
    TextView tvRaldaDexLatestFarmSurvey;
    @BindView(R.id.tvRaldaDexLatitude)
    TextView tvRaldaDexLatitude;
    @BindView(R.id.tvRaldaDexLongitude)
    TextView tvRaldaDexLongitude;
    @BindView(R.id.tvRaldaDexNo)
    TextView tvRaldaDexNo;
    @BindView(R.id.tvRaldaDexNorthBoundary)
    TextView tvRaldaDexNorthBoundary;
    @BindView(R.id.tvRaldaDexNumberOfOtherTrees)
    TextView tvRaldaDexNumberOfOtherTrees;
    @BindView(R.id.tvRaldaDexNumberOfTrees)
    TextView tvRaldaDexNumberOfTrees;
    @BindView(R.id.tvRaldaDexOwnership)
    TextView tvRaldaDexOwnership;
    @BindView(R.id.tvRaldaDexOwnershipHeader)
    TextView tvRaldaDexOwnershipHeader;
    @BindView(R.id.tvRaldaDexSize)
    TextView tvRaldaDexSize;
    @BindView(R.id.tvRaldaDexSouthBoundary)
    TextView tvRaldaDexSouthBoundary;
    @BindView(R.id.tvRaldaDexUse)
    TextView tvRaldaDexUse;
    @BindView(R.id.tvRaldaDexWestBoundary)
    TextView tvRaldaDexWestBoundary;
    @BindView(R.id.tvTagAoStatus)
    TextView tvTagAoStatus;


    @Inject
    MyFarmDetailPresenter presenter;

    /**
     * Built with default settings in onConnected and passed to the fused location API there.
     */
    private LocationRequest locationRequest;
    /**
     * Stays null until buildGoogleApiClient runs, which happens only after the fine location
     * permission is granted; onDestroy and the permission result both check for null before using
     * it.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Holds the most recent fix delivered to onLocationChanged.
     */
    private Location lastLocation;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady; bindLandDetail checks it so the land is drawn only once the map
     * exists.
     */
    private GoogleMap googleMap;
    /**
     * The single marker for the user's position; onLocationChanged removes it before adding a new
     * one, so at most one such marker is drawn by that method.
     */
    private Marker currentLocationMarker;

    /**
     * First parsed from the intent in onCreate, then replaced by each record bound in
     * bindLandDetail; the edit, delete, reload and map code all read whatever is held here at that
     * moment.
     */
    RaldaDexDetail landDetail;

    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Turns mainLayout into a bottom sheet that cannot be swiped away and starts collapsed at a
     * 360 dp peek height, leaving the map visible above it; dpToPx converts the height because the
     * behaviour takes pixels.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mainLayout);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(ViewUtil.dpToPx(360));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Does nothing if fine location is already granted. If it was refused before, a dialog
     * explains the need and asks again on OK; otherwise it asks at once. Both paths use request
     * code 99, which onRequestPermissionsResult matches.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this).setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(MyFarmDetailActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                                        , 99);
                            }
                        }).create().show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    /**
     * Serialises the record to JSON under the "data" extra; onCreate reads the same key back with
     * Gson into RaldaDexDetail, so both sides must keep that key and type in step.
     */
    public static Intent createIntent(Context context, RaldaDexDetail landDetail) {
        Intent intent = new Intent(context, MyFarmDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(landDetail));
        return intent;
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Hides both the loading overlay and its background; showLoading makes the same two views
     * visible again.
     */
    private void hideLoading() {
        layoutLoadingBackground.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Map readiness is asynchronous: getMapAsync returns at once and onMapReady runs later with
     * the map.
     */
    private void initMapFragment() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Clears the map, then draws either the polygon or only the point, plus a marker at the stored
     * coordinates, and fits the camera with 200 px padding. Any exception is swallowed, leaving
     * the map cleared or partly drawn.
     */
    private void showLandOnMap(RaldaDexDetail landDetail) {
        try {
            googleMap.clear();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            PolygonOptions optionPolygon = new PolygonOptions();
            optionPolygon.strokeWidth(4);
            optionPolygon.strokeColor(0xffff0000);
            optionPolygon.clickable(false);
            LatLng latLng = null;
            // Latitude and longitude are both required before a point is made, so latLng stays
            // null if either one is empty.
            if (!StringUtils.isEmptyText(landDetail.getLatitude()) && !StringUtils.isEmptyText(landDetail.getLongitude())) {
                latLng = new LatLng(Double.parseDouble(StringUtils.orDefault(landDetail.getLatitude(), "0")),
                        Double.parseDouble(StringUtils.orDefault(landDetail.getLongitude(), "0")));
            }

            // With no polygon, the bounds hold only the single point. For example, a land at 1.5,
            // 110.3 has bounds of just that coordinate, and the camera centres on it.
            if (landDetail.getPolygon() == null || landDetail.getPolygon().size() <= 0) {
                builder.include(latLng);
            } else {
                // Each vertex goes into both the outline and the bounds, so for a polygon the
                // camera fits the outline; the marker point is not added to the bounds in this
                // branch.
                for (PolygonPoint polygonPoint : landDetail.getPolygon()) {
                    optionPolygon.add(polygonPoint.toLatLng());
                    builder.include(polygonPoint.toLatLng());
                }

                if (optionPolygon.getPoints() != null && optionPolygon.getPoints().size() > 0) {
                    googleMap.addPolygon(optionPolygon);
                }
            }
            // The marker carries the record as its tag and the land number text as its title, and
            // is drawn only when both coordinates were present.
            if (latLng != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(landDetail.getLandNoText());
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_farm));
                googleMap.addMarker(markerOptions)
                        .setTag(landDetail);
            }
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the record first, then fills every field, using "-" for missing text and NumberUtil
     * for numbers. If an exception is thrown, the stack trace is printed and fields set before the
     * failure keep their new values.
     */
    private void bindLandDetail(RaldaDexDetail landDetail) {
        try {
            this.landDetail = landDetail;

            tvRaldaDexFarmNumber.setText(StringUtils.orDefault(landDetail.getLandNo(), "-"));
            tvRaldaDexNo.setText(StringUtils.orDefault(landDetail.getLandNoText(), "-"));
            tvRaldaDexCommodity.setText(StringUtils.orDefault(landDetail.getCommodityName(), "-"));
            tvRaldaDexCommodityName.setText(StringUtils.orDefault(landDetail.getCommodityName(), "-"));
            tvRaldaDexLandSize.setText(NumberUtil.formatNumberString(landDetail.getLandSize()));
            tvRaldaDexLatestFarmSurvey.setText(StringUtils.orDefault(landDetail.getLatestFarmSurvey(), "-"));
            tvRaldaDexCertificationStandard.setText(StringUtils.orDefault(landDetail.getCertificationStandard(), "-"));

            tvRaldaDexOwnershipHeader.setText(StringUtils.orDefault(landDetail.getLandOwnership(), "-"));
            tvRaldaDexOwnership.setText(StringUtils.orDefault(landDetail.getLandOwnership(), "-"));

            if (StringUtils.isEmptyText(landDetail.getAoStatus())) {
                layTagAoStatus.setVisibility(View.GONE);
            } else {
                layTagAoStatus.setVisibility(View.VISIBLE);
                tvTagAoStatus.setText(StringUtils.orDefault(landDetail.getAoStatus(), "-"));
            }

            tvRaldaDexCertification.setText(StringUtils.orDefault(landDetail.getLandCertification(), "-"));
            tvRaldaDexUse.setText(StringUtils.orDefault(landDetail.getLandUse(), "-"));
            tvRaldaDexSize.setText(NumberUtil.formatNumberString(landDetail.getLandSize()));
            tvRaldaDexEstimatedProduction.setText(NumberUtil.formatNumberString(landDetail.getEstimatedProduction()));
            tvRaldaDexNumberOfTrees.setText(NumberUtil.formatNumberString(landDetail.getNumberOfTrees()));
            tvRaldaDexNumberOfOtherTrees.setText(NumberUtil.formatNumberString(landDetail.getNumberOfOtherTrees()));
            // These two fields are written again by whichever commodity branch below runs, so the
            // final text comes from that branch.
            tvRaldaDexCommodityType.setText(StringUtils.orDefault(String.valueOf(landDetail.getCommodityType()), "-"));
            tvRaldaDexCultivationSystem.setText(StringUtils.orDefault(String.valueOf(landDetail.getCultivationSystem()), "-"));
            tvRaldaDexNorthBoundary.setText(StringUtils.orDefault(landDetail.getNorthBoundary(), "-"));
            tvRaldaDexSouthBoundary.setText(StringUtils.orDefault(landDetail.getSouthBoundary(), "-"));
            tvRaldaDexWestBoundary.setText(StringUtils.orDefault(landDetail.getWestBoundary(), "-"));
            tvRaldaDexEastBoundary.setText(StringUtils.orDefault(landDetail.getEastBoundary(), "-"));
            tvRaldaDexLongitude.setText(NumberUtil.formatNumberString(landDetail.getLongitude()));
            tvRaldaDexLatitude.setText(NumberUtil.formatNumberString(landDetail.getLatitude()));

            // For seaweed commodity codes, the tree labels become pond labels. The fields show
            // pond count, commodity type and cultivation method, and the other-trees row is
            // hidden. Other commodities restore the tree labels and show that row.
            if (CommodityUtil.isSeaweedCode(landDetail.getCommodity())) {
                tvLabelRaldaDexNumberOfTrees.setText(R.string.number_of_ponds);
                tvLabelRaldaDexCommodityType.setText(R.string.type_of_option);
                tvRaldaDexNumberOfTrees.setText(NumberUtil.formatNumberString(landDetail.getTotalPond()));
                tvRaldaDexCommodityType.setText(StringUtils.orDefault(landDetail.getTypeOfCommodity(), "-"));

                tvRaldaDexCultivationSystem.setText(StringUtils.orDefault(landDetail.getCultivationMethod(), "-"));
                layoutRaldaDexNumberOfOtherTrees.setVisibility(View.GONE);
            } else {
                tvLabelRaldaDexNumberOfTrees.setText(R.string.number_of_trees);
                tvLabelRaldaDexCommodityType.setText(R.string.commodity_type);
                tvRaldaDexNumberOfTrees.setText(NumberUtil.formatNumberString(landDetail.getNumberOfTrees()));
                tvRaldaDexCommodityType.setText(StringUtils.orDefault(landDetail.getCommodityType(), "-"));
                tvRaldaDexCultivationSystem.setText(StringUtils.orDefault(landDetail.getCultivationSystem(), "-"));
                layoutRaldaDexNumberOfOtherTrees.setVisibility(View.VISIBLE);
            }

            // Before the map is ready, the draw is left to onMapReady, which uses the record
            // stored above.
            if (googleMap != null) {
                showLandOnMap(landDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        layoutLoadingBackground.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The fused API delivers updates to this activity's onLocationChanged. Updates are requested
     * only if the permission is still granted at connection time.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    /**
     * Enables zoom controls. If fine location is granted, it builds the API client and turns on
     * the my-location layer; otherwise it starts the permission request. In both cases it then
     * draws any record already bound.
     */
    @Override
    public void onMapReady(GoogleMap googleMapController) {
        this.googleMap = googleMapController;
        googleMap.setMapType(4);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            googleMap.setMyLocationEnabled(true);
        } else {
            requestLocationPermission();
        }
        if (googleMap != null && landDetail != null) {
            showLandOnMap(landDetail);
        }
    }

    /**
     * Handles the load started in onResume. LOADING shows the overlay, SUCCESS hides it and binds
     * the new record, and ERROR hides it and toasts the message. Any other status leaves the
     * screen unchanged.
     */
    @Override
    public void showLandDetail(ApiResource<RaldaDexDetail> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                bindLandDetail(data.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
        }
    }

    /**
     * Opens a confirmation bottom sheet with an empty title; only confirming reaches
     * onDeleteConfirmed.
     */
    @OnClick(R.id.btnDeleteFarm)
    void deleteFarm() {
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance("", getString(R.string.are_you_sure));
        dialog.setOnConfirmListener(this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Uses a cancelable progress dialog while loading and dismisses it on each of the other
     * handled statuses. On SUCCESS the screen closes; ERROR toasts the message, and EXCEPTION
     * passes the whole resource to MessageUtil.
     */
    @Override
    public void showUpdateResult(ApiResource<Boolean> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                finish();
                break;

            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;

            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Opens the edit screen with the record currently held. When the user comes back, onResume
     * reloads the record from the presenter.
     */
    @OnClick(R.id.btnGoToEditFarm)
    void goToEditFarm() {
        startActivity(MyFarmAddActivity.createEditIntent(this, landDetail));
    }

    /**
     * The order matters here. Injection must come before the presenter is used, and setContentView
     * before ButterKnife.bind. Binding must precede bindLandDetail so the views exist. The map
     * fragment is started first, but its map is not ready yet, so only the fields are filled here.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMyFarmDetailActivity(this);
        setContentView(R.layout.activity_my_farm_detail);
        ButterKnife.bind(this);
        presenter.attach(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(getString(R.string.my_farm));

        initMapFragment();
        setupBottomSheet();
        landDetail = new Gson().fromJson(getIntent().getStringExtra("data"), RaldaDexDetail.class);

        bindLandDetail(landDetail);

        // The bottom card is hidden only for a non-guest session while GPSNR is disabled; a guest
        // session, or GPSNR enabled, shows it.
        if (!PublicUserUtil.isGuestSession() && !GPSNRUtil.isEnabled()) {
            cvBottom.setVisibility(View.GONE);
        } else {
            cvBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Location updates are removed only while connected, since removal needs a live client. The
     * client is then disconnected, before the superclass runs and the presenter is detached.
     */
    @Override
    public void onDestroy() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Each fix is stored and replaces the previous position marker with one at the new
     * coordinates.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.lastLocation = location;

        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_position));

        currentLocationMarker = googleMap.addMarker(markerOptions);
    }

    /**
     * The toolbar's home button behaves like Back; the item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Code 99 is the one used in requestLocationPermission. On a grant, it builds the API client
     * only if none exists yet, so a second grant does not create a second client, and then it
     * turns on the my-location layer. A denial or an empty result only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }

                        googleMap.setMyLocationEnabled(true);
                    }

                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, reloading by
     * the id of the held record; the result arrives in showLandDetail.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadRaldaDex(landDetail.getId());
    }

    /**
     * Registers this activity for connection callbacks with the location API. connect returns at
     * once, and onConnected follows once the client is connected.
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
     * Deletes the record held at confirmation time, which may be a newer copy than the one from
     * the intent.
     */
    private void onDeleteConfirmed(View view) {
        presenter.deleteRaldaDex(landDetail);
    }
}
