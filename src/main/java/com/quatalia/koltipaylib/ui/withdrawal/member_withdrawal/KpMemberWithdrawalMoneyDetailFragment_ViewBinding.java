/*
 * Connects the fragment's annotated fields and its click handler to the inflated layout. The
 * constructor finds each required view, casts it to the field's type and assigns it, and unbind
 * clears those assignments again. The fragment creates this binding through ButterKnife.bind in
 * onViewCreated and keeps the returned Unbinder.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalMoneyDetailFragment_ViewBinding implements Unbinder {
  private KpMemberWithdrawalMoneyDetailFragment target;

  private View setSettlementView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if an id is missing from source or the
   * view has another type, so the layout must hold all seven bound views.
   */
  public KpMemberWithdrawalMoneyDetailFragment_ViewBinding(
      final KpMemberWithdrawalMoneyDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnsetSettlment, "field 'setSettlement' and method 'btnNext'");
    target.setSettlement = Utils.castView(view, R.id.btnsetSettlment, "field 'setSettlement'", Button.class);
    setSettlementView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first one, so a quick double tap does not send two inquiries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnNext();
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.edlinear, "field 'linear'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txt_acc_name, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txt_rek_detail, "field 'txtRekDetail'", TextView.class);
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    target.edNominal = Utils.findRequiredViewAsType(source, R.id.edNominal, "field 'edNominal'", EditText.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.edNote, "field 'edNote'", EditText.class);
  }

  /**
   * Can run only once, because a second call throws. Removing the click listener also stops the
   * button from calling into the fragment after unbinding.
   */
  @Override
  public void unbind() {
    KpMemberWithdrawalMoneyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSettlement = null;
    target.linear = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
    target.tvSaldo = null;
    target.edNominal = null;
    target.edNote = null;

    setSettlementView.setOnClickListener(null);
    setSettlementView = null;
  }
}
