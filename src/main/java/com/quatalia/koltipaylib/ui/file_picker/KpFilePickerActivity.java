/*
 * Lets the user take a photo or pick an image from the gallery, writes it to app-specific external
 * storage, passes it to S3Uploader under the "images/traceability/" prefix and then finishes.
 * onCreate reads an optional "type" extra, with CAMERA as the default, and launches only on first
 * creation. The camera path returns a thumbnail bitmap to onActivityResult with request code 0.
 * The gallery path goes through pickerLauncher and ImageTarget, which loads the chosen Uri with
 * Glide. Only the gallery path sets a result, carrying the saved file's path under "File".
 */
package com.quatalia.koltipaylib.ui.file_picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import billing.S3Uploader;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class KpFilePickerActivity extends KpBaseActivity {

    /**
     * Passed as the serializable "type" extra; GALERY selects the gallery path.
     */
    public enum SourceType {
        CAMERA,
        GALERY
    }

    private final ActivityResultLauncher<Intent> pickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onLocationSettingsResult);

    /**
     * Handles the gallery picker's return: an OK result with a content Uri is decoded by Glide and
     * delivered to ImageTarget, while anything else shows a toast.
     */
    private void onLocationSettingsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            Uri file = result.getData().getData();
            Glide.with(KpFilePickerActivity.this)
                    .asBitmap()
                    .load(file)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(new ImageTarget(KpFilePickerActivity.this));
        } else {
            Toast.makeText(KpFilePickerActivity.this, "Failed to upload File.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 matches the camera launch in onCreate, which returns a small bitmap
            // in the "data" extra.
            if (requestCode == 0 && data != null && data.getExtras() != null) {
                Bitmap bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                File file = null;
                try {
                    String fileName = System.currentTimeMillis()+".png";

                    // Saved in a ".tmp" subfolder of the app's Pictures directory under a
                    // millisecond timestamp name; PNG is lossless, so the quality value 90 has no
                    // effect.
                    file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES+"/.tmp"), fileName);
                    FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    Toast.makeText(KpFilePickerActivity.this, "Failed to upload File", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    finish();
                    return;
                }

                if (file != null) {
                    uploadFile(file);
                } else {
                    Toast.makeText(KpFilePickerActivity.this, "Failed to upload File", Toast.LENGTH_SHORT).show();
                }
                // Reached after an attempted upload, and no result is set on the camera path.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Receives the bitmap that Glide decodes from the gallery Uri.
     */
    class ImageTarget extends CustomTarget<Bitmap> {
        final KpFilePickerActivity activity;

        ImageTarget(KpFilePickerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The bitmap is encoded into memory at quality 100 first and then written to the file
            // in a single call.
            resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File imageFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
            try {
                FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(imageFile.getPath()), imageFile.getPath());
                fos.write(bytes.toByteArray());
                fos.close();
                Intent intent = new Intent();
                intent.putExtra("File", imageFile.getAbsolutePath());

                // The caller receives the absolute path under "File" before the upload starts.
                setResult(Activity.RESULT_OK, intent);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(KpFilePickerActivity.this, "Failed to upload File", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            activity.uploadFile(imageFile);
            activity.finish();
        }

        /**
         * Nothing is held here to release, because the bitmap is used up within onResourceReady.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            Toast.makeText(activity, "Failed to upload File", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance does not launch a second picker; the pending result still arrives at
        // the recreated activity.
        if (savedInstanceState != null) {
            return;
        }
        SourceType source = SourceType.CAMERA;
        // Without the extra the camera is used.
        if (getIntent().hasExtra("type")) {
            source = (SourceType) getIntent().getSerializableExtra("type");
        }
        if (source == SourceType.CAMERA) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
        } else {

            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pickerLauncher.launch(galleryIntent);
        }
    }

    /**
     * Both paths call this only after the file has been written and closed.
     */
    final void uploadFile(File file) {
        S3Uploader.getInstance().upload("images/traceability/", "", file);
    }
}
