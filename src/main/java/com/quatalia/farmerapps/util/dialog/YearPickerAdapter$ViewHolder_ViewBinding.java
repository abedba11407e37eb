/*
 * Binds the year text of a YearPickerAdapter row for ButterKnife: the constructor requires a
 * TextView with id tvYear in the row and stores it in the holder, and unbind nulls it; unbinding
 * twice throws IllegalStateException.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class YearPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearPickerAdapter.ViewHolder target;

  @UiThread
  public YearPickerAdapter$ViewHolder_ViewBinding(YearPickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearPickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
  }
}
