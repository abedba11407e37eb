/*
 * Android screen for submitting a manual app update request: an old version (preset, then replaced
 * by the presenter's result), a new version, an optional referral code and an optional image.
 * Tapping update checks the two version fields. A typed referral code is checked first through
 * UserValidationPresenter, and only a true result leads to submitUpdate, which hands
 * ManualUpdatePresenter a ManualUpdateRequest. The imagePath field is shared by the picking,
 * previewing, clearing and submitting methods; the gallery goes through a permission request and a
 * MediaStore path lookup, and the camera goes through ImagePicker. Both presenters are attached in
 * onCreate and detached in onDestroy, and every ApiResource result is routed by status to a
 * progress dialog, a toast or an error message.
 */
package com.quatalia.farmerapps.ui.manualupdate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateRequest;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.Unit;

import manualupdate.ManualUpdatePresenter;
import manualupdate.ManualUpdateView;
import manualupdate.UserValidationPresenter;
import manualupdate.UserValidationView;

public class ManualUpdateActivity extends BaseActivity implements ManualUpdateView, UserValidationView {

    /**
     * Asked for the current version in onCreate and given the request built in submitUpdate;
     * attached after view binding and detached in onDestroy.
     */
    ManualUpdatePresenter presenter;

    /**
     * Checks a non-empty referral code before submitting; its answer is handled in showValidation.
     */
    UserValidationPresenter referralPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.etReferalCode)
    EditText etReferalCode;

    @BindView(R.id.etNewVersion)
    EditText etNewVersion;

    @BindView(R.id.etOldVersion)
    EditText etOldVersion;

    @BindView(R.id.imageLoading)
    View imageLoading;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.tvDelete)
    TextView tvDelete;

    /**
     * Path of the chosen image, empty when none is chosen; set by the pick callbacks, reset by
     * clearImage and sent as-is by submitUpdate.
     */
    String imagePath = "";

    private String cameraImagePath = "";

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the attachView calls below, which use both presenter fields,
        // and binding must come before any bound view is touched.
        getActivityComponent().injectManualUpdateActivity(this);
        setContentView(R.layout.activity_manual_update);
        ButterKnife.bind(this);
        presenter.attachView(this);
        referralPresenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(getString(R.string.manual_update));
        btnUpdate.setEnabled(true);
        // The old version is not user-editable; "2.7.2" stays shown until showVersion writes a
        // SUCCESS result over it.
        etOldVersion.setEnabled(false);
        etOldVersion.setText("2.7.2");
        presenter.checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        referralPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like the back button, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showVersion(ApiResource<String> data) {
        // LOADING opens a cancelable progress dialog, and each other status closes it before
        // showing its data, a toast or an error.
        switch (data.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                etOldVersion.setText(data.getData());
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, data);
                break;
        }
    }

    @OnClick(R.id.vMenuImage)
    public void showPickImage() {
        BottomSheetPickImage bottomSheetPickImage = BottomSheetPickImage.newInstance("", "");
        // Gallery goes through a storage permission request and then the system picker; camera
        // goes straight to ImagePicker.
        bottomSheetPickImage.setListener(new BottomSheetPickImage.PickImageListener() {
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

    @OnClick(R.id.tvDelete)
    public void deleteImage() {
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance("", getString(R.string.delete_confirmation_image));
        // imagePath is only cleared once the user confirms in the bottom sheet.
        dialog.setDeleteListener(this::clearImage);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void clearImage(View view) {
        // Resetting to empty means a later submit sends no image path, and the delete action hides
        // again until a new image is previewed.
        imagePath = "";
        ivImage.setImageResource(R.drawable.ic_add_image_empty);
        tvDelete.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 takes its path from BottomSheetPickImage.currentPhotoPath, while 101
        // previews the returned Uri as given.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                imagePath = BottomSheetPickImage.currentPhotoPath;
                Uri.Builder builder = new Uri.Builder();
                builder.path(imagePath);
                loadImagePreview(builder.build());
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    loadImagePreview(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            imagePath = cameraImagePath;
            Uri.Builder builder = new Uri.Builder();
            builder.path(imagePath);
            loadImagePreview(builder.build());
        }
    }

    private void onGalleryResult(ActivityResult result) {
        // Hides the spinner shown by launchImagePicker on any result, including a cancel, so it
        // never stays visible after the picker returns.
        hideImageLoading();
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The file path of the returned Uri is kept, then wrapped back into a path-only Uri so
            // that loadImagePreview can read it again with getPath.
            imagePath = result.getData().getData().getPath();
            Uri.Builder builder = new Uri.Builder();
            builder.path(imagePath);
            loadImagePreview(builder.build());
        }
    }

    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCameraResult(result)
    );

    /**
     * registerForActivityResult has to run before the activity starts, so these launchers are
     * created as field initializers during construction.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onGalleryResult(result)
    );

    ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onPickedResult(result)
            );
    ActivityResultLauncher<Intent> documentLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> ignoreResult(result)
            );

    private void onPickedResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                // A content Uri from the picker is turned into a file path through MediaStore so
                // that loadImagePreview can open it as a File.
                imagePath = resolveImagePath(result.getData().getData());
                Uri.Builder builder = new Uri.Builder();
                builder.path(imagePath);
                loadImagePreview(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openImagePicker() {
        try {
            ImagePicker
                    .with(this)
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .createIntent(intent -> launchImagePicker(intent));
        } catch (Exception e) {

        }
    }

    void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // On API 33 and above both arguments are READ_MEDIA_IMAGES; below that, write and read
        // external storage are both asked for, and RxPermissions emits a single Boolean for the
        // request.
        rxPermissions.request(
            Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(result -> onPermissionResult(result));
    }

    private void onPermissionResult(Boolean result) throws Exception {
        // Only a granted result opens the image picker, whose result goes to onPickedResult; a
        // denial just shows a toast.
        if (result) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loading view before launching, and onGalleryResult hides it; the Unit return type
     * fits the Kotlin callback that createIntent takes.
     */
    private Unit launchImagePicker(Intent intent) {
        showImageLoading();
        imagePickerLauncher.launch(intent);
        return null;
    }

    @OnClick(R.id.btnUpdate)
    public void update() {
        // Checks run in order and stop at the first failure; for example, old "2.7.2" with an
        // empty new version shows the not-empty toast for the new version label and submits
        // nothing.
        if (StringUtils.isEmptyText(etOldVersion.getText().toString())) {
            showToast(getString(R.string.dynamic_value_cannot_be_empty, getString(R.string.old_version)));
            return;
        }

        if (StringUtils.isEmptyText(etNewVersion.getText().toString())) {
            showToast(getString(R.string.dynamic_value_cannot_be_empty, getString(R.string.new_version)));
            return;
        }

        String referral = etReferalCode.getText().toString();
        // A blank referral code skips validation; otherwise submitting waits for showValidation to
        // get a true result.
        if (StringUtils.isEmptyText(referral)) {
            submitUpdate();
        } else {
            referralPresenter.validateUser(referral);
        }
    }

    @Override
    public void showValidation(ApiResource<Boolean> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // A false result shows the wrong-referral dialog, whose OK button does nothing
                // beyond closing it, and no request is sent.
                if (data.getData()) {
                    submitUpdate();
                } else {
                    showWrongReferralDialog();
                }
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, data);
                break;
        }
    }

    @Override
    public void showManualUpdateResult(ApiResource<Object> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // Closing the success dialog finishes the activity through closeOnDone.
                showSubmitSuccessDialog();
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, data);
                break;
        }
    }

    private void loadImagePreview(Uri data) {
        try {
            // Only the Uri's path is used, so the argument must carry a file-system path; for
            // example, a Uri built from "/storage/a.jpg" loads the file "/storage/a.jpg".
            File file = new File(data.getPath());
            // The placeholder shows while the file loads, and the result is center-cropped with 12
            // dp corners, converted to pixels by ViewUtil.
            Glide.with(this)
                    .load(file)
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.im_product_sample)
                            .transform(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(12))))
                    .into(ivImage);
            // The delete action only becomes visible once a preview has been requested without
            // throwing.
            tvDelete.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String resolveImagePath(Uri uri) {
        String[] filePath = {MediaStore.Images.Media.DATA};
        // Reads the MediaStore DATA column for the Uri; with no cursor, the Uri's own path is
        // returned.
        Cursor cursor = getContentResolver().query(uri, filePath, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePath[0]);
                return cursor.getString(columnIndex);
            } finally {
                // The cursor is closed in finally, so it is released even if reading the column
                // throws.
                cursor.close();
            }
        }
    }

    private static void ignoreResult(ActivityResult result) {
        result.getResultCode();
    }

    /**
     * Paired with hideImageLoading in onGalleryResult around the ImagePicker launch.
     */
    private void showImageLoading () {
        imageLoading.setVisibility(View.VISIBLE);
    }

    private void hideImageLoading () {
        imageLoading.setVisibility(View.GONE);
    }

    private void showWrongReferralDialog() {
        // The click handler is empty, so the dialog's button neither clears the referral field nor
        // retries.
        DialogFactory.createTrainingWarningDialog(this,
                getString(R.string.error_message_wrong_refferal_code),
                getString(R.string.error_description_wrong_refferal_code),
                getString(R.string.btn_ok).toUpperCase(),
                view -> ignoreClick(view)
        ).show();
    }

    private static void ignoreClick(View view) {

    }

    private void showSubmitSuccessDialog() {
        DialogFactory.createTrainingSuccessDialog(this,
                getString(R.string.success_message_manual_update_submit),
                getString(R.string.success_description_manual_update_submit),
                getString(R.string.got_it),
                this::closeOnDone
        ).show();
    }

    private void closeOnDone(View view) {
        finish();
    }

    /**
     * Callers open this screen through this intent; no extras are put on it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ManualUpdateActivity.class);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void submitUpdate() {
        ManualUpdateRequest data = new ManualUpdateRequest();
        // Whatever imagePath holds is sent, so it is empty when no image was picked or the image
        // was cleared; the referral code is sent as typed, even when empty.
        data.setImage(imagePath);
        data.setOldVersion(etOldVersion.getText().toString());
        data.setNewVersion(etNewVersion.getText().toString());
        data.setReferralCode(etReferalCode.getText().toString());
        presenter.submitManualUpdate(data);
    }
}
