/*
 * Loads a font by file name from the assets fonts folder. A null asset manager or name is rejected
 * with IllegalArgumentException before any read.
 */
package com.quatalia.farmerapps.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class TypefaceManager {

  public static Typeface loadTypeface(final AssetManager assets,
                                      final String typefaceName) {
    if (assets == null) {
      throw new IllegalArgumentException("AssetManager must not be null");
    }
    if (typefaceName == null) {
      throw new IllegalArgumentException("AssetManager must not be null");
    }

    // e.g. "Roboto.ttf" is read from fonts/Roboto.ttf.
    return Typeface.createFromAsset(assets, "fonts/" + typefaceName);
  }
}
