/*
 * Shows field agents on a Google map together with the device's own position and, when the
 * launching intent carries an agent, a bottom sheet with that agent's details. onCreate injects
 * the presenters, asks for the map and registers network location updates, and onMapReady stores
 * the map, sets up location, reads the JSON "data" extra into the bottom sheet and asks the
 * presenter for agents. The token refresh started in onCreate ends in showIdToken, which fetches
 * agents again. Results arrive in showFieldAgents and become one photo marker per agent with
 * coordinates. Most drawing code depends on googleMap, which is set only in onMapReady.
 */
package com.quatalia.farmerapps.ui.field_agent_new;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.PeldavikChatUtil;

import app.fieldagent.FieldAgentPresenter;
import app.fieldagent.FieldAgentView;
import app.profile4.TokenPresenter;
import app.profile4.TokenView;
import certificate.AnalyticsTracker;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Serves as the view for both presenters and as listener for the map, marker, location and Play
 * services callbacks, so all of these callbacks arrive on this one instance and share its fields.
 */
public class NewMapFieldAgentActivity extends BaseActivity implements FieldAgentView, com.google.android.gms.maps.OnMapReadyCallback,
        com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, TokenView {


    /**
     * Shown only while the bottom sheet is hidden, as a handle to bring the sheet back.
     */
    @BindView(R.id.bottom_sheet_toggle)
    LinearLayout mBsTogle;


    @BindView(R.id.main_container)
    CoordinatorLayout mContainer;


    TokenPresenter mainPresenter;

    FieldAgentPresenter fieldAgentPresenter;

    AnalyticsTracker analyticsTracker;


    private SupportMapFragment mapFragment;
    private com.google.android.gms.maps.GoogleMap googleMap;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    /**
     * Latest fix from the network provider. It stays null until the first update, and while it is
     * null no distance is shown in the details.
     */
    private Location lastLocation;
    private com.google.android.gms.maps.model.Marker currentMarker;
    /**
     * Set only in setupBottomSheet, which runs only when the intent carried an agent, so the
     * toggle handlers that use it are wired only in that case.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private LocationManager locationManager;
    /**
     * Agent parsed from the intent's "data" extra in onMapReady, or null when the activity was
     * started without one.
     */
    FieldAgentNew fieldAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the attachView calls below, because the presenters and the
        // tracker are injected fields and would be null otherwise.
        getActivityComponent().injectNewMapFieldAgentActivity(this);
        setContentView(R.layout.activity_new_fa);
        ButterKnife.bind(this);
        fieldAgentPresenter.attachView(this);
        analyticsTracker.attach(this);
        this.mainPresenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getResources().getString(R.string.dashboard_lbl_fa));


        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Everything that needs the map continues in onMapReady once this async request completes.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Updates come from the network provider at most every 400 ms and only after a 1000 m
            // move. They are registered here if the permission is already held, otherwise on grant.
            locationManager.requestLocationUpdates("network", 400, 1000, this);
        }
        analyticsTracker.logEvent("Field Agent List", null);

        // Its answer comes back through showIdToken, which fetches the agent list, so agents are
        // requested here as well as from onMapReady.
        mainPresenter.refreshToken();

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen, and the only one set up here is the home-up arrow.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this listener whether or not updates were ever registered, whether in
        // onCreate or after a permission grant.
        locationManager.removeUpdates(this);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        analyticsTracker.release();
        fieldAgentPresenter.detach();
    }

    /**
     * Replaces the previous position marker, so at most one "Current Position" marker exists. Before
     * the map is assigned in I1, only the location is stored.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Attaches the view again on every fix, as onResume also does.
        fieldAgentPresenter.attachView(this);
        lastLocation = location;
        if (googleMap == null) {
            return;
        }
        if (currentMarker != null) {
            currentMarker.remove();
        }


        LatLng latLng = new LatLng(location.getLatitude(), location
                .getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_current));
        currentMarker = googleMap.addMarker(markerOptions);

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 99 is the request code used in requestLocationPermission, and any other code falls
            // through and is ignored.
            case 99:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        locationManager.requestLocationUpdates("network", 400, 1000, this);
                        // The permission request is only issued from onMapReady, so googleMap has
                        // already been assigned when this result arrives.
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the view again on every resume, after it was already attached in onCreate.
        fieldAgentPresenter.attachView(this);
    }

    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // True after an earlier denial, so the user sees an explanation before the system
            // prompt is shown again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Explain why the permission is needed before asking for it again
                new android.app.AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(NewMapFieldAgentActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }


    /**
     * Renders the custom marker layout into a bitmap for use as a marker icon. The context is cast
     * to Activity to read the display size, so it must be an Activity. The photo is handed to
     * Glide, with one drawable used as placeholder and another on error, and the view is drawn
     * right after that.
     */
    public static Bitmap createMarkerBitmap(Context mContext, String photoUrl) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the layout
        View markerLayout = mInflater.inflate(R.layout.custom_map_marker, null);
        CircleImageView iv_profile = markerLayout.findViewById(R.id.user_dp);
        Glide.with(mContext)
                .load(photoUrl)
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.ic_agent_photo_error).circleCrop())
                .into(iv_profile);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        // The width of 52 is in raw pixels, not dp, and the height wraps the content.
        markerLayout.setLayoutParams(new ViewGroup.LayoutParams(
                52, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The view is measured and laid out against the display size so that it has a measured
        // width and height, which then set the size of the bitmap.
        markerLayout.measure(metrics.widthPixels, metrics.heightPixels);
        markerLayout.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        markerLayout.buildDrawingCache();

        // creating a bitmap from the layout view
        Bitmap bitmap = Bitmap.createBitmap(
                markerLayout.getMeasuredWidth(),
                markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto a canvas backed by the new bitmap copies the view's current pixels into it.
        Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);

        return bitmap;
    }

    public static Intent createCallIntent(Context context, FieldAgentNew collector) {
        Intent intent = new Intent(context, NewMapFieldAgentActivity.class);

        Gson gson = new Gson();
        // The agent travels as JSON under the "data" key, which onMapReady reads back with Gson.
        intent.putExtra("data", gson.toJson(collector));

        return intent;
    }

    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // The connection is asynchronous, and onConnected runs once it succeeds.
        googleApiClient.connect();

    }

    private void setupBottomSheet(FieldAgentNew fieldAgent) {
        // fill in the details
        showFieldAgentDetails(fieldAgent);


        CardView bottomSheet = findViewById(R.id.bottom_sheet);
        // The CardView must use BottomSheetBehavior in the layout, since from() needs that
        // behavior to be present.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        // start fully expanded
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Keeps the toggle visible exactly while the sheet is hidden, and gone in every
                // other state.
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    mBsTogle.setVisibility(View.VISIBLE);
                } else {
                    mBsTogle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // clicking or touching the toggle brings the hidden sheet back half expanded
        mBsTogle.setOnClickListener(this::halfExpandBottomSheet);
        mBsTogle.setOnTouchListener(this::onBottomSheetTouch);
    }

    private void halfExpandBottomSheet(View view) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    private boolean onBottomSheetTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        // Returning false leaves the touch unconsumed, so the click listener on the same view
        // still fires.
        return false;
    }


    private void callFieldAgent(FieldAgentNew faModel, View view) {
        // Nothing happens when the phone number is empty. Otherwise a confirm dialog such as
        // "<lbl_call> 0812345 ? " is shown, and CallClickListener handles the confirmation.
        if (!TextUtils.isEmpty(faModel.getPhone())) {
            String dialogMessage = getResources().getString(R.string.lbl_call) + " " + faModel.getPhone() + " ? ";
            DialogFactory.createInfoDialogNoTitle(NewMapFieldAgentActivity.this, dialogMessage, new CallClickListener(NewMapFieldAgentActivity.this, faModel)).show();
        }
    }

    private void openChat(FieldAgentNew faModel, View view) {
        // The chat peer is chosen by the agent's user_name, and the button only gets this handler
        // when that name is not empty.
        PeldavikChatUtil.startChatWithUser(this, faModel.getUser_name());
    }


    private void showFieldAgentDetails(FieldAgentNew data) {

        TextView txt_name = (TextView) findViewById(R.id.txt_collector_name);
        TextView txt_distance = (TextView) findViewById(R.id.txt_distance);
        LinearLayout btn_chat = (LinearLayout) findViewById(R.id.chat_button);
        LinearLayout btn_call = (LinearLayout) findViewById(R.id.call_button);
        TextView txtConfirm = (TextView) findViewById(R.id.txt_confirm);
        ImageView imgConfirm = (ImageView) findViewById(R.id.img_confirm);
        TextView txtCall = (TextView) findViewById(R.id.txt_cancel);
        ImageView icle = (ImageView) findViewById(R.id.img_chat);
        ImageView iv_profile = (ImageView) findViewById(R.id.icon_type);
        TextView tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvHeader.setText("Field Agent Details");
        txt_name.setText(data.getName());

        int colorInt = ContextCompat.getColor(this, R.color.primary);

        // Without a phone number the call button gets the disabled phone icon. Its click handler
        // is still set, but callFieldAgent does nothing in that case.
        if (TextUtils.isEmpty(data.getPhone())) {
            txtConfirm.setTextColor(Color.WHITE);
            imgConfirm.setImageResource(R.drawable.ic_phone_disabled_white_small);

        } else {
            txtConfirm.setTextColor(colorInt);
            imgConfirm.setImageResource(R.drawable.ic_chat_accent_small);

        }

        if (TextUtils.isEmpty(data.getUser_name())) {
            txtCall.setTextColor(Color.GRAY);
            icle.setAlpha(0.2f);
            icle.setImageTintList(ColorStateList.valueOf(Color.WHITE));

        } else {
            txtCall.setTextColor(getResources().getColor(R.color.white));
            icle.setImageResource(R.drawable.ic_chat_white_small);
            icle.setImageTintList(getResources().getColorStateList(R.color.white));


        }
        // Always wired, and callFieldAgent checks the phone number itself.
        btn_call.setOnClickListener(view -> callFieldAgent(data, view));


        // Without a user_name the chat button gets no click handler at all and is only greyed out
        // above.
        if (!TextUtils.isEmpty(data.getUser_name()))
            btn_chat.setOnClickListener(view -> openChat(data, view));

        if (!TextUtils.isEmpty(data.getPhotoUrl())) {

            Glide.with(this)
                    .load(data.getPhotoUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_profile);
        } else {

            Glide.with(this)
                    .load(R.drawable.ic_person_red_24dp)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_profile);
        }

        // Coordinates arrive as strings. Float.parseFloat throws NumberFormatException on
        // non-numeric text, and an empty value skips centering and the distance line.
        if (!TextUtils.isEmpty(data.getLatitude()) && !TextUtils.isEmpty(data.getLongitude())) {
            LatLng latLng = new LatLng(Float.parseFloat(data.getLatitude()), Float.parseFloat(data.getLongitude()));
            // Requires googleMap to be set, which holds because this method is only reached from
            // onMapReady.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));


            if (lastLocation != null) {
                Location collectorLocation = new Location("");
                collectorLocation.setLatitude(latLng.latitude);
                collectorLocation.setLongitude(latLng.longitude);
                // The pattern always shows two decimals and groups thousands, so 0.5 gives ".50"
                // and 1234.5 gives "1,234.50".
                DecimalFormat df = new DecimalFormat("#,###,###.00");

                // distanceTo returns metres between the two points.
                float distance = lastLocation.distanceTo(collectorLocation);

                // Above 1000 m the value is shown in km, so 2500 m becomes "2.50 km", while 850 m
                // stays "850.00 m" and exactly 1000 m prints "1,000.00 m".
                if (distance > 1000) {
                    distance = distance / 1000;
                    txt_distance.setText(getString(R.string.lbl_distance) + " " + df.format(distance) + " km");
                } else
                    txt_distance.setText(getString(R.string.lbl_distance) + " " + df.format(distance) + " m");


            }


        }

        googleMap.setOnMarkerClickListener(this);


    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        googleMap = map;

        googleMap.setMapType(4);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Initializes the Maps SDK classes (such as BitmapDescriptorFactory) for this context
        // before any marker icons are built.
        MapsInitializer.initialize(this);

        // With the permission already granted, the Play services client and the my-location layer
        // start at once. Otherwise the same steps run in onRequestPermissionsResult after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            googleMap.setMyLocationEnabled(true);
        } else {
            requestLocationPermission();
        }

        // The bottom sheet is built only for an agent passed in by createCallIntent, while the
        // full list is fetched in both branches, 100 entries from offset 0 with an empty first
        // argument.
        if (getIntent().getStringExtra("data") != null) {
            fieldAgent = new Gson().fromJson(getIntent().getStringExtra("data"), FieldAgentNew.class);
            setupBottomSheet(fieldAgent);
            fieldAgentPresenter.fetchFieldAgents("", 0, 100);
        } else {

            fieldAgentPresenter.fetchFieldAgents("", 0, 100);


        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Only the request object is created here, and nothing in this code passes it on to
        // register for updates.
        locationRequest = new LocationRequest();
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult a_2) {

    }


    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker mapMarker) {
        // Returning false keeps the map's default marker click handling, which shows the info
        // window and moves the camera to the marker.
        return false;
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showErrorDialog(int statusResId, int messageResId) {
    }

    @Override
    public void showIdToken(String idToken) {
        // The token refresh is done, so the list is fetched with the same arguments as in
        // onMapReady.
        DialogFactory.dismissProgressDialog();
        fieldAgentPresenter.fetchFieldAgents("", 0, 100);
    }

    @Override
    public void showError(String title, String message) {
    }

    @Override
    public void onConnectionSuspended(int err) {

    }

    @Override
    public void showTimeout() {
        // The snackbar action calls retryFetch, which repeats the same fetch.
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), this::retryFetch);
    }

    private void retryFetch(View view) {
        fieldAgentPresenter.fetchFieldAgents("", 0, 100);
    }

    @Override
    public void showFieldAgents(ApiResource<List<FieldAgentNew>> resource) {
        DialogFactory.dismissProgressDialog();
        // The list is passed on as is, so the marker code assumes the resource holds a non-null
        // list.
        showFieldAgentMarkers(resource.getData());
    }

    public void showFieldAgentMarkers(List<FieldAgentNew> faList) {
        // Results that arrive before onMapReady are dropped here, and onMapReady's own fetch then
        // provides the markers.
        if (googleMap == null) {
            return;
        }
        for (FieldAgentNew fa : faList) {
            // Agents without both coordinates get no marker. Each call adds new markers and none
            // are removed here, so every successful fetch adds another set.
            if (!TextUtils.isEmpty(fa.getLatitude())
                    && !TextUtils.isEmpty(fa.getLongitude())
                    && fa.getLongitude() != null && fa.getLatitude() != null) {

                LatLng latLng = new LatLng(Float.parseFloat(fa.getLatitude()), Float.parseFloat(fa.getLongitude()));
                MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                        .title(fa.getName())
                        .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(this, fa.getPhotoUrl())));
                com.google.android.gms.maps.model.Marker mapMarker = googleMap.addMarker(markerOptions);
                // The tag links the marker back to its agent model.
                mapMarker.setTag(fa);
            }
        }
        googleMap.setOnMarkerClickListener(this);

    }


    @Override
    public void onClick(View view) {


    }
}
