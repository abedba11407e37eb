/*
 * Finds each view of the payment instruction screen under a given root view and stores it in the
 * matching field of a KpPaymentInstructionActivity, then nulls those fields again on unbind. The
 * constructor must run once the layout containing every listed id is in place, because every
 * lookup is required. unbind is the one-time inverse of the constructor, and the kept target
 * reference is the only state linking the two calls.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentInstructionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept until the first unbind, which nulls it and then treats null as
   * its already-cleared marker.
   */
  private KpPaymentInstructionActivity target;

  /**
   * source is the root view to search. Every id below must exist under it with the listed widget
   * class, or Utils.findRequiredViewAsType throws IllegalStateException naming the field from the
   * quoted description. A layout edit that drops or retypes one of these views therefore fails
   * here at bind time rather than later as a null field.
   */
  public KpPaymentInstructionActivity_ViewBinding(KpPaymentInstructionActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup writes straight into an activity field, so those fields must be non-private and
    // keep these names and types. Renaming a field means changing both the assignment and its
    // quoted description.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.cv_cash_sp = Utils.findRequiredViewAsType(source, R.id.cv_cash_sp, "field 'cv_cash_sp'", CardView.class);
    target.tv_title_payment = Utils.findRequiredViewAsType(source, R.id.tv_title_payment, "field 'tv_title_payment'", TextView.class);
    target.tv_status_payment = Utils.findRequiredViewAsType(source, R.id.tv_status_payment, "field 'tv_status_payment'", TextView.class);
    target.tv_status_payment_sp = Utils.findRequiredViewAsType(source, R.id.tv_status_payment_sp, "field 'tv_status_payment_sp'", TextView.class);
    target.tv_val_tagihan_sp = Utils.findRequiredViewAsType(source, R.id.tv_val_tagihan_sp, "field 'tv_val_tagihan_sp'", TextView.class);
    // The field name tvVa differs from its id tv_va, and the description follows the field name,
    // so an error reports tvVa.
    target.tvVa = Utils.findRequiredViewAsType(source, R.id.tv_va, "field 'tvVa'", TextView.class);
    target.tv_kodebank = Utils.findRequiredViewAsType(source, R.id.tv_kodebank, "field 'tv_kodebank'", TextView.class);
    target.tv_kodetrans = Utils.findRequiredViewAsType(source, R.id.tv_kodetrans, "field 'tv_kodetrans'", TextView.class);
    target.tv_val_tagihan = Utils.findRequiredViewAsType(source, R.id.tv_val_tagihan, "field 'tv_val_tagihan'", TextView.class);
    target.tv_copy_tagihan = Utils.findRequiredViewAsType(source, R.id.tv_copy_tagihan, "field 'tv_copy_tagihan'", TextView.class);
    target.tv_copy_va = Utils.findRequiredViewAsType(source, R.id.tv_copy_va, "field 'tv_copy_va'", TextView.class);
    target.tv_copy_kodetransaksi = Utils.findRequiredViewAsType(source, R.id.tv_copy_kodetransaksi, "field 'tv_copy_kodetransaksi'", TextView.class);
    target.tv_copy_receiptid = Utils.findRequiredViewAsType(source, R.id.tv_copy_receiptid, "field 'tv_copy_receiptid'", TextView.class);
    target.rl_kode = Utils.findRequiredViewAsType(source, R.id.rl_kode, "field 'rl_kode'", RelativeLayout.class);
    target.ll_va = Utils.findRequiredViewAsType(source, R.id.ll_va, "field 'll_va'", LinearLayout.class);
    target.btn_checkstatus = Utils.findRequiredViewAsType(source, R.id.btn_checkstatus, "field 'btn_checkstatus'", Button.class);
    target.btn_changepayment = Utils.findRequiredViewAsType(source, R.id.btn_changepayment, "field 'btn_changepayment'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.rl_va = Utils.findRequiredViewAsType(source, R.id.rl_va, "field 'rl_va'", RelativeLayout.class);
    target.ll_view_alredex = Utils.findRequiredViewAsType(source, R.id.ll_view_alredex, "field 'll_view_alredex'", LinearLayout.class);
    target.ll_parent_exp = Utils.findRequiredViewAsType(source, R.id.ll_parent_exp, "field 'll_parent_exp'", LinearLayout.class);
    target.ll_parent_exp_sp = Utils.findRequiredViewAsType(source, R.id.ll_parent_exp_sp, "field 'll_parent_exp_sp'", LinearLayout.class);
    target.kp_tv_kodetransaksi = Utils.findRequiredViewAsType(source, R.id.kp_tv_kodetransaksi, "field 'kp_tv_kodetransaksi'", TextView.class);
    target.kp_tv_tgltransaksi = Utils.findRequiredViewAsType(source, R.id.kp_tv_tgltransaksi, "field 'kp_tv_tgltransaksi'", TextView.class);
    target.kp_tv_tipetransaksi = Utils.findRequiredViewAsType(source, R.id.kp_tv_tipetransaksi, "field 'kp_tv_tipetransaksi'", TextView.class);
    target.kp_tv_idakunpenerima = Utils.findRequiredViewAsType(source, R.id.kp_tv_idakunpenerima, "field 'kp_tv_idakunpenerima'", TextView.class);
    target.kp_tv_namapenerima = Utils.findRequiredViewAsType(source, R.id.kp_tv_namapenerima, "field 'kp_tv_namapenerima'", TextView.class);
    target.tv_lbl_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay2, "field 'tv_lbl_pay2'", TextView.class);
    target.tv_lbl_pay1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay1, "field 'tv_lbl_pay1'", TextView.class);
    target.kp_tv_receiptid = Utils.findRequiredViewAsType(source, R.id.kp_tv_receiptid, "field 'kp_tv_receiptid'", TextView.class);
    target.lyPaymentInfo = Utils.findRequiredViewAsType(source, R.id.lyPaymentInfo, "field 'lyPaymentInfo'", LinearLayout.class);
    target.tvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentInfo, "field 'tvPaymentInfo'", TextView.class);
    target.lyTimeRemaining = Utils.findRequiredViewAsType(source, R.id.lyTimeRemaining, "field 'lyTimeRemaining'", LinearLayout.class);
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tvTimeRemaining, "field 'tvTimeRemaining'", TextView.class);
  }

  /**
   * Drops the activity's references to its views so they are not held after the layout is
   * discarded. It may be called only once.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so that the nulling below can still reach the
    // activity.
    KpPaymentInstructionActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes any later unbind hit the guard above.
    this.target = null;

    // Every field set in the constructor is reset here, one for one. A binding added above needs a
    // matching null here, or the activity keeps that view after unbind.
    target.ll_content = null;
    target.cv_cash_sp = null;
    target.tv_title_payment = null;
    target.tv_status_payment = null;
    target.tv_status_payment_sp = null;
    target.tv_val_tagihan_sp = null;
    target.tvVa = null;
    target.tv_kodebank = null;
    target.tv_kodetrans = null;
    target.tv_val_tagihan = null;
    target.tv_copy_tagihan = null;
    target.tv_copy_va = null;
    target.tv_copy_kodetransaksi = null;
    target.tv_copy_receiptid = null;
    target.rl_kode = null;
    target.ll_va = null;
    target.btn_checkstatus = null;
    target.btn_changepayment = null;
    target.img = null;
    target.rl_bottom = null;
    target.rl_va = null;
    target.ll_view_alredex = null;
    target.ll_parent_exp = null;
    target.ll_parent_exp_sp = null;
    target.kp_tv_kodetransaksi = null;
    target.kp_tv_tgltransaksi = null;
    target.kp_tv_tipetransaksi = null;
    target.kp_tv_idakunpenerima = null;
    target.kp_tv_namapenerima = null;
    target.tv_lbl_pay2 = null;
    target.tv_lbl_pay1 = null;
    target.kp_tv_receiptid = null;
    target.lyPaymentInfo = null;
    target.tvPaymentInfo = null;
    target.lyTimeRemaining = null;
    target.tvTimeRemaining = null;
  }
}
