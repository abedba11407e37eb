/*
 * Wires KpLoanCalculatorActivity's view fields to views found under a source view, checking each
 * id and type, and sends clicks on the detail view to onclickPopup. unbind reverses this: it nulls
 * every field, detaches the click listener and rejects a second call.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpLoanCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private KpLoanCalculatorActivity target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View detailView;

  public KpLoanCalculatorActivity_ViewBinding(final KpLoanCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so the layout and the fields must stay in step.
    target.rv_root = Utils.findRequiredViewAsType(source, R.id.M7, "field 'rv_root'", RelativeLayout.class);
    target.tv_lbl_bunga = Utils.findRequiredViewAsType(source, R.id.Ab, "field 'tv_lbl_bunga'", TextView.class);
    target.tv_val_bungatahun = Utils.findRequiredViewAsType(source, R.id.Tc, "field 'tv_val_bungatahun'", TextView.class);
    target.tv_val_bungabulan = Utils.findRequiredViewAsType(source, R.id.Sc, "field 'tv_val_bungabulan'", TextView.class);
    target.tv_lbl_jml_pinjaman = Utils.findRequiredViewAsType(source, R.id.Eb, "field 'tv_lbl_jml_pinjaman'", TextView.class);
    target.et_val_pinjaman = Utils.findRequiredViewAsType(source, R.id.j2, "field 'et_val_pinjaman'", EditText.class);
    target.et_val_period = Utils.findRequiredViewAsType(source, R.id.h2, "field 'et_val_period'", EditText.class);
    target.et_val_tenor = Utils.findRequiredViewAsType(source, R.id.k2, "field 'et_val_tenor'", EditText.class);
    target.tv_lbl_perkiraan = Utils.findRequiredViewAsType(source, R.id.Lb, "field 'tv_lbl_perkiraan'", TextView.class);
    target.tv_val_perkiraan = Utils.findRequiredViewAsType(source, R.id.bd, "field 'tv_val_perkiraan'", TextView.class);
    target.tv_val_perkiraan_desc = Utils.findRequiredViewAsType(source, R.id.cd, "field 'tv_val_perkiraan_desc'", TextView.class);
    target.tv_lbl_pinjaman = Utils.findRequiredViewAsType(source, R.id.Mb, "field 'tv_lbl_pinjaman'", TextView.class);
    target.tv_lbl_tenor_title = Utils.findRequiredViewAsType(source, R.id.Pb, "field 'tv_lbl_tenor_title'", TextView.class);
    target.tv_lbl_tenor = Utils.findRequiredViewAsType(source, R.id.Ob, "field 'tv_lbl_tenor'", TextView.class);
    target.tv_lbl_period = Utils.findRequiredViewAsType(source, R.id.Kb, "field 'tv_lbl_period'", TextView.class);
    target.ll_perkiraan = Utils.findRequiredViewAsType(source, R.id.F4, "field 'll_perkiraan'", LinearLayout.class);
    target.listBunga = Utils.findRequiredViewAsType(source, R.id.p4, "field 'listBunga'", LinearLayout.class);
    // One lookup serves both the tv_detail field and the click handler, and the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.lb, "field 'tv_detail' and method 'onclickPopup'");
    target.tv_detail = Utils.castView(view, R.id.lb, "field 'tv_detail'", TextView.class);
    detailView = view;
    // A debouncing listener ignores a click that follows another too closely, so a double tap
    // opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickPopup();
      }
    });
  }

  @Override
  public void unbind() {
    KpLoanCalculatorActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_root = null;
    target.tv_lbl_bunga = null;
    target.tv_val_bungatahun = null;
    target.tv_val_bungabulan = null;
    target.tv_lbl_jml_pinjaman = null;
    target.et_val_pinjaman = null;
    target.et_val_period = null;
    target.et_val_tenor = null;
    target.tv_lbl_perkiraan = null;
    target.tv_val_perkiraan = null;
    target.tv_val_perkiraan_desc = null;
    target.tv_lbl_pinjaman = null;
    target.tv_lbl_tenor_title = null;
    target.tv_lbl_tenor = null;
    target.tv_lbl_period = null;
    target.ll_perkiraan = null;
    target.listBunga = null;
    target.tv_detail = null;

    // Detaching the listener stops later clicks from reaching the destroyed activity.
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
