/*
 * Image file helpers: cache remote images as PNG files in an image folder under the app's files
 * directory, named by the file name guessed from the URL, then look them up or delete them; build
 * share URIs for a bitmap or a rendered view; and tint an ImageView. downloadAndSaveImage,
 * getLocalPathOrUrl and deleteImage all go through getImageFilePath, so they agree on where a
 * URL's file lives.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {
    /**
     * Glide's submit().get() blocks until the bitmap loads and must not be called on the main
     * thread; any failure, including a load error, returns false.
     */
    public static boolean downloadAndSaveImage(Context context, String url){
        try {
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .encodeFormat(Bitmap.CompressFormat.PNG)
                    .encodeQuality(100)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit().get();
            File file = new File(getImageFilePath(context, url));
            OutputStream os = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getImageFilePath(Context context, String url){
        // Two URLs that guess to the same file name share one local file.
        String filename = URLUtil.guessFileName(url, null, null);
        File directory = new File(context.getFilesDir() + "/image");
        // Creating the folder here means even read-only lookups such as getLocalPathOrUrl may
        // create it.
        if (!directory.exists()) directory.mkdirs();
        File image = new File(directory, filename);
        return image.getAbsolutePath();
    }

    public static String getLocalPathOrUrl(Context context, String url){
        try {
            File file = new File(getImageFilePath(context, url));
            // Falls back to the original URL when no local copy exists or the lookup throws.
            if (file.exists()) return file.getAbsolutePath();
            return url;
        } catch (Exception e) {
            // can be throwable
        }

        return url;
    }

    public static boolean deleteImage(Context context, String url){
        try {
            File file = new File(getImageFilePath(context, url));
            // Returns false when the file is absent, cannot be deleted, or the lookup threw.
            if (file.exists()) return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Uri saveBitmapForSharing(Context context, Bitmap bitmap){
        File file = null;
        Uri uri;
        try {
            // The name is fixed, so each call overwrites the previously shared image.
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "to-share.png");
            FileOutputStream os = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
            os.close();
            // From API 24 a file URI cannot be handed to other apps, so a content URI is built
            // through FileProvider with the authority set to the package name plus .provider.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
        } catch (IOException e) {
            uri = null;
        }
        return uri;
    }

    public static Uri getShareUri(Context context, View view){
        Bitmap bitmap = ShareUtil.getBitmapFromView(view);
        // insertImage returns null when the MediaStore insert fails; in that case the bitmap is
        // saved in the app's pictures folder and shared through saveBitmapForSharing instead.
        String bitmapPath = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        Uri bmpUri;
        if (StringUtils.isEmptyText(bitmapPath)) {
            bmpUri = saveBitmapForSharing(context, bitmap);
        } else {
            bmpUri = Uri.parse(bitmapPath);
        }

        return bmpUri;
    }

    /**
     * res is a color resource id, resolved against the view's own context.
     */
    public static void setTintColor(ImageView imageView, int res){
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), res)));
    }
}
