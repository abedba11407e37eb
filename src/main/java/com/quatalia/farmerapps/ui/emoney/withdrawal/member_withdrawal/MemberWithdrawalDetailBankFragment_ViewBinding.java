/*
 * Binds the registered-bank screen's submit button, account panels and text views to a
 * MemberWithdrawalDetailBankFragment and sends debounced button clicks to its btnSubmit method.
 * unbind may run once; it clears these fields and removes the listener.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberWithdrawalDetailBankFragment_ViewBinding implements Unbinder {
  private MemberWithdrawalDetailBankFragment target;

  private View btnSubmitView;

  public MemberWithdrawalDetailBankFragment_ViewBinding(
      final MemberWithdrawalDetailBankFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the button field and the click binding; castView throws if the view
    // it finds is not a Button.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
    // A missing id or wrong view type throws here, so every bound field is non-null once
    // construction finishes.
    target.lyNoRek = Utils.findRequiredViewAsType(source, R.id.lyNoRek, "field 'lyNoRek'", LinearLayout.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberWithdrawalDetailBankFragment target = this.target;
    // Unbinding twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.lyNoRek = null;
    target.lyRek = null;
    target.txtAccName = null;
    target.txtRekDetail = null;

    // Detaching the listener keeps a late click from reaching the fragment after its views are
    // cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
