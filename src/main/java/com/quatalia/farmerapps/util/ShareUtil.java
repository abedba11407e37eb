package com.quatalia.farmerapps.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

/**
 * Shares what a screen shows (an invoice, a receipt, a product card) as a picture through the
 * system share sheet.
 */
public class ShareUtil {

    /** The view drawn as it is on screen, on its own background (white where it has none). */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /** Opens the share sheet with the view as a PNG picture; nothing opens when it can't be saved. */
    public static void shareView(Activity activity, View view) {
        Uri uri = ImageUtil.getShareUri(activity, view);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareViewAsImage(Activity activity, View view) {
        shareView(activity, view);
    }
}
