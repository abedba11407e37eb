/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls: RxPaparazzo.single(activity).size(size).usingGallery() lets the user pick one
 * image from the gallery, copies it (scaled down to the size) into the app's cache, and emits one
 * Response: RESULT_OK with the file, or RESULT_CANCELED when the user backed out.
 */
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Picks one gallery image through a retained headless fragment, found or added under a fixed tag,
 * whose PublishSubject emits the chosen Uri, or Uri.EMPTY on cancel, and then completes.
 * usingGallery starts the pick on the main thread when subscribed. On an io thread it then decodes
 * the image and scales it so its longer side fits size.maxDimension(); for example, 4000×3000 with
 * a maximum of 1000 gives 1000×750. It writes the result as a quality-90 JPEG to the cache and
 * wraps it in a Response.
 */
public final class RxPaparazzo {

    private RxPaparazzo() {
    }

    public static <T extends FragmentActivity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static class SingleSelectionBuilder<T extends FragmentActivity> {
        private final T activity;
        private Size size = new CustomMaxSize();

        SingleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        public SingleSelectionBuilder<T> size(Size size) {
            this.size = size;
            return this;
        }

        public Observable<Response<T, FileData>> usingGallery() {
            final Size maxSize = size;
            return Observable.defer(() -> pickFragment(activity).pick())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(uri -> uri == Uri.EMPTY
                            ? new Response<T, FileData>(activity, null, Activity.RESULT_CANCELED)
                            : new Response<>(activity, new FileData(copy(activity, uri, maxSize)), Activity.RESULT_OK));
        }
    }

    private static final String TAG = "RxPaparazzoPick";

    private static PickFragment pickFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof PickFragment) {
            return (PickFragment) existing;
        }
        PickFragment fragment = new PickFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** The picked image as a JPEG in the cache, no larger than size on its longer side. */
    private static File copy(Activity activity, Uri uri, Size size) throws IOException {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        int max = size.maxDimension();
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > 0 && longer > max) {
            float scale = max / (float) longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(activity.getCacheDir(), "rx_paparazzo");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Headless fragment that starts the gallery and hands back the chosen Uri (Uri.EMPTY when cancelled). */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 7321;
        private PublishSubject<Uri> pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        Observable<Uri> pick() {
            pending = PublishSubject.create();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
            return pending;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK || pending == null) {
                return;
            }
            PublishSubject<Uri> subject = pending;
            pending = null;
            subject.onNext(resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                    ? data.getData() : Uri.EMPTY);
            subject.onComplete();
        }
    }
}
