/*
 * Wires DataConfirmationFragment's btnNext view to its btnNext method through a debouncing click
 * listener, failing if the view is missing. unbind detaches the listener and throws if called a
 * second time.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DataConfirmationFragment_ViewBinding implements Unbinder {
  private DataConfirmationFragment target;

  private View viewNext;

  @UiThread
  public DataConfirmationFragment_ViewBinding(final DataConfirmationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases its reference to the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
