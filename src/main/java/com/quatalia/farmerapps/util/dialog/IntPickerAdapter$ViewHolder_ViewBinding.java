/*
 * Fills the tvDay field of an IntPickerAdapter row holder from the row's view and clears it again
 * in unbind; the holder's constructor starts this through ButterKnife.bind.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class IntPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntPickerAdapter.ViewHolder target;

  @UiThread
  public IntPickerAdapter$ViewHolder_ViewBinding(IntPickerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvDay if the row layout has no such id or the view there is not a
    // TextView.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntPickerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
  }
}
