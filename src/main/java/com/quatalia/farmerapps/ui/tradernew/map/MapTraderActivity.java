/*
 * Shows traders or collectors on a Google map, with custom marker bitmaps and a bottom sheet for
 * one trader. When the intent's isSingle extra is false, it also shows a list of cards with call
 * and chat buttons. onCreate injects and attaches the presenters, sets the title from the
 * commodity check, requests the map asynchronously and refreshes the token behind a progress
 * dialog. onMapReady stores the map, draws a trader passed as Gson JSON in the data extra, and
 * then either starts location services or asks for fine-location permission. Trader lists arrive
 * through showTraders and are drawn by showTraderList. The map, bottom sheet behavior and current
 * location are shared fields that different callbacks fill in at different times, so code reading
 * them depends on that order.
 */
package com.quatalia.farmerapps.ui.tradernew.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.local.AppPreferences;
import app.profile4.TokenPresenter;
import app.profile4.TokenView;

import certificate.AnalyticsTracker;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;

import trader2.TraderPresenter;
import trader2.TraderView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is itself the listener for map readiness, marker clicks, API client connection,
 * platform location updates and both presenter views, so all those callbacks land on this one
 * instance and share its fields.
 */
public class MapTraderActivity extends BaseActivity implements TraderView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, TokenView {
    /**
     * Container that showTraderList appends to: one trader card followed by one spacer view for
     * each trader drawn in list mode.
     */
    @BindView(R.id.list_agent)
    LinearLayout mListTrader;
    private SupportMapFragment mapFragment;
    /**
     * Null until showTraderList (list mode) or showTraderOnMap attaches it to the bottom_sheet
     * view. The toggle handlers dereference it, and they are registered only right after it is
     * assigned.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Toggle card that the bottom sheet callbacks make visible only while the sheet is hidden, so
     * the user can bring it back.
     */
    @BindView(R.id.bottom_sheet_toggle)
    CardView mBsToggle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    AnalyticsTracker tracker;
    /**
     * Null until onMapReady runs; showTraderList, showTraderInfo and the permission-result handler
     * call it without a null check, so they rely on the map already being ready.
     */
    private GoogleMap googleMap;
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    /**
     * Marker for the device's own position; onLocationChanged removes it before adding a new one,
     * so at most one such marker exists.
     */
    private Marker currentMarker;
    /**
     * Latest fix from onLocationChanged; null until the first update, and distance text is only
     * computed when it is set.
     */
    private Location currentLocation;
    /**
     * Trader presenter, attached in onCreate, onResume and on every location update, and detached
     * in onDestroy.
     */
    @Inject
    TraderPresenter lifecycleHelper;
    /**
     * Trader decoded from the data extra in onMapReady, if the caller supplied one.
     */
    TraderNew selectedTrader;
    private LocationManager locationManager;
    @Inject
    TokenPresenter presenter;
    ArrayList<String> permissions = new ArrayList<>();

