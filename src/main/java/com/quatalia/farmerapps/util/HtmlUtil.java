/*
 * Turns HTML strings into Spanned text with the HtmlTextView formatter, every variant using an
 * indent of 40; they differ only in image handling: none, images loaded into a given TextView, or
 * pictures decoded from inline base64 data. The fromHtml overloads return null for null or empty
 * input before delegating.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class HtmlUtil {

    public static Spanned toSpanned(String items){
        if(TextUtils.isEmpty(items)){
            return null;
        }

        return HtmlFormatter.formatHtml(new HtmlFormatterBuilder(
        ).setIndent(40f).setHtml(items));
    }

    public static Spanned toSpannedWithImageHandler(TextView content, String items, OnClickATagListener htmlClickListener){
        HtmlHttpImageGetter imageClickHandler = new HtmlHttpImageGetter(content, null,
                true);
        // Images are compressed before they are shown, the getter loads them into the given
        // TextView, and taps on links go to htmlClickListener; unlike toSpanned, empty input is
        // not checked here.
        imageClickHandler.enableCompressImage(true, 10);

        HtmlFormatterBuilder builder = new HtmlFormatterBuilder(
        ).setIndent(40f).setHtml(items).setImageGetter(imageClickHandler);
        builder.setOnClickATagListener(htmlClickListener);

        return HtmlFormatter.formatHtml(builder);
    }

    public static Spanned toSpannedWithBase64Images(Context context, String items){
        Spanned spanned = HtmlFormatter.formatHtml(new HtmlFormatterBuilder(
        ).setIndent(40f).setHtml(items).setImageGetter(new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The greedy regex removes everything from "data:image" through "base64", so for
                // "data:image/png;base64,iVBOR..." the part "data:image/png;base64" is stripped
                // before decoding.
                byte[] decodedString = Base64.decode(source.replaceAll("data:image.*base64",""), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Drawable d = new BitmapDrawable(context.getResources(), decodedByte);
                // A Drawable with no bounds draws nothing, so they are set to the bitmap's natural
                // size.
                d.setBounds(0, 0, 0 + d.getIntrinsicWidth(), 0 + d.getIntrinsicHeight());
                return d;
            }
        }));
        return spanned;
    }

    /** The HTML text as styled text (null for an empty one). */
    public static Spanned fromHtml(String html) {
        return toSpanned(html);
    }

    /** The HTML text as styled text with its embedded (base64) pictures. */
    public static Spanned fromHtml(Context context, String html) {
        // Checked here because toSpannedWithBase64Images itself has no empty check.
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        return toSpannedWithBase64Images(context, html);
    }
}
