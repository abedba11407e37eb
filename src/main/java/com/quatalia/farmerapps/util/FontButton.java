/*
 * Button that, when inflated from XML, applies a typeface named by the CustomFont styled attribute
 * and loaded from the app's assets through TypefaceManager. The public setFont takes a string
 * resource holding a font name instead, for changing it later.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.quatalia.farmerapps.R;

public class FontButton extends AppCompatButton {

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadFontFromAttributes(context, attrs);
    }

    private void loadFontFromAttributes(Context context, AttributeSet attrs) {
        // Skipped in the layout editor preview, where the view is drawn in edit mode.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
            // Index 0 is the first attribute of the CustomFont styleable; when the layout omits
            // it, getString yields null, which then reaches checkNotNull.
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
            // When no typeface loads, the button keeps its current one; the OR adds subpixel
            // rendering without clearing existing paint flags.
            if (typeface != null) {
                setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                setTypeface(typeface);
            }
        }
    }
}