    /**
     * Every menu item, including the home/up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    /**
     * A drag on the toggle half-expands the sheet. Returning false leaves the event unconsumed, so
     * the toggle's click listener still receives the gesture.
     */
    private boolean onToggleTouchEvent(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                break;
        }
        return false;
    }

    /**
     * Same drag behavior as onToggleTouchEvent, registered by showTraderList for list mode.
     */
    private boolean onToggleDragTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                break;
        }
        return false;
    }




    /**
     * Used by list cards. When the phone number is empty, no dialog is shown; otherwise the prompt
     * reads the call label plus the number, and CallConfirmListener handles the answer.
     */
    private void showCallDialog(final TraderNew tn, View v){
        if (!TextUtils.isEmpty(tn.getPhoneNo())){

            Dialog call = DialogFactory.createInfoDialogNoTitle(this, getResources().getString(R.string.lbl_call)+" "+tn.getPhoneNo()+" ? ", new CallConfirmListener(this, tn));

            call.show();
        }
    }

    /**
     * Bottom sheet variant of the call prompt; same text and empty-number rule, but
     * CallClickListener handles the answer.
     */
    private void showCallDialogForList(TraderNew tn, View v){
        if (!TextUtils.isEmpty(tn.getPhoneNo())){
            Dialog call = DialogFactory.createInfoDialogNoTitle(this, getResources().getString(R.string.lbl_call)+" "+tn.getPhoneNo()+" ? ", new CallClickListener(this, tn));

            call.show();
        }
    }

    /**
     * Each trader gets a map marker when it has coordinates and, in list mode, a card in
     * mListTrader, so googleMap must be ready before results arrive.
     */
    private void showTraderList(List<TraderNew> tns){
        for(TraderNew tn: tns){

            // Both strings must be non-empty. A non-numeric value makes Float.parseFloat throw
            // NumberFormatException, and the float parse limits precision before widening to the
            // double LatLng takes.
            if(!TextUtils.isEmpty(tn.getLatitude()) && !TextUtils.isEmpty(tn.getLongitude())){
                LatLng position = new LatLng(Float.parseFloat(tn.getLatitude()), Float.parseFloat(tn.getLongitude()));
                // The trader is stored as the marker's tag so onMarkerClick can cast it back and
                // open the detail screen.
                googleMap.addMarker(new MarkerOptions()
                        .position(position)
                        .title(tn.getCompanyName())
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(createMarkerBitmap(this, tn.getPhotoUrl()))))
                        .setTag(tn);
                googleMap.setOnMarkerClickListener(this);
            }


            // The extra defaults to true, so cards and the bottom sheet setup happen only when the
            // caller explicitly passes false.
            if(!getIntent().getBooleanExtra("isSingle", true)){


                bottomSheetBehavior =  BottomSheetBehavior.from((LinearLayout)findViewById(R.id.bottom_sheet));

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {


                        // Toggle is visible only in the HIDDEN state; any other state, such as
                        // collapsed or half-expanded, hides it.
                        if(newState == BottomSheetBehavior.STATE_HIDDEN)
                            mBsToggle.setVisibility(View.VISIBLE);
                        else
                            mBsToggle.setVisibility(View.GONE );
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });

                mBsToggle.setOnClickListener(this::onToggleClick);
                mBsToggle.setOnTouchListener(this::onToggleDragTouch);

                // A fresh card is inflated per trader, so each one's views and listeners are bound
                // to that trader alone.
                CardView cardView = (CardView) LayoutInflater.from(this).inflate(R.layout.row_trader_new, null);
                final ImageView imageView       = (ImageView) cardView.findViewById(R.id.icon_type);
                TextView collectorName          = (TextView) cardView.findViewById(R.id.txt_collector_name);
                TextView collectorPlatNumber    = (TextView) cardView.findViewById(R.id.txt_plat_number);
                TextView collectorAddress       = (TextView) cardView.findViewById(R.id.txt_distance);
                final LinearLayout chatBtn      = (LinearLayout) cardView.findViewById(R.id.chat_button);
                final LinearLayout callBtn      = (LinearLayout) cardView.findViewById(R.id.call_button);

                // Tapping the card's icon opens the detail screen for this card's trader.
                imageView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        Intent intent = TraderNewDetailActivity.newIntent(MapTraderActivity.this, tn);
                        startActivity(intent);
                    }
                });

                TextView txtPriceInfo = (TextView) cardView.findViewById(R.id.txt_price_info);
                txtPriceInfo.setText(tn.getLatestPrice());
                TextView confirmText            = (TextView) cardView.findViewById(R.id.txt_confirm);
                ImageView confirmImage          = (ImageView) cardView.findViewById(R.id.img_confirm);
                ImageView iconExtend            = (ImageView) cardView.findViewById(R.id.iv_arrow);
                TextView cancelText             = (TextView) cardView.findViewById(R.id.txt_cancel);
                ImageView cancelImage           = (ImageView) cardView.findViewById(R.id.img_chat);

                RelativeLayout relLayout = (RelativeLayout) cardView.findViewById(R.id.lay_trader);
                // The trader is also kept as the layout's tag, tying the view to its data.
                relLayout.setTag(tn);

                confirmText.setTextColor(getResources().getColor(R.color.primary));
                confirmImage.setImageResource(R.drawable.ic_phone_green);
                cancelText.setTextColor(getResources().getColor(R.color.white));
                cancelImage.setImageResource(R.drawable.ic_chat_white_small);

                // Call and chat buttons show only when the matching field is non-empty. The chat
                // listener is attached only in that case too, while the call listener is always
                // set because showCallDialog ignores empty numbers.
                if (TextUtils.isEmpty(tn.getPhoneNo())){
                    callBtn.setVisibility(View.GONE);
                }else{
                    callBtn.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(tn.getUsername())) {
                    chatBtn.setVisibility(View.GONE);
                }else {
                    chatBtn.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(tn.getUsername())){
                    chatBtn.setOnClickListener(v -> openChat(tn, v));
                }

                callBtn.setOnClickListener(v -> showCallDialog(tn, v));

                collectorName.setText(StringUtils.orEmpty(tn.getName()));
                collectorPlatNumber.setText(StringUtils.orEmpty(tn.getCompanyName()));
                collectorAddress.setText(StringUtils.orEmpty(tn.getAddress()));

                mListTrader.addView(cardView);

                // Empty TextView capped at 15 pixels high, used as a gap between consecutive
                // cards.
                TextView margin = new TextView(this);
                margin.setMaxHeight(15);
                mListTrader.addView(margin);
            }
        }
    }

    /**
     * Starts the chat screen with the trader's username; callers only wire this when the username
     * is non-empty.
     */
    private void openChat(TraderNew tn, View v){
        //open chat screen
        PeldavikChatUtil.startChatWithUser(this, tn.getUsername());
    }

    //with bottom sheet
    private void showTraderInfo(TraderNew tn){


        // Fills the bottom sheet panel's views, found by id from the activity layout, with one
        // trader's details.
        TextView collectorName      = (TextView) findViewById(R.id.txt_collector_name);
        TextView collectorAddress   = (TextView) findViewById(R.id.txt_distance);
        final LinearLayout chatBtn  = (LinearLayout) findViewById(R.id.chat_button);
        final LinearLayout callBtn  = (LinearLayout) findViewById(R.id.call_button);
        TextView confirmText        = (TextView) findViewById(R.id.txt_confirm);
        ImageView confirmImage      = (ImageView) findViewById(R.id.img_confirm);
        TextView cancelText         = (TextView) findViewById(R.id.txt_cancel);
        ImageView cancelImage       = (ImageView) findViewById(R.id.img_chat);

        // The address is shown first and is replaced below by a distance label when the current
        // location is known.
        collectorName.setText(tn.getName());
        collectorAddress.setText(tn.getAddress());

        TextView txtPriceInfo = (TextView) findViewById(R.id.txt_price_info);

        txtPriceInfo.setText(tn.getLatestPrice());

        confirmText.setTextColor(getResources().getColor(R.color.primary));
        confirmImage.setImageResource(R.drawable.ic_phone_green);
        cancelText.setTextColor(getResources().getColor(R.color.white));
        cancelImage.setImageResource(R.drawable.ic_chat_white_small);

        if (TextUtils.isEmpty(tn.getPhoneNo())){
            callBtn.setVisibility(View.GONE);
        }else{
            callBtn.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(tn.getUsername())) {
            chatBtn.setVisibility(View.GONE);
        }else {
            chatBtn.setVisibility(View.VISIBLE);
        }

        // Uses the bottom sheet's call prompt; empty numbers never open a dialog because the
        // button is hidden and the prompt checks again.
        callBtn.setOnClickListener(v -> showCallDialogForList(tn, v));

        if (!TextUtils.isEmpty(tn.getUsername())){
            chatBtn.setOnClickListener(v -> openChatFromPanel(tn, v));
        }


        // Adds the trader's marker and centers the camera on it at zoom level 10, only when both
        // coordinates are present.
        if(!TextUtils.isEmpty(tn.getLatitude()) && !TextUtils.isEmpty(tn.getLongitude())){
            LatLng position = new LatLng(Float.parseFloat(tn.getLatitude()), Float.parseFloat(tn.getLongitude()));
            googleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(tn.getCompanyName())
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(createMarkerBitmap(this, tn.getPhotoUrl()))))
                    .setTag(tn);
            googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(position, 10)
            );

            // Distance is straight-line metres from the latest fix to the trader.
            if(currentLocation != null){
                Location collectorLocation = new Location("");
                collectorLocation.setLatitude(position.latitude);
                collectorLocation.setLongitude(position.longitude);

                // Always prints two decimals, grouping thousands with the locale's separators.
                NumberFormat formatter = new DecimalFormat("#,###,###.00");

                float dist = currentLocation.distanceTo(collectorLocation);
                // Above 1000 m the value is shown in km: with dot-decimal symbols, 2500 m gives
                // "2.50 km". 800 m gives "800.00 m", and exactly 1000 m stays in metres as
                // "1,000.00 m".
                if(dist > 1000){
                    collectorAddress.setText(
                            getString(R.string.lbl_distance)+" "+formatter.format(dist/1000)+" km"
                    );
                }else{
                    collectorAddress.setText(
                            getString(R.string.lbl_distance)+" "+formatter.format(dist)+" m"
                    );
                }
            }
        }

        // Re-registers this activity as the marker click listener for the newly added marker.
        googleMap.setOnMarkerClickListener(this);
    }

    /**
     * Chat entry point for the bottom sheet's chat button; wired only when the trader has a
     * username.
     */
    private void openChatFromPanel(TraderNew tn, View v){
        //open chat screen
        PeldavikChatUtil.startChatWithUser(this, tn.getUsername());
    }

    /**
     * Does nothing when fine location is already granted. When the system says a rationale should
     * be shown, a dialog explains first and its OK button makes the request; otherwise the request
     * is made directly. Both paths use request code 99, which onRequestPermissionsResult matches.
     */
    private void requestLocationPermission(){
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){

            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                //need permission
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.lbl_location_permition))
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(
                                        MapTraderActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        99
                                );
                            }
                        })
                        .create()
                        .show();
            }else{
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    //custom marker bitmaps
    public static Bitmap createMarkerBitmap(Context context, String photoUrl) {

        // Inflates the marker layout without a parent. The context must be an Activity, because it
        // is cast to one below to read display metrics.
        LayoutInflater l_InflaterTab = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View markerView = l_InflaterTab.inflate(R.layout.custom_map_marker, null);


        final CircleImageView imageDp = markerView.findViewById(R.id.user_dp);
        // Glide loads the photo asynchronously into the circular image view, showing the profile
        // drawable while loading and the product sample drawable on error, cropped to a circle.
        Glide.with(context)
                .load(photoUrl)
                .apply(RequestOptions
                        .errorOf(R.drawable.im_product_sample)
                        .placeholder(R.drawable.im_farmer_profile)
                        .circleCrop()
                )
                .into(imageDp);

        // Screen size is used to measure and lay out the detached view, since it is never attached
        // to a window.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);


        markerView.setLayoutParams(new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT));
        markerView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        markerView.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        markerView.buildDrawingCache();
        // Bitmap dimensions come from the measured size, in ARGB_8888 at four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(),
                markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        // Drawing the laid-out view onto a canvas backed by the bitmap produces the marker image
        // passed to BitmapDescriptorFactory.
        Canvas canvas = new Canvas(bitmap);
        markerView.draw(canvas);


        markerView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                TraderNew trader = (TraderNew) markerView.getTag();

                Intent intent = TraderNewDetailActivity.newIntent(context, trader);
                context.startActivity(intent);
            }
        });

        return bitmap;
    }

    /**
     * Path for a single trader passed in the intent: it fills the bottom sheet, recenters the map,
     * and sets up the sheet with the expand-on-click toggle.
     */
    private void showTraderOnMap(TraderNew tn){

        showTraderInfo(tn);
        // Empty coordinates fall back to "0", so a trader without a position centers the camera on
        // latitude 0, longitude 0 at zoom 10.
        String StrLat = TextUtils.isEmpty(tn.getLatitude()) ? "0" : tn.getLatitude();
        String StrLng = TextUtils.isEmpty(tn.getLongitude()) ? "0" : tn.getLongitude();
        LatLng pos = new LatLng(Float.parseFloat(StrLat), Float.parseFloat(StrLng));
        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(pos, 10)
        );
        if(currentLocation != null){
            Location collectorLocation = new Location("");
            collectorLocation.setLatitude(pos.latitude);
            collectorLocation.setLongitude(pos.longitude);
        }

        // The sheet starts collapsed, and the toggle card appears only after the sheet is hidden.
        bottomSheetBehavior =  BottomSheetBehavior.from((LinearLayout)findViewById(R.id.bottom_sheet));

        // change the state of the bottom sheet
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // set a callback for changes, depends on states
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {


                if(newState == BottomSheetBehavior.STATE_HIDDEN)
                    mBsToggle.setVisibility(View.VISIBLE);
                else
                    mBsToggle.setVisibility(View.GONE );
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // set toggle click listener
        mBsToggle.setOnClickListener(this::expandSheet);
        // In this mode, a click on the toggle goes to expandSheet and a drag goes to
        // onToggleTouchEvent; both half-expand the sheet.
        mBsToggle.setOnTouchListener(this::onToggleTouchEvent);

    }


    /**
     * Opens the detail screen for the trader stored in the marker tag. Returning true consumes the
     * click, so the map's default info-window and camera behavior does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        startActivity(TraderNewDetailActivity.newIntent(this, (TraderNew) marker.getTag()));
        return true;
    }

    /**
     * Runs once the map fragment's async load finishes, after onCreate. From here on, googleMap is
     * non-null for the rest of the screen's code.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        googleMap.setMapType(4);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        MapsInitializer.initialize(this);

        // A caller can pass one trader as JSON under "data"; it is decoded with Gson and shown at
        // once.
        if(getIntent().getStringExtra("data") !=  null){
            selectedTrader = new Gson().fromJson(getIntent().getStringExtra("data"), TraderNew.class);
            showTraderOnMap(selectedTrader);
        }

        // With permission already held, the location client connects and the my-location layer is
        // turned on. Otherwise permission is requested, and the grant is handled in
        // onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            connectGoogleApi();
            googleMap.setMyLocationEnabled(true);
        }else{
            requestLocationPermission();
        }
    }

    /**
     * Receives trader results through the TraderView interface. Every status dismisses the
     * progress dialog, and only SUCCESS draws the traders.
     */
    @Override
    public void showTraders(ApiResource<List<TraderNew>> resource) {

        switch (resource.getStatus()){
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                showTraderList(resource.getData());
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                // ERROR shows the resource's message as a short toast, while EXCEPTION below goes
                // to MessageUtil for display.
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.dismissProgressDialog();
                //loading
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, resource);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before binding and attaching, because the @Inject fields are null
        // until this call.
        getActivityComponent().injectMapTraderActivity(this);
        setContentView(R.layout.activity_map_trader);
        ButterKnife.bind(this);
        lifecycleHelper.attachView(this);
        tracker.attach(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        //get collectorLabel
        BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        BoilerplateApplication.getStoredCommodityType();

        // The commodity check picks the page title: collectors for the matching subtype, traders
        // otherwise.
        boolean isCocoa = CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId());

        String titlePage = getString(R.string.dashboard_btn_traders);
        if(isCocoa) {
            titlePage = getString(R.string.dashboard_btn_collectors);
        }else{
            titlePage = getString(R.string.dashboard_btn_traders);
        }

        setTitle(titlePage);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // getMapAsync later calls onMapReady on this activity; if the fragment is not found, the
        // map never initializes.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        if(mapFragment != null)
            mapFragment.getMapAsync(this);


        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.CALL_PHONE);


        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

        // Network updates are registered here when the permission is already held at creation; a
        // later grant registers them in onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            // Network-provider updates arrive at most every 400 ms and only after moving at least
            // 1000 m, feeding onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, this);
        }


        // Non-cancelable loading dialog. showIdToken, showTraders or the API client's failure
        // callbacks dismiss it.
        DialogFactory.showProgressDialog(MapTraderActivity.this, getResources().getString(R.string.loading_get_data), false);
        // Starts the token refresh. The TokenView callback showIdToken closes the loading dialog
        // when it reports back.
        presenter.refreshToken();

        tracker.logEvent("Collector/Trader List", null);

    }

    /**
     * Releases listeners in reverse of setup. removeUpdates covers updates registered either in
     * onCreate or after a permission grant, and apiClient is null when location was never
     * connected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.detach();
        lifecycleHelper.detachView();
        locationManager.removeUpdates(this);
        if (apiClient != null) apiClient.disconnect();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The fix is stored before the map check, so distance labels work even if an update arrives
     * before onMapReady.
     */
    @Override
    public void onLocationChanged(Location location) {
        lifecycleHelper.attachView(this);
        currentLocation = location;
        if (googleMap == null) return;

        // Removing the old marker first keeps a single current-position marker on the map.
        if(currentMarker != null) currentMarker.remove();

        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());

        MarkerOptions options = new MarkerOptions();
        options.position(position);
        options.title("Current Position");
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.place_holder));
        currentMarker = googleMap.addMarker(options);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Handles the location request made with code 99. An empty results array means the dialog was
     * cancelled and is treated like a denial.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Skips creating a second API client if one was already connected.
                        if(apiClient == null){
                            connectGoogleApi();
                        }
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, this);
                        // The permission request only starts from onMapReady, so googleMap is
                        // already set when this runs.
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }

        }
    }

    /**
     * Re-attaches the trader presenter each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.attachView(this);

    }

    /**
     * Builds a new client with the location API and this activity as connection and failure
     * listener, then connects. Results arrive in onConnected or onConnectionFailed.
     */
    protected synchronized void connectGoogleApi() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Creates a location request object and stores it in the field once the client connects.
        locationRequest = new LocationRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection closes the loading dialog so the screen is not left blocked.
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection also closes the loading dialog.
        DialogFactory.dismissProgressDialog();
    }


    //expand the sheet from toggle click
    private void expandSheet(View view){
        // Click handler for the toggle in single-trader mode; half-expands the sheet assigned in
        // showTraderOnMap.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    private void onToggleClick(View v) {
        // Click handler for the toggle in list mode; half-expands the sheet assigned in
        // showTraderList.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

    }

    @Override
    public void showIdToken(String idToken) {
        // The token value itself is not used here; the callback only closes the loading dialog
        // opened in onCreate.
        DialogFactory.dismissProgressDialog();
    }
}
