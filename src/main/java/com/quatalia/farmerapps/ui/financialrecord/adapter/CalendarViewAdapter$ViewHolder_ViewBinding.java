/*
 * Fills the day cell holder's three view fields from the inflated row by id, requiring each view
 * to exist and the label to be a TextView. unbind releases all three fields and may run only once;
 * a repeat call finds the target already cleared and throws.
 */
package com.quatalia.farmerapps.ui.financialrecord.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class CalendarViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarViewAdapter.ViewHolder target;

  public CalendarViewAdapter$ViewHolder_ViewBinding(CalendarViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The event marker and the background are bound as plain Views, so no type is checked for
    // them.
    target.viewEvent = Utils.findRequiredView(source, R.id.viewEvent, "field 'viewEvent'");
    target.layoutBackground = Utils.findRequiredView(source, R.id.layoutBackground, "field 'layoutBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.viewEvent = null;
    target.layoutBackground = null;
  }
}
