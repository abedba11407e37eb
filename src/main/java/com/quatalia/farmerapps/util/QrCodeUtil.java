/*
 * Encodes text with ZXing into a BitMatrix for the given barcode format and size, then turns it
 * into a black-on-white ARGB bitmap. A UTF-8 character-set hint is added only when some character
 * is above 0xFF; otherwise ZXing uses its default. Null text, or a format that MultiFormatWriter
 * rejects with IllegalArgumentException, gives null instead of a bitmap.
 */
package com.quatalia.farmerapps.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtil {

    public static Bitmap generateQrBitmap(String qrContent, BarcodeFormat format, int width, int height) throws WriterException {
        if (qrContent == null) {
            return null;
        }
        String encoding = getEncodingHint(qrContent);
        Map<EncodeHintType, Object> hints = null;
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(qrContent, format, width, height, hints);
        } catch (IllegalArgumentException e) {
            // Unsupported format
            return null;
        }
        // The width and height come from the matrix itself rather than from the requested values.
        final int dimension = result.getWidth();
        final int height2 = result.getHeight();
        final int[] pixels = new int[dimension * height2];
        for (int y = 0; y < height2; y++) {
            // Pixels are stored row by row: pixel (x, y) sits at y * width + x, which matches the
            // stride passed to setPixels.
            final int offset = y * dimension;
            for (int x = 0; x < dimension; x++) {
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(dimension, height2, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, dimension, 0, 0, dimension, height2);
        return bitmap;
    }

    private static String getEncodingHint(CharSequence qrString) {
        boolean needUnicode = false;
        for (int i = 0; i < qrString.length(); i++) {
            // Characters up to 0xFF fit ISO-8859-1, so only a higher one forces UTF-8. For
            // example, "café" gets no hint, while "日本" gets UTF-8.
            if (qrString.charAt(i) > 0xFF) {
                needUnicode = true;
                break;
            }
        }
        return needUnicode ? "UTF-8" : null;
    }
}
