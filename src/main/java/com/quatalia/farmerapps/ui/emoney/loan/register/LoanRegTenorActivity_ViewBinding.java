package com.quatalia.farmerapps.ui.emoney.loan.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds the tenor activity's views and sends clicks on btn_submit and tv_detail to onclick; unbind
 * undoes all of it.
 */
public class LoanRegTenorActivity_ViewBinding implements Unbinder {
  private LoanRegTenorActivity target;

  private View submitButtonView;

  private View detailView;

  public LoanRegTenorActivity_ViewBinding(final LoanRegTenorActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, so the layout
    // must provide every id bound here.
    target.rv_root = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'rv_root'", RelativeLayout.class);
    target.tv_jmlproduk = Utils.findRequiredViewAsType(source, R.id.tv_jmlproduk, "field 'tv_jmlproduk'", TextView.class);
    target.tv_totalharga = Utils.findRequiredViewAsType(source, R.id.tv_totalharga, "field 'tv_totalharga'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.karumi.dexter.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // Kept so unbind can detach the click listener.
    submitButtonView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap starts one document screen or one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_lbl_jml_pinjaman = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jml_pinjaman, "field 'tv_lbl_jml_pinjaman'", TextView.class);
    target.tv_val_pinjaman = Utils.findRequiredViewAsType(source, R.id.tv_val_pinjaman, "field 'tv_val_pinjaman'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onclick'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.ll_pinjaman = Utils.findRequiredViewAsType(source, R.id.ll_pinjaman, "field 'll_pinjaman'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoanRegTenorActivity target = this.target;
    // A second unbind throws; target is cleared first so that check holds from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_root = null;
    target.tv_jmlproduk = null;
    target.tv_totalharga = null;
    target.checkBox = null;
    target.btn_submit = null;
    target.tv_lbl_jml_pinjaman = null;
    target.tv_val_pinjaman = null;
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
    target.tv_detail = null;
    target.ll_pinjaman = null;

    // The listeners capture target, so removing them drops the last reference from these views to
    // the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
