/*
 * Replacement for the image picker library (com.github.dhaval2404.imagepicker), written for this
 * project from the project's own calls: takes a picture with the camera app (or picks one from the
 * gallery), scales it down to the maximum width/height, recompresses it as JPEG until it fits the
 * KB limit, and returns RESULT_OK with the Uri of the file (its getPath() is a local file path).
 * Needs the activity and the FileProvider below in the manifest (see the stubs report).
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImagePickerActivity extends Activity {

    private static final int REQUEST_CAMERA = 4281;
    private static final int REQUEST_GALLERY = 4282;
    private static final String STATE_CAPTURE = "state.capture_file";

    private File captureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString(STATE_CAPTURE);
            captureFile = saved == null ? null : new File(saved);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA_ONLY, false)) {
                captureFile = newImageFile("camera");
                Uri output = FileProvider.getUriForFile(this, getPackageName() + ".stubs.fileprovider", captureFile);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(camera, REQUEST_CAMERA);
            } else {
                // When cameraOnly() was not set, this stub opens the gallery picker straight away,
                // unlike the library, which by default first asks the user whether to take a
                // picture with the camera or pick one from the gallery.
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                gallery.setType("image/*");
                startActivityForResult(gallery, REQUEST_GALLERY);
            }
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) {
            outState.putString(STATE_CAPTURE, captureFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_CAMERA) {
                bitmap = BitmapFactory.decodeFile(captureFile.getAbsolutePath());
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) {
                throw new IOException("no picture");
            }
            File result = writeResult(bitmap);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(result)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File writeResult(Bitmap bitmap) throws IOException {
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        long maxKb = getIntent().getLongExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0);
        if (maxWidth > 0 && maxHeight > 0
                && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        byte[] bytes;
        int quality = 95;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (maxKb > 0 && bytes.length > maxKb * 1024 && quality > 5);
        File file = newImageFile("IMG");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private File newImageFile(String prefix) throws IOException {
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }
}
