/*
 * Binds the single text view of a StringPickerAdapter row for ButterKnife: the constructor
 * requires a TextView with id tvDay in the row and stores it in the holder, and unbind nulls it;
 * unbinding twice throws IllegalStateException.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class StringPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StringPickerAdapter.ViewHolder target;

  @UiThread
  public StringPickerAdapter$ViewHolder_ViewBinding(StringPickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringPickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
  }
}
