/*
 * Collects one record of how much of a stocked item was planted and how much was not, along with
 * farm, commodity, date, reasons, remarks and photos, and submits it through the injected
 * presenter. onCreate reads the last headline and product category from AppPreferences. It then
 * either fills the form from a JSON "submit" extra (edit mode) or starts a blank DalleMexSubmit.
 * Farm, commodity, reason and transaction lists are loaded through the presenter on first tap,
 * cached, and shown in pickers whose callbacks write into submitData. checkSaveEnable runs after
 * almost every change and enables or disables both save buttons together. Saving copies the field
 * values into submitData and asks for confirmation. It then uploads every photo that still has a
 * local path and submits only once the picture scan finds no such path.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexHeadline;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexPicture;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReasonInput;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.reason.BottomSheetMyFarmDalleMexReasonDialog;
import com.quatalia.farmerapps.ui.myfarm.dallemex.transaction.BottomSheetDalleMexTransactionDialog;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import certificate.AnalyticsTracker;

import app.local.AppPreferences;
import app.local.FileUtils2;

import app.seed.DalleMexPresenter;
import app.seed.DalleMexView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The presenter pushes each request's progress into the DalleMexView callbacks below as an
 * ApiResource. Each callback switches on LOADING, SUCCESS or ERROR to show a progress dialog, use
 * the data, or toast the message.
 */
public class AgriInputAddActivity extends BaseActivity implements DalleMexView {
    @BindView(R.id.btnAddForm)
    Button btnAddForm;
    @BindView(R.id.btnSave)
    View btnSave;
    @BindView(R.id.etCommodity)
    EditText etCommodity;
    @BindView(R.id.etFarm)
    EditText etFarm;
    @BindView(R.id.etDalleMexDate)
    EditText etDalleMexDate;
    @BindView(R.id.etDalleMexReasonDetail)
    EditText etDalleMexReasonDetail;
    @BindView(R.id.etDalleMexRemarks)
    EditText etDalleMexRemarks;
    @BindView(R.id.etDalleMexSeedNotPlanted)
    CurrencyEditText etDalleMexSeedNotPlanted;
    @BindView(R.id.etDalleMexSeedPlanted)
    CurrencyEditText etDalleMexSeedPlanted;
    @BindView(R.id.etDalleMexTransaction)
    EditText etDalleMexTransaction;
    @BindView(R.id.layoutDetailNotPlanted)
    View layoutDetailNotPlanted;
    @BindView(R.id.layoutDetailPlanted)
    View layoutDetailPlanted;
    @BindView(R.id.layoutDetailStock)
    View layoutDetailStock;
    @BindView(R.id.layoutDalleMexReason)
    LinearLayout layoutDalleMexReason;
    @BindView(R.id.layoutDalleMexReasonList)
    FlowLayout layoutDalleMexReasonList;

    @Inject
    AnalyticsTracker sessionHolder;
    @BindView(R.id.rvPicture)
    RecyclerView rvPicture;

    /**
     * Injected in onCreate before attachView is called, and detached in onDestroy so results stop
     * arriving at a destroyed screen.
     */
    @Inject
    DalleMexPresenter presenter;

