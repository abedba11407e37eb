/*
 * Starts a password reset for a user pool account. The user types an email or username, the button
 * is swapped for a spinner, and the pool is asked to send a reset code. When the pool reports
 * where the code went, getResetCode opens SetPasswordActivity with request code 200, and a result
 * with status "ok" closes this screen as well. Failures restore the button and show an error
 * dialog. A layout listener hides the logo while the soft keyboard covers much of the screen, and
 * the injected presenter is attached in onCreate and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.forget_password;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;

import ui.common.GenericPresenter;
import ui.common.PresenterView;

public class ForgetPasswordActivity extends BaseActivity implements PresenterView, View.OnClickListener {
    @BindView(R.id.root_view)
    RelativeLayout mContainer;

    @BindView(R.id.input_email)
    EditText mInputEmail;

    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;

    @BindView(R.id.input_farmerid)
    EditText mInputFarmerId;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    /**
     * Name from the last non-empty submit. It is kept in a field because getResetCode runs later
     * and passes it on as the "userName" extra.
     */
    private String email;

    /**
     * Filled by ForgetPasswordPresenterInjector during injection, which onCreate runs before
     * attachView, so it is set by the time it is used.
     */
    GenericPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject dependency
        getActivityComponent().injectForgetPasswordActivity(this);

        // Layout and binding must come before the listeners are set, because the bound fields stay
        // null until ButterKnife.bind fills them.
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        // attach presenter
        presenter.attachView(this);

        // The listener fires on every layout pass, including when the keyboard opens or closes, so
        // the logo tracks the keyboard.
        final RelativeLayout root = findViewById(R.id.root_view);
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> toggleLogo(root));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach presenter
        presenter.detachView();
    }

    /**
     * An empty field only shows an error dialog, which also brings back the button that onClick
     * hid. Otherwise the name is stored in AppHelper and the reset request runs in the background,
     * with its outcome delivered to forgotPasswordHandler.
     */
    private void submitEmail() {
        email = mInputEmail.getText().toString();
        if (!TextUtils.isEmpty(email)) {
            ViewUtil.hideKeyboard(this);
            AppHelper.setUser(email);
            AppHelper.getPool().getUser(email).forgotPasswordInBackground(forgotPasswordHandler);
        } else {
            showErrorDialog(getString(R.string.enter_email_or_username));
        }
    }

    /**
     * The keyboard height is estimated as the root view height minus the bottom of the visible
     * frame. For example, with a height of 2000 px and a visible bottom of 1100, 900 exceeds 300
     * (15%), so the logo is hidden. With a visible bottom of 1950, 50 does not exceed 300, so the
     * logo is shown.
     */
    private void toggleLogo(RelativeLayout root) {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int screenHeight = root.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        if (keypadHeight > screenHeight * 0.15) {
            mImgLogo.setVisibility(View.GONE);
        } else {
            mImgLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding the spinner and showing the button first lets the user retry after any error. The
     * dialog is shown only if the factory returns one.
     */
    public void showErrorDialog(String message) {
        Dialog dialog;
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        dialog = DialogFactory.createErrorDialog(this, message);
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Only request 200 with RESULT_OK is handled, and only a status of "ok" in any letter case
     * closes this screen. Any other result leaves the form open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode ==
                200) {
            String status = data.getStringExtra("status");
            if ("ok".equalsIgnoreCase(status)) {
                finish();
            }
        }
    }

    /**
     * The register button hides itself and shows the spinner before submitting, so it cannot be
     * tapped again until a handler or the error path restores it.
     */
    @Override
    public void onClick(View v) {
        if (v == mBtnRegister) {
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);
            submitEmail();
        } else if (v == mBtnBack) {
            finish();
        }
    }

    /**
     * The user pool sends the reset code; the code and the new password are typed on
     * SetPasswordActivity (request 200), which confirms them for the same user.
     */
    private final ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
        // Only restores the button. Moving on to the next screen happens in getResetCode.
        @Override
        public void onSuccess() {
            mLoader.setVisibility(View.GONE);
            mBtnRegister.setVisibility(View.VISIBLE);
        }

        // The button is restored before leaving so the form is usable on return. The destination
        // and delivery medium feed SetPasswordActivity's message, and request code 200 must match
        // onActivityResult.
        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
            mLoader.setVisibility(View.GONE);
            mBtnRegister.setVisibility(View.VISIBLE);
            CognitoUserCodeDeliveryDetails details = continuation.getParameters();
            Intent intent = new Intent(ForgetPasswordActivity.this, SetPasswordActivity.class);
            intent.putExtra("destination", details.getDestination());
            intent.putExtra("deliveryMed", details.getDeliveryMedium());
            intent.putExtra("userName", email);
            startActivityForResult(intent, 200);
        }

        // showErrorDialog also swaps the spinner back to the button.
        @Override
        public void onFailure(Exception exception) {
            showErrorDialog(AppHelper.formatException(exception));
        }
    };
}
