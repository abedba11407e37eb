/*
 * Connects the bank-detail withdrawal fragment to its layout using ButterKnife. The constructor
 * looks up six views in the given root view and stores each in the fragment's fields. It also
 * sends taps on btnSubmit to the fragment's btnSubmit method. unbind reverses all of this, and
 * calling it a second time throws.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalDetailBankV2Fragment_ViewBinding implements Unbinder {
  private KpMemberWithdrawalDetailBankV2Fragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment's own btnSubmit field is
   * nulled there first.
   */
  private View btnSubmitView;

  public KpMemberWithdrawalDetailBankV2Fragment_ViewBinding(final KpMemberWithdrawalDetailBankV2Fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming this field and method if the layout has no btnSubmit view.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
    // does not call btnSubmit repeatedly.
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
    KpMemberWithdrawalDetailBankV2Fragment target = this.target;
    // target is cleared on the first unbind, so any later call fails this check instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.lyNoRek = null;
    target.lyRek = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
    target.rvBank = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
