package com.quatalia.farmerapps.ui.trader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.Partner;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.trader_detail.TraderDetailActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;

import partner.PartnerPresenter;
import partner.PartnerView;

import app.data.ApiRepository;
import app.local.AppPreferences;
import app.profile4.TokenPresenter;
import app.profile4.TokenView;

import certificate.AnalyticsTracker;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Map screen listing partners: rows go into the bottom sheet and, where coordinates exist, markers
 * go onto the map. The partner list loads only after the token refresh reports back through
 * showIdToken.
 */
public class TraderActivity extends BaseActivity implements PartnerView,
                                                            OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener,
                                                            GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
                                                            LocationListener, TokenView {
    @BindView(R.id.main_container) CoordinatorLayout mContainer;
    @BindView(R.id.list_agent) LinearLayout mListTrader;
    @BindView(R.id.bottom_sheet_toggle) LinearLayout mBsToggle;
    @BindView(R.id.pb_loader) ProgressBar mLoader;
    @BindView(R.id.layEmpty) LinearLayout mLayEmpty;
    @BindView(R.id.txt_message) TextView mLblMessage;
    @BindView(R.id.iv_message) ImageView mIvMessage;
    @Inject PartnerPresenter locationPresenter;
    @Inject TokenPresenter partnerPresenter;
    @Inject AnalyticsTracker analytics;

    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private Location currentLocation;
    private Marker currentMarker;
    private BottomSheetBehavior bottomSheetBehavior;
    private LocationManager locationManager;
    private List<Partner> pendingPartners;
    private List<Garden> pendingGardens;

    /**
     * Filled in onCreate, but requests here only ever ask for ACCESS_FINE_LOCATION.
     */
    ArrayList<String> permissions = new ArrayList<>();

    /**
     * With an empty phone number no dialog appears. The call button still gets a listener, so a
     * tap simply does nothing.
     */
    private void callPartner(final Partner partner, View v) {
        if (!TextUtils.isEmpty(partner.phone())) {
            DialogFactory.createInfoDialogNoTitle(
                    this,
                    getResources().getString(R.string.lbl_call) + " " + partner.phone() + " ? ",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            analytics.trackEvent("Collector/Trader List","user call with" + partner.userName());
                            // ACTION_DIAL only opens the dialer with the number filled in, so
                            // placing the call stays with the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + partner.phone()));
                            startActivity(intent);
                        }
                    }).show();

        }
    }

    @Override public void onClick(View v) {

    }


    /**
     * The request code 99 must match the case in onRequestPermissionsResult, or the grant is never
     * acted on. If a rationale is due, the request waits until the user taps OK.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.lbl_location_permition))
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(TraderActivity.this,
                                        new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 99);
                            }
                        })
                        .create()
                        .show();
            }
            else {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 99);
            }
        }

    }

    /**
     * The toggle is shown only while the sheet is in state 5, BottomSheetBehavior.STATE_HIDDEN. In
     * every other state it is hidden.
     */
    private void setupBottomSheet() {

        final LinearLayout linearLayout = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                if(newState == 5){
                    mBsToggle.setVisibility(View.VISIBLE);
                }else{
                    mBsToggle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) { }
        });

        mBsToggle.setOnClickListener((v)->expandBottomSheet(v));
        mBsToggle.setOnTouchListener((view,motionEvent)-> onBottomSheetTouch( view, motionEvent ));

    }

    /**
     * Any drag on the toggle half-expands the sheet. Returning false leaves the touch unconsumed,
     * so the click listener still fires.
     */
    private boolean onBottomSheetTouch(View view, MotionEvent motionEvent) {
        if( motionEvent.getAction() == MotionEvent.ACTION_MOVE ) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED );
        }
        return false;
    }

    private void openTraderDetail(Partner partner,View v){
        Intent intent = TraderDetailActivity.newIntent(TraderActivity.this);
        intent.putExtra("data",  partner);
        startActivity(intent);
    }

    /**
     * Each partner adds a row plus a spacer to mListTrader, and a marker when both coordinates are
     * present. If the map isn't ready yet, the lists are kept and shown once onMapReady runs.
     */
    @Override public void showPartners(List<Partner> partners, List<Garden> gardens) {
        mLoader.setVisibility(View.GONE);
        RelativeLayout row;
        TextView txtTrader;
        TextView txtPlat;
        TextView txtDistance;
        if (googleMap == null) {
            pendingPartners = partners;
            pendingGardens = gardens;
            return;
        }

        ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        String commodityType = BoilerplateApplication.getStoredCommodityType();

        for (final Partner partner : partners) {

            row = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_trader, null);
            txtTrader = (TextView) row.findViewById(R.id.txt_collector_name);
            txtPlat =(TextView) row.findViewById(R.id.txt_plat_number);
            txtDistance = (TextView) row.findViewById(R.id.txt_distance);

            RelativeLayout chat_button = (RelativeLayout)row.findViewById(R.id.chat_button);
            RelativeLayout call_button = (RelativeLayout)row.findViewById(R.id.call_button);

            TextView txt_confirm = (TextView)row.findViewById(R.id.txt_confirm);
            ImageView img_confirm = (ImageView)row.findViewById(R.id.img_confirm);
            ImageView iv_arrow = (ImageView)row.findViewById(R.id.iv_arrow);
            TextView txt_cancel = (TextView)row.findViewById(R.id.txt_cancel);
            ImageView img_chat = (ImageView)row.findViewById(R.id.img_chat);

            View v = (RelativeLayout)row.findViewById(R.id.lay_trader);
            v.setTag(partner);

            // Rows open the detail screen only when the stored commodity type is "1" and the
            // user's partnerId is "9". The arrow is shown only in that case.
            if ("1".equalsIgnoreCase(commodityType)){
                if ("9".equalsIgnoreCase(apiRepository.getUser().partnerId())){
                    v.setOnClickListener(v1 -> openTraderDetail(partner,v1));
                    iv_arrow.setVisibility(View.VISIBLE);
                }else {
                    iv_arrow.setVisibility(View.GONE);
                }
            }else {
                iv_arrow.setVisibility(View.GONE);
            }
            int primaryColor = ContextCompat.getColor(this,R.color.primary);
            int disableColor = Color.GRAY;
            if(TextUtils.isEmpty(partner.phone())){
                txt_confirm.setTextColor(disableColor);
                img_confirm.setImageResource(R.drawable.ic_local_phone_gray_24dp);
            }else{
                txt_confirm.setTextColor(primaryColor);
                img_confirm.setImageResource(R.drawable.ic_local_phone_green_24dp);
            }


            if(TextUtils.isEmpty(partner.userName())){
                txt_cancel.setTextColor(disableColor);
                img_chat.setImageTintList(ColorStateList.valueOf(disableColor));
                img_chat.setAlpha(0.2f);
            }else{

                txt_cancel.setTextColor(primaryColor);
                img_chat.setImageResource(R.drawable.ic_chat_bubble_outline_green_24dp);
                img_chat.setImageTintList(ColorStateList.valueOf(primaryColor));
            }

            // Without a userName the chat button gets no listener. It is also dimmed to show this.
            if(!TextUtils.isEmpty(partner.userName()))chat_button.setOnClickListener(v1 -> openChat(partner, v1));
            call_button.setOnClickListener(v1 -> callPartner(partner, v1));

            txtTrader.setText(StringUtils.orEmpty(partner.trader()));
            txtPlat.setText(StringUtils.orEmpty(partner.companyName()));
            txtDistance.setText(StringUtils.orEmpty(partner.address()));
            mListTrader.addView(row);

            // Spacer between rows, capped at 15 px high.
            TextView tv = new TextView(this);
            tv.setMaxHeight(15);
            mListTrader.addView(tv);

            if (!TextUtils.isEmpty(partner.latitude()) && !TextUtils.isEmpty(partner.longitude())) {
                // The marker is tagged with its Partner so that onMarkerClick can recover it. The
                // camera moves for every partner with coordinates, so the last one in the list
                // decides the final view at zoom 10.
                LatLng coord = new LatLng(Float.parseFloat(partner.latitude()), Float.parseFloat(partner.longitude()));
                googleMap.addMarker(new MarkerOptions().position(coord)
                                                       .title(partner.companyName())
                                                       .icon(BitmapDescriptorFactory.fromResource(R.drawable.trader)))
                         .setTag(partner);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coord, 10));

                // A distance is shown only if a fix arrived before this call. Rows are not updated
                // on later fixes, and without a fix the field keeps the address.
                if (currentLocation != null) {

                    Location partnerLocation = new Location("");
                    partnerLocation.setLatitude(coord.latitude);
                    partnerLocation.setLongitude(coord.longitude);
                    // Above 1000 m the value is shown in km, else in m. For example, 2500 m shows
                    // "2.50 km" and exactly 1000 m shows "1,000.00 m". With this pattern, 0.5
                    // formats as ".50", with no leading zero.
                    NumberFormat formatter = new DecimalFormat("#,###,###.00");
                    float measuredDistance = currentLocation.distanceTo(partnerLocation);
                    if(measuredDistance > 1000f){
                        txtDistance.setText(getString(R.string.lbl_distance) + " " + formatter.format(measuredDistance / 1000f) + " km");
                    }else{
                        txtDistance.setText(getString(R.string.lbl_distance) + " " + formatter.format(measuredDistance) + " m");
                    }

                }

            }

        }
        googleMap.setOnMarkerClickListener(this);

    }

    /**
     * Returning true consumes the click in both branches, so the map's default behaviour does not
     * run and the info window must be shown by hand. The current-position marker has no Partner
     * tag, so it always falls through to the info window.
     */
    @Override public boolean onMarkerClick(Marker marker) {
        ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        String commodityType = BoilerplateApplication.getStoredCommodityType();
        // Opens the detail screen only for commodity type "1" when partnerId is not "8".
        if ("1".equalsIgnoreCase(commodityType)
                && !"8".equalsIgnoreCase(apiRepository.getUser().partnerId())
                && marker.getTag() instanceof Partner){
            Partner partner = (Partner) marker.getTag();
            Intent intent = TraderDetailActivity.newIntent(TraderActivity.this);
            intent.putExtra("data",  partner);
            startActivity(intent);
            return true;
        }
        marker.showInfoWindow();

        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Location services and the my-location layer start only once fine location is granted.
        // Otherwise the permission is requested and the result handler finishes the job.
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            connectGoogleApi();
            this.googleMap.setMyLocationEnabled(true);
        }

        else {
            requestLocationPermission();
        }

        if (pendingPartners != null) {
            List<Partner> partners = pendingPartners;
            pendingPartners = null;
            showPartners(partners, pendingGardens);
        }
    }

    @Override public void showError(String title, String message) {
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText( getString(R.string.no_data_trader_available) );
        mIvMessage.setImageResource(R.drawable.ic_error_outline_grey_24dp);
        mLayEmpty.setVisibility(View.VISIBLE);
    }

    @Override public void showEmpty() {
        mLblMessage.setText( getString(R.string.no_data_trader_available) );
        mIvMessage.setImageResource(R.drawable.ic_empty_trader);
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Only after the token arrives are partners loaded. Until then the progress dialog from
     * onCreate stays up.
     */
    @Override public void showIdToken(String idToken) {
        DialogFactory.dismissProgressDialog();
        locationPresenter.loadPartners();
    }

    @Override
    public void showNoInternet(){
        // Retry goes to retryLoad, which reloads partners without refreshing the token.
        DialogFactory.showSnackbar(mContainer,getString(R.string.check_internet_connection_message),this::retryLoad);
    }

    @Override
    public void showHttpError(int code, int resId){
        mLoader.setVisibility(View.GONE);
        String message  = getString(resId);

        mLayEmpty.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText(message);
        mIvMessage.setImageResource( R.drawable.ic_error_outline_grey_24dp );
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the attachView calls below, and setContentView before
        // ButterKnife.bind.
        getActivityComponent().injectTraderActivity(this);
        setContentView(R.layout.activity_fa);
        ButterKnife.bind(this);


        locationPresenter.attachView(this);
        analytics.attach(this);
        partnerPresenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        String commodityType = BoilerplateApplication.getStoredCommodityType();

        boolean cocoa = CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId());


        String title = getString(R.string.dashboard_btn_traders);
        setTitle(cocoa ?  getString(R.string.dashboard_btn_collectors) : title);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without the map fragment, onMapReady never runs, googleMap stays null and showPartners
        // adds nothing.
        if (mapFragment != null) mapFragment.getMapAsync(this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.CALL_PHONE);

        locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);

        // Network-provider updates start only if fine location was already granted at creation.
        // They come at most every 400 ms and after at least 1000 m of movement.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000f, this);
        }

        setupBottomSheet();

        // The loader and a cancelable progress dialog stay visible until the token or partner
        // callbacks hide them.
        mLoader.setVisibility(View.VISIBLE);
        DialogFactory.showCancelableProgressDialog(this,getResources().getString(R.string.loading_get_data));
        partnerPresenter.refreshToken();
        analytics.trackEvent("Collector/Trader List",null);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        analytics.detach();
        locationPresenter.detach();
        partnerPresenter.detach();
        locationManager.removeUpdates(this);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override public void onConnected(@Nullable Bundle bundle) {
        locationRequest = new LocationRequest();
    }

    /**
     * The fix is stored before the map check, so that showPartners can still compute distances
     * later.
     */
    @Override public void onLocationChanged(Location location) {
        locationPresenter.attachView(this);

        this.currentLocation = location;

        // Location updates may arrive before the map is ready
        if (googleMap == null) {
            return;
        }

        // Only one current-position marker is kept: the old one is removed before a new one is
        // added at zoom 11.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        LatLng coord = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions ops = new MarkerOptions();
        ops.position(coord);
        ops.title("Current Position");
        ops.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_directions_run_black_24dp));
        currentMarker = googleMap.addMarker(ops);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coord, 11));

    }

    @Override public void onConnectionSuspended(int i) {

    }

    @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 99: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        // The null check stops a second client from being built if one is already
                        // connecting.
                        if (googleApiClient == null) {
                            connectGoogleApi();
                        }
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000f, this);
                        googleMap.setMyLocationEnabled(true);

                    }
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG)
                         .show();
                }
                return;
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        locationPresenter.attachView(this);
    }

    /**
     * Builds a fresh client on each call and connects it at once. onConnected and
     * onConnectionFailed report the outcome.
     */
    protected synchronized void connectGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                                                           .addOnConnectionFailedListener(this)
                                                           .addApi(LocationServices.API)
                                                           .build();
        googleApiClient.connect();
    }

    private void openChat(Partner partner,View v){
        PeldavikChatUtil.startChatWithUser(TraderActivity.this,partner.userName());
    }

    private void expandBottomSheet(View v) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    private void retryLoad(View view) {
        mLoader.setVisibility(View.VISIBLE);
        locationPresenter.loadPartners();
    }

    @Override public void onProviderDisabled(String provider) {

    }

    @Override public void onProviderEnabled(String provider) {

    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Every menu item, including home/up, closes the screen.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

}
