/*
 * Connects a SigninActivity to the views of its layout and later lets them go. The constructor
 * looks up each view by resource id under the given source view and writes it straight into the
 * matching activity field, so those fields must be reachable from this package. unbind clears the
 * same fields and the stored activity reference. Calls must come in that order, and unbind works
 * only once: a second call finds no target and throws.
 */
package com.quatalia.farmerapps.ui.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

/**
 * Implementing Unbinder lets whoever holds this binding release the activity's views through the
 * common interface without knowing the concrete class.
 */
public class SigninActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and that null is what marks
   * the binding as spent.
   */
  private SigninActivity target;

  /**
   * When bound through ButterKnife.bind on an activity, source is that activity window's decor
   * view, so every id below must exist in the layout already set as content.
   */
  public SigninActivity_ViewBinding(SigninActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing under source or
    // the view is not of the stated class; the quoted field text only names the field in that
    // message. Dropping or retyping any of these views in the layout therefore makes construction
    // fail.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mContainer'", RelativeLayout.class);
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_username, "field 'mLayoutEmail'", TextInputLayout.class);
    target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'mLayoutPassword'", TextInputLayout.class);
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'mInputEmail'", TextInputEditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'mInputPassword'", TextInputEditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.button_log_in, "field 'mBtnLogin'", Button.class);
    target.mBtnLoginFacebook = Utils.findRequiredViewAsType(source, R.id.button_log_in_fb, "field 'mBtnLoginFacebook'", Button.class);
    target.mBtnLoginGoogle = Utils.findRequiredViewAsType(source, R.id.button_log_in_google, "field 'mBtnLoginGoogle'", Button.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mImgQuatalia = Utils.findRequiredViewAsType(source, R.id.img_logo_quatalia, "field 'mImgQuatalia'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mLoaderSosmed = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular_sosmed, "field 'mLoaderSosmed'", ProgressBar.class);
    target.mLayButtonSosmed = Utils.findRequiredViewAsType(source, R.id.lay_button_sosmed, "field 'mLayButtonSosmed'", LinearLayout.class);
    target.mTxtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'mTxtRegister'", TextView.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mForgetPassword'", TextView.class);
    target.mLayLanguage = Utils.findRequiredViewAsType(source, R.id.lay_language, "field 'mLayLanguage'", LinearLayout.class);
    target.mLayCommodity = Utils.findRequiredViewAsType(source, R.id.lay_commodity, "field 'mLayCommodity'", LinearLayout.class);
    target.mTxtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mTxtLanguage'", TextView.class);
    target.mTxtCommodity = Utils.findRequiredViewAsType(source, R.id.txt_commodity, "field 'mTxtCommodity'", TextView.class);
    target.mImgLanguage = Utils.findRequiredViewAsType(source, R.id.img_lang, "field 'mImgLanguage'", ImageView.class);
    target.mTxtGreeting = Utils.findRequiredViewAsType(source, R.id.txt_greeting, "field 'mTxtGreeting'", TextView.class);
    target.mTxtVersi = Utils.findRequiredViewAsType(source, R.id.txt_versi, "field 'mTxtVersi'", TextView.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'mTxtPrivacy'", TextView.class);
    target.mLayExternal = Utils.findRequiredViewAsType(source, R.id.layout_external_provider, "field 'mLayExternal'", LinearLayout.class);
    // Lookups run one after another, so when one throws, the fields above it are already assigned
    // on the activity and the rest keep their old values.
    target.spinRegion = Utils.findRequiredViewAsType(source, R.id.spinRegion, "field 'spinRegion'", Spinner.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind meets the null check and throws, while this call still reaches the activity
    // through the local.
    SigninActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views, so code that reads
    // any of them after unbind gets null.
    target.mContainer = null;
    target.mLayoutEmail = null;
    target.mLayoutPassword = null;
    target.mInputEmail = null;
    target.mInputPassword = null;
    target.mBtnLogin = null;
    target.mBtnLoginFacebook = null;
    target.mBtnLoginGoogle = null;
    target.mImgLogo = null;
    target.mImgQuatalia = null;
    target.mLoader = null;
    target.mLoaderSosmed = null;
    target.mLayButtonSosmed = null;
    target.mTxtRegister = null;
    target.mForgetPassword = null;
    target.mLayLanguage = null;
    target.mLayCommodity = null;
    target.mTxtLanguage = null;
    target.mTxtCommodity = null;
    target.mImgLanguage = null;
    target.mTxtGreeting = null;
    target.mTxtVersi = null;
    target.mTxtTerms = null;
    target.mTxtPrivacy = null;
    target.mLayExternal = null;
    target.spinRegion = null;
  }
}
