/*
 * Replacement for the image picker library (com.github.dhaval2404.imagepicker), written for this
 * project from the project's own calls: ImagePicker.with(activity or fragment), camera only, a
 * size limit in KB and a maximum width/height, then createIntent(callback) hands the caller the
 * Intent of ImagePickerActivity, which takes the picture and returns a file Uri.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {

    static final String EXTRA_CAMERA_ONLY = "extra.camera_only";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {
        private final Activity activity;
        private boolean cameraOnly;
        private long maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cameraOnly() {
            this.cameraOnly = true;
            return this;
        }

        /** Largest size of the result in KB; 0 means no limit. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_CAMERA_ONLY, cameraOnly);
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.invoke(intent);
        }
    }
}
