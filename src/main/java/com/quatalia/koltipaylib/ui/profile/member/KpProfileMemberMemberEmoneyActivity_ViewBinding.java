/*
 * Binds the three text views of KpProfileMemberMemberEmoneyActivity to its fields by id and clears
 * them again in unbind; no click handlers are bound here.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpProfileMemberMemberEmoneyActivity_ViewBinding implements Unbinder {
  private KpProfileMemberMemberEmoneyActivity target;

  public KpProfileMemberMemberEmoneyActivity_ViewBinding(
      KpProfileMemberMemberEmoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source view or is not a TextView.
    target.accType = Utils.findRequiredViewAsType(source, R.id.i, "field 'accType'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.u6, "field 'name'", TextView.class);
    target.saldo = Utils.findRequiredViewAsType(source, R.id.O7, "field 'saldo'", TextView.class);
  }

  @Override
  public void unbind() {
    KpProfileMemberMemberEmoneyActivity target = this.target;
    // A second call throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accType = null;
    target.name = null;
    target.saldo = null;
  }
}
