/*
 * Unbinder paired with the success fragment. Its constructor requires a TextView with ID R.id.yd
 * in the source tree. It keeps no target, so unbind() throws IllegalStateException on every call.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationSuccessNewFragment_ViewBinding implements Unbinder {

  @UiThread
  public KpMemberRegistrationSuccessNewFragment_ViewBinding(
      KpMemberRegistrationSuccessNewFragment target, View source) {
    // The fragment has no txtTitle field to bind, so binding always fails.
    TextView txtTitle = Utils.findRequiredViewAsType(source, R.id.yd, "field 'txtTitle'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
