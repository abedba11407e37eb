/*
 * Connects LoanCalculatorActivity's view fields to the views of its inflated layout and sends
 * clicks on the detail text view to the activity's onclick method. The constructor does every
 * lookup at once, and the activity keeps the returned Unbinder. unbind reverses that work and may
 * run only once; after it, the activity's view fields are null and must not be read. The target
 * and detailView fields are the state the two methods share.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoanCalculatorActivity target;

  /**
   * Kept so unbind can detach the click listener, because unbind nulls the activity's own
   * tv_detail field and cannot use it for that.
   */
  private View detailView;

  public LoanCalculatorActivity_ViewBinding(final LoanCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the named
    // class. A layout edit that removes or retypes one of these views therefore fails here, at
    // bind time, rather than later as a null or cast error.
    target.rv_root = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'rv_root'", RelativeLayout.class);
    target.tv_lbl_bunga = Utils.findRequiredViewAsType(source, R.id.tv_lbl_bunga, "field 'tv_lbl_bunga'", TextView.class);
    target.tv_val_bungatahun = Utils.findRequiredViewAsType(source, R.id.tv_val_bungatahun, "field 'tv_val_bungatahun'", TextView.class);
    target.tv_val_bungabulan = Utils.findRequiredViewAsType(source, R.id.tv_val_bungabulan, "field 'tv_val_bungabulan'", TextView.class);
    target.tv_lbl_jml_pinjaman = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jml_pinjaman, "field 'tv_lbl_jml_pinjaman'", TextView.class);
    target.et_val_pinjaman = Utils.findRequiredViewAsType(source, R.id.et_val_pinjaman, "field 'et_val_pinjaman'", EditText.class);
    target.et_val_period = Utils.findRequiredViewAsType(source, R.id.et_val_period, "field 'et_val_period'", EditText.class);
    target.et_val_tenor = Utils.findRequiredViewAsType(source, R.id.et_val_tenor, "field 'et_val_tenor'", EditText.class);
    target.tv_lbl_perkiraan = Utils.findRequiredViewAsType(source, R.id.tv_lbl_perkiraan, "field 'tv_lbl_perkiraan'", TextView.class);
    target.tv_val_perkiraan = Utils.findRequiredViewAsType(source, R.id.tv_val_perkiraan, "field 'tv_val_perkiraan'", TextView.class);
    target.tv_val_perkiraan_desc = Utils.findRequiredViewAsType(source, R.id.tv_val_perkiraan_desc, "field 'tv_val_perkiraan_desc'", TextView.class);
    target.tv_lbl_pinjaman = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pinjaman, "field 'tv_lbl_pinjaman'", TextView.class);
    target.tv_lbl_tenor_title = Utils.findRequiredViewAsType(source, R.id.tv_lbl_tenor_title, "field 'tv_lbl_tenor_title'", TextView.class);
    target.tv_lbl_tenor = Utils.findRequiredViewAsType(source, R.id.tv_lbl_tenor, "field 'tv_lbl_tenor'", TextView.class);
    target.tv_lbl_period = Utils.findRequiredViewAsType(source, R.id.tv_lbl_period, "field 'tv_lbl_period'", TextView.class);
    target.ll_perkiraan = Utils.findRequiredViewAsType(source, R.id.ll_perkiraan, "field 'll_perkiraan'", LinearLayout.class);
    target.listBunga = Utils.findRequiredViewAsType(source, R.id.list_bunga, "field 'listBunga'", LinearLayout.class);
    // tv_detail needs both a field and a click handler, so the untyped view is fetched once, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onclick'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    detailView = view;
    // The debouncing listener drops clicks that arrive too soon after the previous one, so a quick
    // double tap reaches onclick once. The clicked view is passed on so onclick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoanCalculatorActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the activity even while it
    // nulls the views.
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

    // Removing the listener drops the anonymous class's reference to the activity, so the view can
    // no longer call onclick on it.
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
