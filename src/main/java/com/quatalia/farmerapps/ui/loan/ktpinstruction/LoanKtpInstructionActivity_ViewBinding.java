/*
 * Binds the activity's toolbar field to the required toolbar view found in the given root view,
 * and clears it again on unbind. Unbinding drops the target reference first, so a second unbind
 * call throws instead of touching a released activity.
 */
package com.quatalia.farmerapps.ui.loan.ktpinstruction;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanKtpInstructionActivity_ViewBinding implements Unbinder {
  private LoanKtpInstructionActivity target;

  public LoanKtpInstructionActivity_ViewBinding(LoanKtpInstructionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LoanKtpInstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
