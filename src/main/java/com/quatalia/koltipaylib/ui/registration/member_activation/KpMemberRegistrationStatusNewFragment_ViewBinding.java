/*
 * Connects the status fragment's verify button to btnVerify() through a listener that suppresses
 * rapid repeat taps. The fragment has no bound view fields, so that button is the only state this
 * binding keeps.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationStatusNewFragment_ViewBinding implements Unbinder {
  private KpMemberRegistrationStatusNewFragment target;

  private View btnVerifyView;

  @UiThread
  public KpMemberRegistrationStatusNewFragment_ViewBinding(
      final KpMemberRegistrationStatusNewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.g0, "method 'btnVerify'");
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnVerify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberRegistrationStatusNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures target, so it is removed before the reference is dropped. After that
    // the button no longer calls into an unbound fragment.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
