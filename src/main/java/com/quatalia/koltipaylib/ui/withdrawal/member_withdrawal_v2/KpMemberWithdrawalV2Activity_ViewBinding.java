/*
 * Connects the withdrawal host activity's back control to its back method through ButterKnife.
 * unbind detaches the listener and throws if it is called twice.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalV2Activity_ViewBinding implements Unbinder {
  private KpMemberWithdrawalV2Activity target;

  /**
   * The activity has no field for the back view, so this is kept only so unbind can remove its
   * click listener.
   */
  private View backView;

  public KpMemberWithdrawalV2Activity_ViewBinding(final KpMemberWithdrawalV2Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KpMemberWithdrawalV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails the check above.
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
