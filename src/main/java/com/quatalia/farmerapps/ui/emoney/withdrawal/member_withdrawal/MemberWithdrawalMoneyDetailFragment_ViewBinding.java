/*
 * Binds the amount screen's submit button, balance and account text views and input fields to a
 * MemberWithdrawalMoneyDetailFragment, and sends debounced submit clicks to btnNext. The
 * constructor must finish before the fragment touches these fields. unbind may run once; it clears
 * them and removes the listener.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class MemberWithdrawalMoneyDetailFragment_ViewBinding implements Unbinder {
  private MemberWithdrawalMoneyDetailFragment target;

  private View btnSubmitView;

  public MemberWithdrawalMoneyDetailFragment_ViewBinding(
      final MemberWithdrawalMoneyDetailFragment target, View source) {
    this.target = target;

    View view;
    // The submit button id feeds both the setSettlement field and the click binding; castView
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'setSettlement' and method 'btnNext'");
    target.setSettlement = Utils.castView(view, R.id.btnSubmit, "field 'setSettlement'", Button.class);
    btnSubmitView = view;
    // Rapid repeat taps are dropped until the listener re-enables itself, so a double tap sends
    // one inquiry request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
    // Each remaining lookup throws if its id is missing from source or the view has another type.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    target.edNominal = Utils.findRequiredViewAsType(source, R.id.edNominal, "field 'edNominal'", TextInputEditText.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.edNote, "field 'edNote'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    MemberWithdrawalMoneyDetailFragment target = this.target;
    // Unbinding twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSettlement = null;
    target.linear = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
    target.tvSaldo = null;
    target.edNominal = null;
    target.edNote = null;

    // After this, taps on submit no longer reach btnNext.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
