/*
 * Binds the activity's view fields to views in the inflated layout by id, and clears them again on
 * unbind. The constructor fills fourteen fields from the source view. unbind nulls the same fields
 * and the stored target, and may run only once.
 */
package com.quatalia.farmerapps.ui.phone_verify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, which is how a repeated unbind is
   * detected.
   */
  private PhoneVerifyActivity target;

  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the field's type. The quoted
    // field name only labels the exception thrown when a view is missing or has another type, so a
    // layout change that drops or retypes one of these ids fails here at bind time.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm_account, "field 'mBtnConfirm'", TextView.class);
    target.mInputCommodity = Utils.findRequiredViewAsType(source, R.id.input_commodity, "field 'mInputCommodity'", EditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mLayCommodity = Utils.findRequiredViewAsType(source, R.id.layout_commodity, "field 'mLayCommodity'", TextInputLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.lay_footer, "field 'mFooter'", LinearLayout.class);
    target.mTxtVersi = Utils.findRequiredViewAsType(source, R.id.txt_versi, "field 'mTxtVersi'", TextView.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'mTxtPrivacy'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.mTxtContactUs = Utils.findRequiredViewAsType(source, R.id.txt_contact_us, "field 'mTxtContactUs'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call throws instead of running again.
    this.target = null;

    // Dropping the view references lets the activity's views be released even while this binder
    // object stays reachable.
    target.mInputPhone = null;
    target.mBtnRegister = null;
    target.mBtnConfirm = null;
    target.mInputCommodity = null;
    target.mImgLogo = null;
    target.mLoader = null;
    target.mLayCommodity = null;
    target.mFooter = null;
    target.mTxtVersi = null;
    target.mTxtTerms = null;
    target.mTxtPrivacy = null;
    target.ccp = null;
    target.mTxtContactUs = null;
    target.mBtnBack = null;
  }
}
