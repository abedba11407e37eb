/*
 * Connects the fields of KpMemberWithdrawalDetailBankFragment to views found in source and
 * detaches them in unbind. btnSubmit is stored as a Button field and also gets a debounced
 * listener that calls the fragment's btnSubmit(). The other five views are looked up by id and
 * type. unbind may run once; a second call throws IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalDetailBankFragment_ViewBinding implements Unbinder {
  private KpMemberWithdrawalDetailBankFragment target;

  private View submitView;

  public KpMemberWithdrawalDetailBankFragment_ViewBinding(
      final KpMemberWithdrawalDetailBankFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    // castView throws if the view with this id is not a Button.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
    target.lyNoRek = Utils.findRequiredViewAsType(source, R.id.lyNoRek, "field 'lyNoRek'", LinearLayout.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rvBank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KpMemberWithdrawalDetailBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.lyNoRek = null;
    target.lyRek = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
    target.rvBank = null;

    // Removing the listener also drops the fragment reference held by the anonymous handler.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
