/*
 * Runs the screen for adding a new farm or editing an existing one: it shows the form, loads
 * option lists through the injected presenter, draws the farm's coordinates on a map and sends the
 * filled-in record back through the presenter to be saved. In onCreate, a "data" extra switches to
 * edit mode and is parsed into farmDetail; without it the screen starts a blank record and asks
 * the presenter for a generated farm number. The presenter answers through the FarmView callbacks
 * (showLandList, showFarmList, showFarmNumber, showLandDetailSaved), which fill the lists, open
 * dialogs or show the saved message. farmDetail is the one record that the commodity picker, the
 * GPS prefill and save() all write into. Save stays disabled until the form validator reports
 * every field valid and an ownership option is picked; those validator sources are added in
 * onResume and removed in onPause.
 */
package com.quatalia.farmerapps.ui.myfarm.add;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.farm.response.FarmNumberResponse;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.CodeValueLabelAdapter;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.myfarm.location.MyFarmLocationActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import farm.FarmPresenter;
import farm.FarmView;

import app.data.ApiRepository;
import app.local.AppPreferences;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the map-ready callback and as the listener for both the
 * location client and location updates, so the map, permission and connection flows all report
 * back to this one instance.
 */
public class MyFarmAddActivity extends BaseActivity implements FarmView, com.google.android.gms.maps.OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * any other code goes to super.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Inject
    ApiRepository session;
    /**
     * Stays null until the first tap on the commodity field triggers a load, and is reused after
     * that, so the list is fetched only once.
     */
    List<CodeValueLabel> commodityOptions;
    /**
     * Filled by showLandList on success and then shown as the ownership grid.
     */
    List<CodeValueLabel> landOwnershipOptions;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvLandOwnership)
    RecyclerView rvLandOwnership;
    @BindView(R.id.etFarmNumber)
    EditText etFarmNumber;
    @BindView(R.id.etCommodity)
    EditText etCommodity;
    @BindView(R.id.etFarmSize)
    CurrencyEditText etFarmSize;
    @BindView(R.id.etAnnualProduction)
    CurrencyEditText etAnnualProduction;
    @BindView(R.id.etNumberOfTrees)
    CurrencyEditText etNumberOfTrees;
    @BindView(R.id.etNumberOfOtherTrees)
    CurrencyEditText etNumberOfOtherTrees;
    @BindView(R.id.etLatitude)
    EditText etLatitude;
    @BindView(R.id.etLongitude)
    EditText etLongitude;
    @BindView(R.id.ivChooseLocation)
    ImageView ivChooseLocation;
    @BindView(R.id.cbAcceptTermCondition)
    CheckBox cbAcceptTermCondition;
    @BindView(R.id.tvAcceptTermCondition)
    TextView tvAcceptTermCondition;
    @BindView(R.id.layoutAcceptTermCondition)
    View layoutAcceptTermCondition;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Stays null until the land list arrives, and checkSaveEnable treats null as having no
     * selection.
     */
    CodeValueLabelAdapter ownershipAdapter;
    FormValidator formValidator;
    /**
     * The record being edited or created; onCreate sets it before populateForm,
     * prefillCommodityFromGps or any save can read it.
     */
    RaldaDexDetail farmDetail;
    Calendar calendar = Calendar.getInstance();
    private boolean isEditMode = false;
    private SupportMapFragment mapFragment;
    private com.google.android.gms.maps.GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private Location lastLocation;
    /**
     * The only "current position" marker, which onLocationChanged removes before it adds a new
     * one.
     */
    private com.google.android.gms.maps.model.Marker currentMarker;
    @Inject
    FarmPresenter presenter;

    /**
     * Has no "data" extra, so onCreate opens the screen in add mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyFarmAddActivity.class);
    }

    /**
     * Serialises the farm to JSON with Gson under the "data" key; onCreate parses it back into a
     * RaldaDexDetail, and the key's presence is what selects edit mode.
     */
    public static Intent createEditIntent(Context context,
                                          RaldaDexDetail farm) {
        Intent intent = new Intent(context, MyFarmAddActivity.class);
        intent.putExtra("data", new Gson().toJson(farm));
        return intent;
    }

    /**
     * Missing text values become empty strings and numbers go through NumberUtil for display. When
     * called from onCreate the map is usually not ready yet, so updateMapMarker returns early and
     * onMapReady draws the marker later.
     */
    private void populateForm(RaldaDexDetail farm) {
        farmDetail = farm;
        etFarmNumber.setText(StringUtils.orEmpty(farm.getLandNo()));
        etCommodity.setText(StringUtils.orEmpty(farm.getCommodityName()));
        etFarmSize.setText(NumberUtil.formatNumberString(farm.getLandSize()));
        etAnnualProduction.setText(NumberUtil.formatNumberString(farm.getEstimatedProduction()));
        etNumberOfTrees.setText(NumberUtil.formatNumberString(farm.getNumberOfTrees()));
        etNumberOfOtherTrees.setText(NumberUtil.formatNumberString(farm.getNumberOfOtherTrees()));
        etLatitude.setText(StringUtils.orEmpty(farm.getLatitude()));
        etLongitude.setText(StringUtils.orEmpty(farm.getLongitude()));
        updateMapMarker();
    }

    /**
     * Runs after populateForm, so when GPSNRUtil is enabled it overwrites any commodity already
     * loaded, both on screen and in farmDetail, and disables the field so it cannot be edited.
     */
    private void prefillCommodityFromGps() {
        if (!GPSNRUtil.isEnabled()) return;
        etCommodity.setEnabled(false);
        etCommodity.setText(GPSNRUtil.getLocalizedRadius(this));
        farmDetail.setCommodity(GPSNRUtil.getRadiusKm());
        farmDetail.setCommodityName(GPSNRUtil.getLocalizedRadius(this));
    }

    /**
     * Asks for the map asynchronously; onMapReady receives it, and until then googleMap is null.
     */
    private void initMapFragment() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * The first tap starts a presenter load whose success callback (showFarmList) opens the
     * dialog; later taps open it directly from the cached list.
     */
    @OnClick(R.id.etCommodity)
    void getCommodity() {
        if (commodityOptions == null) presenter.loadFarmList();
        else showCommodityDialog();
    }

    /**
     * The picked option is passed to onCommoditySelected, which writes it into the field and into
     * farmDetail.
     */
    private void showCommodityDialog() {
        SelectorListDialog<CodeValueLabel> dialog = new SelectorListDialog<>(this,
                getString(R.string.select_value, getString(R.string.commodity)), commodityOptions,
                true, option -> onCommoditySelected(option));
        dialog.show();
    }

    /**
     * Sends the current coordinates to the picker as a starting point, or 0,0 when either field is
     * empty. Request code 1 is the one onActivityResult checks.
     */
    @OnClick(R.id.ivChooseLocation)
    void chooseLocation() {
        double latitude = 0, longitude = 0;
        if (!StringUtils.isEmptyText(etLatitude.getText().toString()) && !StringUtils.isEmptyText(etLongitude.getText().toString())) {
            latitude = Double.parseDouble(etLatitude.getText().toString());
            longitude = Double.parseDouble(etLongitude.getText().toString());
        }
        startActivityForResult(MyFarmLocationActivity.newIntent(this, latitude, longitude),
                1);
    }

    /**
     * Ticking or unticking the box only re-runs the save-button check.
     */
    @OnCheckedChanged(R.id.cbAcceptTermCondition)
    void checkedChangedAcceptTermCondition(CompoundButton buttonView, boolean isChecked) {
        checkSaveEnable();
    }

    /**
     * Save is only enabled when an ownership item is selected, so getSelectedItem() is non-null
     * here. Numeric fields are stored as strings of getNumericValue(); coordinates are stored as
     * the field text unchanged. The presenter's answer comes back through showLandDetailSaved.
     */
    @OnClick(R.id.btnSave)
    void save() {
        if (farmDetail.isCompleted()) {
            farmDetail.setEntityId(AppPreferences.getDefaultInstance().getEntityId());
            farmDetail.setLandNo(etFarmNumber.getText().toString());
            farmDetail.setLandSize(String.valueOf(etFarmSize.getNumericValue()));
            farmDetail.setEstimatedProduction(String.valueOf(etAnnualProduction.getNumericValue()));
            farmDetail.setNumberOfTrees(String.valueOf(etNumberOfTrees.getNumericValue()));
            farmDetail.setNumberOfOtherTrees(String.valueOf(etNumberOfOtherTrees.getNumericValue()));
            farmDetail.setLandOwnershipId(ownershipAdapter.getSelectedItem().getCode());
            farmDetail.setLandOwnership(ownershipAdapter.getSelectedItem().getValue());
            farmDetail.setLatitude(String.valueOf(etLatitude.getText().toString()));
            farmDetail.setLongitude(String.valueOf(etLongitude.getText().toString()));
            presenter.saveLandDetail(farmDetail);
        }
    }

    /**
     * Handles only the location picker's OK result; cancelled or other requests fall straight
     * through to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 &&
                resultCode == RESULT_OK) {
            // Missing extras default to 0; String.valueOf then writes doubles such as -6.2 back as
            // "-6.2", which updateMapMarker can parse again.
            double longitude = data.getDoubleExtra("longitude", 0);
            double latitude = data.getDoubleExtra("latitude", 0);
            etLatitude.setText(String.valueOf(latitude));
            etLongitude.setText(String.valueOf(longitude));
            updateMapMarker();
            checkSaveEnable();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The order matters: injection comes before the presenter is used, and ButterKnife binding
     * comes after setContentView and before any view field is read. farmDetail is assigned in both
     * branches before populateForm and prefillCommodityFromGps dereference it.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMyFarmAddActivity(this);
        setContentView(R.layout.activity_my_farm_add);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        initMapFragment();
        CurrencyUtil.applyLocaleToEditText(etFarmSize);
        CurrencyUtil.applyLocaleToEditText(etAnnualProduction);
        CurrencyUtil.configureCurrencyEditText(etNumberOfTrees);
        CurrencyUtil.configureCurrencyEditText(etNumberOfOtherTrees);
        if (getIntent().hasExtra("data")) {
            setTitle(getString(R.string.update_farm));
            isEditMode = true;
            farmDetail = new Gson().fromJson(getIntent().getStringExtra("data"), RaldaDexDetail.class);
        } else {
            setTitle(getString(R.string.add_farm));
            farmDetail = new RaldaDexDetail();
            presenter.generateFarmNumber();//autoGenerate land no
        }
        // Starts disabled; checkSaveEnable turns it on once validation and ownership allow it.
        btnSave.setEnabled(false);
        formValidator = new FormValidator();
        formValidator.setCallback(this::onValidationChanged);
        // Asked for in both modes; its success callback builds the ownership grid and pre-selects
        // the saved ownership in edit mode.
        presenter.loadLandList();
        populateForm(farmDetail);
        prefillCommodityFromGps();
    }

    /**
     * Disconnects the location client only when one was built, and detaches the presenter, which
     * pairs with attachView in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        presenter.detachView();
    }

    /**
     * Assumes googleMap is set; the old marker is removed first so only one current-position
     * marker remains at a time.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (currentMarker != null) {
            currentMarker.remove();
        }
        //Place current location marker
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_position));
        currentMarker = googleMap.addMarker(markerOptions);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pairs with onResume, which registers the same sources again, so a pause/resume cycle
     * re-registers each field rather than stacking duplicates.
     */
    @Override
    protected void onPause() {
        formValidator.removeAllSources();
        super.onPause();
    }

    /**
     * This permission is only requested from onMapReady, so googleMap is already set when a grant
     * arrives here. The permission is checked again before setMyLocationEnabled, and the client is
     * built only if it does not exist yet.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (googleApiClient == null) {
                            connectGoogleApi();
                        }
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Registers the fields checked for validity; etNumberOfOtherTrees is not among them, so it
     * does not affect whether Save is enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        formValidator.addSource(etFarmNumber, R.id.etFarmNumber);
        formValidator.addSource(etCommodity, R.id.etCommodity);
        formValidator.addSource(etFarmSize, R.id.etFarmSize);
        formValidator.addSource(etAnnualProduction, R.id.etAnnualProduction);
        formValidator.addSource(etNumberOfTrees, R.id.etNumberOfTrees);
        formValidator.addSource(etLatitude, R.id.etLatitude);
        formValidator.addSource(etLongitude, R.id.etLongitude);
    }

    /**
     * The callbacks registered here are this activity's onConnected, onConnectionSuspended and
     * onConnectionFailed methods.
     */
    protected synchronized void connectGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    /**
     * Keeps the map for later marker updates, then either connects location or asks for
     * permission, and redraws the farm marker that populateForm could not draw before the map
     * existed.
     */
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(4);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            connectGoogleApi();
            googleMap.setMyLocationEnabled(true);
        } else {
            requestLocationPermission();
        }

        updateMapMarker();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The dialog hands over an Object, which is cast to CodeValueLabel; the label goes to the
     * field and name and the code goes to the commodity id.
     */
    private void onCommoditySelected(Object option) {
        CodeValueLabel selectedOption = (CodeValueLabel) option;
        etCommodity.setText(selectedOption.getValue());
        farmDetail.setCommodityName(selectedOption.getValue());
        farmDetail.setCommodity(selectedOption.getCode());
    }

    /**
     * Two-column grid. In edit mode the first option whose code matches the saved ownership id,
     * ignoring case, is pre-selected. checkSaveEnable runs at the end because a selection may now
     * exist.
     */
    public void setupOwnershipList() {
        rvLandOwnership.setLayoutManager(new GridLayoutManager(this, 2));
        ownershipAdapter = new CodeValueLabelAdapter();
        ownershipAdapter.setItems(landOwnershipOptions);
        if (!StringUtils.isEmptyText(farmDetail.getLandOwnershipId())) {
            for (CodeValueLabel item : landOwnershipOptions) {
                if (item.getCode().equalsIgnoreCase(farmDetail.getLandOwnershipId())) {
                    ownershipAdapter.setSelectedItem(item);
                    break;
                }
            }
        }
        ownershipAdapter.setItemSelectedListener(item -> onOwnershipSelected(item));
        rvLandOwnership.setAdapter(ownershipAdapter);
        checkSaveEnable();
    }

    private void onOwnershipSelected(CodeValueLabel ownership) {
        checkSaveEnable();
    }

    /**
     * Does nothing if the permission is already granted. If a rationale is due, the request is
     * made only after the user presses OK in the dialog; either way the result arrives in
     * onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(MyFarmAddActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * Clears every marker, including the current-position one, then adds the farm marker only when
     * both coordinate fields have text, titled with the farm number and zoomed to level 12. With
     * no map yet it returns, and onMapReady calls it again.
     */
    private void updateMapMarker() {
        if (googleMap == null)
            return;
        googleMap.clear();
        if (!StringUtils.isEmptyText(etLatitude.getText().toString()) &&
                !StringUtils.isEmptyText(etLongitude.getText().toString())) {
            double latitude = Double.parseDouble(etLatitude.getText().toString());
            double longitude = Double.parseDouble(etLongitude.getText().toString());
            LatLng sydney = new LatLng(latitude, longitude);
            googleMap.addMarker(new MarkerOptions().position(sydney).title(etFarmNumber.getText().toString()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_farm)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12));
        }
    }

    /**
     * Used as the button action of the success dialog; the View argument is ignored.
     */
    private void closeScreen(View v) {
        finish();
    }

    /**
     * Shown only after a successful save; its button finishes the activity.
     */
    private void showSaveSuccessDialog() {
        DialogFactory.showSuccessDialogWithButton(this,
                R.drawable.ic_check_circle_green_large,
                getString(R.string.thank_you_data_saved_successfully),
                getString(R.string.message_add_farm_success),
                null,
                view -> closeScreen(view));
    }

    /**
     * Called by the form validator whenever validity changes; the Integer argument is ignored and
     * the button state is recomputed.
     */
    private void onValidationChanged(Integer integer) throws Exception {
        checkSaveEnable();
    }

    /**
     * All three conditions must hold: every validator source valid, the ownership list loaded, and
     * an item selected.
     */
    private void checkSaveEnable() {
        if (formValidator.isAllValid() && ownershipAdapter != null &&
                ownershipAdapter.getSelectedItem() != null) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
    }

    /**
     * On success it caches the commodity list and opens the dialog at once, continuing the tap
     * that started the load.
     */
    @Override
    public void showFarmList(ApiResource<List<CodeValueLabel>> farms) {
        switch (farms.getStatus()) {
            case SUCCESS:
                dismissLoading();
                commodityOptions = farms.getData();
                showCommodityDialog();
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, farms.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, farms);
                break;
        }
    }

    /**
     * A success replaces the options and rebuilds the adapter, which resets any selection the user
     * made before.
     */
    @Override
    public void showLandList(ApiResource<List<CodeValueLabel>> lands) {
        switch (lands.getStatus()) {
            case SUCCESS:
                dismissLoading();
                landOwnershipOptions = lands.getData();
                setupOwnershipList();
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, lands.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, lands);
                break;
        }
    }

    /**
     * Has no LOADING branch and never touches the progress dialog, so this background number
     * request does not show or hide the spinner that other loads use.
     */
    @Override
    public void showFarmNumber(ApiResource<FarmNumberResponse> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                etFarmNumber.setText(StringUtils.orEmpty(response.getData().getFarmNumber()));
                break;
            case ERROR:
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, response);
                break;
        }
    }

    /**
     * The screen stays open on ERROR or EXCEPTION, so the user can retry Save.
     */
    @Override
    public void showLandDetailSaved(ApiResource<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissLoading();
                showSaveSuccessDialog();
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, response);
                break;
        }
    }

    /**
     * All presenter callbacks that have a LOADING branch show this same dialog, and their other
     * branches close it through dismissLoading.
     */
    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this,
                getResources().getString(R.string.loading_get_data));
    }

    private void dismissLoading() {
        DialogFactory.dismissProgressDialog();
    }
}
