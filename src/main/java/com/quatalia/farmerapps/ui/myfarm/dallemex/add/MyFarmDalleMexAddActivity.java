/*
 * Collects an activity date, a month-level season, a planted amount and up to two pictures for a
 * submission object that arrives as JSON in the launching intent, then forwards it to the next
 * screen. onCreate decodes the object, fills the labels from values stored in AppPreferences,
 * pre-fills the fields for updates and builds the picture grid. The validator callback, picture
 * changes and picture deletions all run checkSaveEnable, which gates the Next button. Gallery and
 * camera results come back through activity-result launchers and converge on setPicturePath for
 * the slot last tapped (selectedPicture). The commodity and farm lists load lazily through the
 * presenter and are cached in fields.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexPicture;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickImage;
import com.quatalia.farmerapps.util.dialog.MonthYearPickerBottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.local.AppPreferences;
import app.local.FileUtils2;
import app.seed.ItemListPresenter;
import app.seed.ItemListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * Step 2 of 3 of the seed distribution flow. It collects the activity date, season, planted amount
 * and pictures into the DalleMexSubmit received from createIntent, then hands it to
 * MyFarmDalleMexAddReasonActivity.
 */
@Deprecated
public class MyFarmDalleMexAddActivity extends BaseActivity implements ItemListView {
    @BindView(R.id.btnNext)
    View btnNext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etCommodity)
    EditText etCommodity;
    @BindView(R.id.etFarm)
    EditText etFarm;
    @BindView(R.id.etDalleMexDate)
    EditText etDalleMexDate;
    @BindView(R.id.etDalleMexSeason)
    EditText etDalleMexSeason;
    @BindView(R.id.etDalleMexSeedPlanted)
    CurrencyEditText etDalleMexSeedPlanted;
    @BindView(R.id.rvPicture)
    RecyclerView rvPicture;
    @BindView(R.id.tvLabelErrorDalleMexPlanted)
    TextView tvLabelErrorDalleMexPlanted;
    @BindView(R.id.tvLabelValueStockTitle)
    TextView tvLabelValueStockTitle;
    @BindView(R.id.tvLabelNumberPlanted)
    TextView tvLabelNumberPlanted;
    @BindView(R.id.tvLabelPicturePlanted)
    TextView tvLabelPicturePlanted;
    @BindView(R.id.tvNumberPlantedUom)
    TextView tvNumberPlantedUom;
    @BindView(R.id.tvDalleMexStock)
    TextView tvDalleMexStock;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleUom)
    TextView tvTitleUom;

    /**
     * Tracks the EditTexts registered in onResume; isAllValid is one of the three conditions for
     * enabling Next, and its callback re-runs checkSaveEnable.
     */
    FormValidator formValidator;
    /**
     * Null until the presenter's first successful load; getCommodity and getFarm use null to
     * decide between loading and reopening the cached list.
     */
    List<CodeValueLabel> commodities;
    List<CodeValueLabel> farms;
    ItemListPresenter presenter;
    MyFarmDalleMexAddPictureAdapter pictureAdapter;

    /**
     * Both calendars start at the current time and are written into submit only in next(), as
     * yyyy-MM-dd and yyyy-MM.
     */
    Calendar activityDate = Calendar.getInstance();
    Calendar seasonDate = Calendar.getInstance();
    DalleMexSubmit submit;
    /**
     * Receives the resolved file path from each picture result handler.
     */
    String pickedPath = "";
    /**
     * termName receives the stored category id and valueTerm its name; valueTerm is inserted into
     * the screen's labels and uomLabel into both unit labels.
     */
    String termName;
    String uomLabel;
    String valueTerm;
    /**
     * The grid slot tapped last, set in onPictureClick before any picker opens, so loading flags
     * and picked paths land on that slot; it stays null until a slot is tapped.
     */
    DalleMexPicture selectedPicture;

    /**
     * Clears the spinner on the tapped slot and redraws the grid; selectedPicture must already be
     * set.
     */
    private void hideLoading() {
        this.selectedPicture.setLoading(false);
        this.pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Gallery result. The picked content URI is resolved to a file path through the MediaStore
     * DATA column, or copied with FileUtils2 when that column has no path, before it is shown.
     */
    private void handlePickedUri(ActivityResult res) {
        if (res.getResultCode() == Activity.RESULT_OK) {
            try {
                String picturePath = getPathFromUri(res.getData().getData());
                if (picturePath == null)
                    picturePath = FileUtils2.copyUriToFile(this, res.getData().getData());
                this.pickedPath = picturePath;
                // Wrapping the path in a path-only Uri lets setPictureFromUri read it back with
                // getPath and turn it into an absolute path.
                Uri.Builder b = new Uri.Builder();
                b.path(picturePath);

                setPictureFromUri(b.build());
            } catch (Exception er) {
                // Failures, including a result without data, are only logged, and the slot keeps
                // its previous image.
                er.printStackTrace();
            }
        }
    }

    /**
     * Copies the returned URI to a file with FileUtils2 without querying MediaStore, then sends
     * the absolute path straight to setPicturePath.
     */
    private void handlePickedFile(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            try {
                Uri uri = result.getData().getData();

                final String picturePath = FileUtils2.copyUriToFile(this, uri);
                this.pickedPath = picturePath;
                Uri.Builder b = new Uri.Builder();
                b.path(picturePath);

                Uri realUri = b.build();

                File file = new File(realUri.getPath());
                setPicturePath(file.getAbsolutePath());
            } catch (Exception er) {
                er.printStackTrace();
            }
        }
    }

    /**
     * Clears the spinner first, so a cancelled camera capture also removes the loading state set
     * in onImagePicked; on success the returned URI's path is used directly, without a content
     * query.
     */
    private void handleImagePickResult(ActivityResult result) {
        hideLoading();

        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            this.pickedPath = result.getData().getData().getPath();
            Uri.Builder b = new Uri.Builder();
            b.path(this.pickedPath);

            setPictureFromUri(b.build());
        }
    }

    /**
     * The launchers are created as field initializers because AndroidX requires
     * registerForActivityResult to run before the activity reaches the started state.
     */
    ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handlePickedUri(result)
    );

    ActivityResultLauncher<Intent> documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handlePickedFile(result)
    );

    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleImagePickResult(result)
    );

    /**
     * Opens the month-year sheet seeded with the current seasonDate; the month index is zero-based
     * as in Calendar, so 0 shows January.
     */
    @OnClick(R.id.tvChangePeriode)
    void changePeriod() {
        MonthYearPickerBottomSheetDialog monthYearPickerDialog = MonthYearPickerBottomSheetDialog.newInstance(
                getString(R.string.season_of_activity),
                seasonDate.get(Calendar.YEAR),
                seasonDate.get(Calendar.MONTH));

        monthYearPickerDialog.setMonthYearListener(new MonthYearPickerBottomSheetDialog.OnMonthYearPickedListener() {
            @Override
            public void onMonthYearPicked(int year, int month) {
                // Day 1 is set together with the month so the current day cannot spill over; with
                // day 31 kept, picking February would roll the lenient Calendar into March.
                seasonDate.set(year, month, 1);
                etDalleMexSeason.setText(DateUtil.formatDate("MMMM yyyy", seasonDate.getTime()));
            }
        });

        monthYearPickerDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The submission travels as a Gson JSON string under the key "submit", which onCreate decodes
     * back into DalleMexSubmit.
     */
    public static Intent createIntent(Context context, DalleMexSubmit submit) {
        Intent intent = new Intent(context, MyFarmDalleMexAddActivity.class);
        intent.putExtra("submit", new Gson().toJson(submit));
        return intent;
    }

    /**
     * ImagePicker calls this with its camera intent; the spinner shown here stays on the tapped
     * slot until handleImagePickResult clears it.
     */
    private Unit onImagePicked(Intent intent) {
        showLoading();
        imagePickerLauncher.launch(intent);
        return null;
    }

    /**
     * RxPermissions emits true only when every requested permission is granted; only then is the
     * gallery opened with an image-only ACTION_PICK.
     */
    private void onStoragePermissionResult(Boolean aBoolean)  {
        if (aBoolean) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            galleryLauncher.launch(intent);
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The display value and the code both go into submit at once, unlike date and season, which
     * are copied only in next().
     */
    private void onCommoditySelected(Object o) {
        CodeValueLabel item = (CodeValueLabel) o;
        etCommodity.setText(item.getValue());
        submit.setCommodityName(item.getValue());
        submit.setCommodity(item.getCode());
    }

    /**
     * The picker reports a zero-based month, which matches what Calendar.set expects.
     */
    private void onDatePicked(DatePicker datePicker, int year, int month, int date) {
        activityDate.set(year, month, date);
        etDalleMexDate.setText(DateUtil.formatDate("dd MMM yyyy", activityDate.getTime()));
    }

    private void onFarmSelected(Object o) {
        CodeValueLabel item = (CodeValueLabel) o;
        etFarm.setText(item.getValue());
        submit.setFarmName(item.getValue());
        submit.setFarm(item.getCode());
    }

    /**
     * Camera-only capture, with the library's compress and maximum result size set to 1024 and
     * 1080 by 1080; any exception while building the intent is ignored and no picker opens.
     */
    private void openImagePicker() {
        try {
            ImagePicker.with(this)
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .createIntent(intent -> onImagePicked(intent));
        } catch (Exception ignored) {

        }
    }

    /**
     * Sets the image on the tapped slot and re-checks Next, because a first picture can be the
     * last missing condition; exceptions, such as no slot having been tapped, are ignored.
     */
    private void setPicturePath(String path) {
        try {
            this.selectedPicture.setImage(path);
            this.pictureAdapter.notifyDataSetChanged();

            checkSaveEnable();
        } catch (Exception ignored) {
        }
    }

    /**
     * The stock amount is shown in every case, while the other fields are filled only for updates.
     * The dates are parsed from yyyy-MM-dd and yyyy-MM, the formats next() writes, so an update
     * round-trips. A parse failure silently stops binding and leaves the remaining fields empty.
     */
    private void bindSubmit(DalleMexSubmit submit) {
        try {
            tvDalleMexStock.setText(NumberUtil.formatNumberString(submit.getSeedStockAmount()));

            if (submit.isUpdate()) {
                activityDate.setTime(DateUtil.parseDate("yyyy-MM-dd", submit.getDateActivity()));
                etDalleMexDate.setText(DateUtil.formatDate("dd MMM yyyy", activityDate.getTime()));

                seasonDate.setTime(DateUtil.parseDate("yyyy-MM", submit.getSeasonActivity()));
                // The season keeps month precision only, and the day is pinned to 1 as the month
                // picker does.
                seasonDate.set(Calendar.DATE, 1);
                etDalleMexSeason.setText(DateUtil.formatDate("MMMM yyyy", seasonDate.getTime()));

                etDalleMexSeedPlanted.setText(submit.getSeedPlantedAmount());

                etFarm.setText(submit.getFarmName());
                etCommodity.setText(submit.getCommodityName());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Builds exactly two picture slots in a three-column grid; for updates, stored photo i fills
     * slot i.
     */
    private void setupPictureList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        this.rvPicture.setLayoutManager(gridLayoutManager);
        this.pictureAdapter = new MyFarmDalleMexAddPictureAdapter();

        List<DalleMexPicture> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++)
            pictures.add(new DalleMexPicture());

        if (submit.isUpdate()) {
            for (int i = 0; i < submit.getPhoto().size(); i++) {
                String uri = submit.getPhoto().get(i);
                pictures.get(i).setImage(uri);
            }
        }

        this.pictureAdapter.setPictures(pictures);
        // Tapping a slot records it as selectedPicture before opening the gallery-or-camera sheet;
        // that record is what routes the later result back to the slot.
        this.pictureAdapter.setListener(new MyFarmDalleMexAddPictureAdapter.PictureActionListener<DalleMexPicture>() {
            @Override
            public void onPictureClick(DalleMexPicture item) {
                selectedPicture = item;

                BottomSheetPickImage dialog = BottomSheetPickImage.newInstance("", "");
                dialog.setListener(new BottomSheetPickImage.PickImageListener() {
                    @Override
                    public void onGallerySelected() {
                        requestImagePermission();
                    }

                    @Override
                    public void onCameraSelected() {
                        openImagePicker();
                    }
                });

                dialog.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onPictureDelete(DalleMexPicture item) {
                // The image is not cleared here; this only re-evaluates Next after a deletion,
                // since removing the last picture must disable it.
                checkSaveEnable();
            }
        });

        this.rvPicture.setAdapter(this.pictureAdapter);
    }

    /**
     * Opens the selector over the cached commodity list; the caller ensures it is loaded.
     */
    private void showCommodityDialog() {
        SelectorListDialog<?> listDialog = new SelectorListDialog<>(this,
                getString(R.string.select_value, getString(R.string.commodity)),
                commodities,
                true,
                o -> onCommoditySelected(o));
        listDialog.show();
    }

    private void showFarmDialog() {
        SelectorListDialog<?> listDialog = new SelectorListDialog<>(this,
                getString(R.string.select_value, getString(R.string.farm)),
                farms,
                true,
                o -> onFarmSelected(o));
        listDialog.show();
    }

    private void showLoading() {
        this.selectedPicture.setLoading(true);
        this.pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Next is enabled only when the validator reports all fields valid, at least one slot has an
     * image, and planted does not exceed stock. With stock "10", planted 10 is allowed and 12 is
     * not; a null stock counts as "0", so any positive amount disables Next.
     */
    private void checkSaveEnable() {
        // At least one picture must be set before moving on
        boolean pictureFilled = false;
        // The adapter and its list are checked because this can run before setupPictureList has
        // created them.
        if (this.pictureAdapter != null && this.pictureAdapter.getPictures() != null) {
            for (DalleMexPicture item : this.pictureAdapter.getPictures()) {
                if (!StringUtils.isEmptyText(item.getImage())) {
                    pictureFilled = true;
                    break;
                }
            }
        }

        if (formValidator.isAllValid() &&
                pictureFilled &&
                etDalleMexSeedPlanted.getNumericValue() <= Double.parseDouble(StringUtils.orDefault(submit.getSeedStockAmount(), "0"))) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    /**
     * Turns a path-only Uri into an absolute file path for setPicturePath; errors are only logged.
     */
    private void setPictureFromUri(Uri uri) {
        try {
            File file = new File(uri.getPath());
            setPicturePath(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no cursor, the URI's own path is returned; with a cursor that has no row or no DATA
     * column, the result is null, which handlePickedUri treats as the signal to copy the file. The
     * cursor is closed in every case.
     */
    private String getPathFromUri(Uri contentUri) {
        String result;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);

        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                result = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public void showItems(ApiResource<List<CodeValueLabel>> response) {
        // Handles the commodity load; on success the list is cached and the dialog opens
        // immediately, so the first tap both loads and shows.
        switch (response.getStatus()) {
            case ERROR: {
                hideLoadingDialog();

                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            }

            case LOADING: {
                showLoadingDialog();
                break;
            }

            case SUCCESS: {
                hideLoadingDialog();

                this.commodities = response.getData();
                showCommodityDialog();
                break;
            }
        }
    }

    @Override
    public void showSecondaryItems(ApiResource<List<CodeValueLabel>> response) {
        // Same flow as showItems, but for farms loaded through loadSecondaryItems.
        switch (response.getStatus()) {
            case ERROR: {
                hideLoadingDialog();

                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            }

            case LOADING: {
                showLoadingDialog();
                break;
            }

            case SUCCESS: {
                hideLoadingDialog();

                this.farms = response.getData();
                showFarmDialog();
                break;
            }
        }
    }

    void requestImagePermission() {
        // Android 13+ replaces the storage permissions with READ_MEDIA_IMAGES
        String PERMISSION1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Below Android 13 this asks for write and read storage; from 13 on, both names resolve to
        // READ_MEDIA_IMAGES.
        String PERMISSION2 = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;

        // Results are observed on the main thread because the callback shows a Toast or launches
        // the gallery.
        new RxPermissions(this)
                .request(PERMISSION1, PERMISSION2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> onStoragePermissionResult(aBoolean));
    }

    /**
     * The first tap asks the presenter, whose SUCCESS state opens the dialog; later taps reuse the
     * cached list.
     */
    @OnClick(R.id.flCommodity)
    void getCommodity() {
        if (commodities == null)
            this.presenter.loadItems();
        else
            showCommodityDialog();
    }

    /**
     * Same lazy pattern as getCommodity, for farms.
     */
    @OnClick(R.id.flFarm)
    void getFarm() {
        if (farms == null)
            this.presenter.loadSecondaryItems();
        else
            showFarmDialog();
    }

    /**
     * Copies the screen state into submit and opens the reason step. With stock "10" and planted
     * 4, the planted amount becomes "4.0" and the unplanted amount "6.0", since String.valueOf
     * formats doubles. The whole slot list is passed, including slots with no image.
     */
    @OnClick(R.id.btnNext)
    void next() {
        submit.setDateActivity(DateUtil.formatDate("yyyy-MM-dd", activityDate.getTime()));
        submit.setSeasonActivity(DateUtil.formatDate("yyyy-MM", seasonDate.getTime()));
        submit.setSeedPlantedAmount(String.valueOf(etDalleMexSeedPlanted.getNumericValue()));
        submit.setSeedUnplantedAmount(String.valueOf(Double.parseDouble(StringUtils.orDefault(submit.getSeedStockAmount(), "0")) - etDalleMexSeedPlanted.getNumericValue()));

        List<DalleMexPicture> pictureList = this.pictureAdapter.getPictures();
        submit.setPictureList(pictureList);

        startActivity(MyFarmDalleMexAddReasonActivity.newIntent(this, submit));
    }

    /**
     * Order matters: injection provides the presenter before attachView, ButterKnife binds views
     * before any label is set, and submit is decoded before bindSubmit and setupPictureList read
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_seed_distribution_add);

        getActivityComponent().injectMyFarmDalleMexAddActivity(this);

        this.presenter.attachView(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // All three values come from the last product category saved in AppPreferences, so the
        // labels follow whatever an earlier step stored there.
        termName = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryId();
        valueTerm = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryName();
        uomLabel = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryUom();
        setTitle(getString(R.string.add_value_use, valueTerm));
        tvStep.setText("2 / 3");
        tvTitle.setText(getString(R.string.value_planted, valueTerm));
        tvLabelValueStockTitle.setText(getString(R.string.value_stock, valueTerm));
        tvSubtitle.setText(getString(R.string.next_value_unplanted, valueTerm));
        tvLabelPicturePlanted.setText(getString(R.string.pictures_of_value_planted, valueTerm ));
        tvLabelNumberPlanted.setText(getString(R.string.number_of_value_planted, valueTerm ));
        tvLabelErrorDalleMexPlanted.setText(getString(R.string.the_number_of_value_planted_cannot_be_more_than_the_value_stock, valueTerm, valueTerm ));
        tvTitleUom.setText(uomLabel);
        tvNumberPlantedUom.setText(uomLabel);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // The title changes to the update wording only when the decoded submission is marked as an
        // update.
        submit = new Gson().fromJson(getIntent().getStringExtra("submit"), DalleMexSubmit.class);
        if (submit.isUpdate()) {
            setTitle(getString(R.string.update_value_stock, valueTerm));
        }

        bindSubmit(submit);

        // The validator exists before setupPictureList, whose delete listener calls
        // checkSaveEnable and reads formValidator.
        formValidator = new FormValidator();
        formValidator.setCallback(integer -> onValidationChanged(integer));
        setupPictureList();

        // This watcher only shows or hides the over-stock error label; it does not touch btnNext,
        // which is handled by the validator callback.
        etDalleMexSeedPlanted.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etDalleMexSeedPlanted.getNumericValue() > Double.parseDouble(StringUtils.orDefault(submit.getSeedStockAmount(), "0"))) {
                    tvLabelErrorDalleMexPlanted.setVisibility(View.VISIBLE);
                } else {
                    tvLabelErrorDalleMexPlanted.setVisibility(View.GONE);
                }
            }
        });

        // Sets the initial button state, which is disabled until fields and a picture are filled.
        checkSaveEnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter does not call back into a destroyed activity.
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow behaves like the system back action.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnBack)
    void backClicked() {
        // Closes this step without writing anything into submit.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sources are registered on each resume, after onCreate has created the validator.
        formValidator.addSource(etCommodity, R.id.etCommodity);
        formValidator.addSource(etFarm, R.id.etFarm);
        formValidator.addSource(etDalleMexDate, R.id.etDalleMexDate);
        formValidator.addSource(etDalleMexSeason, R.id.etDalleMexSeason);
        formValidator.addSource(etDalleMexSeedPlanted, R.id.etDalleMexSeedPlanted);
    }

    /**
     * Opens the date picker seeded with activityDate, which starts as today or the stored date for
     * updates.
     */
    @OnClick(R.id.flDalleMexDate)
    void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, date) -> onDatePicked(datePicker, year, month, date),
                activityDate.get(Calendar.YEAR), activityDate.get(Calendar.MONTH), activityDate.get(Calendar.DATE));

        datePickerDialog.show();
    }

    /**
     * The progress dialog is managed statically by DialogFactory, so no reference is kept here.
     */
    private void hideLoadingDialog() {
        DialogFactory.dismissProgressDialog();
    }

    /**
     * The validator's integer result is ignored, and the full Next-button check runs again.
     */
    private void onValidationChanged(Integer res) {
        checkSaveEnable();
    }

    /**
     * Shows a cancelable progress dialog while a commodity or farm list loads.
     */
    private void showLoadingDialog() {
        DialogFactory
                .showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }
}
