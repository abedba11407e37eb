/*
 * Connects the detail fragment's annotated fields to views in the inflated layout, and wires the
 * next button to the fragment's btnNext. The required-view lookups throw if an id is missing or
 * the view has a different type. unbind reverses every assignment and can run only once.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberTransferDetailFragment_ViewBinding implements Unbinder {

  private KpMemberTransferDetailFragment target;

  /**
   * Kept so unbind can remove the click listener it set on the button.
   */
  private View btnNextView;

  public KpMemberTransferDetailFragment_ViewBinding(KpMemberTransferDetailFragment target,
      View source) {
    this.target = target;
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txt_accName, "field 'txtAccName'",
        TextView.class);
    target.txtRekDetail = Utils
        .findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.edNominal = Utils
        .findRequiredViewAsType(source, R.id.edNominal, "field 'edNominal'", EditText.class);
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'",
        TextView.class);
    target.logo1 = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo1'", ImageView.class);
    View view =
        Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    // DebouncingOnClickListener drops repeated taps in quick succession, so a double tap does not
    // send two inquiries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();

      }
    });


  }

  @Override
  public void unbind() {
    KpMemberTransferDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtAccName = null;
    target.txtRekDetail = null;
    target.edNominal = null;
    target.tvSaldo = null;
    target.logo1 = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

  }
}
