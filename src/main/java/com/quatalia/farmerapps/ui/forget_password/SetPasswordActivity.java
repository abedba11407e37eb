/*
 * Lets the user finish a forgotten-password reset by entering the code they were sent and a new
 * password. onCreate injects dependencies, binds the views and calls init, which takes the user
 * name and delivery details from the launching intent's extras. Tapping the button runs
 * submitNewPassword, which hands the code and password to the user pool in the background.
 * confirmHandler then either shows a success dialog, whose click ends the activity with a result,
 * or turns the button back on for another try.
 */
package com.quatalia.farmerapps.ui.forget_password;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AppHelper;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.editTextForgotPasswordPass)
    EditText editTextForgotPasswordPass;

    @BindView(R.id.ForgotPassword_button)
    Button btnSetPassword;

    @BindView(R.id.editTextForgotPasswordCode)
    EditText editTextForgotPasswordCode;

    /**
     * Name of the user-pool user whose password is reset; init sets it only when the extras carry
     * a "destination" key, so it stays null otherwise.
     */
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject dependency
        getActivityComponent().injectSetPasswordActivity(this);
        setContentView(R.layout.activity_set_password);
        // Binding fills the @BindView fields, so it has to run before the next line gives
        // btnSetPassword its listener.
        ButterKnife.bind(this);
        btnSetPassword.setOnClickListener(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // The message text and userName are set only when "destination" is present; without that
        // key the layout's default text stays.
        if (bundle != null && bundle.containsKey("destination")) {
            String destination = bundle.getString("destination");
            String deliveryMed = bundle.getString("deliveryMed");
            userName = bundle.getString("userName");
            ((TextView) findViewById(R.id.textViewForgotPasswordMessage))
                    .setText(getString(R.string.confirmation_sent_to, destination, deliveryMed));
        }
    }

    private void submitNewPassword() {
        String new_password = editTextForgotPasswordPass.getText().toString();
        String code = editTextForgotPasswordCode.getText().toString();

        // Both fields must be non-empty; if either is empty, only a toast appears and nothing is
        // sent.
        if (!TextUtils.isEmpty(new_password) && !TextUtils.isEmpty(code)) {
            // The button stays off while the request is pending, so a second tap cannot send the
            // same code again; only confirmHandler.onFailure turns it back on.
            btnSetPassword.setEnabled(false);
            ViewUtil.hideKeyboard(this);
            AppHelper.getPool().getUser(userName).confirmPasswordInBackground(code, new_password, confirmHandler);
        } else {
            Toast.makeText(this, getString(R.string.please_enter_password), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hands the status back to the activity that started this one, always with RESULT_OK, and
     * closes this screen.
     */
    private void done(String status) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("status", status);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public void showMessageDialog(String message) {
        Dialog dialog = DialogFactory.createInfoDialogNoTitle(this, message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity closes only when this dialog is clicked, so the user sees
                        // the success message first.
                        done("ok");
                    }
                });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == btnSetPassword) {
            submitNewPassword();
        }
    }

    /** The user pool's answer to the code and new password; a failure lets the user try again. */
    private final ForgotPasswordHandler confirmHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
            showMessageDialog(getString(R.string.change_password_success));
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
            // A confirmation does not ask for a new code.
        }

        @Override
        public void onFailure(Exception exception) {
            btnSetPassword.setEnabled(true);
            Toast.makeText(SetPasswordActivity.this, AppHelper.formatException(exception), Toast.LENGTH_LONG).show();
        }
    };
}
