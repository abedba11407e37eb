/*
 * Shows a form for adding a new delivery address or editing an existing one, and hands the filled
 * address object to the presenter to save. onCreate picks the mode from the "data" extra written
 * by newIntentWithAddress. The address field is the model that the picker callbacks, fillForm and
 * save all read or write. Location names come from a chain of picker dialogs: each click asks the
 * presenter for a list using the parent id held in address, the matching show method stores the
 * list and opens a SelectorListDialog, and each selection clears every lower level. The save
 * button is enabled only while the form validator reports all sources valid and a label is chosen.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import bankaccount2.BankAccountAddPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.ApiRepository;

public class BuyItemAddressDetailActivity extends BaseActivity
        implements BuyItemAddressView {
    /**
     * Starts the screen in add mode: without the "data" extra, onCreate builds an empty address
     * and prefills the phone from the stored profile.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BuyItemAddressDetailActivity.class);
    }

    /**
     * Starts the screen in edit mode; the address travels as a JSON string under "data", which
     * onCreate parses back with Gson.
     */
    public static Intent newIntentWithAddress(Context context, BuyItemAddressResponse address) {
        Intent intent = new Intent(context, BuyItemAddressDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(address));
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etRecipientName)
    EditText etRecipientName;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.etPostalCode)
    EditText etPostalCode;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.rvAddressLabel)
    RecyclerView rvAddressLabel;
    @BindView(R.id.etCountry)
    EditText etCountry;
    @BindView(R.id.etProvince)
    EditText etProvince;
    @BindView(R.id.etDistrict)
    EditText etDistrict;
    @BindView(R.id.etSubDistrict)
    EditText etSubDistrict;
    @BindView(R.id.etVillage)
    EditText etVillage;
    @BindView(R.id.etLatitude)
    EditText etLatitude;
    @BindView(R.id.etLongitude)
    EditText etLongitude;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.switchPrimaryAddress)
    Switch switchPrimaryAddress;
    @BindView(R.id.btnSave)
    Button btnSave;

    @Inject
    BuyItemAddressPresenter presenter;
    @Inject
    BankAccountAddPresenter bankAccountAddPresenter;
    @Inject
    ApiRepository sessionManager;

    /**
     * Model behind the form: the picker callbacks write location names and ids here, save copies
     * the text fields in, and showAddress may replace the whole object.
     */
    BuyItemAddressResponse address;
    /**
     * Id taken from the launch intent, and null in add mode; save writes it back onto address, so
     * the intent's id is the one saved even after showAddress swaps the object.
     */
    private String addressId;
    /**
     * Picker lists. Only countries is reused across clicks; the lower levels are requested again
     * on every click because they depend on the parent chosen.
     */
    List<BuyItemLocationResponse> countries;
    List<BuyItemLocationResponse> provinces;
    List<BuyItemLocationResponse> districts;
    List<BuyItemLocationResponse> subDistricts;
    List<BuyItemLocationResponse> villages;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attach and before sessionManager is read below, or
        // those fields are still null.
        getActivityComponent().injectBuyItemAddressDetailActivity(this);
        setContentView(R.layout.activity_buy_item_add_address);
        // Binding fills the view fields, and every later step in this method uses them.
        ButterKnife.bind(this);
        presenter.attach(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Ties the phone EditText to the country code picker, so setFullNumber and
        // getFullNumberWithPlus split and join the dial code and the local number.
        ccp.registerCarrierNumberEditText(etPhoneNo);
        // Created once here rather than in onResume, so it survives pause cycles; onResume only
        // re-adds its sources.
        formValidator = new FormValidator();
        formValidator.setCallback(this::onFormValidated);

        // Edit mode: the passed copy fills the form at once, while loadAddress asks for a fresh
        // copy; showAddress refills the form with whatever copy it receives.
        if (getIntent().hasExtra("data")) {
            setTitle(getString(R.string.update_address));
            address = new Gson().fromJson(getIntent().getStringExtra("data"), BuyItemAddressResponse.class);
            addressId = address.getId();
            presenter.loadAddress(address.getId());
            // The switch is locked for an address that is already primary, so it cannot be turned
            // off here.
            if (address.isPrimary()) {
                switchPrimaryAddress.setEnabled(false);
            }
            fillForm(address);
        } else {
            setTitle(getString(R.string.add_address));
            address = new BuyItemAddressResponse();
            LabelValue mobileNo = sessionManager.loadProfileLabel().handphone();
            String phone = LabelValue.safeString(mobileNo);
            ccp.setFullNumber(phone);
        }
        // Provisional state only; checkSaveEnable at the end sets the final state once the label
        // adapter exists.
        btnSave.setEnabled(address.isCompleted());
        setupLabelAdapter();

        checkSaveEnable();
    }

    BuyItemAddressLabelAdapter labelAdapter;

    /**
     * Three fixed label chips in a three-column grid; fillForm may append another when a stored
     * label is not among them. Picking a chip rechecks whether saving is allowed.
     */
    public void setupLabelAdapter() {
        List<String> labels = new ArrayList<>();
        labels.add("Home");
        labels.add("Farm");
        labels.add("Other");

        rvAddressLabel.setLayoutManager(new GridLayoutManager(this, 3));
        labelAdapter = new BuyItemAddressLabelAdapter();
        labelAdapter.setLabels(labels);
        labelAdapter.setLabelSelectListener(this::onLabelSelected);
        rvAddressLabel.setAdapter(labelAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back key, and the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    FormValidator formValidator;

    @Override
    protected void onPause() {
        // Sources are detached while paused and reattached in onResume, so validation callbacks
        // only run while the screen is in the foreground.
        formValidator.removeAllSources();
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every field listed here must be valid before save is enabled; the label chip is checked
        // separately in checkSaveEnable.
        formValidator.addSource(etRecipientName, R.id.etRecipientName);
        formValidator.addSource(etCountry, R.id.etCountry);
        formValidator.addSource(etProvince, R.id.etProvince);
        formValidator.addSource(etDistrict, R.id.etDistrict);
        formValidator.addSource(etSubDistrict, R.id.etSubDistrict);
        formValidator.addSource(etVillage, R.id.etVillage);
        formValidator.addSource(etLongitude, R.id.etLongitude);
        formValidator.addSource(etLatitude, R.id.etLatitude);
        formValidator.addSource(etAddressDetail, R.id.etAddressDetail);
        formValidator.addSource(etPhoneNo, R.id.etPhoneNo);
        formValidator.addSource(etPostalCode, R.id.etPostalCode);
    }


    /**
     * Copies an address into the views, turning null strings into empty text. The label step needs
     * labelAdapter. When called from onCreate it runs before setupLabelAdapter, so the label is
     * skipped and is only applied when the form is filled again, as showAddress does. A stored
     * label outside the list, say "Warehouse", is appended as an extra chip and selected.
     */
    private void fillForm(BuyItemAddressResponse address) {
        etRecipientName.setText(StringUtils.orEmpty(address.getRecipientName()));
        etPostalCode.setText(StringUtils.orEmpty(address.getPostalCode()));
        ccp.setFullNumber(StringUtils.orEmpty(address.getPhone()));
        etCountry.setText(StringUtils.orEmpty(address.getCountry()));
        etProvince.setText(StringUtils.orEmpty(address.getProvince()));
        etDistrict.setText(StringUtils.orEmpty(address.getDistrict()));
        etSubDistrict.setText(StringUtils.orEmpty(address.getSubdistrict()));
        etVillage.setText(StringUtils.orEmpty(address.getVillage()));
        etLongitude.setText(StringUtils.orEmpty(String.valueOf(address.getLongitude())));
        etLatitude.setText(StringUtils.orEmpty(String.valueOf(address.getLatitude())));
        etAddressDetail.setText(StringUtils.orEmpty(address.getAddressDetail()));
        // setChecked fires the switch listener when the state changes, which reruns
        // checkSaveEnable.
        switchPrimaryAddress.setChecked(address.isPrimary());

        if (!StringUtils.isEmptyText(address.getAddressLabel())) {
            if (labelAdapter != null) {
                labelAdapter.setSelectedLabel(address.getAddressLabel());
                if (!labelAdapter.getLabels().contains(address.getAddressLabel())) {
                    labelAdapter.getLabels().add(address.getAddressLabel());
                }
                labelAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btnSave)
    void save() {
        // Only the free-text fields, phone, label, primary flag and coordinates are read from the
        // views here; the location names and ids were already set on address by the picker
        // callbacks.
        address.setId(addressId);
        address.setPostalCode(etPostalCode.getText().toString());
        address.setPhone(ccp.getFullNumberWithPlus());
        address.setRecipientName(etRecipientName.getText().toString());
        address.setAddressLabel(labelAdapter.getSelectedLabel());
        address.setAddressDetail(etAddressDetail.getText().toString());
        address.setPrimary(switchPrimaryAddress.isChecked());
        // Coordinates are parsed from the text fields, which chooseLocation or fillForm normally
        // fill.
        address.setLongitude(Double.parseDouble(etLongitude.getText().toString()));
        address.setLatitude(Double.parseDouble(etLatitude.getText().toString()));

        // The request goes out only when the model reports itself complete; otherwise the tap does
        // nothing.
        if (address.isCompleted()) {
            presenter.saveAddress(address);
        }
    }

    /**
     * The first tap asks the presenter for the list, and showProvinces caches it in countries and
     * opens the picker. Later taps reopen the picker from that cache without a request.
     */
    @OnClick(R.id.etCountry)
    void getCountry() {
        if (countries == null) {
            presenter.loadProvinces();
        } else {
            showCountryDialog();
        }
    }

    /**
     * Each lower picker is requested with the id of the level above as stored on address, so
     * choices must be made top-down. For example, after a country is picked, this passes its
     * countryId, and showDistricts is the callback that stores provinces and opens the province
     * picker.
     */
    @OnClick(R.id.etProvince)
    void getProvince() {
        presenter.loadDistricts(address.getCountryId());
    }

    @OnClick(R.id.etDistrict)
    void getDistrict() {
        presenter.loadCities(address.getProvinceId());
    }

    @OnClick(R.id.etSubDistrict)
    void getSubDistrict() {
        presenter.loadSubDistricts(address.getDistrictId());
    }

    @OnClick(R.id.etVillage)
    void getVillage() {
        presenter.loadVillages(address.getSubdistrictId());
    }

    /**
     * Uses the fused provider's last known fix rather than a new location request. It is null when
     * none is cached, and the coordinate fields then stay as they were.
     */
    @OnClick(R.id.ivChooseLocation)
    void chooseLocation() {
        FusedLocationProviderClient fusedLocationClient;

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // The last known location can be null.
                if (location != null) {
                    try {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();

                        etLatitude.setText(String.valueOf(latitude));
                        etLongitude.setText(String.valueOf(longitude));
                    } catch (Exception ex) {

                    }
                }

            }
        });
    }

    /**
     * Stores its list as countries. All show methods follow one pattern: LOADING opens a progress
     * dialog, every other status dismisses it, ERROR shows a short toast and EXCEPTION passes the
     * resource to MessageUtil.
     */
    @Override
    public void showProvinces(ApiResource<List<BuyItemLocationResponse>> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                countries = data.getData();
                showCountryDialog();
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Stores the result as provinces and opens the province picker.
     */
    @Override
    public void showDistricts(ApiResource<List<BuyItemLocationResponse>> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                provinces = data.getData();
                showProvinceDialog();
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Stores the result as districts and opens the district picker.
     */
    @Override
    public void showCities(ApiResource<List<BuyItemLocationResponse>> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                districts = data.getData();
                showDistrictDialog();
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Stores the result as subDistricts and opens the sub-district picker.
     */
    @Override
    public void showSubDistricts(ApiResource<List<BuyItemLocationResponse>> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                subDistricts = data.getData();
                showSubDistrictDialog();
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Stores the result as villages and opens the village picker.
     */
    @Override
    public void showVillages(ApiResource<List<BuyItemLocationResponse>> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                villages = data.getData();
                showVillageDialog();
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Replaces the model with the server copy and refills the form; the ids on that copy become
     * the parent ids for later picker requests.
     */
    @Override
    public void showAddress(ApiResource<BuyItemAddressResponse> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                address = data.getData();
                fillForm(this.address);
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * On success the user must confirm the dialog, whose action finishes the screen; failures
     * leave the form open for another try.
     */
    @Override
    public void showSaveResult(ApiResource<Boolean> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                hideLoading();
                DialogFactory.showSuccessDialogWithAction(this, R.drawable.ic_check_circle_green_large, getString(R.string.data_saved_successfully), getString(R.string.message_buy_item_add_address_success),
                        null, this::onSaveDialogConfirmed);
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Each selection writes the name into both the field and address and clears every level below,
     * so a province from a previously chosen country cannot stay attached to a new one.
     */
    private void onCountrySelected(Object item) {
        BuyItemLocationResponse location = (BuyItemLocationResponse) item;
        this.etCountry.setText(location.getText());
        this.address.setCountry(location.getText());
        this.address.setCountryId(location.getValue());
        clearProvince();
        clearDistrict();
        clearSubDistrict();
        clearVillage();
    }

    private void onProvinceSelected(Object item) {
        BuyItemLocationResponse location = (BuyItemLocationResponse) item;
        this.etProvince.setText(location.getText());
        this.address.setProvince(location.getText());
        this.address.setProvinceId(location.getValue());
        clearDistrict();
        clearSubDistrict();
        clearVillage();
    }

    private void onDistrictSelected(Object item) {
        BuyItemLocationResponse location = (BuyItemLocationResponse) item;
        this.etDistrict.setText(location.getText());
        this.address.setDistrict(location.getText());
        this.address.setDistrictId(location.getValue());
        clearSubDistrict();
        clearVillage();
    }

    private void onSubDistrictSelected(Object item) {
        BuyItemLocationResponse location = (BuyItemLocationResponse) item;
        this.etSubDistrict.setText(location.getText());
        this.address.setSubdistrict(location.getText());
        this.address.setSubdistrictId(location.getValue());
        clearVillage();
    }

    /**
     * Lowest level, so there is nothing below to clear.
     */
    private void onVillageSelected(Object item) {
        BuyItemLocationResponse location = (BuyItemLocationResponse) item;
        this.etVillage.setText(location.getText());
        this.address.setVillage(location.getText());
        this.address.setVillageId(location.getValue());
    }

    /**
     * All pickers share one dialog type; the title is the select_value string filled with the
     * level's name.
     */
    private void showCountryDialog() {
        new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.country)),
                this.countries, true, this::onCountrySelected).show();
    }

    private void showProvinceDialog() {
        new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.province)),
                this.provinces, true, this::onProvinceSelected).show();
    }

    private void showDistrictDialog() {
        new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.district)),
                this.districts, true, this::onDistrictSelected).show();
    }

    private void showSubDistrictDialog() {
        new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.sub_district)),
                this.subDistricts, true, this::onSubDistrictSelected).show();
    }

    private void showVillageDialog() {
        new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.urban_village)),
                this.villages, true, this::onVillageSelected).show();
    }

    /**
     * Validator callback; the integer argument is not used, and every change just rechecks the
     * save button.
     */
    private void onFormValidated(Integer integer) throws Exception {
        checkSaveEnable();
    }

    private void onLabelSelected(String label) {
        checkSaveEnable();
    }

    /**
     * Save is allowed only when all validator sources are valid and a non-empty label is selected.
     * labelAdapter is null until setupLabelAdapter runs, which keeps the button off during early
     * calls from onCreate.
     */
    private void checkSaveEnable() {
        if (formValidator.isAllValid() && labelAdapter != null && !StringUtils.isEmptyText(labelAdapter.getSelectedLabel())) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
    }

    /**
     * The clear helpers blank the text and set both the name and the id on address to empty
     * strings. Until a new choice is made, a request for the level below is sent with an empty
     * parent id.
     */
    private void clearDistrict() {
        etDistrict.setText("");
        address.setDistrict("");
        address.setDistrictId("");
    }

    private void clearProvince() {
        etProvince.setText("");
        address.setProvince("");
        address.setProvinceId("");
    }

    private void clearSubDistrict() {
        etSubDistrict.setText("");
        address.setSubdistrict("");
        address.setSubdistrictId("");
    }

    private void clearVillage() {
        etVillage.setText("");
        address.setVillage("");
        address.setVillageId("");
    }

    /**
     * Action of the success dialog: closing the screen returns to the caller.
     */
    private void onSaveDialogConfirmed(View vw) {
        finish();
    }

    /**
     * The dialog is cancelable, so the user can back out of a slow request.
     */
    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    /**
     * Also fires when fillForm calls setChecked with a new state; the switch value is not part of
     * the save check, which this only reruns.
     */
    @OnCheckedChanged(R.id.switchPrimaryAddress)
    void switchPrimaryAddressChanged() {
        checkSaveEnable();
    }
}
