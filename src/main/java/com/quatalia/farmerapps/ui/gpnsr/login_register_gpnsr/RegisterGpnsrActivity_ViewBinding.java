/*
 * Binds a RegisterGpnsrActivity to its layout. The constructor resolves 23 view fields by id and
 * type. It also attaches debounced click listeners for seven methods: back, nextTo, resendOtp,
 * terms, privacy, footer and help. Only btnBack and btnLogin are both a field and a click target.
 * The other five clickable views live only in this binding, which holds them so unbind can detach
 * their listeners after nulling the activity's fields. A missing id or a wrong view type throws
 * during construction.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

public class RegisterGpnsrActivity_ViewBinding implements Unbinder {
  private RegisterGpnsrActivity target;

  /**
   * One saved view per click handler, seven in all, each released in unbind.
   */
  private View viewBtnBack;

  private View viewBtnLogin;

  private View viewTvResend;

  private View viewTxtTerms;

  private View viewTxtPrivacy;

  private View viewFooter;

  private View viewHelp;

  public RegisterGpnsrActivity_ViewBinding(final RegisterGpnsrActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    // The description names both the field and the method, so a failed lookup tells which of the
    // two bindings broke.
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_arrow_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // Each listener captures target, the final constructor parameter, so it keeps calling the same
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The form sections (OTP, create password, fill data, terms) are bound as LinearLayouts for
    // the activity to show or hide. Nothing in this binding toggles them.
    target.lyOtp = Utils.findRequiredViewAsType(source, R.id.lyOtp, "field 'lyOtp'", LinearLayout.class);
    target.lyCreatePassword = Utils.findRequiredViewAsType(source, R.id.lyCreatePassword, "field 'lyCreatePassword'", LinearLayout.class);
    target.lyFillData = Utils.findRequiredViewAsType(source, R.id.lyFillData, "field 'lyFillData'", LinearLayout.class);
    target.lyTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.termsAndCondition, "field 'lyTermsAndCondition'", LinearLayout.class);
    target.edFullName = Utils.findRequiredViewAsType(source, R.id.edFullname, "field 'edFullName'", EditText.class);
    // edProvince, edDistrict and edSubDistrict are bound as TextView, not EditText, so the
    // activity receives them as plain text views.
    target.edProvince = Utils.findRequiredViewAsType(source, R.id.edProvince, "field 'edProvince'", TextView.class);
    target.edDistrict = Utils.findRequiredViewAsType(source, R.id.edDistrict, "field 'edDistrict'", TextView.class);
    target.edSubDistrict = Utils.findRequiredViewAsType(source, R.id.edSubDistrict, "field 'edSubDistrict'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    // PasswordStrengthMeter is a project view; the lookup only checks that the view at
    // passwordInputMeter is of that type.
    target.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    // Despite the btnLogin id and field name, a click on this button calls nextTo, not a login
    // method.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'nextTo'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextTo();
      }
    });
    // edCountry is bound as a TextView and icFlag as an ImageView; they sit next to each other in
    // the binding order, with the checkbox and summary text views after them.
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.edCountry, "field 'edCountry'", TextView.class);
    target.icFlag = Utils.findRequiredViewAsType(source, R.id.icFlag, "field 'icFlag'", ImageView.class);
    target.chkBox = Utils.findRequiredViewAsType(source, R.id.chk_box, "field 'chkBox'", CheckBox.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    // The resend, terms, privacy, footer and help views are not stored on the activity. Each is
    // kept only in its view field here.
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
    viewTvResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_terms, "method 'terms'");
    viewTxtTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.terms();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy, "method 'privacy'");
    viewTxtPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer, "method 'footer'");
    viewFooter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footer();
      }
    });
    // This is the last binding, so the help view must exist in the layout as well, or construction
    // throws after the earlier fields have already been assigned.
    view = Utils.findRequiredView(source, R.id.help, "method 'help'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the field be nulled before the views are cleared, so
    // a repeat call sees null and throws.
    RegisterGpnsrActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // These 23 assignments mirror, one for one, the fields set in the constructor, so the activity
    // keeps no view references after unbind.
    target.toolbarText = null;
    target.btnBack = null;
    target.lyOtp = null;
    target.lyCreatePassword = null;
    target.lyFillData = null;
    target.lyTermsAndCondition = null;
    target.edFullName = null;
    target.edProvince = null;
    target.edDistrict = null;
    target.edSubDistrict = null;
    target.tvPhone = null;
    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.passwordInputMeter = null;
    target.edOtp = null;
    target.btnLogin = null;
    target.edCountry = null;
    target.icFlag = null;
    target.chkBox = null;
    target.tvFullName = null;
    target.tvCountry = null;
    target.tvProvince = null;
    target.tvDistrict = null;

    // Only the seven click views are detached; none of the other bound views had a listener
    // attached by this binding.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvResend.setOnClickListener(null);
    viewTvResend = null;
    viewTxtTerms.setOnClickListener(null);
    viewTxtTerms = null;
    viewTxtPrivacy.setOnClickListener(null);
    viewTxtPrivacy = null;
    viewFooter.setOnClickListener(null);
    viewFooter = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
