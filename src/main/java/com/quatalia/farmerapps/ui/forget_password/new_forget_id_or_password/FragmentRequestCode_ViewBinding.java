/*
 * Wires FragmentRequestCode's bound fields and click handlers to views in the inflated layout, and
 * undoes this in unbind. The constructor looks up each required view by id and stores it on the
 * target. btnSendCode and tvLogin get debounced listeners that call sendCode and login. unbind
 * clears the target's fields and both listeners, so the views no longer reach the fragment.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class FragmentRequestCode_ViewBinding implements Unbinder {

  private FragmentRequestCode target;

  private View viewSendCode;
  private View viewLogin;

  public FragmentRequestCode_ViewBinding(final FragmentRequestCode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so the layout must keep these ids and types.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source,R.id.ccp,"field 'ccp'", CountryCodePicker.class);

    target.lyCommodity = Utils.findRequiredViewAsType(source,R.id.lyCommodity,"field 'lyCommodity'", LinearLayout.class);
    target.lyEmail = Utils.findRequiredViewAsType(source,R.id.lyEmail,"field 'lyEmail'", LinearLayout.class);
    target.lyPhone = Utils.findRequiredViewAsType(source,R.id.lyPhone,"field 'lyPhone'", LinearLayout.class);
    target.lyFarmerId = Utils.findRequiredViewAsType(source,R.id.lyFarmerId,"field 'lyFarmerId'", LinearLayout.class);



    view = Utils
            .findRequiredView(source, R.id.btnSendCode, "method 'sendCode'");
    // Kept so unbind can remove the listener later.
    viewSendCode = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap sends
    // only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });

    view = Utils
            .findRequiredView(source, R.id.tvLogin, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRequestCode target = this.target;
    // A second unbind call throws here instead of failing on already-cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;

    target.lyCommodity = null;
    target.lyEmail = null;
    target.lyPhone = null;
    target.lyFarmerId = null;


    viewSendCode.setOnClickListener(null);
    viewSendCode = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
