/*
 * Replacement for the barcodescanner library (me.dm7.barcodescanner), written for this project from
 * the project's own calls (the farmer-card scanner screen):
 * the overlay drawn over the camera preview; its framing rectangle is the part of the picture
 * that is searched for a code.
 */
package me.dm7.barcodescanner.core;

import android.graphics.Rect;

public interface IViewFinder {
    Rect getFramingRect();
}
