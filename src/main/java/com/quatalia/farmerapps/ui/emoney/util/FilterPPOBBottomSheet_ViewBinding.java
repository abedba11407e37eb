/*
 * Wires the close button of a FilterPPOBBottomSheet. The constructor finds btnCLose and gives it a
 * debounced listener that calls closeSheet, and unbind removes that listener. target is non-null
 * exactly while bound, so a second unbind throws.
 */
package com.quatalia.farmerapps.ui.emoney.util;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FilterPPOBBottomSheet_ViewBinding implements Unbinder {
  private FilterPPOBBottomSheet target;

  private View btnCloseView;

  @UiThread
  public FilterPPOBBottomSheet_ViewBinding(final FilterPPOBBottomSheet target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btnCLose, and the message names the closeSheet method.
    view = Utils.findRequiredView(source, R.id.btnCLose, "method 'closeSheet'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSheet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
