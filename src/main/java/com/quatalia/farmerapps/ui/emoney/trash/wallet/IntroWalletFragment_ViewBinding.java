/*
 * Routes clicks on the fragment's btnNext view to btnNext and removes that listener on unbind. The
 * listener is debouncing, so a quick double tap triggers only one transaction.
 */
package com.quatalia.farmerapps.ui.emoney.trash.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class IntroWalletFragment_ViewBinding implements Unbinder {
  private IntroWalletFragment target;

  private View btnNextView;

  public IntroWalletFragment_ViewBinding(final IntroWalletFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind is allowed once; the second call sees target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
