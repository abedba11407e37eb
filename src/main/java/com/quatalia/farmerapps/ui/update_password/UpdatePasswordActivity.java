/*
 * Screen that changes a password. On create it attaches two presenters, shows a progress dialog
 * and asks the verification presenter to load a phone number. That number arrives in
 * onPhoneNumberLoaded and is kept as the token, with quote characters removed. Tapping the
 * register button validates the two password fields, swaps the button for a spinner and sends both
 * passwords and the token to the request presenter. The presenter answers through showSuccess or
 * showError, and both put the button back.
 */
package com.quatalia.farmerapps.ui.update_password;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.PasswordUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import app.farmer.verification.FarmerVerificationPresenter;
import app.farmer.verification.FarmerVerificationView;
import requestresult.RequestResultPresenter;
import requestresult.RequestResultView;

public class UpdatePasswordActivity extends BaseActivity implements RequestResultView, View.OnClickListener,FarmerVerificationView {
    @BindView(R.id.root_view)
    RelativeLayout mContainer;
    @BindView(R.id.retype_password)
    EditText mTxtRetypePassword;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.new_password)
    TextInputEditText mTxtNewPassword;
    @BindView(R.id.old_password)
    TextInputEditText mTxtOldPassword;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    /**
     * Sends the password change; it is attached in onCreate and onResume and detached in
     * onDestroy.
     */
    RequestResultPresenter presenter;

    FarmerVerificationPresenter loader;

    /**
     * Stays null until onPhoneNumberLoaded runs, so a submit made before then passes null.
     */
    String token;
    /**
     * Estimates the keyboard height as the root view height minus the bottom of the visible frame.
     * With a 2000 px screen and a frame bottom of 1200, the keyboard is 800 px, above the 300 px
     * limit, so the logo is hidden. With a frame bottom of 1900 it is only 100 px, so the logo
     * shows.
     */
    private void adjustLogoVisibility(RelativeLayout relativeLayout) {
        Rect rect = new Rect();
        relativeLayout.getWindowVisibleDisplayFrame(rect);
        int screenHeight = relativeLayout.getRootView().getHeight();
        int keypadHeight = screenHeight - rect.bottom;

        if (keypadHeight > screenHeight * 0.15) {
            // Keypad is visible
            mImgLogo.setVisibility(View.GONE);
        } else {
            // Keypad is not visible
            mImgLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhoneNumberLoaded(String phoneNumber) {
        DialogFactory.dismissProgressDialog();
        // Removes every double quote, so a value sent as "123" is stored as 123.
        token = phoneNumber.replaceAll("\"", "");

    }
    /**
     * Puts the button back in place of the spinner, so the user can submit again after a failure.
     */
    public void showError9(String error) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        Dialog dialog = DialogFactory.createErrorDialog(this, error);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        // The dialog's click listener closes the screen, so the user goes back only after
        // confirming the message.
        Dialog dialog = DialogFactory.createInfoDialogNoTitle(this, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view == mBtnRegister) {
            // The old-password field feeds newPass and the new-password field feeds retypePass.
            // The checks below go by these local names.
            String newPass = mTxtOldPassword.getText().toString();
            String retypePass = mTxtNewPassword.getText().toString();
            // Checks run in order and stop at the first failure, which shows an error dialog and
            // sends nothing.
            if (TextUtils.isEmpty(newPass)) {
                DialogFactory.createErrorDialog(this, getString(R.string.new_password_message)).show();
                return;
            } else if (TextUtils.isEmpty(retypePass)) {
                DialogFactory.createErrorDialog(this, getString(R.string.new_password_message2)).show();
                return;
            }else if(!newPass.equals(retypePass)){
                DialogFactory.createErrorDialog(this, getString(R.string.confirmation_mmust_be_same)).show();
                return;
            }

            // PasswordUtil checks only the new-password field's text.
            if (!PasswordUtil.isValid(retypePass)) {
                DialogFactory.createErrorDialog(this, getString(R.string.password_minimum_message)).show();
                return;
            }

            ViewUtil.hideKeyboard(this);

            // Hides the button while the request runs, which blocks repeat taps until showSuccess
            // or showError puts it back.
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);
            presenter.submitRequest(mTxtOldPassword.getText().toString(), mTxtNewPassword.getText().toString(), token);

        } else if (view == mBtnBack) {
            finish();
        }

    }

    @Override
    public void showError(String error) {
        showError9(error);
    }

    @Override
    public void showMessage(String message){
        // Dismisses the progress dialog shown in onCreate in case it is still open.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the attachView calls, since presenter and loader are only set
        // by it.
        getActivityComponent().injectUpdatePasswordActivity(this);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        presenter.attachView(this);
        loader.attachView(this);

        // The user can cancel this dialog; onPhoneNumberLoaded dismisses it once the number
        // arrives.
        DialogFactory.showCancelableProgressDialog(this, this.getResources().getString(R.string.loading_get_data));
        loader.loadPhoneNumber();
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        RelativeLayout relativeLayout = findViewById(R.id.root_view);

        // Add onGlobalLayoutListener to detect when the keyboard is shown or hidden
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustLogoVisibility(relativeLayout));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the presenter again on each resume, including the first resume right after
        // onCreate.
        presenter.attachView(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdatePasswordActivity.class);
    }

    /**
     * This screen uses only the phone-number callback from FarmerVerificationView; this one and
     * the ones below do nothing.
     */
    @Override
    public void onFarmerAvailable(String message) {

    }

    @Override
    public void onOtpSuccess(String message) {

    }

    @Override
    public void onOtpVerified(String message) {

    }

    @Override
    public void showFarmerStatus(String message, int status) {

    }


    @Override
    public void onRegisterSuccess(String message) {

    }

    GenericHandler genericHandler = new GenericHandler() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailure(Exception exception) {

        }
    };
}
