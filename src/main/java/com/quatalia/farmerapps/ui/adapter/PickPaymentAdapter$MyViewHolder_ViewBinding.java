/*
 * Binds the single radio button of a PickPaymentAdapter row into the holder by id, failing at once
 * if the row lacks it or the view is not a RadioButton. unbind clears the field again.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PickPaymentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PickPaymentAdapter.MyViewHolder target;

  @UiThread
  public PickPaymentAdapter$MyViewHolder_ViewBinding(PickPaymentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickPaymentAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
