/*
 * Connects the password fragment to its layout. The constructor looks up each view by id, stores
 * it in the fragment's matching field and wires the next button to btnNext; unbind reverses all of
 * it. ButterKnife.bind in the fragment creates this object and returns it as the Unbinder.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpMerchantRegistrationPasswordNewFragment_ViewBinding implements Unbinder {
  private KpMerchantRegistrationPasswordNewFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs.
   */
  private View btnNextView;

  public KpMerchantRegistrationPasswordNewFragment_ViewBinding(
      final KpMerchantRegistrationPasswordNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, naming the field in the message, so these ids must exist in the inflated layout.
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password1, "field 'edPassword'", EditText.class);
    target.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.ed_confirm_pass_1, "field 'edConfirmPass'", TextInputEditText.class);
    target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txt_pass_confirm, "field 'txtPassConfirm'", TextView.class);
    target.imgLength = Utils.findRequiredViewAsType(source, R.id.img_length, "field 'imgLength'", ImageView.class);
    target.imgCombination = Utils.findRequiredViewAsType(source, R.id.img_combination, "field 'imgCombination'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tv_combination, "field 'tvCombination'", TextView.class);
    target.imgUppercase = Utils.findRequiredViewAsType(source, R.id.img_uppercase, "field 'imgUppercase'", ImageView.class);
    target.tvUppercase = Utils.findRequiredViewAsType(source, R.id.tv_uppercase, "field 'tvUppercase'", TextView.class);
    target.tv_link_snk = Utils.findRequiredViewAsType(source, R.id.tv_link_snk, "field 'tv_link_snk'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that come in before the previous one has been
    // handled, so a quick double tap calls btnNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    KpMerchantRegistrationPasswordNewFragment target = this.target;
    // A second unbind fails fast, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to the view being
    // destroyed.
    target.edPassword = null;
    target.edConfirmPass = null;
    target.txtPassConfirm = null;
    target.imgLength = null;
    target.imgCombination = null;
    target.tvLength = null;
    target.tvCombination = null;
    target.imgUppercase = null;
    target.tvUppercase = null;
    target.tv_link_snk = null;
    target.tv_title = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
