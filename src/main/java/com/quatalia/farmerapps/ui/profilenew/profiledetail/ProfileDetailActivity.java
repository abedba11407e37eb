/*
 * Edits a farmer's profile that arrives as JSON in the "data" extra: the fields are filled from
 * it, the user changes them, and the changes are sent through the injected presenter. Clicks on
 * picker fields ask the presenter for lists, and the ProfileView show* methods receive ApiResource
 * results in SUCCESS, ERROR, LOADING or EXCEPTION state, store the lists and open
 * SelectorListDialog pickers. profileDetail is the shared state that the selection handlers, save
 * and the upload callback all write into. A save with a new photo uploads it first, then updates
 * the profile, then shows a dialog whose confirmation resets weather topics and closes the screen.
 */
package com.quatalia.farmerapps.ui.profilenew.profiledetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import app.data.ApiRepository;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.model.profilenew.response.UploadPhotoResponse;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import profile3.ProfilePresenter;
import profile3.ProfileView;

import app.local.AppPreferences;

import certificate.AnalyticsTracker;
import analytics.AnalyticsEvent;

/**
 * Dependencies come from getActivityComponent() in onCreate and views from ButterKnife, so none of
 * the injected or bound fields may be used before onCreate has run those two steps.
 */
public class ProfileDetailActivity extends BaseActivity implements ProfileView {


