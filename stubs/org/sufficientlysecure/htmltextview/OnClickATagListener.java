/*
 * Replacement for the html-textview library (org.sufficientlysecure.htmltextview), written for this
 * project from the project's own calls: told when a link in formatted HTML is tapped; returning
 * true means the tap was handled.
 */
package org.sufficientlysecure.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
