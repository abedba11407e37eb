/*
 * Binds and releases the two text views of a LabelValueAdapter row holder. The constructor looks
 * each view up by id in the row and stores it in the holder's fields, failing at once if the row
 * lacks the id or the view has another type. unbind clears both fields again.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LabelValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabelValueAdapter.ViewHolder target;

  @UiThread
  public LabelValueAdapter$ViewHolder_ViewBinding(LabelValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelValueAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvValue = null;
  }
}
