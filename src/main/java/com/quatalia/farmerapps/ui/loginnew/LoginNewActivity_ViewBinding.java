/*
 * Binds LoginNewActivity to its layout. The constructor finds each required view by id, fills ten
 * activity fields, and attaches click listeners that call btnPhone, btnEmailUsername, back,
 * forgotPass, footer and login. Every clickable view is also kept here, so unbind can remove its
 * listener after the activity's fields have been nulled. unbind works once and throws on a second
 * call.
 */
package com.quatalia.farmerapps.ui.loginnew;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
    private LoginNewActivity target;

    /**
     * References to the six clickable views. Four of them, back, forgot password, footer and
     * login, have no activity field and are reachable only through these.
     */
    private View tv1View;
    private View tv2View;
    private View backView;
    private View forgotPasswordView;
    private View footerView;
    private View loginView;

    public LoginNewActivity_ViewBinding(final LoginNewActivity target,
                                        View source) {
        this.target = target;

        View view;
        target.edUsername = Utils.findRequiredViewAsType(source, R.id.edUsername, "field 'edUsername'", EditText.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        target.edPassword1 = Utils.findRequiredViewAsType(source, R.id.input_password1, "field 'edPassword1'", EditText.class);
        target.edPassword2 = Utils.findRequiredViewAsType(source, R.id.input_password2, "field 'edPassword2'", EditText.class);
        // One lookup serves both the tv1 field and its click method; the description names both,
        // so a missing view's error says which bindings failed.
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'btnPhone'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        // ButterKnife's debouncing listeners share one flag that is reset only after the main
        // thread handles a posted task. A second tap on any bound view before then is dropped, so
        // a quick double tap on Login sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'btnEmailUsername'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnEmailUsername();
            }
        });
        target.lyFormPhone = Utils.findRequiredViewAsType(source, R.id.lyFormPhone, "field 'lyFormPhone'", LinearLayout.class);
        target.lyFormEmail = Utils.findRequiredViewAsType(source, R.id.lyFormEmail, "field 'lyFormEmail'", LinearLayout.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
        // The back arrow is bound only for its click, so the view is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'forgotPass'");
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.forgotPass();
            }
        });
        view = Utils.findRequiredView(source, R.id.footer, "method 'footer'");
        footerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.footer();
            }
        });
        // Login goes through the debouncing listener like the other buttons, which limits
        // duplicate calls to loginPresenter from rapid taps.
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'login'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login();
            }
        });
    }

    @Override
    public void unbind() {
        LoginNewActivity target = this.target;
        // target is nulled on the first call, so calling unbind again throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edUsername = null;
        target.mInputPhone = null;
        target.ccp = null;
        target.edPassword1 = null;
        target.edPassword2 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.lyFormPhone = null;
        target.lyFormEmail = null;
        target.toolbarText = null;

        // Clearing each listener drops the anonymous classes' references to the activity, and the
        // stored views are released right after.
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        backView.setOnClickListener(null);
        backView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        footerView.setOnClickListener(null);
        footerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
