/*
 * Binds the activity's two step indicator views. The constructor fetches tvNumber1 and tvNumber2
 * from source with required, type-checked lookups and stores them on the activity. unbind clears
 * both fields again.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberRegistrationActivity_ViewBinding implements Unbinder {
  private MemberRegistrationActivity target;

  public MemberRegistrationActivity_ViewBinding(MemberRegistrationActivity target, View source) {
    this.target = target;

    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tvNumber1, "field 'tvNumber1'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tvNumber2, "field 'tvNumber2'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRegistrationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber1 = null;
    target.tvNumber2 = null;
  }
}
