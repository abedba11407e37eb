/*
 * Connects the registration activity's view fields to the views of a given layout root and later
 * clears them. The constructor looks up each id in source with Utils.findRequiredViewAsType, which
 * checks the view's class and writes the view into the target's field. unbind sets those same
 * fields to null and drops its own reference to the target. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.quatalia.farmerapps.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class RegisterEnhancementActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private RegisterEnhancementActivity target;

  /**
   * Every lookup is required, so a layout lacking any of these ids, or holding a view of another
   * class, fails here instead of leaving a null field. The quoted third argument only names the
   * field in that failure's message.
   */
  public RegisterEnhancementActivity_ViewBinding(RegisterEnhancementActivity target, View source) {
    this.target = target;

    target.lyChooseRegistration = Utils.findRequiredViewAsType(source, R.id.lyChooseRegistration, "field 'lyChooseRegistration'", LinearLayout.class);
    // The view with id cv_form must be a LinearLayout or a subclass, because that is the class
    // checked for cvForm.
    target.cvForm = Utils.findRequiredViewAsType(source, R.id.cv_form, "field 'cvForm'", LinearLayout.class);
    target.layout_commodity = Utils.findRequiredViewAsType(source, R.id.layout_commodity, "field 'layout_commodity'", TextInputLayout.class);
    target.mInputCommodity = Utils.findRequiredViewAsType(source, R.id.input_commodity, "field 'mInputCommodity'", EditText.class);
    // btnFarmerId is bound as a CardView, so the layout's element for that id has to be a
    // CardView.
    target.btnFarmerId = Utils.findRequiredViewAsType(source, R.id.btnFarmerId, "field 'btnFarmerId'", CardView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.checkNumber = Utils.findRequiredViewAsType(source, R.id.checkNumber, "field 'checkNumber'", TextView.class);
    target.checkFarmerid = Utils.findRequiredViewAsType(source, R.id.checkFarmerId, "field 'checkFarmerid'", TextView.class);
    // Email, farmer id and both password inputs are TextInputEditText, while phone and commodity
    // above use plain EditText.
    target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", TextInputEditText.class);
    target.farmerId = Utils.findRequiredViewAsType(source, R.id.input_farmerid, "field 'farmerId'", TextInputEditText.class);
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", TextInputEditText.class);
    target.input_confirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'input_confirmPassword'", TextInputEditText.class);
    // The country picker shares its id name, ccp, with the picker bound in the phone-check
    // fragment.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", TextInputLayout.class);
    target.layout_farmerid = Utils.findRequiredViewAsType(source, R.id.layout_farmerid, "field 'layout_farmerid'", TextInputLayout.class);
    target.layout_password = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layout_password'", TextInputLayout.class);
    target.layout_confirmPassword = Utils.findRequiredViewAsType(source, R.id.layout_confirmPassword, "field 'layout_confirmPassword'", TextInputLayout.class);
    target.layout_email = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layout_email'", TextInputLayout.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'mTxtPrivacy'", TextView.class);
    target.mTxtContactUs = Utils.findRequiredViewAsType(source, R.id.txt_contact_us, "field 'mTxtContactUs'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after the binding's
    // own reference is dropped.
    RegisterEnhancementActivity target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding stops referencing the activity before any field is cleared.
    this.target = null;

    // After this point every bound field reads null, so activity code that runs after unbind must
    // not touch these views.
    target.lyChooseRegistration = null;
    target.cvForm = null;
    target.layout_commodity = null;
    target.mInputCommodity = null;
    target.btnFarmerId = null;
    target.mImgLogo = null;
    target.mInputPhone = null;
    target.mBtnRegister = null;
    target.mLoader = null;
    target.checkNumber = null;
    target.checkFarmerid = null;
    target.input_email = null;
    target.farmerId = null;
    target.input_password = null;
    target.input_confirmPassword = null;
    target.ccp = null;
    target.mBtnBack = null;
    target.layout_phone = null;
    target.layout_farmerid = null;
    target.layout_password = null;
    target.layout_confirmPassword = null;
    target.layout_email = null;
    target.mTxtTerms = null;
    target.mTxtPrivacy = null;
    target.mTxtContactUs = null;
  }
}
