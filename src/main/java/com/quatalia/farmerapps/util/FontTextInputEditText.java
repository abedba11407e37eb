/*
 * Material text input field that sets its typeface from the CustomFont styled attribute when
 * inflated from XML, loading the font from assets through TypefaceManager. setFont with a string
 * resource id changes the font afterwards.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmerapps.R;

public class FontTextInputEditText extends TextInputEditText {

    public FontTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadFontFromAttributes(context, attrs);
    }

    private void loadFontFromAttributes(Context context, AttributeSet attrs) {
        // Edit mode means the layout editor preview, where font loading is skipped.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
            // Reads the first CustomFont attribute; a layout without it gives null here, which is
            // then passed to the checkNotNull call.
            setFont(a.getString(0));
            a.recycle();
        }
    }

    public void setFont(@StringRes int fontNameResource) {
        setFont(getResources().getString(fontNameResource));
    }

    private void setFont(String fontName) {
        Preconditions.checkNotNull(fontName, "fontName must not be null");

        if (getContext() != null && getContext().getAssets() != null) {
            Typeface typeface = TypefaceManager.loadTypeface(getContext().getAssets(), fontName);
            // The subpixel flag is only added together with a loaded typeface; otherwise the
            // field's current font and flags stay as they are.
            if (typeface != null) {
                setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                setTypeface(typeface);
            }
        }
    }
}
