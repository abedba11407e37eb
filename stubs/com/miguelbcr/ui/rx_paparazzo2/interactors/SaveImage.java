/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * saves the image as a JPEG in the app's cache, scaled down so its longer side is no larger than
 * the configured size, and emits the saved file.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util.FragmentHost;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class SaveImage {

    private final FragmentHost host;
    private final Config config;
    private FileData fileData;

    public SaveImage(FragmentHost host, Config config) {
        this.host = host;
        this.config = config;
    }

    public SaveImage with(FileData fileData) {
        this.fileData = fileData;
        return this;
    }

    public Observable<FileData> react() {
        final FileData source = fileData;
        return Observable.fromCallable(() -> new FileData(save(host.getContext2(), source.getFile())))
                .subscribeOn(Schedulers.io());
    }

    private File save(Context context, File source) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        int max = config.getSize() != null ? config.getSize().maxDimension() : 0;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > 0 && longer > max) {
            float scale = max / (float) longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(context.getCacheDir(), "rx_paparazzo");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
