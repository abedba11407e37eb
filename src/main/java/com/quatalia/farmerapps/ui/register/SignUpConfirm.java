/*
 * Screen where a user confirms sign-up with a code, or asks for a new code, through the user pool
 * from AppHelper.getPool(). onCreate injects, sets the layout and calls init, which prefills the
 * user id from the "name" extra, explains where the code went and wires the two buttons. Each
 * button validates its input, hides both buttons behind the progress bar and starts a background
 * call. genericHandler or verificationHandler then either restores the buttons or, after a
 * successful confirm, returns the user id to the caller. userId is shared by init, both actions
 * and the success callback.
 */
package com.quatalia.farmerapps.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.content.Intent;
import android.widget.Toast;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AppHelper;

public class SignUpConfirm extends BaseActivity {

    private View mainContainer;
    private ProgressBar progressBar;
    private EditText userIdInput;
    private EditText codeInput;
    private Button confirmButton;
    private TextView resendButton;

    /**
     * Rewritten from the input field on each confirm or resend, so the id that onSuccess returns
     * is the one typed at the last press, not necessarily the extra.
     */
    private String userId;

    /**
     * Receives the result of confirmSignUpInBackground. On success the activity finishes, so the
     * buttons are not shown again.
     */
    GenericHandler genericHandler=new GenericHandler() {
        @Override
        public void onSuccess() {
            // The confirmed user id goes back to the screen that opened this one.
            progressBar.setVisibility(View.INVISIBLE);
            Intent intent = new Intent();
            // The id goes back under the same "name" key that init reads from incoming extras.
            intent.putExtra("name", userId);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onFailure(Exception exception) {
            // A failed confirm brings both buttons back so the user can retry, and shows the
            // exception's message.
            showButtons();
            Toast.makeText(SignUpConfirm.this, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Receives the result of resendConfirmationCodeInBackground. Both outcomes restore the
     * buttons; success shows where the new code was delivered.
     */
    VerificationHandler verificationHandler = new VerificationHandler() {
        @Override
        public void onSuccess(CognitoUserCodeDeliveryDetails details) {
            showButtons();
            Toast.makeText(SignUpConfirm.this, details.getDestination(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(Exception exception) {
            showButtons();
            Toast.makeText(SignUpConfirm.this, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /** Back from the loading state: both buttons again, no progress. */
    private void showButtons() {
        confirmButton.setVisibility(View.VISIBLE);
        resendButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * The view lookups inside the "name" branch are repeated below, so the fields are also set
     * when extras are missing.
     */
    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("name")) {
                userId = extras.getString("name");
                // fill edittext with the user id
                userIdInput = findViewById(R.id.editTextConfirmUserId);
                userIdInput.setText(userId);
                // set focus to code field
                codeInput = findViewById(R.id.editTextConfirmCode);
                codeInput.requestFocus();

                // The subtext is only changed when a "destination" key exists; without it the
                // layout's own text remains.
                if (extras.containsKey("destination")) {
                    String destination = extras.getString("destination");
                    String deliveryMedium = extras.getString("deliveryMed");
                    TextView textViewConfirmSubtext = findViewById(R.id.textViewConfirmSubtext_1);
                    // Both values must be non-null and non-empty for the detailed text. For
                    // example, a destination with no "deliveryMed" extra gets the generic message.
                    if (destination != null && deliveryMedium != null &&
                            destination.length() > 0 && deliveryMedium.length() > 0) {
                        textViewConfirmSubtext.setText(getString(R.string.confirmation_sent_to, destination, deliveryMedium));
                    } else {
                        textViewConfirmSubtext.setText(getString(R.string.confirmation_was_sent));
                    }
                }
            } else {
                // Extras without a "name" ask the user to request a code. When there are no extras
                // at all, the subtext is left unchanged.
                TextView textViewConfirmSubtext = (TextView) findViewById(R.id.textViewConfirmSubtext_1);
                textViewConfirmSubtext.setText(getString(R.string.request_for_code));
            }
        }
        // These lookups run on every path, so the fields used by confirmCode and resendCode are
        // never left unset.
        mainContainer = findViewById(R.id.main_container);
        userIdInput = findViewById(R.id.editTextConfirmUserId);
        codeInput = findViewById(R.id.editTextConfirmCode);

        progressBar = findViewById(R.id.progress_bar_circular);
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(view -> onConfirmClicked(view));
        resendButton = findViewById(R.id.resend_confirm_req);
        resendButton.setOnClickListener(view -> onResendClicked(view));

        // Starting state: confirm is visible and the progress bar hidden. The resend view keeps
        // whatever visibility the layout gives it.
        confirmButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /*
     * Validates the user id and switches the screen to the loading state
     * before the code is resent.
     */
    private void resendCode() {
        TextInputLayout layout = (TextInputLayout) findViewById(R.id.layoutConfirmUserId);

        // An empty id stops here with an error on the field and leaves the buttons visible, so no
        // request is sent.
        userId = userIdInput.getText().toString();

        if (userId == null || userId.length() < 1) {
            layout.setError(getString(R.string.enter_email_or_username));
            return;
        } else {
            // Clearing the error after a valid entry removes a message left from an earlier
            // attempt.
            layout.setError(null);
        }

        // Both buttons stay hidden until a handler calls showButtons, so a second request cannot
        // be started while one is running.
        confirmButton.setVisibility(View.INVISIBLE);
        resendButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // The user object is built from the typed id, which may differ from the id the screen was
        // opened with.
        AppHelper.getPool().getUser(userId).resendConfirmationCodeInBackground(verificationHandler);
    }

    /**
     * Validates the user id and the code and switches the screen to the
     * loading state before the code is confirmed.
     */
    private void confirmCode() {
        userId = userIdInput.getText().toString();
        final String code = codeInput.getText().toString();

        TextInputLayout layoutUserId = (TextInputLayout) findViewById(R.id.layoutConfirmUserId);
        TextInputLayout layoutCode = (TextInputLayout) findViewById(R.id.layoutConfirmCode);

        // The id is checked before the code. If the id is empty, the method returns and the code
        // field's error is not updated on that pass.
        if (userId == null || userId.length() < 1) {
            layoutUserId.setError(getString(R.string.enter_email_or_username));
            return;
        } else {
            layoutUserId.setError(null);
        }


        if (code == null || code.length() < 1) {
            layoutCode.setError(getString(R.string.conf_code_cannot_empty));
            return;
        } else {
            layoutCode.setError(null);
        }

        confirmButton.setVisibility(View.INVISIBLE);
        resendButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        AppHelper.getPool().getUser(userId).confirmSignUpInBackground(code, true, genericHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and init, so injected members are ready by the time
        // the views are wired.
        getActivityComponent().injectSignUpConfirm(this);
        setContentView(R.layout.activity_sign_up_confirm);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(R.string.confirmation_title);
        }
        // init must follow setContentView, because every findViewById call in it needs the
        // inflated layout.
        init();
    }


    private void onConfirmClicked(View v) {
        confirmCode();
    }

    private void onResendClicked(View v) {
        resendCode();
    }

    /**
     * Every menu item, including the home arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
