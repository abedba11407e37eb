/*
 * Connects the dialog's close icon to its close() method through a debouncing click listener.
 * unbind detaches that listener and drops both references, and a second unbind throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.util;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DialogDashboardMore_ViewBinding implements Unbinder {
  private DialogDashboardMore target;

  private View closeView;

  @UiThread
  public DialogDashboardMore_ViewBinding(final DialogDashboardMore target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so clearing it first marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