    /**
     * Receives the gallery pick started by onStoragePermissionResult; registered in the
     * constructor together with the other two launchers.
     */
    ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Reduces the URI to its path component, makes it absolute and stores it on the tapped picture
     * slot through setPictureImage; failures are only printed.
     */
    private void setImageFromUri(Uri imageUri) {
        try {
            setPictureImage(new File(imageUri.getPath()).getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadPendingPictures() {
        boolean needUpload = false;
        for (DalleMexPicture picture : submitData.getPictureList()) {
            if (!TextUtils.isEmpty(picture.getImage())) {
                if (!picture.getImage().startsWith("http")) {
                    uploadPicture(picture);
                    needUpload = true;
                }
            }
        }

        if (!needUpload) {
            submitDalleMex();
        }
    }

    /**
     * Looks up the MediaStore DATA column for the URI and reads the first row, closing the cursor
     * in the finally block. A null cursor falls back to the URI's own path. The column value
     * itself can be null, which onPickImageResult handles by copying the content into a file.
     */
    private String getRealPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                String result = cursor.getString(columnIndex);

                return result;
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Created in onCreate with onFormValidated as its callback, and given its field sources in
     * onResume, so edits to those fields lead back to checkSaveEnable.
     */
    FormValidator formValidator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLabelCommodity)
    TextView tvLabelCommodity;
    @BindView(R.id.tvLabelErrorDalleMexPlanted)
    TextView tvLabelErrorDalleMexPlanted;
    @BindView(R.id.tvLabelInputValueStock)
    TextView tvLabelInputValueStock;
    @BindView(R.id.tvLabelNumberNotPlanted)
    TextView tvLabelNumberNotPlanted;
    @BindView(R.id.tvLabelNumberPlanted)
    TextView tvLabelNumberPlanted;
    @BindView(R.id.tvLabelPicturePlanted)
    TextView tvLabelPicturePlanted;
    @BindView(R.id.tvLabelDalleMexDetailReason)
    TextView tvLabelDalleMexDetailReason;
    @BindView(R.id.tvLabelDalleMexReason)
    TextView tvLabelDalleMexReason;
    @BindView(R.id.tvLabelSubtitleNotPlanted)
    TextView tvLabelSubtitleNotPlanted;
    @BindView(R.id.tvLabelSubtitlePlanted)
    TextView tvLabelSubtitlePlanted;
    @BindView(R.id.tvLabelSubtitleStock)
    TextView tvLabelSubtitleStock;
    @BindView(R.id.tvLabelValueStockTitle)
    TextView tvLabelValueStockTitle;
    @BindView(R.id.tvNumberPlantedUom)
    TextView tvNumberPlantedUom;
    @BindView(R.id.tvDalleMexStock)
    TextView tvDalleMexStock;
    @BindView(R.id.tvTitleUom)
    TextView tvTitleUom;

    /**
     * The record being built or edited. It is assigned in onCreate before setupPictureList and
     * every picker callback, all of which read or write it.
     */
    DalleMexSubmit submitData;
    /**
     * The grid slot tapped last; every image result (gallery, document or camera) is written into
     * this slot, and the loading helpers dereference it.
     */
    DalleMexPicture selectedPicture;
    MyFarmDalleMexAddPictureAdapter pictureAdapter;
    /**
     * Cached lookup results; while a list is null, tapping its field asks the presenter to load
     * it, and once set the picker opens straight from the cache.
     */
    List<CodeValueLabel> farmList;
    List<CodeValueLabel> commodityList;
    List<DalleMexReason> reasonList;
    List<DalleMexTransaction> transactionList;
    /**
     * Passed to the transaction sheet as the preselected entry, and the source of the stock id and
     * stock amount copied into submitData.
     */
    DalleMexTransaction selectedTransaction;
    DalleMexHeadline headline;
    String productCategoryId;
    String productCategoryValue;
    String unitOfMeasure;
    /**
     * Holds the chosen activity date, starting at the current time. It is shown as "dd MMM yyyy"
     * and saved as "yyyy-MM-dd".
     */
    Calendar calendar = Calendar.getInstance();
    String imagePath = "";

    /**
     * The checked reasons, replaced as a whole on every reason-sheet result and on edit-mode load.
     * They are read by checkSaveEnable, by showReasonDialog to pre-check the sheet, and by
     * submitDalleMex.
     */
    List<DalleMexReasonInput> selectedReasons = new ArrayList<>();
    /**
     * Set when a selected reason has id "0" or a stored other-reason text exists. It decides
     * whether the detail field is shown, required by checkSaveEnable and included in the
     * submission.
     */
    boolean hasOtherReason;
    /**
     * Records which button started the save, so onSubmitSuccessDismissed knows whether to open a
     * fresh form or go to the list.
     */
    boolean addAnother = false;

    ActivityResultLauncher<Intent> pickDocumentLauncher;

    /**
     * Serialises the record to JSON under the "submit" key; onCreate switches to edit mode only
     * when that extra is present.
     */
    public static Intent createEditIntent(Context context, DalleMexSubmit submit) {
        Intent intent = new Intent(context, AgriInputAddActivity.class);
        intent.putExtra("submit", new Gson().toJson(submit));
        return intent;
    }

    /**
     * Both loading helpers need selectedPicture to be set, which happens in the grid's click
     * listener before any picker opens.
     */
    private void stopPictureLoading() {
        selectedPicture.setLoading(false);
        pictureAdapter.notifyDataSetChanged();
    }

    private void showPictureLoading() {
        selectedPicture.setLoading(true);
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * ActivityResult launchers have to be registered before the activity is started, so all three
     * are created here rather than when a picker is opened.
     */
    public AgriInputAddActivity() {
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickImageResult
        );

        pickDocumentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickDocumentResult
        );

        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onImagePickerResult
        );
    }

    /**
     * Prefers the MediaStore file path and copies the content into a file through FileUtils2 only
     * when no path is found. It then wraps the path in a path-only Uri for setImageFromUri. A
     * missing result intent throws and is caught here.
     */
    private void onPickImageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                Uri imageUri = result.getData().getData();
                imagePath = getRealPathFromUri(imageUri);
                if (imagePath == null)
                    imagePath = FileUtils2.copyUriToFile(this, imageUri);

