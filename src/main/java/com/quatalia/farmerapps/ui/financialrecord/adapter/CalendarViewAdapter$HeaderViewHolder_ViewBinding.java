/*
 * Links the header row's date label to its view holder field by finding the view by id in the
 * inflated row, and fails at once if the view is missing or is not a TextView. unbind clears the
 * field so the holder no longer holds the view.
 */
package com.quatalia.farmerapps.ui.financialrecord.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class CalendarViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CalendarViewAdapter.HeaderViewHolder target;

  public CalendarViewAdapter$HeaderViewHolder_ViewBinding(CalendarViewAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarViewAdapter.HeaderViewHolder target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
