/*
 * Shows a farmer's lands as a list, a row of selection chips and red polygons and pins on a hybrid
 * Google map, with a bottom sheet that holds the detail of one chosen land. onViewCreated injects
 * dependencies, binds views, asks the presenter for lands and starts loading the map; the
 * presenter answers through showLands or showError. Lands and the map can arrive in either order,
 * so bindLands and onMapReady each draw all lands once both exist. Choosing a chip or list item
 * swaps the list for the detail panel and redraws the map for that land, and the "All" chip brings
 * the list back. Location permission, a GoogleApiClient connection and fused location updates keep
 * a current-position marker on the map.
 */
package com.quatalia.farmerapps.ui.profilenew.landdetail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.profile2.RaldaDexPresenter;
import app.profile2.RaldaDexView;

import certificate.AnalyticsTracker;

import region.PolygonPoint;

import app.local.AppPreferences;

import scroll.CenteringSmoothScroller;

public class RaldaDexDetailFragment extends Fragment implements RaldaDexView, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Last list passed to bindLands; null until the presenter delivers, which is why the drawing
     * calls check it first.
     */
    List<RaldaDexDetail> lands;
    RaldaDexDetailAdapter landAdapter;
    /**
     * Holds a made-up "All" entry at position 0 followed by the lands, so a land's chip position
     * is its list position plus one.
     */
    RaldaDexDetailChipAdapter chipAdapter;
    BottomSheetBehavior bottomSheet;
    RecyclerView.LayoutManager chipLayoutManager;
    /**
     * One scroller instance serves every chip scroll; showLandDetail resets its target position
     * before each start.
     */
    RecyclerView.SmoothScroller smoothScroller;
    private LocationRequest locationRequest;
    /**
     * Latest fix from onLocationChanged.
     */
    private Location currentLocation;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs; showLandList, bindLands and showLandDetail check it before
     * drawing.
     */
    private GoogleMap mapController;
    /**
     * Kept so each location update can remove the previous marker before adding the new one.
     */
    private Marker currentLocationMarker;
    /**
     * Created only once location permission is granted, and set back to null in onDestroyView.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Filled by injectRaldaDexDetailFragment in onViewCreated, so it is null before that call.
     */
    @Inject
    RaldaDexPresenter presenter;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * This view and the ones below are bound by ButterKnife.bind in onViewCreated and are null
     * before it.
     */
    @BindView(R.id.rvRaldaDexDetail)
    RecyclerView rvRaldaDexDetail;
    @BindView(R.id.rvChipRaldaDexDetail)
    RecyclerView rvChipRaldaDexDetail;
    @BindView(R.id.tvRaldaDexNo)
    TextView tvRaldaDexNo;
    @BindView(R.id.tvRaldaDexCommodity)
    TextView tvRaldaDexCommodity;
    @BindView(R.id.tvRaldaDexLandSize)
    TextView tvRaldaDexLandSize;
    @BindView(R.id.tvRaldaDexLatestFarmSurvey)
    TextView tvRaldaDexLatestFarmSurvey;
    @BindView(R.id.tvRaldaDexCertificationStandard)
    TextView tvRaldaDexCertificationStandard;
    @BindView(R.id.tvRaldaDexOwnership)
    TextView tvRaldaDexOwnership;
    @BindView(R.id.tvRaldaDexCertification)
    TextView tvRaldaDexCertification;
    @BindView(R.id.tvRaldaDexUse)
    TextView tvRaldaDexUse;
    @BindView(R.id.tvRaldaDexSize)
    TextView tvRaldaDexSize;
    @BindView(R.id.tvRaldaDexEstimatedProduction)
    TextView tvRaldaDexEstimatedProduction;
    @BindView(R.id.tvRaldaDexNumberOfTrees)
    TextView tvRaldaDexNumberOfTrees;
    @BindView(R.id.tvRaldaDexNumberOfOtherTrees)
    TextView tvRaldaDexNumberOfOtherTrees;
    @BindView(R.id.tvRaldaDexCommodityType)
    TextView tvRaldaDexCommodityType;
    @BindView(R.id.tvRaldaDexCultivationSystem)
    TextView tvRaldaDexCultivationSystem;
    @BindView(R.id.tvRaldaDexNorthBoundary)
    TextView tvRaldaDexNorthBoundary;
    @BindView(R.id.tvRaldaDexSouthBoundary)
    TextView tvRaldaDexSouthBoundary;
    @BindView(R.id.tvRaldaDexWestBoundary)
    TextView tvRaldaDexWestBoundary;
    @BindView(R.id.tvRaldaDexEastBoundary)
    TextView tvRaldaDexEastBoundary;
    @BindView(R.id.tvRaldaDexLongitude)
    TextView tvRaldaDexLongitude;
    @BindView(R.id.tvRaldaDexLatitude)
    TextView tvRaldaDexLatitude;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.layoutDetail)
    View layoutDetail;
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.tvRaldaDexOwnershipHeader)
    TextView tvRaldaDexOwnershipHeader;
    @BindView(R.id.layTagAoStatus)
    View layTagAoStatus;
    @BindView(R.id.tvTagAoStatus)
    TextView tvTagAoStatus;
    @BindView(R.id.ivTagAoStatus)
    ImageView ivTagAoStatus;
    @BindView(R.id.layoutRaldaDexNumberOfOtherTrees)
    View layoutRaldaDexNumberOfOtherTrees;
    @BindView(R.id.layoutCommodityType)
    View layoutCommodityType;
    @BindView(R.id.layoutCultivationSystem)
    View layoutCultivationSystem;
    @BindView(R.id.tvLabelRaldaDexNumberOfTrees)
    TextView tvLabelRaldaDexNumberOfTrees;
    @BindView(R.id.tvLabelRaldaDexCommodityType)
    TextView tvLabelRaldaDexCommodityType;
    @BindView(R.id.tvLabelRaldaDexCultivationSystem)
    TextView tvLabelRaldaDexCultivationSystem;
    @BindView(R.id.progressBar)
    View progressBar;

    private void setupBottomSheet() {
        // BottomSheetBehavior.from throws unless mainLayout is a child of a CoordinatorLayout with
        // that behavior.
        bottomSheet = BottomSheetBehavior.from(mainLayout);
        bottomSheet.setHideable(false);
        // Because the sheet cannot be hidden and starts collapsed, at least 360 dp of it,
        // converted to pixels by ViewUtil.dpToPx, stays on screen.
        bottomSheet.setPeekHeight(ViewUtil.dpToPx(360));
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void requestLocationPermission() {
        // Asks only when permission is missing. If Android reports an earlier denial, a dialog
        // explains first and the request runs from its OK button; otherwise the request goes out
        // directly.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(getContext()).setTitle("Location Permission Needed").setMessage("This app needs the Location permission, please accept to use location functionality").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Fragment.requestPermissions sends the result to this fragment's
                        // onRequestPermissionsResult, which matches the same code 99.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                    }
                }).create().show();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    /**
     * Hides the detail panel, shows the list, and redraws every land when the map and the lands
     * are both ready.
     */
    private void showLandList() {
        layoutDetail.setVisibility(View.GONE);
        rvRaldaDexDetail.setVisibility(View.VISIBLE);
        if (mapController != null && lands != null)
            drawAllLandsOnMap(lands);
    }

    /**
     * all is the localized label that bindLands put on the first chip; a chip whose land-number
     * text equals it, ignoring case, shows the full list, and any other chip shows that land.
     */
    private void onChipSelected(String all, RaldaDexDetail detail) {
        chipAdapter.setSelectedItem(detail);
        chipAdapter.notifyDataSetChanged();
        if (detail.getLandNoText().equalsIgnoreCase(all)) {
            showLandList();
        } else {
            showLandDetail(detail);
        }
    }

    private void onLandItemClicked(RaldaDexDetail detail) {
        // showLandDetail runs first and also scrolls the chip row to this land's chip; the
        // selection update then highlights it.
        showLandDetail(detail);
        chipAdapter.setSelectedItem(detail);
        chipAdapter.notifyDataSetChanged();
    }

    private void bindLands(List<RaldaDexDetail> lands) {
        this.lands = lands;
        mainLayout.setVisibility(View.VISIBLE);
        // Builds the chip list from a fresh RaldaDexDetail that carries only the "All" label, then
        // every land. For three lands A, B and C the chips are All, A, B, C, with All selected.
        List<RaldaDexDetail> chipItems = new ArrayList<>();
        RaldaDexDetail item = new RaldaDexDetail();
        String all = getString(R.string.all);
        item.setLandNoText(all);
        chipItems.add(item);
        chipItems.addAll(lands);
        chipAdapter.setItems(chipItems);
        chipAdapter.setSelectedItem(item);
        chipAdapter.notifyDataSetChanged();
        // The click listeners are set again on each call, replacing earlier ones.
        chipAdapter.setOnItemClickListener(landDetail -> {
            onChipSelected(all, landDetail);
        });
        landAdapter.setItems(lands);
        landAdapter.notifyDataSetChanged();
        landAdapter.setOnItemClickListener(detail -> {
            onLandItemClicked(detail);
        });
        // Covers the case where the map became ready before the lands arrived.
        if (mapController != null && lands != null)
            drawAllLandsOnMap(lands);
    }

    private void setupMap() {
        // The map is a child fragment declared in this layout; getMapAsync later calls onMapReady
        // on the main thread.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * clear() removes every marker and polygon, including the current-position marker, until the
     * next location update. Bounds cover the polygon points when there are any, otherwise only the
     * pin. A missing or non-numeric latitude or longitude leaves out the pin, but the polygon is still drawn.
     */
    private void drawLandOnMap(RaldaDexDetail detail) {
        try {
            mapController.clear();
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.strokeWidth(4f);
            polygonOptions.strokeColor(Color.RED);
            polygonOptions.clickable(false);
            LatLng position = null;
            try {
                position = new LatLng(Double.parseDouble(detail.getLatitude()), Double.parseDouble(detail.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (detail.getPolygon() != null && detail.getPolygon().size() > 0) {
                for (PolygonPoint point : detail.getPolygon()) {
                    polygonOptions.add(point.toLatLng());
                    bounds.include(point.toLatLng());
                }
                if (polygonOptions.getPoints() != null && polygonOptions.getPoints().size() > 0) {
                    mapController.addPolygon(polygonOptions);
                }
            } else if (position != null) {
                // A land with neither polygon points nor a parseable pin leaves bounds empty, so
                // bounds.build() below throws IllegalStateException, which the outer catch logs
                // after the map has already been cleared.
                bounds.include(position);
            }

            if (position != null)
                mapController.addMarker(new MarkerOptions().position(position).title(detail.getLandNoText()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_land_pin))).setTag(detail);
            // The 200 is padding in pixels around the bounds. Any exception here, such as from an
            // unlaid-out map, is caught and logged by the catch below.
            mapController.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 200));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawAllLandsOnMap(List<RaldaDexDetail> lands) {
        // Unlike drawLandOnMap, the camera does not fit bounds here; it jumps to zoom 10 on the
        // first land that has a usable pin.
        mapController.clear();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        boolean hasSetCameraPosition = false;
        for (RaldaDexDetail detail : lands) {
            // Each land has its own try, so a bad coordinate skips only that land's pin; its
            // polygon, added before the parse, stays on the map.
            try {
                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.strokeWidth(4f);
                polygonOptions.strokeColor(Color.RED);
                polygonOptions.clickable(false);
                if (detail.getPolygon() != null && detail.getPolygon().size() > 0) {
                    for (PolygonPoint point : detail.getPolygon()) {
                        polygonOptions.add(point.toLatLng());
                    }
                    if (polygonOptions.getPoints() != null && polygonOptions.getPoints().size() > 0) {
                        mapController.addPolygon(polygonOptions);
                    }
                }
                // Pins need both coordinates non-empty and neither equal to zero, so a land at
                // 0.0, 110.4 gets a polygon but no pin.
                if (!StringUtils.isEmptyText(detail.getLatitude()) && !StringUtils.isEmptyText(detail.getLongitude())) {
                    LatLng position = new LatLng(Double.parseDouble(detail.getLatitude()), Double.parseDouble(detail.getLongitude()));
                    if (position.latitude != 0 && position.longitude != 0) {
                        bounds.include(position);
                        mapController.addMarker(new MarkerOptions().position(position).title(detail.getLandNoText()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_land_pin))).setTag(detail);
                        // Only the first land that passes the checks moves the camera: if land 1
                        // has no usable pin but lands 2 and 3 do, the view centers on land 2.
                        if (!hasSetCameraPosition) {
                            position.toString();
                            mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f));
                            hasSetCameraPosition = true;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Must run after ButterKnife.bind. The horizontal chip layout manager is kept in
     * chipLayoutManager so showLandDetail can start smooth scrolls on it.
     */
    private void setupRecyclerView() {
        landAdapter = new RaldaDexDetailAdapter();
        rvRaldaDexDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRaldaDexDetail.setAdapter(landAdapter);
        chipAdapter = new RaldaDexDetailChipAdapter();
        chipLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvChipRaldaDexDetail.setLayoutManager(chipLayoutManager);
        rvChipRaldaDexDetail.setAdapter(chipAdapter);
        smoothScroller = new CenteringSmoothScroller(getContext());
    }

    private void showLandDetail(RaldaDexDetail detail) {
        // Any exception is caught and printed, which leaves the fields set before it in place.
        try {
            // Collapsing returns the sheet to its 360 dp peek height.
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The +1 skips the "All" chip: the land at list index 2 scrolls to chip 3. A land
            // missing from the list gives indexOf -1 and scrolls to chip 0.
            smoothScroller.setTargetPosition(landAdapter.getItems().indexOf(detail) + 1);
            chipLayoutManager.startSmoothScroll(smoothScroller);
            layoutDetail.setVisibility(View.VISIBLE);
            rvRaldaDexDetail.setVisibility(View.GONE);
            // Each text falls back to "-" through StringUtils.orDefault.
            tvRaldaDexNo.setText(StringUtils.orDefault(detail.getLandNoText(), "-"));
            tvRaldaDexCommodity.setText(StringUtils.orDefault(detail.getCommodityName(), "-"));
            tvRaldaDexLandSize.setText(StringUtils.orDefault(String.valueOf(detail.getLandSize()), "-"));
            tvRaldaDexLatestFarmSurvey.setText(StringUtils.orDefault(detail.getLatestFarmSurvey(), "-"));
            tvRaldaDexCertificationStandard.setText(StringUtils.orDefault(detail.getCertificationStandard(), "-"));
            tvRaldaDexOwnershipHeader.setText(StringUtils.orDefault(detail.getLandOwnership(), "-"));
            tvRaldaDexOwnership.setText(StringUtils.orDefault(detail.getLandOwnership(), "-"));
            // An empty status hides the whole tag instead of showing "-".
            if (StringUtils.isEmptyText(detail.getAoStatus())) {
                layTagAoStatus.setVisibility(View.GONE);
            } else {
                layTagAoStatus.setVisibility(View.VISIBLE);
                tvTagAoStatus.setText(StringUtils.orDefault(detail.getAoStatus(), "-"));
            }
            tvRaldaDexCertification.setText(StringUtils.orDefault(detail.getLandCertification(), "-"));
            tvRaldaDexUse.setText(StringUtils.orDefault(detail.getLandUse(), "-"));
            tvRaldaDexSize.setText(StringUtils.orDefault(String.valueOf(detail.getLandSize()), "-"));
            tvRaldaDexEstimatedProduction.setText(StringUtils.orDefault(String.valueOf(detail.getEstimatedProduction()), "-"));
            tvRaldaDexNumberOfTrees.setText(StringUtils.orDefault(String.valueOf(detail.getNumberOfTrees()), "-"));
            tvRaldaDexNumberOfOtherTrees.setText(StringUtils.orDefault(String.valueOf(detail.getNumberOfOtherTrees()), "-"));
            tvRaldaDexCommodityType.setText(StringUtils.orDefault(String.valueOf(detail.getCommodityType()), "-"));
            tvRaldaDexCultivationSystem.setText(StringUtils.orDefault(String.valueOf(detail.getCultivationSystem()), "-"));
            tvRaldaDexNorthBoundary.setText(StringUtils.orDefault(detail.getNorthBoundary(), "-"));
            tvRaldaDexSouthBoundary.setText(StringUtils.orDefault(detail.getSouthBoundary(), "-"));
            tvRaldaDexWestBoundary.setText(StringUtils.orDefault(detail.getWestBoundary(), "-"));
            tvRaldaDexEastBoundary.setText(StringUtils.orDefault(detail.getEastBoundary(), "-"));
            tvRaldaDexLongitude.setText(StringUtils.orDefault(String.valueOf(detail.getLongitude()), "-"));
            tvRaldaDexLatitude.setText(StringUtils.orDefault(String.valueOf(detail.getLatitude()), "-"));

            // CommodityUtil.isCode384 chooses the labels and values for the trees, type and
            // cultivation rows. These setText calls replace the values written above for the same
            // three views. The panel is reused across lands, so the other-trees row is hidden in
            // one branch and shown again in the other.
            if (CommodityUtil.isCode384(detail.getCommodity())) {
                tvLabelRaldaDexNumberOfTrees.setText(R.string.number_of_ponds);
                tvLabelRaldaDexCommodityType.setText(R.string.type_of_option);
                tvRaldaDexNumberOfTrees.setText(StringUtils.orDefault(detail.getTotalPond(), "-"));
                tvRaldaDexCommodityType.setText(StringUtils.orDefault(detail.getTypeOfCommodity(), "-"));
                tvRaldaDexCultivationSystem.setText(StringUtils.orDefault(detail.getCultivationMethod(), "-"));
                layoutRaldaDexNumberOfOtherTrees.setVisibility(View.GONE);
            } else {
                tvLabelRaldaDexNumberOfTrees.setText(R.string.number_of_trees);
                tvLabelRaldaDexCommodityType.setText(R.string.commodity_type);
                tvRaldaDexNumberOfTrees.setText(StringUtils.orDefault(detail.getNumberOfTrees(), "-"));
                tvRaldaDexCommodityType.setText(StringUtils.orDefault(detail.getCommodityType(), "-"));
                tvRaldaDexCultivationSystem.setText(StringUtils.orDefault(detail.getCultivationSystem(), "-"));
                layoutRaldaDexNumberOfOtherTrees.setVisibility(View.VISIBLE);
            }
            // The map is redrawn only once onMapReady has run.
            if (mapController != null)
                drawLandOnMap(detail);
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Starts fused updates with a default LocationRequest, delivered to onLocationChanged.
        // Permission is checked again because requesting updates without it throws
        // SecurityException.
        locationRequest = new LocationRequest();
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMapController) {
        // Stores the map, sets hybrid imagery, then either starts location or asks for permission.
        mapController = googleMapController;
        mapController.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mapController.getUiSettings().setAllGesturesEnabled(true);
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //Location Permission already granted
            connectGoogleApi();
            // setMyLocationEnabled needs the granted permission, so it sits only in this branch.
            mapController.setMyLocationEnabled(true);
        } else {
            //Request Location Permission
            requestLocationPermission();
        }
        // Draws the lands that arrived before the map was ready.
        if (mapController != null && lands != null)
            drawAllLandsOnMap(lands);
    }

    @Override
    public void showError(String msg) {
        // Shows the no-data text and hides both the list and the detail panel. mainLayout is made
        // visible because onViewCreated hid it.
        hideProgress();
        mainLayout.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.VISIBLE);
        layoutDetail.setVisibility(View.GONE);
        rvRaldaDexDetail.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Builds a new client on each call, with this fragment as connection and failure listener.
     * onRequestPermissionsResult calls it only when no client exists, while onMapReady calls it
     * whenever permission is already granted.
     */
    protected synchronized void connectGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(getContext()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        // connect returns at once; onConnected follows once the connection succeeds.
        googleApiClient.connect();
    }

    @Override
    public void showLands(List<RaldaDexDetail> lands) {
        // The progress bar shown in onViewCreated is hidden before the lands are bound.
        hideProgress();
        bindLands(lands);
    }

    @Override
    public void onDestroyView() {
        // Updates are removed only while connected, before disconnecting. The client is then
        // nulled so a recreated view connects anew.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected())
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources after the fragment itself is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        // Only one current-position marker exists at a time; the previous one is removed before
        // the new one is added.
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title("Current Position");
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_current_location));
        currentLocationMarker = mapController.addMarker(options);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only code 99. An empty grantResults, which Android can deliver when the request
        // is cancelled, counts as denied and shows the toast.
        switch (requestCode) {
            case 99: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is checked again before the connection and my-location calls that
                    // need it.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (googleApiClient == null)
                            connectGoogleApi();
                        mapController.setMyLocationEnabled(true);
                    }
                } else {
                    Toast.makeText(getContext(), "permission denied", Toast.LENGTH_LONG).show();
                }
            }
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every ButterKnife id bound above and the map fragment with id
        // map.
        return inflater.inflate(R.layout.fragment_profile_land_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectRaldaDexDetailFragment(this);
        analyticsTracker.trackScreen(this);
        presenter.attachView(this);
        // Binding must come before setupRecyclerView and every other view access below.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        // The map is not ready yet, so this only sets which views are visible.
        showLandList();
        setupMap();
        // Stays hidden, with progress shown, until showLands or showError makes it visible.
        mainLayout.setVisibility(View.GONE);
        showProgress();
        presenter.fetchProfileLands();
        setupBottomSheet();
        // Hides the commodity type and cultivation system rows for this config and partner;
        // nothing in this class shows them again.
        if (CommodityUtil.isCocoaSubtype8(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            layoutCommodityType.setVisibility(View.GONE);
            layoutCultivationSystem.setVisibility(View.GONE);
        }
    }

    private void hideProgress() {
        // Called from both presenter callbacks, so the spinner stops on success and on error.
        progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