                Uri.Builder builder = new Uri.Builder();
                builder.path(imagePath);
                setImageFromUri(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always copies the picked content into a local file before storing its absolute path on the
     * selected slot.
     */
    private void onPickDocumentResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                Uri uri = result.getData().getData();
                imagePath = FileUtils2.copyUriToFile(this, uri);

                Uri.Builder builder = new Uri.Builder();
                builder.path(imagePath);

                Uri imageUri = builder.build();

                setPictureImage(new File(imageUri.getPath()).getAbsolutePath());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * Clears the slot's spinner before checking the result code, so a cancelled or failed camera
     * capture does not leave the slot stuck in loading.
     */
    private void onImagePickerResult(ActivityResult result) {
        stopPictureLoading();

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                Uri uri = intent.getData();
                imagePath = uri.getPath();

                Uri.Builder builder = new Uri.Builder();
                builder.path(imagePath);

                Uri imageUri = builder.build();

                setImageFromUri(imageUri);
            }
        }
    }

    /**
     * Passed as the Kotlin callback to ImagePicker.createIntent: it marks the selected slot as
     * loading, launches the camera, and returns null for the Unit result.
     */
    private Unit launchCameraIntent(@NonNull Intent e) {
        showPictureLoading();
        cameraLauncher.launch(e);
        return null;
    }

    private void onStoragePermissionResult(Boolean it) throws Exception {
        if (it) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");

            pickImageLauncher.launch(intent);
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * With addAnother set, it starts a new form through createIntent (no extra, so new-entry mode)
     * and finishes this one. Otherwise it opens the list screen with NEW_TASK and CLEAR_TOP.
     * CLEAR_TOP brings an existing list instance to the top and removes the activities above it in
     * that task.
     */
    private void onSubmitSuccessDismissed(View view) {
        if (addAnother) {
            startActivity(AgriInputAddActivity.createIntent(this));
            finish();
        } else {
            Intent intent = MyFarmDalleMexListActivity.createIntent(this);
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * SUCCESS shows a confirmation dialog whose dismissal runs onSubmitSuccessDismissed; ERROR
     * only closes the progress dialog and toasts, leaving the form as it was.
     */
    @Override
    public void showSubmitResult(@NonNull ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();

                DialogFactory.showSuccessDialog(this,
                        R.drawable.ic_check_circle_green_large,
                        getString(R.string.data_saved_successfully),
                        getString(R.string.message_info_seed_distribution_submit_success),
                        this::onSubmitSuccessDismissed);
                break;

            case ERROR:
                dismissProgressDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoadingDialog();
                break;
        }
    }

    /**
     * The selector hands back a plain Object, so it is cast here. The value becomes the visible
     * text and commodity name, and the code becomes the commodity id.
     */
    private void onCommoditySelected(Object o) {
        CodeValueLabel item = (CodeValueLabel) o;
        etCommodity.setText(item.getValue());
        submitData.setCommodityName(item.getValue());
        submitData.setCommodity(item.getCode());
    }

    /**
     * DatePicker months are zero-based, the same as Calendar, so the values are stored unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        etDalleMexDate.setText(DateUtil.formatDate("dd MMM yyyy", calendar.getTime()));
    }

    /**
     * Each upload reports on its own. On success the pictures are scanned again, and the record is
     * submitted only when no non-empty, non-"http" image remains. Any single upload error shows
     * the failure dialog instead.
     */
    @Override
    public void showDocumentUpload(@NonNull ApiResource<LoanUploadDocumentResponse> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                boolean needUpload = false;
                for (DalleMexPicture picture : submitData.getPictureList()) {
                    if (!TextUtils.isEmpty(picture.getImage())) {
                        if (!picture.getImage().startsWith("http")) {
                            needUpload = true;
                        }
                    }
                }

                if (!needUpload) {
                    submitDalleMex();
                }
                break;

            case ERROR:
                showUploadError();
                break;

            case LOADING:
                showLoadingDialog();

                break;
        }
    }

    /**
     * No follow-up action on dismiss; the dialog just closes and the form stays as it was.
     */
    private static void onUploadErrorDismissed(View view) {

    }

    /**
     * Reuses the success-dialog factory with a failure icon and texts, after closing the progress
     * dialog left open by the upload.
     */
    private void showUploadError() {
        dismissProgressDialog();
        DialogFactory.showSuccessDialog(this,
                R.drawable.ic_loan_upload_document_failed,
                getString(R.string.warning_message_failed_upload_image_title),
                getString(R.string.warning_message_loan_upload_document_failed_message),
                AgriInputAddActivity::onUploadErrorDismissed);
    }

    /**
     * Same pattern as the commodity picker: the value goes to the visible field and the farm name,
     * the code to the farm id.
     */
    private void onFarmSelected(Object o) {
        CodeValueLabel item = (CodeValueLabel) o;
        etFarm.setText(item.getValue());
        submitData.setFarmName(item.getValue());
        submitData.setFarm(item.getCode());
    }

    /**
     * Rebuilds the selection from only the checked inputs returned by the sheet, and treats an id
     * of "0" as the free-text "other" reason.
     */
    private void onReasonsSelected(List it) {
        hasOtherReason = false;
        selectedReasons = new ArrayList<>();
        List<String> reasons = new ArrayList<>();

        for (DalleMexReasonInput reason : (List<DalleMexReasonInput>) it) {
            if (reason.isChecked()) {
                selectedReasons.add(reason);
                reasons.add(reason.getText());

                if (reason.getId().equalsIgnoreCase("0")) {
                    hasOtherReason = true;
                }
            }
        }

        // if user pick other reason show edittext
        if (hasOtherReason) {
            tvLabelDalleMexDetailReason.setVisibility(View.VISIBLE);
            etDalleMexReasonDetail.setVisibility(View.VISIBLE);
        } else {
            tvLabelDalleMexDetailReason.setVisibility(View.GONE);
            etDalleMexReasonDetail.setVisibility(View.GONE);
        }

        // Old chips are removed first so the row shows exactly the current selection and never an
        // earlier one.
        layoutDalleMexReasonList.removeAllViews();

        if (selectedReasons != null) {
            for (DalleMexReasonInput s : selectedReasons) {
                TextView textView = new TextView(this);
                // Chip padding and margins are plain pixel values, not dp.
                textView.setPadding(20, 10, 20, 10);
                textView.setText(s.getText());
                textView.setBackground(getResources().getDrawable(R.drawable.bg_chip_grey));
                textView.setTextColor(getResources().getColor(R.color.black_80));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(4, 4, 4, 4);
                textView.setLayoutParams(params);

                layoutDalleMexReasonList.addView(textView);
            }
            checkSaveEnable();
        }
    }

    /**
     * Changing the transaction changes the stock amount, so both amount fields are cleared.
     * Clearing the planted field fires its text watcher, which refills the not-planted field. The
     * second clear and the GONE that follow must come after it to leave both fields empty and the
     * section hidden.
     */
    private void onTransactionSelected(DalleMexTransaction item) {
        selectedTransaction = item;

        submitData.setStockId(selectedTransaction.getStockId());
        submitData.setSeedStockAmount(selectedTransaction.getStockAmount());

        etDalleMexTransaction.setText(HtmlUtil.toSpanned(selectedTransaction.getFullText(this)));
        tvDalleMexStock.setText(NumberUtil.formatNumberString(submitData.getSeedStockAmount()));

        etDalleMexSeedPlanted.setText("");
        etDalleMexSeedNotPlanted.setText("");
        layoutDetailNotPlanted.setVisibility(View.GONE);
        checkSaveEnable();
    }

    /**
     * Opens the camera only, with the library's size limits of 1024 for compression and 1080×1080
     * for the result; the intent is launched through launchCameraIntent.
     */
    private void openImagePicker() {
        try {
            ImagePicker.with(this)
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .createIntent(this::launchCameraIntent);
        } catch (Exception e) {

        }
    }

    /**
     * Both buttons always get the same state. They are disabled when a required field is empty,
     * when no slot has an image, or when planted exceeds stock. Planted equal to stock enables
     * them without reasons. Planted below stock needs a positive not-planted value, at least one
     * reason, and detail text when "other" is chosen. With stock 100: planted 100 enables, planted
     * 120 disables, and planted 60 enables only once a reason is picked.
     */
    private void checkSaveEnable() {
        boolean hasPicture = false;
        if (pictureAdapter != null && pictureAdapter.getPictures() != null) {
            for (DalleMexPicture picture : pictureAdapter.getPictures()) {
                if (!StringUtils.isEmptyText(picture.getImage())) {
                    hasPicture = true;
                    break;
                }
            }
        }

        // The transaction may only be left empty when updating data
        if ((etDalleMexTransaction.getText().toString().isEmpty() && !submitData.isUpdate())
                || etFarm.getText().toString().isEmpty()
                || etCommodity.getText().toString().isEmpty()
                || etDalleMexDate.getText().toString().isEmpty()
                || etDalleMexSeedPlanted.getText().toString().isEmpty()
                || etDalleMexSeedNotPlanted.getText().toString().isEmpty()
                || !hasPicture
                || !(etDalleMexSeedPlanted.getNumericValue() <= Double.parseDouble(StringUtils.orDefault(submitData.getSeedStockAmount(), "0")))) {
            btnSave.setEnabled(false);
            btnAddForm.setEnabled(false);
        } else if (etDalleMexSeedPlanted.getNumericValue() - Double.parseDouble(StringUtils.orDefault(submitData.getSeedStockAmount(), "0")) == 0) {
            btnSave.setEnabled(true);
            btnAddForm.setEnabled(true);
        } else {
            if (etDalleMexSeedNotPlanted.getNumericValue() > 0 && !selectedReasons.isEmpty()) {
                if (hasOtherReason && etDalleMexReasonDetail.getText().toString().isEmpty()) {
                    btnSave.setEnabled(false);
                    btnAddForm.setEnabled(false);
                } else {
                    btnSave.setEnabled(true);
                    btnAddForm.setEnabled(true);

                }
            } else {
                btnSave.setEnabled(false);
                btnAddForm.setEnabled(false);
            }
        }
    }

    /**
     * Writes the path into the tapped slot, redraws the grid and re-evaluates the buttons, since a
     * first picture can make the form savable.
     */
    private void setPictureImage(String path) {
        try {
            selectedPicture.setImage(path);
            pictureAdapter.notifyDataSetChanged();
            checkSaveEnable();
        } catch (Exception e) {

        }
    }

    /**
     * The stock text is always set, but the other fields are filled only when the record is marked
     * as an update. This runs before the planted-field watcher is attached in onCreate, so setting
     * the stored planted amount does not overwrite the stored not-planted amount.
     */
    private void populateUpdateForm(DalleMexSubmit data) {
        try {
            tvDalleMexStock.setText(NumberUtil.formatNumberString(data.getSeedStockAmount()));

            if (data.isUpdate()) {
                // The not-planted section is shown only for a stored unplanted amount above zero;
                // a missing value counts as 0 and keeps it hidden.
                if (Double.parseDouble(StringUtils.orDefault(data.getSeedUnplantedAmount(), "0")) <= 0) {
                    layoutDetailNotPlanted.setVisibility(View.GONE);
                } else {
                    layoutDetailNotPlanted.setVisibility(View.VISIBLE);
                }

                // The stored date is parsed as "yyyy-MM-dd" into calendar, so an unchanged date is
                // saved again in the same format.
                calendar.setTime(DateUtil.parseDate("yyyy-MM-dd", data.getDateActivity()));

                etDalleMexDate.setText(DateUtil.formatDate("dd MMM yyyy", calendar.getTime()));
                etDalleMexSeedPlanted.setText(data.getSeedPlantedAmount());
                etFarm.setText(data.getFarmName());
                etCommodity.setText(data.getCommodityName());
                etDalleMexSeedNotPlanted.setText(data.getSeedUnplantedAmount());
                etDalleMexRemarks.setText(data.getRemarks());

                hasOtherReason = !StringUtils.isEmptyText(data.getOtherReason());
                if (hasOtherReason) {
                    tvLabelDalleMexDetailReason.setVisibility(View.VISIBLE);
                    etDalleMexReasonDetail.setVisibility(View.VISIBLE);
                } else {
                    tvLabelDalleMexDetailReason.setVisibility(View.GONE);
                    etDalleMexReasonDetail.setVisibility(View.GONE);
                }

                etDalleMexReasonDetail.setText(data.getOtherReason());
                selectedReasons = new ArrayList<>();

                layoutDalleMexReasonList.removeAllViews();

                // Stored reasons are turned back into checked "detail" inputs. This lets
                // showReasonDialog pre-check them and lets submitDalleMex send them again.
                for (DalleMexSubmit.Reason reason : data.getReason()) {
                    DalleMexReasonInput input = new DalleMexReasonInput();
                    input.setId(reason.getDetailReasonId());
                    input.setText(reason.getDetailReasonValue());
                    input.setChecked(true);
                    input.setType("detail");
                    selectedReasons.add(input);

                    TextView textView = new TextView(this);
                    textView.setPadding(20, 10, 20, 10);
                    textView.setText(reason.getDetailReasonValue());
                    textView.setBackground(getResources().getDrawable(R.drawable.bg_chip_grey));
                    textView.setTextColor(getResources().getColor(R.color.black_80));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(4, 4, 4, 4);
                    textView.setLayoutParams(params);

                    layoutDalleMexReasonList.addView(textView);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The grid has three columns and two empty slots. In edit mode, photo URL i fills slot i, and
     * those URL values are what uploadPendingPictures later skips.
     */
    private void setupPictureList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPicture.setLayoutManager(layoutManager);

        pictureAdapter = new MyFarmDalleMexAddPictureAdapter();
        List<DalleMexPicture> pictures = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            DalleMexPicture picture = new DalleMexPicture();
            pictures.add(picture);
        }

        // IF UPDATE GET PHOTO
        if (submitData.isUpdate()) {
            for (int i = 0; i < submitData.getPhoto().size(); i++) {
                String url = submitData.getPhoto().get(i);
                pictures.get(i).setImage(url);
            }
        }

        pictureAdapter.setPictures(pictures);
        // Tapping a slot records it as selectedPicture before offering gallery or camera, since
        // every result handler writes into that slot. Deleting only re-evaluates the buttons.
        pictureAdapter.setListener(new MyFarmDalleMexAddPictureAdapter.PictureActionListener<DalleMexPicture>() {
            @Override
            public void onPictureClick(DalleMexPicture item) {
                selectedPicture = item;
                BottomSheetPickImage bottomSheetPickImage = BottomSheetPickImage.newInstance("", "");

                bottomSheetPickImage.setPickImageListener(new BottomSheetPickImage.PickImageListener() {
                    @Override
                    public void onGallerySelected() {
                        requestStoragePermission();
                    }

                    @Override
                    public void onCameraSelected() {
                        openImagePicker();
                    }
                });
                bottomSheetPickImage.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onPictureDelete(DalleMexPicture item) {
                checkSaveEnable();
            }
        });
        rvPicture.setAdapter(pictureAdapter);
    }

    /**
     * On API 33 and later only READ_MEDIA_IMAGES is requested; older versions ask for write and
     * read external storage. Results are observed on the main thread so the callback can launch an
     * intent or show a toast.
     */
    void requestStoragePermission() {
        new RxPermissions(this).request(
                Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onStoragePermissionResult);
    }

    /**
     * Sets addAnother before the shared save path, so a successful submit reopens a blank form
     * instead of the list.
     */
    @OnClick(R.id.btnAddForm)
    void addFormClicked() {
        addAnother = true;
        save();
    }

    /**
     * The reason list is loaded once; later taps reuse the cached groups, and showReasonDialog
     * re-marks them from the current selection.
     */
    @OnClick(R.id.layoutDalleMexReason)
    void clickedReason() {
        if (reasonList == null) {
            presenter.loadReasons();
        } else {
            showReasonDialog();
        }
    }

    /**
     * Farm options come from the presenter's secondary-items call, whose result arrives in
     * showSecondaryItems.
     */
    @OnClick(R.id.etFarm)
    void getFarm() {
        if (farmList == null) {
            presenter.loadSecondaryItems();
        } else {
            showFarmDialog();
        }
    }

    @OnClick(R.id.etCommodity)
    void getCommodity() {
        if (commodityList == null) {
            presenter.loadItems();
        } else {
            showCommodityDialog();
        }
    }

    @OnClick(R.id.etDalleMexDate)
    void showDatePicker() {
        new DatePickerDialog(this, this::onDateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Transactions are requested for the stored product category and the headline's commodity id,
     * so a headline is expected to be saved in preferences.
     */
    @OnClick(R.id.etDalleMexTransaction)
    void transactionClicked() {
        if (transactionList == null) {
            presenter.loadTransactions(productCategoryId, headline.getCommodityId());
        } else {
            showTransactionDialog();
        }
    }

    /**
     * Carries no extra, so onCreate treats the new screen as a fresh entry.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AgriInputAddActivity.class);
    }

    /**
     * Farm results arrive here; on success the list is cached and the picker opens at once, so the
     * user's tap leads straight to the choices.
     */
    @Override
    public void showSecondaryItems(ApiResource<List<CodeValueLabel>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoadingDialog();
                farmList = result.getData();
                showFarmDialog();
                break;

            case ERROR:
                hideLoadingDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoadingMessage();
                break;
        }
    }

    @Override
    public void showItems(ApiResource<List<CodeValueLabel>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoadingDialog();
                commodityList = result.getData();
                showCommodityDialog();
                break;

            case ERROR:
                hideLoadingDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoadingMessage();
                break;
        }
    }

    @Override
    public void showReasons(ApiResource<List<DalleMexReason>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();
                reasonList = result.getData();
                showReasonDialog();
                break;

            case ERROR:
                dismissProgressDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoadingDialog();

                break;
        }
    }

    @Override
    public void showTransactions(ApiResource<List<DalleMexTransaction>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();
                transactionList = result.getData();
                showTransactionDialog();

                break;

            case ERROR:
                dismissProgressDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;

            case LOADING:
                showLoadingDialog();

                break;
        }
    }

    /**
     * The current choice is passed in so the sheet can show it as selected; the pick comes back
     * through onTransactionSelected.
     */
    void showTransactionDialog() {
        BottomSheetDalleMexTransactionDialog dialog = BottomSheetDalleMexTransactionDialog
                .newInstance(transactionList, selectedTransaction);
        dialog.setSelectionListener(this::onTransactionSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds a map keyed by reason id from the current selection, then sets every detail in the
     * cached groups as checked or unchecked depending on that map. The sheet then opens showing
     * the current choices, including those restored in edit mode. The cached objects themselves
     * are changed.
     */
    void showReasonDialog() {
        HashMap<String, String> map = new HashMap<>();
        for (DalleMexReasonInput reason : selectedReasons) {
            map.put(reason.getId(), reason.getText());
        }

        for (DalleMexReason group : reasonList) {
            for (DalleMexReason.Detail detail : group.getDetailList()) {
                if (map.containsKey(detail.getDetailReasonId())) {
                    detail.setChecked(true);
                } else {
                    detail.setChecked(false);
                }
            }
        }

        BottomSheetMyFarmDalleMexReasonDialog dialog = BottomSheetMyFarmDalleMexReasonDialog.newInstance(reasonList);
        dialog.setListener(this::onReasonsSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    void showCommodityDialog() {
        SelectorListDialog<CodeValueLabel> dialog = new SelectorListDialog<>(this, getString(R.string.select_value,
                getString(R.string.commodity)), commodityList, true,
                this::onCommoditySelected);
        dialog.show();
    }

    void showFarmDialog() {
        SelectorListDialog<CodeValueLabel> dialog = new SelectorListDialog<>(this, getString(R.string.select_value,
                getString(R.string.farm)), farmList, true,
                this::onFarmSelected);
        dialog.show();
    }

    /**
     * The order matters: injection comes before attachView, binding comes before any view is
     * touched, submitData exists before setupPictureList reads it, and the watcher is attached
     * after populateUpdateForm. The final checkSaveEnable sets the starting state of the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agriinput_add);

        getActivityComponent().injectAgriInputAddActivity(this);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The headline and product category saved in preferences drive the labels, the transaction
        // query and the commodity prefill on this screen.
        headline = AppPreferences.getDefaultInstance().getAgriInputDistributionLastHeadline();

        productCategoryId = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryId();
        productCategoryValue = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryName();
        unitOfMeasure = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryUom();

        setTitle(getString(R.string.add_value_use, productCategoryValue));
        tvLabelValueStockTitle.setText(getString(R.string.value_stock, productCategoryValue));
        tvLabelSubtitleStock.setText(getString(R.string.value_stock, productCategoryValue));
        tvLabelSubtitlePlanted.setText(getString(R.string.value_planted, productCategoryValue));
        tvLabelSubtitleNotPlanted.setText(getString(R.string.value_not_planted, productCategoryValue));
        tvLabelInputValueStock.setText(getString(R.string.value_stock, productCategoryValue));
        tvTitleUom.setText(unitOfMeasure);
        tvLabelPicturePlanted.setText(getString(R.string.pictures_of_value_planted, productCategoryValue));
        tvLabelNumberPlanted.setText(getString(R.string.number_of_value_planted, productCategoryValue));
        tvLabelNumberNotPlanted.setText(getString(R.string.number_of_value_not_planted, productCategoryValue));
        tvLabelErrorDalleMexPlanted.setText(getString(R.string.the_number_of_value_planted_cannot_be_more_than_the_value_stock, productCategoryValue, productCategoryValue));
        tvLabelDalleMexReason.setText(getString(R.string.reasons_why_value_cannot_be_planted, productCategoryValue));
        tvTitleUom.setText(unitOfMeasure);
        tvNumberPlantedUom.setText(unitOfMeasure);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Edit mode hides the stock block and the add-another button; the stored record supplies
        // the field values.
        if (getIntent().hasExtra("submit")) {
            Gson gson = new Gson();
            submitData = gson.fromJson(getIntent().getStringExtra("submit"), DalleMexSubmit.class);

            layoutDetailStock.setVisibility(View.GONE);
            populateUpdateForm(submitData);
            setTitle(getString(R.string.update_value_stock, productCategoryValue));
            btnAddForm.setVisibility(View.GONE);
        } else {
            // A headline that already names a commodity hides the commodity field and copies the
            // id and name into the record, so the user is not asked for it.
            submitData = new DalleMexSubmit();
            layoutDetailNotPlanted.setVisibility(View.GONE);

            if (StringUtils.isEmptyText(headline.getCommodityId())) {
                etCommodity.setVisibility(View.VISIBLE);
                tvLabelCommodity.setVisibility(View.VISIBLE);
            } else {
                etCommodity.setVisibility(View.GONE);
                tvLabelCommodity.setVisibility(View.GONE);

                etCommodity.setText(headline.getCommodityName());

                submitData.setCommodity(headline.getCommodityId());
                submitData.setCommodityName(headline.getCommodityName());
            }
        }

        formValidator = new FormValidator();
        formValidator.setCallback(this::onFormValidated);

        setupPictureList();

        // Keeps the not-planted amount equal to stock minus planted. Above stock, the error label
        // is shown and the section is hidden. At stock, both are hidden. Below stock, the section
        // is shown. With stock 100, planted 70 writes 30; planted 120 shows the error and still
        // writes -20.
        etDalleMexSeedPlanted.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence view, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etDalleMexSeedPlanted.getNumericValue()
                        > Double.parseDouble(StringUtils.orDefault(submitData.getSeedStockAmount(), "0"))) {
                    tvLabelErrorDalleMexPlanted.setVisibility(View.VISIBLE);
                    layoutDetailNotPlanted.setVisibility(View.GONE);
                } else if (etDalleMexSeedPlanted.getNumericValue()
                        == Double.parseDouble(StringUtils.orDefault(submitData.getSeedStockAmount(), "0"))) {
                    tvLabelErrorDalleMexPlanted.setVisibility(View.GONE);
                    layoutDetailNotPlanted.setVisibility(View.GONE);
                } else {
                    layoutDetailNotPlanted.setVisibility(View.VISIBLE);
                    tvLabelErrorDalleMexPlanted.setVisibility(View.GONE);
                }
                etDalleMexSeedNotPlanted.setText(NumberUtil.formatNumber(Double.parseDouble(StringUtils.orDefault(submitData.getSeedStockAmount(), "0")) - etDalleMexSeedPlanted.getNumericValue()));

            }
        });

        checkSaveEnable();
    }

    /**
     * Detaching after super stops later presenter results from reaching this activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void hideLoadingDialog() {
        DialogFactory.dismissProgressDialog();
    }

    /**
     * The toolbar home arrow behaves like the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears addAnother so a successful submit leads to the list screen.
     */
    @OnClick(R.id.btnSave)
    void next() {
        addAnother = false;
        save();
    }

    /**
     * Copies the category, the date as "yyyy-MM-dd" and both amounts into the record; the int cast
     * drops any fraction, so 12.7 is saved as "12". It then takes the grid's pictures and shows a
     * confirmation sheet; nothing is sent until the user confirms.
     */
    private void save() {
        submitData.setProductCategoryId(productCategoryId);
        submitData.setProductCategoryValue(productCategoryValue);

        submitData.setDateActivity(DateUtil.formatDate("yyyy-MM-dd", calendar.getTime()));
        submitData.setSeedPlantedAmount(String.valueOf((int) etDalleMexSeedPlanted.getNumericValue()));
        submitData.setSeedUnplantedAmount(String.valueOf((int) etDalleMexSeedNotPlanted.getNumericValue()));

        submitData.setPictureList(pictureAdapter.getPictures());

        BottomSheetConfirmConfirmationDialog dialog = BottomSheetConfirmConfirmationDialog.newInstance(
                getString(R.string.confirm_data),
                getString(R.string.message_info_confirm_data), getString(R.string.button_save_caption)
        );

        dialog.setSaveListener(this::onSaveConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The confirmation only starts the upload step; the actual submission is reached through
     * uploadPendingPictures or showDocumentUpload.
     */
    private void onSaveConfirmed(View view) {
        uploadPendingPictures();
    }

    private void showLoadingMessage() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    /**
     * Registers the fields with the validator each time the screen resumes, so edits to them reach
     * onFormValidated and from there checkSaveEnable.
     */
    @Override
    protected void onResume() {
        super.onResume();

        formValidator.addSource(etDalleMexReasonDetail, R.id.etDalleMexReasonDetail);
        formValidator.addSource(etDalleMexTransaction, R.id.etDalleMexTransaction);
        formValidator.addSource(etCommodity, R.id.etCommodity);
        formValidator.addSource(etFarm, R.id.etFarm);
        formValidator.addSource(etDalleMexDate, R.id.etDalleMexDate);
        formValidator.addSource(etDalleMexSeedPlanted, R.id.etDalleMexSeedPlanted);
    }

    private void uploadPicture(DalleMexPicture image) {
        presenter.uploadPicture(image);
    }

    /**
     * Sends the other-reason text only while "other" is selected and an empty string otherwise.
     * Each selected input is converted to a reason with the same id and text, replacing any
     * reasons the record held before.
     */
    private void submitDalleMex() {
        submitData.setOtherReason(hasOtherReason ? etDalleMexReasonDetail.getText().toString() : "");
        submitData.setRemarks(etDalleMexRemarks.getText().toString());
        List<DalleMexSubmit.Reason> reasons = new ArrayList<>();
        for (DalleMexReasonInput input : selectedReasons) {
            DalleMexSubmit.Reason reason = new DalleMexSubmit.Reason();
            reason.setDetailReasonId(input.getId());
            reason.setDetailReasonValue(input.getText());
            reasons.add(reason);
        }

        submitData.setReason(reasons);

        presenter.submitDistribution(submitData);
    }

    private void dismissProgressDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoadingDialog() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    /**
     * The validator's outcome is not used; any change it reports just re-runs the button check.
     */
    private void onFormValidated(Integer integer) throws Exception {
        checkSaveEnable();
    }
}
