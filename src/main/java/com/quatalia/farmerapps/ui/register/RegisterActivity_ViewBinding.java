/*
 * Connects RegisterActivity's @BindView fields to the widgets of its layout and later detaches
 * them. The constructor looks up each id under source, casts the view to the field's declared type
 * and assigns it to the activity, throwing if any id is missing or of another type. unbind clears
 * the same fields once, then refuses further calls. The ids and classes here must stay in step
 * with the annotations in RegisterActivity.
 */
package com.quatalia.farmerapps.ui.register;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect repeated calls.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted string names the field in the IllegalStateException
    // thrown when the view is absent or of another class.
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", EditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    // txt_confirm_account is bound under the field name mBtnConfirm; the id, not the field name,
    // decides which view is found.
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm_account, "field 'mBtnConfirm'", TextView.class);
    target.mInputFarmerId = Utils.findRequiredViewAsType(source, R.id.input_farmerid, "field 'mInputFarmerId'", EditText.class);
    target.mInputFullName = Utils.findRequiredViewAsType(source, R.id.input_fullname, "field 'mInputFullName'", EditText.class);
    target.mInputCommodity = Utils.findRequiredViewAsType(source, R.id.input_commodity, "field 'mInputCommodity'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mInputPassword'", EditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mLayCommodity = Utils.findRequiredViewAsType(source, R.id.layout_commodity, "field 'mLayCommodity'", TextInputLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.lay_footer, "field 'mFooter'", LinearLayout.class);
    target.mTxtVersi = Utils.findRequiredViewAsType(source, R.id.txt_versi, "field 'mTxtVersi'", TextView.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'mTxtPrivacy'", TextView.class);
    // Must be a CountryCodePicker in the layout, since RegisterActivity calls its number methods
    // right after binding.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.mTxtContactUs = Utils.findRequiredViewAsType(source, R.id.txt_contact_us, "field 'mTxtContactUs'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order.
    target.mInputEmail = null;
    target.mInputPhone = null;
    target.mBtnRegister = null;
    target.mBtnConfirm = null;
    target.mInputFarmerId = null;
    target.mInputFullName = null;
    target.mInputCommodity = null;
    target.mInputPassword = null;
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
