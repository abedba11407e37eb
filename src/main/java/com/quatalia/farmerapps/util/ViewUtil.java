/*
 * View helpers that convert dp to pixels using system display metrics, hide the soft keyboard for
 * an activity or a dialog fragment's host, and draw a view into a new bitmap.
 */
package com.quatalia.farmerapps.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class ViewUtil {
  /**
   * Converts DP to pixels
   *
   * @param dp value in DP
   * @return in pixels
   */
  public static int dpToPx(int dp) {
    // Uses the system resources' density rather than a context's, e.g. 16 dp at density 2.75 gives
    // round(44.0) = 44 px.
    float density = Resources.getSystem().getDisplayMetrics().density;
    return Math.round((float) dp * density);
  }

  public static void hideKeyboard(Activity activity) {
    InputMethodManager imm =
      (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the decor view's window token, so the keyboard closes for the whole window.
    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
  }

  public static void hideDialogKeyboard(AppCompatDialogFragment dialog) {
    // A dialog fragment with no activity is skipped without error.
    if (dialog.getActivity() != null) {
      InputMethodManager imm =
        (InputMethodManager) dialog.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(dialog.getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }
  }

  public static Bitmap captureViewBitmap(View view, int width, int height) {
    // The bitmap has exactly the given size. draw paints the view from the canvas origin, so
    // anything past width or height is clipped.
    Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(screen));
    return screen;
  }
}
