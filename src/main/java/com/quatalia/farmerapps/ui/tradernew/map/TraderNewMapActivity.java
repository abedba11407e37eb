/*
 * Shows traders, or collectors, on a Google map around the device's location and opens a bottom
 * sheet with the details of whichever trader marker is tapped. onCreate binds the views, attaches
 * the injected presenter and asks for the map asynchronously. onMapReady then sets up location
 * access, and requestCurrentLocation takes a fix, clears the map and calls loadTraders. The
 * presenter's answer comes back through onTradersResult, and showTraderMarkers adds one marker per
 * new trader once Glide has loaded its photo. The activity shares the coordinate fields,
 * tradersById and selectedTrader across these steps. googleMap must be set by onMapReady before
 * any of the marker or camera code runs.
 */
package com.quatalia.farmerapps.ui.tradernew.map;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import tradermap.TraderNewMapView;
import tradermap.OnDateChangedListener;

import app.local.AppPreferences;
import app.local.LocationService;

import app.data.ApiRepository;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Serves as the presenter's TraderNewMapView and also takes the Google Play services callbacks for
 * map readiness, API client connection and fused location updates.
 */
public class TraderNewMapActivity extends BaseActivity implements TraderNewMapView, com.google.android.gms.maps.OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /**
     * Injected in onCreate, attached there with attachView and detached in onDestroy. Every trader
     * search goes through its loadTraders.
     */
    @Inject
    OnDateChangedListener presenter;

    /**
     * Boxed so that null can mean no fix yet. requestCurrentLocation sets them,
     * addCurrentLocationMarker checks them for null, and loadTraders passes them on as they are,
     * null included.
     */
    Double userLatitude;
    Double userLongitude;

    /**
     * Supplies the profile label (picture and name) used for the user's own marker.
     */
    @Inject
    ApiRepository userSession;

    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.layoutPrice)
    View layoutPrice;
    @BindView(R.id.dividerPrice)
    View dividerPrice;
    @BindView(R.id.layTraderChat)
    View layTraderChat;
    @BindView(R.id.layTraderCall)
    View layTraderCall;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivTraderImage)
    ImageView ivTraderImage;
    @BindView(R.id.tvTraderPriceInfo)
    TextView tvTraderPriceInfo;
    @BindView(R.id.tvTraderName)
    TextView tvTraderName;
    @BindView(R.id.tvTraderDate)
    TextView tvTraderDate;
    @BindView(R.id.tvTraderDistance)
    TextView tvTraderDistance;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvLabelTraderCommodity)
    TextView tvLabelTraderCommodity;
    @BindView(R.id.listCommodity)
    FlowLayout listCommodity;

    /**
     * Built in setupBottomSheet from mainLayout and left hidden. showTraderDetail expands it.
     */
    BottomSheetBehavior bottomSheet;
    private SupportMapFragment mapFragment;
    private com.google.android.gms.maps.GoogleMap googleMap;

    /**
     * Set only by showTraderDetail, and read by callTrader, chatTrader and goToDetail.
     */
    TraderNew selectedTrader;
    @BindView(R.id.tvSeeDetail)
    TextView tvSeeDetail;

    /**
     * Created in onConnected with default settings and used for the fused location update request.
     */
    private LocationRequest locationRequest;

    /**
     * Built only by setupLocationClient, so it stays null until the location permission has been
     * granted. onDestroy disconnects it when present.
     */
    private GoogleApiClient googleApiClient;

    private Location lastLocation;
    private com.google.android.gms.maps.model.Marker currentMarker;

    /**
     * Keyed by trader id in insertion order. It holds every trader that has been given a marker
     * since the map markers were last cleared.
     */
    Map<String, TraderNew> tradersById = new LinkedHashMap<>();
    /**
     * Hold the point sent as the search centre. trackMapCenter and its idle listener keep them at
     * the camera target, and requestCurrentLocation overwrites them with the device fix.
     */
    Double searchLatitude;
    Double searchLongitude;

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.attachView, and ButterKnife.bind before any bound
        // view such as tvTitle is touched.
        getActivityComponent().injectTraderNewMapActivity(this);
        setContentView(R.layout.activity_trader_new_map);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Picks collector or trader wording for the title and sheet labels. showTraderMarkers and
        // showTraderDetail repeat the same check so their messages match this choice.
        if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            setTitle(getString(R.string.collectors_on_map));
            tvTitle.setText(getString(R.string.collector_details));
            tvInfo.setText(getString(R.string.message_collector_on_map_info));
            tvLabelTraderCommodity.setText(getString(R.string.this_collector_will_also_receive_other_crops));
        } else {
            setTitle(getString(R.string.traders_on_map));
            tvTitle.setText(getString(R.string.trader_details));
            tvInfo.setText(getString(R.string.message_trader_on_map_info));
            tvLabelTraderCommodity.setText(getString(R.string.this_trader_will_also_receive_other_crops));
        }


        // The map arrives later through onMapReady. The bottom sheet is set up and hidden right
        // away, so it is already hidden before any marker can be tapped.
        initMap();
        setupBottomSheet();

        // This search runs before any fix has been stored, so userLatitude, userLongitude,
        // searchLatitude and searchLongitude are all still null here. requestCurrentLocation later
        // searches again with real coordinates.
        if (CommodityUtil.isCocoaSubtype8(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            loadTraders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attachView made in onCreate.
        presenter.detachView();
        if (googleApiClient != null) {
            // removeLocationUpdates is called only while the client is connected, and disconnect
            // runs in either case.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }

    }

    /**
     * Shows the distance hint only when isCocoaSubtype8 is false. It sends both the user fix and
     * the current search centre, so searchThisArea can search around a different point than the
     * device.
     */
    private void loadTraders() {
        if (!CommodityUtil.isCocoaSubtype8(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            Toast.makeText(this,R.string.message_traders_map_distance, Toast.LENGTH_SHORT).show();
        }
        presenter.loadTraders(userLatitude, userLongitude, searchLatitude, searchLongitude);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after googleApiClient.connect() in setupLocationClient succeeds. Updates requested
        // here are delivered to onLocationChanged.
        locationRequest = new LocationRequest();

        // The permission is checked again because requestLocationUpdates needs
        // ACCESS_FINE_LOCATION to be granted at call time.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // googleMap has to be stored first, because trackMapCenter, requestCurrentLocation and
        // every marker method dereference it.
        this.googleMap = googleMap;
        // hybrid map type
        this.googleMap.setMapType(4);
        this.googleMap.getUiSettings().setAllGesturesEnabled(true);

        // The listener's return value decides whether the map goes on to its default marker
        // handling.
        this.googleMap.setOnMarkerClickListener(marker -> TraderNewMapActivity.this.handleMarkerClick(marker));

        // check whether the user grants access to their location
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // setup the location component
            setupLocationClient();

            // enable my-location layer
            this.googleMap.setMyLocationEnabled(true);
        } else {
            // On a grant, onRequestPermissionsResult finishes the setup that the other branch does
            // here.
            requestLocationPermission();
        }

        // This seeds the search coordinates and keeps them updated from
        // googleMap.getCameraPosition() on every listener call. searchThisArea sends whatever
        // position was stored last, while the user coordinates stay at the device fix.
        trackMapCenter();
        // Runs whether or not the permission is granted yet, so the camera centre seeded just
        // above is replaced by the device fix when one is found.
        requestCurrentLocation();
    }

    /**
     * Marker tags come from addTraderMarker (a TraderNew) or addMyLocationMarker (a
     * ProfileLabelValue). The user's own marker returns false here, which leaves it to the map's
     * default click behaviour, showing its title.
     */
    private boolean handleMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        // trader markers consume the click so no info window is shown
        if (marker.getTag() instanceof TraderNew) {
            TraderNew tn = (TraderNew) marker.getTag();
            moveCamera(marker.getPosition());
            showTraderDetail(tn);
            return true;
        } else {
            return false;
        }
    }

    private void requestCurrentLocation() {
        LocationManager lm = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Asks the fused provider for its last known fix. Both listeners run on the main thread,
        // so they can touch views and the map directly.
        LocationServices.getFusedLocationProviderClient(getApplicationContext()).getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        try {
                            // The map markers and tradersById are cleared together, which keeps
                            // the rule that tradersById lists exactly the traders marked since the
                            // last clear.
                            TraderNewMapActivity.this.googleMap.clear();
                            tradersById.clear();
                            // With no cached fused fix, LocationService is asked for a fresh one
                            // as a second source.
                            if (location == null) {
                                location = new LocationService(getApplicationContext())
                                        .updateLocation();
                            }

                            if (location != null) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                userLatitude = latitude;
                                userLongitude = longitude;
                                // The search centre is set to the device fix, so the first search
                                // is around the user. moveCamera below then changes the camera,
                                // and the idle listener stores the camera target again once the
                                // camera settles.
                                searchLatitude = latitude;
                                searchLongitude = longitude;
                                // This adds the user marker after the clear above, so it survives.
                                // It uses the userLatitude and userLongitude just set.
                                addCurrentLocationMarker();
                                LatLng latLng = new LatLng(searchLatitude, searchLongitude);
                                moveCamera(latLng);
                                loadTraders();
                            } else {
                                Toast.makeText(TraderNewMapActivity.this, R.string.message_no_gps_location,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed lookup shows the same no-location toast as a null fix and
                        // leaves the map as it is.
                        Toast.makeText(TraderNewMapActivity.this, R.string.message_no_gps_location,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onTradersResult(ApiResource<List<TraderNew>> resource) {
        // Every end state (SUCCESS, ERROR, EXCEPTION) hides the progress bar, and LOADING shows
        // it. ERROR shows the resource's own message, while EXCEPTION hands the whole resource to
        // MessageUtil.
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                showTraderMarkers(resource.getData());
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
                MessageUtil.showError(this, resource);
                break;
        }
    }

    /**
     * Adds markers only for traders that have both a latitude and a longitude. It then fits the
     * camera around them. An empty or null list only shows a toast and leaves the camera and
     * markers alone.
     */
    private void showTraderMarkers(List<TraderNew> traders) {
        if (traders == null || traders.isEmpty()) {
            if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
                Toast.makeText(this,R.string.message_no_collectors_map, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,R.string.message_no_traders_map, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // hasBounds guards build(), since it is called only after at least one position has been
        // included.
        LatLngBounds.Builder latLngBuilder = LatLngBounds.builder();
        boolean hasBounds = false;

        for (TraderNew trader : traders) {
            LatLng latLng = null;
            if (!StringUtils.isEmptyText(trader.getLatitude()) && !StringUtils.isEmptyText(trader.getLongitude())) {
                latLng = new LatLng(
                        Double.parseDouble(StringUtils.orDefault(trader.getLatitude(), "0")),
                        Double.parseDouble(StringUtils.orDefault(trader.getLongitude(), "0")));
            }

            if (latLng != null) {
                latLngBuilder.include(latLng);
                hasBounds = true;
                // tradersById is cleared only with the map markers, so a trader returned again by a later search keeps
                // its first marker and gets no second one. Its position is still added to the
                // bounds above, so the camera frames every trader in the current result.
                if (tradersById.containsKey(trader.getId())) {
                    continue;
                }
                // The id is stored before the photo has loaded, so a second result list arriving
                // during the load also skips this trader.
                tradersById.put(trader.getId(), trader);

                // Each photo is centre-cropped and then circle-cropped. ic_trader_map_empty stands
                // in while loading and on error.
                RequestOptions uiOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_trader_map_empty)
                        .error(R.drawable.ic_trader_map_empty)
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()));
                // Glide.with(this) ties the load to this activity's lifecycle. The marker is added
                // only in onResourceReady or onLoadFailed, so markers appear after the camera has
                // already moved.
                Glide.with(this)
                        .asBitmap()
                        .load(trader.getPhotoUrl())
                        .apply(uiOptions)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // errorDrawable is the ic_trader_map_empty error image set above.
                                // addTraderMarker falls back to its own image if this arrives as
                                // null.
                                addTraderMarker(trader, errorDrawable);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                addTraderMarker(trader, resource);
                            }
                        });
            }
        }

        if (hasBounds) {
            // Padding is 200 pixels on each side. It frames every trader with coordinates in this
            // result, including ones already marked earlier.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), 200));
        }
    }

    /**
     * Jumps to the point at zoom 12, then animates in to zoom 17 over 750 ms. Any exception, a
     * null googleMap included, is printed rather than thrown.
     */
    private void moveCamera(LatLng latLng) {
        try {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(17f), 750, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the bottom sheet from a single trader and then expands it. Missing price, date or
     * commodity values hide their rows, and empty text falls back to "-".
     */
    private void showTraderDetail(TraderNew trader) {
        selectedTrader = trader;
        if (StringUtils.isEmptyText(trader.getLatestPrice())) {
            tvTraderPriceInfo.setVisibility(View.GONE);
        } else {
            tvTraderPriceInfo.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmptyText(trader.getLatestPriceDate())) {
            tvTraderDate.setVisibility(View.GONE);
        } else {
            tvTraderDate.setVisibility(View.VISIBLE);
        }

        if (trader.getHasDetail()) {
            tvSeeDetail.setVisibility(View.VISIBLE);
        } else {
            tvSeeDetail.setVisibility(View.GONE);
        }

        if (StringUtils.isEmptyText(trader.getLatestCommodityName())) {
            layoutPrice.setVisibility(View.GONE);
            dividerPrice.setVisibility(View.GONE);
        } else {
            layoutPrice.setVisibility(View.VISIBLE);
            dividerPrice.setVisibility(View.VISIBLE);
        }

        // Builds the price as the formatted amount, a slash and the unit. A missing unit gives
        // "Kg", so a price with no unit reads as the formatted amount followed by "/Kg".
        tvTraderPriceInfo.setText(CurrencyUtil.formatCurrencyAmount(trader.getCurrency(), StringUtils.orDefault(trader.getLatestPrice(),"-")) + "/" + StringUtils.orDefault(trader.getLatestPriceUom(), "Kg"));
        tvTraderName.setText(StringUtils.orDefault(trader.getName(), "-"));
        tvTraderDistance.setText(getString(R.string.distance_value, StringUtils.orEmpty(trader.getDistance())));
        // The date goes from yyyy-MM-dd to dd MMM yyyy, after the commodity label.
        tvTraderDate.setText(getString(R.string.value_price, StringUtils.orDefault(trader.getLatestCommodityName(),"-")) + " " + DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", trader.getLatestPriceDate()));

        RequestOptions uiOptions = new RequestOptions()
                .placeholder(R.drawable.ic_trader_map_empty)
                .error(R.drawable.ic_trader_map_empty)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()));
        Glide.with(this)
                .load(trader.getPhotoUrl())
                .apply(uiOptions)
                .into(ivTraderImage);

        // A blank username disables the chat layout, since chatTrader needs the username to start
        // a chat.
        if (StringUtils.isEmptyText(trader.getUsername())) {
            layTraderChat.setEnabled(false);
        } else {
            layTraderChat.setEnabled(true);
        }

        // The chips left by an earlier trader are removed before the new ones are added.
        listCommodity.removeAllViews();
        int i = 0;
        // Used as the label suffix: "-" when the trader has no commodities, or nothing when there
        // are some.
        String stringCommodity = "-";
        if (trader.getListCommodity() != null && !trader.getListCommodity().isEmpty()) {
            stringCommodity = "";
        }

        if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId() )) {
            tvLabelTraderCommodity.setText(getString(R.string.this_collector_will_also_receive_other_crops) +  stringCommodity);
        } else {
            tvLabelTraderCommodity.setText(getString(R.string.this_trader_will_also_receive_other_crops) +  stringCommodity);
        }
        // i is counted before each add and checked after it, so at most four chips are shown. With
        // six commodities, the fourth add makes i equal 4, which is greater than 3, so the loop
        // stops at four chips. Padding and margins are raw pixels, not dp.
        if (trader.getListCommodity() != null) {
            for (TraderNew.ListCommodity commodity : trader.getListCommodity()) {
                i++;
                TextView tvChip = new TextView(this);
                tvChip.setPadding(20, 14, 20, 14);
                tvChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                tvChip.setBackground(getResources().getDrawable(R.drawable.bg_chip_dark_green));
                tvChip.setTextColor(getResources().getColor(R.color.primary_quatalia));
                tvChip.setText(commodity.getCommodityName());
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 4, 4, 4);
                tvChip.setLayoutParams(layoutParams);

                listCommodity.addView(tvChip);
                if (i > 3) break;
            }
        }

        // Expanded only after every field is filled, so the sheet never shows stale values.
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call by itself, so no
     * call permission is involved.
     */
    @OnClick(R.id.layTraderCall)
    void callTrader() {
        if (StringUtils.isEmptyText(selectedTrader.getPhoneNo())) {
            Toast.makeText(this, R.string.phone_number_is_not_available, Toast.LENGTH_SHORT)
                    .show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + selectedTrader.getPhoneNo()));
            startActivity(intent);
        }
    }

    /**
     * showTraderDetail disables this layout when the trader has no username.
     */
    @OnClick(R.id.layTraderChat)
    void chatTrader() {
        PeldavikChatUtil.startChatWithUser(this, selectedTrader.getUsername());
    }

    @OnClick(R.id.tvSeeDetail)
    void goToDetail() {
        // tvSeeDetail is already hidden when getHasDetail is false. This check also keeps the
        // detail screen closed for those traders.
        if (selectedTrader.getHasDetail()) {
            startActivity(TraderNewDetailActivity.newIntent(this, selectedTrader));
        }
    }

    /**
     * The fragment comes from the layout. getMapAsync ends in onMapReady, and setupLocationClient
     * later uses the fragment's view.
     */
    private void initMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Needs googleMap to be set, so it is called only from onMapReady. setOnCameraIdleListener
     * replaces any earlier idle listener, and each idle overwrites the previous centre, so only
     * the latest one is kept.
     */
    private void trackMapCenter() {
        LatLng location = googleMap.getCameraPosition()
                .target;
        searchLatitude = location.latitude;
        searchLongitude = location.longitude;

        googleMap.setOnCameraIdleListener(new com.google.android.gms.maps.GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng location = googleMap.getCameraPosition()
                        .target;
                searchLatitude = location.latitude;
                searchLongitude = location.longitude;
            }
        });
    }

    /**
     * Searches around the last stored camera centre. Unlike requestCurrentLocation it does not
     * clear the map, so tradersById keeps already-marked traders from getting a second marker.
     */
    @OnClick(R.id.tvSearchThisArea)
    void searchThisArea() {
        loadTraders();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Does nothing until a fix has set both user coordinates. The profile picture is
     * circle-cropped by Glide, and the marker is added only once the load succeeds or fails.
     */
    private void addCurrentLocationMarker() {
        if (userLatitude != null && userLongitude != null) {

            ProfileLabelValue profile = userSession.loadProfileLabel();
            RequestOptions uiOptions = new RequestOptions()
                    .placeholder(R.drawable.im_image_placeholder)
                    .error(R.drawable.im_image_placeholder)
                    .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()));
            Glide.with(this)
                    .asBitmap()
                    .load(LabelValue.safeString(profile.picture()))
                    .apply(uiOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On a failed load, addMyLocationMarker receives the
                            // im_image_placeholder error drawable.
                            addMyLocationMarker(profile, errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            addMyLocationMarker(profile, resource);
                        }
                    });
        }
    }

    private void setupBottomSheet() {
        // BottomSheetBehavior.from needs mainLayout to be a CoordinatorLayout child with a bottom
        // sheet behaviour. setHideable(true) must come before STATE_HIDDEN can be set.
        bottomSheet = BottomSheetBehavior.from(mainLayout);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void requestLocationPermission() {
        // When the system advises a rationale, a dialog explains the need first and makes the
        // request only on OK. Otherwise the request goes out at once. Both paths use request code
        // 99, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat
                                        .requestPermissions(TraderNewMapActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                            }
                        }).create().show();


            } else {
                // request the missing permissions
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99: {

                // On a denial or an empty result nothing more happens, so the map has no location
                // layer and no user marker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // setupLocationClient is skipped when a client already exists, so a second
                        // grant does not build a second client.
                        if (googleApiClient == null) {
                            setupLocationClient();
                        }
                        googleMap.setMyLocationEnabled(true);
                        // A fresh fetch clears the map, adds the user marker and searches around
                        // the new fix.
                        requestCurrentLocation();
                    }

                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds the marker icon by inflating the marker layout, measuring and laying it out at its
     * natural size, then taking its drawing cache as a bitmap. object is a Bitmap on success or a
     * Drawable on error, and anything else falls back to im_image_placeholder.
     */
    private void addMyLocationMarker(ProfileLabelValue profileLabelValue, Object object) {
        // Unboxing here relies on addCurrentLocationMarker having checked both values for null.
        LatLng latLng = new LatLng(userLatitude, userLongitude);
        View customMarker = LayoutInflater.from(this).inflate(R.layout.custom_marker_trader, null, false);
        CircleImageView ivImage = customMarker.findViewById(R.id.ivImage);
        if (object instanceof Bitmap) {
            ivImage.setImageBitmap((Bitmap) object);
        } else if (object instanceof Drawable) {
            ivImage.setImageDrawable((Drawable) object);
        } else {
            ivImage.setImageResource(R.drawable.im_image_placeholder);
        }
        customMarker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        customMarker.layout(0, 0, customMarker.getMeasuredWidth(), customMarker.getMeasuredHeight());
        customMarker.buildDrawingCache();
        Bitmap returnedBitmap = customMarker.getDrawingCache();
        com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(LabelValue.safeString(profileLabelValue.nama()))
                .icon(BitmapDescriptorFactory.fromBitmap(returnedBitmap))
                );

        // A ProfileLabelValue tag makes handleMarkerClick return false for this marker.
        marker.setTag(profileLabelValue);
    }

    /**
     * Renders the trader's marker the same way as the user's, with no_farmer_profile as the
     * fallback image. The tag holds the trader so a tap can reach showTraderDetail. The "0"
     * defaults are never used, because showTraderMarkers only passes traders with both
     * coordinates.
     */
    private void addTraderMarker(TraderNew trader, Object object) {
        LatLng latLng = new LatLng(
                Double.parseDouble(StringUtils.orDefault(trader.getLatitude(), "0")),
                Double.parseDouble(StringUtils.orDefault(trader.getLongitude(), "0")));
        View customMarker = LayoutInflater.from(this).inflate(R.layout.custom_marker_trader, null, false);
        CircleImageView ivImage = customMarker.findViewById(R.id.ivImage);
        if (object instanceof Bitmap) {
            ivImage.setImageBitmap((Bitmap) object);
        } else if (object instanceof Drawable) {
            ivImage.setImageDrawable((Drawable) object);
        } else {
            ivImage.setImageResource(R.drawable.no_farmer_profile);
        }
        customMarker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        customMarker.layout(0, 0, customMarker.getMeasuredWidth(), customMarker.getMeasuredHeight());
        customMarker.buildDrawingCache();
        Bitmap returnedBitmap = customMarker.getDrawingCache();
        com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(trader.getName())
                .icon(BitmapDescriptorFactory.fromBitmap(returnedBitmap))
        );

        marker.setTag(trader);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Receives the updates requested in onConnected and keeps the latest fix in lastLocation.
        lastLocation = location;

        if (currentMarker != null) {
            currentMarker.remove();
        }

        // Build the current location marker options
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_position));
    }

    /**
     * Builds and connects the Play services client. onConnected or onConnectionFailed follows
     * asynchronously. It then moves the map's my-location button, found through the map fragment's
     * view.
     */
    protected synchronized void setupLocationClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();


        View view = mapFragment.getView();
        if (view != null &&
                view.findViewById(Integer.parseInt("1")) != null) {
            // Get the location button view
            View locationButton = ((View) view.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            // and move it to the bottom right.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // An anchor of 0 removes the top rule, so the bottom rule can take effect. The margins
            // put the button 30 pixels from the right and bottom edges.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 0, 30, 30);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts as back. super still runs and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Carries no extras. The screen gets all its data from the device location and the presenter.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TraderNewMapActivity.class);
    }

}