    /**
     * Read from the "fromChangeCountry" extra in onCreate; only the three-argument newIntent sets
     * it, and when it is true an info dialog opens as soon as the screen appears.
     */
    private boolean fromChangeCountry;
    /**
     * These request codes are only compared in onActivityResult; the launcher fields below start
     * their activities without any request code.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_GALLERY = 101;

    /**
     * Attached in onCreate right after injection and detached in onDestroy, so presenter results
     * that come in between are delivered to this activity.
     */
    @Inject ProfilePresenter presenter;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject ApiRepository repository;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ivProfilePhoto) ImageView ivProfilePhoto;
    @BindView(R.id.layoutProfileChange) View layoutProfileChange;
    @BindView(R.id.ivProfileChange) ImageView ivProfileChange;
    @BindView(R.id.etFullName) EditText etFullName;
    @BindView(R.id.etDateOfBirth) EditText etDateOfBirth;
    @BindView(R.id.etFamilyStatus) EditText etFamilyStatus;
    @BindView(R.id.etPhoneNumber) EditText etPhoneNumber;
    @BindView(R.id.etGender) EditText etGender;
    @BindView(R.id.etFarmerGroup) EditText etFarmerGroup;
    @BindView(R.id.etCountry) EditText etCountry;
    @BindView(R.id.etProvince) EditText etProvince;
    @BindView(R.id.etDistrict) EditText etDistrict;
    @BindView(R.id.etSubDistrict) EditText etSubDistrict;
    @BindView(R.id.etVillage) EditText etVillage;
    @BindView(R.id.etAddress) EditText etAddress;
    @BindView(R.id.etZipCode) EditText etZipCode;
    @BindView(R.id.etIDCardNumber) EditText etIDCardNumber;
    @BindView(R.id.layoutAcceptTermCondition) View layoutAcceptTermCondition;
    @BindView(R.id.cbAcceptTermCondition) CheckBox cbAcceptTermCondition;
    TextView tvAcceptTermCondition;
    @BindView(R.id.btnSave) Button btnSave;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.ccp) CountryCodePicker ccp;
    @BindView(R.id.tv_country) TextView tvCountry;
    @BindView(R.id.tv_province) TextView tvProvince;
    @BindView(R.id.tv_district) TextView tvDistrict;

    /**
     * genderList, familyStatusList and countryList are fetched once and reused while non-null,
     * while provinceList, districtList and subDistrictList are overwritten on every tap because
     * each depends on the parent currently chosen.
     */
    List<CodeValueLabel> genderList;
    List<CodeValueLabel> familyStatusList;
    List<BuyItemLocationResponse> countryList;
    List<BuyItemLocationResponse> provinceList;
    List<BuyItemLocationResponse> districtList;
    List<BuyItemLocationResponse> subDistrictList;

    /**
     * Parsed from the intent in onCreate and then mutated in place by every selection handler and
     * by save, so it always holds the latest ids even before the user saves.
     */
    ProfileFarmerDetail profileDetail;

    FormValidator formValidator;

    /**
     * Starts at the current date, not at the stored birth date; onDateSet moves it, so reopening
     * the picker starts from the last date chosen.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * photoPath stays null until an image is picked, and save uses that null or empty value to
     * decide between a plain update and an upload first. cameraPhotoPath is set by createImageFile
     * and read back in onCameraResult.
     */
    String photoPath, cameraPhotoPath;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why both
     * launchers are created as field initializers rather than on click.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
    /**
     * Holds the weather topic subscription started in onSaveSuccessConfirmed so onDestroy can
     * dispose it.
     */
    io.reactivex.disposables.Disposable topicDisposable;

    /**
     * Each clear helper empties both the shown text and the name and id in profileDetail, so a
     * lower location level never keeps an id that belonged to a previously chosen parent.
     */
    private void clearDistrict() {
        etDistrict.setText("");
        profileDetail.setDistrict("");
        profileDetail.setDistrictId("");
    }

    private void clearProvince() {
        etProvince.setText("");
        profileDetail.setProvince("");
        profileDetail.setProvinceId("");
    }

    private void clearSubDistrict() {
        etSubDistrict.setText("");
        profileDetail.setSubDistrict("");
        profileDetail.setSubDistrictId("");
    }

    private void clearVillage() {
        etVillage.setText("");
        profileDetail.setVillage("");
        profileDetail.setVillageId("");
    }

    /**
     * Turns the Uri back into a File from its path, so it works only for Uris built from a file
     * path, as both result handlers here do. The copy is written as JPEG at quality 80 into the
     * app's "FarmCloud" external files folder.
     */
    private void compressAndShowPhoto(Uri path) {
        try {
            File imageFile = new File(path.getPath());

            File compressedImageFile = new Compressor(this)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getExternalFilesDir("FarmCloud").getAbsolutePath())
                    .compressToFile(imageFile);

            // From here on photoPath names the compressed copy, which is the file save uploads; if
            // compression throws, photoPath keeps the uncompressed path the caller set and the
            // preview stays unchanged.
            photoPath = compressedImageFile.getPath();

            // The preview is center-cropped and rounded with a 60 dp radius, the same transforms
            // bindProfile uses for the stored photo.
            Glide.with(this)
                    .load(compressedImageFile)
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.im_product_sample)
                            .transforms(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtil.dpToPx(60))))
                    .into(ivProfilePhoto);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The file name is "_" plus a 14-digit yyyyMMddHHmmss stamp, a random suffix from
     * createTempFile and ".jpeg", so two shots in the same second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        File imageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!imageDirectory.exists()) imageDirectory.mkdirs();

        File imageFile = File.createTempFile("_" + timeStamp, ".jpeg", imageDirectory);
        // Storing the path here is what lets onCameraResult find the photo later, because the
        // camera app only writes to the file and returns no path.
        cameraPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Asks the content resolver for the MediaStore DATA column to get a file path from a gallery
     * Uri; when the query yields no cursor, the Uri's own path is used instead.
     */
    private String getPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) return contentUri.getPath();
        cursor.moveToFirst();
        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String filePath = cursor.getString(index);
        cursor.close();
        return filePath;
    }

    /**
     * The profile travels as a Gson JSON string under "data", the same key and parser onCreate
     * uses to read it back.
     */
    public static Intent newIntent(Context context, ProfileFarmerDetail source) {
        Intent intent = new Intent(context, ProfileDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(source));
        return intent;
    }

    /**
     * Same as the two-argument version plus the "fromChangeCountry" flag; without it
     * getBooleanExtra falls back to false.
     */
    public static Intent newIntent(Context context, ProfileFarmerDetail source, boolean isChangeCountry) {
        Intent intent = new Intent(context, ProfileDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(source));
        intent.putExtra("fromChangeCountry", isChangeCountry);
        return intent;
    }

    /**
     * The camera returns no path, so the path remembered by createImageFile is used; a cancelled
     * capture leaves photoPath untouched.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri.Builder path = new Uri.Builder();
            photoPath = cameraPhotoPath;
            path.path(cameraPhotoPath);
            compressAndShowPhoto(path.build());
        }
    }

    /**
     * Any failure, such as missing result data or a cursor without the DATA column, is caught, so
     * a bad pick leaves the old preview in place.
     */
    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            try {
                Uri imageUri = result.getData().getData();
                photoPath = getPathFromUri(imageUri);
                Uri.Builder path = new Uri.Builder();
                path.path(photoPath);
                compressAndShowPhoto(path.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Integer argument is ignored; the button state is recomputed from
     * formValidator.isAllValid() on every change the validator reports.
     */
    private void onFormValidChanged(Integer c) throws Exception {
        if (formValidator.isAllValid()) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
    }

    /**
     * RxPermissions emits one combined answer, so granted is true only when both the storage or
     * media permission and CAMERA were granted.
     */
    private void onCameraPermission(Boolean granted) throws Exception {
        if (granted) {
            // The file is created before the camera starts so its path is already in
            // cameraPhotoPath when the result comes back.
            File imageFile = createImageFile();
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app can handle the capture intent nothing is launched and nothing is shown
            // to the user.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // The camera app gets a content Uri with the authority package name plus
                // ".provider" and writes the full-size image into the temp file behind it.
                Uri picUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                cameraLauncher.launch(cameraIntent);
            }
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage_and_camera), Toast.LENGTH_SHORT).show();
        }
    }

    private void onStoragePermission(Boolean granted) throws Exception {
        if (granted) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            galleryLauncher.launch(galleryIntent);
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Choosing a country resets province, district, sub-district and village, because their ids
     * were chosen under the previous country.
     */
    private void onCountrySelected(Object selected) {
        BuyItemLocationResponse o = (BuyItemLocationResponse) selected;
        etCountry.setText(o.getText());
        profileDetail.setCountry(o.getText());
        profileDetail.setCountryId(o.getValue());
        clearProvince();
        clearDistrict();
        clearSubDistrict();
        clearVillage();
    }

    /**
     * DatePicker months are zero-based, as are Calendar months, so they pass straight through;
     * picking 5 March 1990 gives month 2 and the text "05-03-1990".
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        etDateOfBirth.setText(DateUtil.formatDate("dd-MM-yyyy", calendar.getTime()));
    }

    /**
     * A new district keeps the province and country but clears sub-district and village below it.
     */
    private void onDistrictSelected(Object selected) {
        BuyItemLocationResponse o = (BuyItemLocationResponse) selected;
        etDistrict.setText(o.getText());
        profileDetail.setDistrict(o.getText());
        profileDetail.setDistrictId(o.getValue());
        clearSubDistrict();
        clearVillage();
    }

    /**
     * The label shown and stored as family status is the item's value, while its code becomes the
     * id; onGenderSelected follows the same split.
     */
    private void onFamilyStatusSelected(Object selected) {
        CodeValueLabel o = (CodeValueLabel) selected;
        etFamilyStatus.setText(o.getValue());
        profileDetail.setFamilyStatus(o.getValue());
        profileDetail.setFamilyStatusId(o.getCode());
    }

    private void onGenderSelected(Object selected) {
        CodeValueLabel o = (CodeValueLabel) selected;
        etGender.setText(o.getValue());
        profileDetail.setGender(o.getValue());
        profileDetail.setGenderId(o.getCode());
    }

    /**
     * A new province clears district, sub-district and village, keeping only the country above it.
     */
    private void onProvinceSelected(Object selected) {
        BuyItemLocationResponse o = (BuyItemLocationResponse) selected;
        etProvince.setText(o.getText());
        profileDetail.setProvince(o.getText());
        profileDetail.setProvinceId(o.getValue());
        clearDistrict();
        clearSubDistrict();
        clearVillage();
    }

    /**
     * Only the village depends on the sub-district, so it is the only level cleared here.
     */
    private void onSubDistrictSelected(Object selected) {
        BuyItemLocationResponse o = (BuyItemLocationResponse) selected;
        etSubDistrict.setText(o.getText());
        profileDetail.setSubDistrict(o.getText());
        profileDetail.setSubDistrictId(o.getValue());
        clearVillage();
    }

    /**
     * Order matters: injection before the presenter is used, setContentView before
     * ButterKnife.bind, and the profile must be parsed before bindProfile and the isCompleted
     * check read it.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectProfileDetailActivity(this);
        setContentView(R.layout.activity_profile_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(getString(R.string.update_profile));

        // The intent must carry the "data" extra built by newIntent; every later step dereferences
        // profileDetail.
        profileDetail = new Gson().fromJson(getIntent().getStringExtra("data"), ProfileFarmerDetail.class);

        layoutAcceptTermCondition.setVisibility(View.GONE);

        // Linking the picker to the phone field lets getFullNumberWithPlus in save combine the
        // chosen country code with the typed number.
        ccp.registerCarrierNumberEditText(etPhoneNumber);

        // This sets the first button state from the stored profile; once the validator reports,
        // onFormValidChanged takes over.
        btnSave.setEnabled(profileDetail.isCompleted());

        (formValidator = new FormValidator()).setCallback(this::onFormValidChanged);

        bindProfile(profileDetail);

        // The dialog's confirm handler has an empty body, so confirming it only closes the dialog.
        fromChangeCountry = getIntent().getBooleanExtra("fromChangeCountry", false);
        if (fromChangeCountry) {
            DialogFactory.showSuccessDialogWithButton(this,
                    R.drawable.ic_info_circle_green_large,
                    getString(R.string.change_country),
                    getString(R.string.message_change_country_account),
                    null,
                    ProfileDetailActivity::onChangeCountryConfirmed);
        }

        // Called once per creation; a second call would append a second asterisk to each label.
        appendRequiredMarkers();
    }

    private static void onChangeCountryConfirmed(View v) {
    }

    /**
     * Handles the REQUEST_CAMERA and REQUEST_GALLERY codes for starts made with
     * startActivityForResult; camera results here read the path kept in
     * BottomSheetPickImage.currentPhotoPath instead of cameraPhotoPath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                photoPath = BottomSheetPickImage.currentPhotoPath;
                Uri.Builder path = new Uri.Builder();
                path.path(photoPath);
                compressAndShowPhoto(path.build());
            }
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            try {
                // The gallery Uri is passed on unchanged, so compressAndShowPhoto reads only its
                // path part.
                compressAndShowPhoto(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here and disposing the topic subscription keeps late results and weather work
        // from reaching a destroyed activity.
        presenter.detachView();
        RxUtil.disposeIfNotDisposed(topicDisposable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like back, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Sources are removed on pause and added again on resume, so they are never registered
        // twice across a pause and resume cycle.
        formValidator.removeAllSources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only full name, phone, country, province and district are checked; gender, family status
        // and the other fields never affect the save button.
        formValidator.addSource(etFullName, R.id.etFullName);
        formValidator.addSource(etPhoneNumber, R.id.etPhoneNumber);
        formValidator.addSource(etCountry, R.id.etCountry);
        formValidator.addSource(etProvince, R.id.etProvince);
        formValidator.addSource(etDistrict, R.id.etDistrict);
    }

    @OnClick(R.id.btnSave)
    void save() {
        // Save checks the stored profile's isCompleted rather than the validator, so a click with
        // the button enabled still does nothing when that returns false.
        if (profileDetail.isCompleted()) {
            profileDetail.setName(etFullName.getText().toString());
            profileDetail.setFarmerGroup(etFarmerGroup.getText().toString());
            profileDetail.setPhoneNumber(ccp.getFullNumberWithPlus());
            profileDetail.setAddress(etAddress.getText().toString());
            profileDetail.setZipCode(etZipCode.getText().toString());
            profileDetail.setIdCard(etIDCardNumber.getText().toString());
            // Converts the shown day-first date back to the API format, for example "05-03-1990"
            // becomes "1990-03-05"; bindProfile does the reverse conversion.
            String date = DateUtil.convertDate("dd-MM-yyyy", "yyyy-MM-dd", etDateOfBirth.getText().toString());
            profileDetail.setDateOfBirth(date);

            // The tracker is reset before the country id is logged, so the event carries the
            // country chosen in this session.
            analyticsTracker.reset();
            analyticsTracker.logEvent(new AnalyticsEvent("country_id", profileDetail.getCountryId()));

            analyticsTracker.logScreen("Rubber Wiki Profile", "Profile");

            // A new photo is uploaded first; the profile is updated once the upload succeeds
            if (StringUtils.isEmptyText(photoPath)) {
                presenter.updateMelveLix(profileDetail);
            } else {
                // The local file name is stored first. showUploadPhoto later replaces it with
                // the file name returned by the server.
                profileDetail.setPicture(new File(photoPath).getName());
                presenter.uploadPhoto(photoPath);
            }
        }
    }

    @OnClick(R.id.etDateOfBirth)
    void showDate() {
        new DatePickerDialog(ProfileDetailActivity.this,
                this::onDateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The list is fetched only while it is still null. showItemList fills it and opens
     * the dialog. An error leaves it null, so the next tap retries.
     */
    @OnClick(R.id.etFamilyStatus)
    void clickFamilyStatus() {
        if (familyStatusList == null) {
            presenter.loadItemList();
        } else {
            showFamilyStatusDialog();
        }
    }

    /**
     * Same lazy load as family status; genderList is filled only in showItemSummaries.
     */
    @OnClick(R.id.etGender)
    void clickGender() {
        if (genderList == null) {
            presenter.loadItemSummaries();
        } else {
            showGenderDialog();
        }
    }

    @OnClick(R.id.ivProfilePhoto)
    public void showPickImage() {
        // The bottom sheet is created with empty arguments and an empty tag.
        BottomSheetPickImage bottomSheetPickImage = BottomSheetPickImage.newInstance("", "");
        bottomSheetPickImage.setListener(new BottomSheetPickImage.PickImageListener() {
            @Override
            public void onGallerySelected() {
                requestGalleryPermissions();
            }

            @Override
            public void onCameraSelected() {
                requestCameraPermissions();
            }
        });
        bottomSheetPickImage.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.etCountry)
    void getCountry() {
        if (countryList == null) {
            presenter.loadAllLocations();
        } else {
            showCountryDialog();
        }
    }

    @OnClick(R.id.etProvince)
    void getProvince() {
        presenter.loadLocationsByCode(profileDetail.getCountryId());
    }

    @OnClick(R.id.etDistrict)
    void getDistrict() {
        presenter.loadLocationsByKey(profileDetail.getProvinceId());
    }

    @OnClick(R.id.etSubDistrict)
    void getSubDistrict() {
        presenter.loadLocationsByName(profileDetail.getDistrictId());
    }

    @Override
    public void showUploadPhoto(ApiResource<UploadPhotoResponse> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                profileDetail.setPictureFileName(response.getData().getFilename());
                presenter.updateMelveLix(profileDetail);
                break;

            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                DialogFactory.showCancelableProgressDialog(this,
                        getResources().getString(R.string.loading_get_data));
                break;

            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showAllLocations(ApiResource<List<BuyItemLocationResponse>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissProgress();
                // Once stored, countryList makes later taps on the country field skip the network.
                countryList = response.getData();
                showCountryDialog();
                break;

            case ERROR:
                dismissProgress();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showLocationsByName(ApiResource<List<BuyItemLocationResponse>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissProgress();
                // Results by district id land in the sub-district list, and its picker opens right
                // away.
                subDistrictList = response.getData();
                showSubDistrictDialog();
                break;

            case ERROR:
                dismissProgress();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showItemList(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissProgress();
                // After this, clickFamilyStatus opens the dialog directly on later taps.
                familyStatusList = response.getData();
                showFamilyStatusDialog();
                break;

            case ERROR:
                dismissProgress();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissProgress();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showProfileUpdate(ApiResource<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                showSaveSuccessDialog();
                break;

            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                DialogFactory.showCancelableProgressDialog(this,
                        getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showLocationsByKey(ApiResource<List<BuyItemLocationResponse>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissProgress();
                // The district list is replaced each time because it depends on the province
                // chosen.
                districtList = response.getData();
                showDistrictDialog();
                break;

            case ERROR:
                dismissProgress();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoading();
                break;

            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showItemSummaries(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissProgress();
                // After this, clickGender opens the dialog without fetching again.
                genderList = response.getData();
                showGenderDialog();
                break;

            case ERROR:
                dismissProgress();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissProgress();
                MessageUtil.showError(this,response);
                break;
        }
    }

    @Override
    public void showLocationsByCode(ApiResource<List<BuyItemLocationResponse>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissProgress();
                // Provinces for the current country replace any list fetched for a previous
                // country.
                provinceList = response.getData();
                showProvinceDialog();
                break;

            case ERROR:
                dismissProgress();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,response);
                break;
        }
    }

    /**
     * Exceptions thrown while building or subscribing the request are swallowed, so a failure
     * there simply shows nothing.
     */
    void requestCameraPermissions() {
        try {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            this::onCameraPermission
                    );
        } catch (Exception ignored) {
        }
    }

    void requestGalleryPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onStoragePermission
                );
    }

    /**
     * The four location pickers pass true as the boolean argument and the gender and family status
     * pickers pass false; the effect of that flag lives in SelectorListDialog.
     */
    private void showCountryDialog() {
        new SelectorListDialog<>(ProfileDetailActivity.this,
                getString(R.string.select_value, getString(R.string.country)),
                countryList,
                true,
                this::onCountrySelected).show();
    }

    private void showFamilyStatusDialog() {
        new SelectorListDialog<>(ProfileDetailActivity.this,
                getString(R.string.select_value, getString(R.string.family_status)),
                familyStatusList,
                false,
                this::onFamilyStatusSelected).show();
    }

    private void showGenderDialog() {
        new SelectorListDialog<>(ProfileDetailActivity.this,
                getString(R.string.select_value, getString(R.string.gender)),
                genderList,
                false,
                this::onGenderSelected).show();
    }

    private void showProvinceDialog() {
        new SelectorListDialog<>(ProfileDetailActivity.this,
                getString(R.string.select_value, getString(R.string.cert_lbl_province)),
                provinceList,
                true,
                this::onProvinceSelected).show();
    }

    private void showDistrictDialog() {
        new SelectorListDialog<>(ProfileDetailActivity.this,
                getString(R.string.select_value, getString(R.string.cert_lbl_district)),
                districtList,
                true,
                this::onDistrictSelected).show();
    }

    private void showSubDistrictDialog() {
        new SelectorListDialog<>(ProfileDetailActivity.this,
                getString(R.string.select_value, getString(R.string.sub_district)),
                subDistrictList,
                true,
                this::onSubDistrictSelected).show();
    }

    /**
     * The dialog's button leads to onSaveSuccessConfirmed, which is where the screen closes.
     */
    private void showSaveSuccessDialog() {
        DialogFactory.showSuccessDialogWithButton(this,
                R.drawable.ic_check_circle_green_large,
                getString(R.string.data_saved_successfully),
                getString(R.string.message_save_profile_success),
                null,
                this::onSaveSuccessConfirmed);
    }

    private void onSaveSuccessConfirmed(View v) {
        // The three stored topics are blanked before subscribing again, so topics tied to the old
        // location are not kept.
        AppPreferences.getDefaultInstance().setTopicMorning("");
        AppPreferences.getDefaultInstance().setTopicNoon("");
        AppPreferences.getDefaultInstance().setTopicTomorrowMorning("");

        // The subscription uses the province and district text shown in the fields, not the ids in
        // profileDetail.
        topicDisposable = MyFirebaseMessagingService.geocodeAndSubscribeWeather(
                etProvince.getText().toString(),
                etDistrict.getText().toString(),
                this
        );
        // Logs the combined province and district text under the tag "SubscribeTopic2".
        SentryLogcatAdapter.d("SubscribeTopic2", etProvince.getText().toString()+etDistrict.getText().toString());
        // finish starts teardown, and onDestroy will then dispose topicDisposable.
        finish();
    }

    private void bindProfile(ProfileFarmerDetail response) {
        // Reassigns the field so the fields shown and profileDetail always refer to the same
        // object.
        profileDetail = response;

        // A null image becomes an empty string through orEmpty, and a failed load shows the
        // placeholder.
        Glide.with(this)
                .load(StringUtils.orEmpty(response.getImage()))
                .apply(RequestOptions
                        .placeholderOf(R.drawable.im_image_placeholder)
                        .error(R.drawable.im_image_placeholder)
                        .transforms(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtil.dpToPx(60))))
                .into(ivProfilePhoto);

        etFullName.setText(StringUtils.orEmpty(response.getName()));
        // The stored date comes as yyyy-MM-dd and is shown day-first, for example "1990-03-05"
        // becomes "05-03-1990".
        etDateOfBirth.setText(DateUtil.convertDate("yyyy-MM-dd", "dd-MM-yyyy", response.getDateOfBirth()));
        etFamilyStatus.setText(StringUtils.orEmpty(response.getFamilyStatus()));
        // The phone number goes into the country code picker, which splits it between the code and
        // the linked phone field.
        ccp.setFullNumber(StringUtils.orEmpty(response.getPhoneNumber()));
        etGender.setText(StringUtils.orEmpty(response.getGender()));
        etFarmerGroup.setText(StringUtils.orEmpty(response.getFarmerGroup()));
        etCountry.setText(StringUtils.orEmpty(response.getCountry()));
        etProvince.setText(StringUtils.orEmpty(response.getProvince()));
        etDistrict.setText(StringUtils.orEmpty(response.getDistrict()));
        etSubDistrict.setText(StringUtils.orEmpty(response.getSubDistrict()));
        etVillage.setText(StringUtils.orEmpty(response.getVillage()));
        etAddress.setText(StringUtils.orEmpty(response.getAddress()));
        etZipCode.setText(StringUtils.orEmpty(response.getZipCode()));
        etIDCardNumber.setText(StringUtils.orEmpty(response.getIdCard()));
    }

    /**
     * Adds a colored asterisk to the name, country, province and district labels; the same span
     * object is appended to all four.
     */
    private void appendRequiredMarkers() {
        Spanned sp;
        // The flag-taking fromHtml exists only from Android N, so older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = Html.fromHtml("<font color='#D02630'>*</font>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp = Html.fromHtml("<font color='#D02630'>*</font>");
        }

        tvName.append(sp);
        tvCountry.append(sp);
        tvProvince.append(sp);
        tvDistrict.append(sp);
    }

    /**
     * Used by the list callbacks for LOADING, and dismissProgress closes the same progress dialog.
     */
    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this,
                getResources().getString(R.string.loading_get_data));
    }

    private void dismissProgress() {
        DialogFactory.dismissProgressDialog();
    }
}
