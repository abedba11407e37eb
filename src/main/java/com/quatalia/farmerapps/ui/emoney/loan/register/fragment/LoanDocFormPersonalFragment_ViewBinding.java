/*
 * Binds the views of a personal-data loan form fragment to that fragment's fields and wires its
 * submit button, then clears them again on unbind. The constructor looks up each view in the given
 * source view by resource id and stores it into a field of the target. It also routes submit
 * clicks to the target's onclick method, and unbind reverses all of this. The binding must be
 * created after the layout exists and unbound only once.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocFormPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; it is set to null on unbind, which also marks the binding
   * as used up.
   */
  private LoanDocFormPersonalFragment target;

  /**
   * Kept so unbind can detach the click listener from the submit button even after the target's
   * own button field has been cleared.
   */
  private View submitView;

  public LoanDocFormPersonalFragment_ViewBinding(final LoanDocFormPersonalFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no view with this
    // id, so a missing button fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    // castView also throws IllegalStateException when the found view is not a Button.
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until it
    // re-enables itself on a later main-thread post, so one tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Each lookup below throws IllegalStateException if the id is absent or the view is not of the
    // given class, and the quoted description is what appears in that message.
    target.tv_data_diri = Utils.findRequiredViewAsType(source, R.id.tv_data_diri, "field 'tv_data_diri'", TextView.class);
    target.tv_data_usaha = Utils.findRequiredViewAsType(source, R.id.tv_data_usaha, "field 'tv_data_usaha'", TextView.class);
    target.tv_lbl_groupfarmer = Utils.findRequiredViewAsType(source, R.id.tv_lbl_groupfarmer, "field 'tv_lbl_groupfarmer'", TextView.class);
    target.et_val_groupfarmer = Utils.findRequiredViewAsType(source, R.id.et_val_groupfarmer, "field 'et_val_groupfarmer'", EditText.class);
    target.tv_lbl_namalengkap = Utils.findRequiredViewAsType(source, R.id.tv_lbl_namalengkap, "field 'tv_lbl_namalengkap'", TextView.class);
    target.et_val_namalengkap = Utils.findRequiredViewAsType(source, R.id.et_val_namalengkap, "field 'et_val_namalengkap'", EditText.class);
    target.tv_lbl_tempatlahir = Utils.findRequiredViewAsType(source, R.id.tv_lbl_tempatlahir, "field 'tv_lbl_tempatlahir'", TextView.class);
    target.et_val_tempatlahir = Utils.findRequiredViewAsType(source, R.id.et_val_tempatlahir, "field 'et_val_tempatlahir'", EditText.class);
    target.tv_lbl_tanggallahir = Utils.findRequiredViewAsType(source, R.id.tv_lbl_tanggallahir, "field 'tv_lbl_tanggallahir'", TextView.class);
    target.et_val_tanggallahir = Utils.findRequiredViewAsType(source, R.id.et_val_tanggallahir, "field 'et_val_tanggallahir'", EditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RadioGroup.class);
    target.tv_lbl_pendidikan = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pendidikan, "field 'tv_lbl_pendidikan'", TextView.class);
    // Unlike the other et_val fields, this one is looked up as a TextView, so the layout view only
    // has to be a TextView here.
    target.et_val_pendidikan = Utils.findRequiredViewAsType(source, R.id.et_val_pendidikan, "field 'et_val_pendidikan'", TextView.class);
    target.tv_lbl_alamat = Utils.findRequiredViewAsType(source, R.id.tv_lbl_alamat, "field 'tv_lbl_alamat'", TextView.class);
    target.et_val_alamat = Utils.findRequiredViewAsType(source, R.id.et_val_alamat, "field 'et_val_alamat'", EditText.class);
    target.tv_lbl_notelp = Utils.findRequiredViewAsType(source, R.id.tv_lbl_notelp, "field 'tv_lbl_notelp'", TextView.class);
    target.et_val_notelp = Utils.findRequiredViewAsType(source, R.id.et_val_notelp, "field 'et_val_notelp'", EditText.class);
    target.tv_lbl_statusnikah = Utils.findRequiredViewAsType(source, R.id.tv_lbl_statusnikah, "field 'tv_lbl_statusnikah'", TextView.class);
    target.tv_val_statusnikah = Utils.findRequiredViewAsType(source, R.id.tv_val_statusnikah, "field 'tv_val_statusnikah'", TextView.class);
    target.tv_lbl_ibukandung = Utils.findRequiredViewAsType(source, R.id.tv_lbl_ibukandung, "field 'tv_lbl_ibukandung'", TextView.class);
    target.et_val_ibukandung = Utils.findRequiredViewAsType(source, R.id.et_val_ibukandung, "field 'et_val_ibukandung'", EditText.class);
  }

  @Override
  public void unbind() {
    LoanDocFormPersonalFragment target = this.target;
    // A second unbind call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.tv_data_diri = null;
    target.tv_data_usaha = null;
    target.tv_lbl_groupfarmer = null;
    target.et_val_groupfarmer = null;
    target.tv_lbl_namalengkap = null;
    target.et_val_namalengkap = null;
    target.tv_lbl_tempatlahir = null;
    target.et_val_tempatlahir = null;
    target.tv_lbl_tanggallahir = null;
    target.et_val_tanggallahir = null;
    target.gender = null;
    target.tv_lbl_pendidikan = null;
    target.et_val_pendidikan = null;
    target.tv_lbl_alamat = null;
    target.et_val_alamat = null;
    target.tv_lbl_notelp = null;
    target.et_val_notelp = null;
    target.tv_lbl_statusnikah = null;
    target.tv_val_statusnikah = null;
    target.tv_lbl_ibukandung = null;
    target.et_val_ibukandung = null;

    // Removing the listener drops the anonymous listener's reference to the target, so the button
    // can no longer call into the fragment after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
