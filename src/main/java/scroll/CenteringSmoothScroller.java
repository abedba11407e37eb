/*
 * Makes a RecyclerView smooth scroll end with the target view centred in its box, whatever
 * snapPreference asks for.
 */
package scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenteringSmoothScroller extends LinearSmoothScroller {

  public CenteringSmoothScroller(Context context) {
    super(context);
  }

  @Override
  public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
    // Box midpoint minus view midpoint: a box from 0 to 1000 (mid 500) and a view from 1200 to
    // 1400 (mid 1300) give -800.
    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
  }
}
