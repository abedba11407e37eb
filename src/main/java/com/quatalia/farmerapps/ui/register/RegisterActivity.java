/*
 * Collects a farmer's commodity, phone, email and password, checks them in a fixed order, and
 * signs the user up through the pool returned by AppHelper.getPool(), using the email's local part
 * as the username. The outcome arrives on signUpHandler. Success opens SignUpConfirm with request
 * code 101, and an existing username finishes at once. Other failures show dialogs whose help
 * action opens a Freshchat conversation. Every path that reports back to the caller ends in
 * finishWithResult, which returns RESULT_OK with "name" and "password" extras. onClick writes the
 * username field and the handler reads it, while deviceInfo, built in onCreate, is appended to
 * support messages.
 */
package com.quatalia.farmerapps.ui.register;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.ResourceNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick serves every clickable view and tells them apart by comparing the clicked view
 * against the bound fields.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener{

    /**
     * BindView fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.input_email)
    EditText mInputEmail;
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.txt_confirm_account)
    TextView mBtnConfirm;
    @BindView(R.id.input_farmerid)
    EditText mInputFarmerId;
    @BindView(R.id.input_fullname)
    EditText mInputFullName;
    @BindView(R.id.input_commodity)
    EditText mInputCommodity;
    @BindView(R.id.input_password)
    EditText mInputPassword;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.layout_commodity)
    TextInputLayout mLayCommodity;
    @BindView(R.id.lay_footer)
    LinearLayout mFooter;

    @BindView(R.id.txt_versi)
    TextView mTxtVersi;
    @BindView(R.id.txt_terms)
    TextView mTxtTerms;
    @BindView(R.id.txt_privacy)
    TextView mTxtPrivacy;
    /**
     * Tied to mInputPhone in onCreate. It validates the typed number and supplies it with the
     * plus-prefixed country code.
     */
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.txt_contact_us)
    TextView mTxtContactUs;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    /**
     * Layout root whose global-layout events drive updateLogoVisibility.
     */
    private View rootView;
    /**
     * username is set by onClick just before sign-up and reused by the handler when the name
     * already exists. deviceInfo is filled in onCreate for support messages.
     */
    private String username = "", deviceInfo ="";

    /**
     * Handles the sign-up call; onFailure maps each known Cognito exception to its own outcome.
     */
    SignUpHandler signUpHandler = new SignUpHandler() {
        @Override
        public void onSuccess(CognitoUser cognitoUser, SignUpResult signUpResult) {
            openSignUpConfirm();
        }
        @Override
        public void onFailure(Exception exception) {
            // Puts back the register button that onClick hid, so the user can try again.
            mLoader.setVisibility(View.GONE);
            mBtnRegister.setVisibility(View.VISIBLE);
            // These two strings are only shown in the final fallback branch.
            String title = getString(R.string.cannot_connect_to_internet);
            String desc = getString(R.string.check_the_network_and_try_again);

            if (exception instanceof InvalidParameterException) {
                showErrorDialog(getString(R.string.invalid_information_message));
            } else if (exception instanceof ResourceNotFoundException) {
                showErrorDialog(getString(R.string.resource_not_found_message));
            } else if (exception instanceof UsernameExistsException) {
                // A taken username is not shown as an error. The activity returns the username and
                // the typed password to its caller and closes.
                finishWithResult(username, mInputPassword.getText().toString());
            } else if (exception instanceof NotAuthorizedException) {
                showErrorDialog(getString(R.string.account_not_authorized_message));
            } else {
                // Any other exception, such as a network failure, gets the connection warning,
                // whose help action opens support chat tagged "Failed to Register".
                DialogFactory
                        .createWarningWithHelpDialog(
                                RegisterActivity.this,
                                title,
                                desc,
                                v -> openSupportChat("Failed to Register"))
                        .show();
            }
        }
    };

    /**
     * Request code 101 routes the confirm screen's result to the 101 case in onActivityResult.
     * This is reached both after a successful sign-up and from the confirm-account link.
     */
    private void openSignUpConfirm() {
        Intent intCrt = new Intent(this, SignUpConfirm.class);
        intCrt.putExtra("source", "main");
        startActivityForResult(intCrt, 101);
    }

    /**
     * Null arguments become empty strings, so the caller always receives both extras as non-null
     * strings before the activity closes.
     */
    private void finishWithResult(String name, String password) {
        Intent result = new Intent();
        if (password == null) {
            password = "";
        }
        if (name == null) {
            name = "";
        }
        result.putExtra("name", name);
        result.putExtra("password", password);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; any other result leaves this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Returns the name sent back in the result, or an empty string if none was sent,
                // together with the password still in the field.
                case 100:

                    String name = null;

                    if (data.hasExtra("name")) {
                        name = data.getStringExtra("name");
                    }
                    finishWithResult(name, mInputPassword.getText().toString());
                    break;

                // The confirm screen's result finishes with its name and an empty password, via
                // finishWithName.
                case 101:

                    name = null;

                    if (data.hasExtra("name")) {
                        name = data.getStringExtra("name");
                    }
                    finishWithName(name);
                    break;
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        if (v == mBtnRegister){
            // Each check runs only if the ones before it passed, so one click marks at most one
            // field with an error.
            if(TextUtils.isEmpty(mInputCommodity.getText().toString())) {
                mInputCommodity.setError(getString(R.string.select_commodity_message));
            } else if(!ccp.isValidFullNumber()){
                mInputPhone.setError(getString(R.string.phone_number_inter_message));
            }else if(TextUtils.isEmpty(mInputEmail.getText().toString())) {
                mInputEmail.setError(getString(R.string.enter_your_email_message));
            }else if(!mInputEmail.getText().toString().contains("@")) {
                mInputEmail.setError(getString(R.string.valid_email_message));
            }else if(TextUtils.isEmpty(mInputPassword.getText().toString())) {
                mInputPassword.setError(getString(R.string.enter_password_hint));
            }else if(!mInputPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!?])(?=\\S+$).{8,}$")) {
                mInputPassword.setError(getString(R.string.password_minimum_message));
            }else{
                String[] divide = mInputEmail.getText().toString().split("@");
                if(divide.length == 2) {
                    username = divide[0];
                } else {
                    username = "";
                }

                if(TextUtils.isEmpty(username)) {
                    showErrorDialog(getString(R.string.invalid_username_message)+" "+ username);
                }else{
                    ViewUtil.hideKeyboard(this);

                    CognitoUserAttributes userAttributes = new CognitoUserAttributes();

                    // Sets the one trace flag that matches the commodity. On the rubber-code
                    // build, Cocoa gets the web variant of the flag, and text that matches none of
                    // the five names adds no flag.
                    if ("Cocoa".equalsIgnoreCase(mInputCommodity.getText().toString())) {
                        if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
                            userAttributes.addAttribute("custom:iscocoatraceweb", "1");
                        } else {
                            userAttributes.addAttribute("custom:iscocoatrace", "1");
                        }
                    } else if ("Palm Oil".equalsIgnoreCase(mInputCommodity.getText().toString())) {
                        userAttributes.addAttribute("custom:ispalmoiltrace", "1");
                    }else if ("Seaweed".equalsIgnoreCase(mInputCommodity.getText().toString())) {
                        userAttributes.addAttribute("custom:isseaweedtrace", "1");
                    }else if ("Rubber".equalsIgnoreCase(mInputCommodity.getText().toString())) {
                        userAttributes.addAttribute("custom:isrubbertrace", "1");
                    }else if ("Coffee".equalsIgnoreCase(mInputCommodity.getText().toString())) {
                        userAttributes.addAttribute("custom:iscoffeetrace", "1");
                    }

                    // The email is sent as both the email and the name attribute. The phone number
                    // is the picker's full number with its plus-prefixed country code.
                    userAttributes.addAttribute("email", mInputEmail.getText().toString());
                    userAttributes.addAttribute("name", mInputEmail.getText().toString());
                    userAttributes.addAttribute("phone_number", ccp.getFullNumberWithPlus());
                    userAttributes.addAttribute("custom:objecttype", "Farmer");

                    // Swaps the button for the spinner so the form cannot be sent twice. onFailure
                    // swaps them back.
                    mLoader.setVisibility(View.VISIBLE);
                    mBtnRegister.setVisibility(View.GONE);
                    // The outcome arrives on signUpHandler.
                    AppHelper.getPool().signUpInBackground(username, mInputPassword.getText().toString(),
                            userAttributes, null, signUpHandler);
                }
            }
        } else if(v == mTxtTerms){
            startActivity(TermsActivity.newIntent(this, R.raw.terms));
        } else if(v == mTxtPrivacy){
            startActivity(TermsActivity.newIntent(this, R.raw.privacy));
        } else if(v == mInputCommodity){
            showCommodityDialog();
        } else if(v == mBtnConfirm){
            openSignUpConfirm();
        } else if (v == mTxtContactUs){
            SentryLogcatAdapter.d("TAG", "HELP");
            openSupportChat("Registration Form");
        } else if (v == mBtnBack){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and setContentView must come before ButterKnife.bind, which looks up views in
        // the inflated layout. Listeners can only be attached after binding.
        getActivityComponent().injectRegisterActivity(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mTxtTerms.setOnClickListener(this);
        mTxtPrivacy.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mInputCommodity.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mTxtVersi.setText(getString(R.string.app_version, "2.7.2"));
        mTxtContactUs.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        // Links the picker to the phone field, so isValidFullNumber and getFullNumberWithPlus read
        // what the user types.
        ccp.registerCarrierNumberEditText(mInputPhone);
        mTxtContactUs.setPaintFlags(mTxtContactUs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBtnConfirm.setPaintFlags(mBtnConfirm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The rubber-code build presets the commodity to Cocoa and hides its field, so the first
        // validation check always passes there.
        if(CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())){
            String cocoa = "Cocoa";
            mInputCommodity.setText(cocoa);
            mLayCommodity.setVisibility(View.GONE);
        }else{
            mLayCommodity.setVisibility(View.VISIBLE);
        }

        // The country code comes from the picker, so a typed national prefix clears the field
        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text here fires this watcher again with empty text, which matches
                // no prefix, so the nested call stops.
                if(s.toString().startsWith("0") || s.toString().startsWith("+62") || s.toString().startsWith("62")){
                    mInputPhone.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootView = findViewById(R.id.root_view);
        // Runs on every layout pass, so the logo reacts as the keyboard opens and closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateLogoVisibility());

        // Records OS release, app version and session config once; openSupportChat appends it to
        // every support message.
        deviceInfo = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
    }

    // Hides the logo while the soft keyboard takes up more than 15% of the screen
    private void updateLogoVisibility() {
		Rect r = new Rect();
		View rootView = this.rootView.getRootView();
		this.rootView.getWindowVisibleDisplayFrame(r);
		int screenHeight = rootView.getHeight();
		// The keyboard height is the part of the root view below the visible frame. On a
		// 2000-pixel screen with r.bottom at 1400, keypadHeight is 600, above the 300 threshold,
		// so the logo is hidden.
		int keypadHeight = screenHeight - r.bottom;

		if (keypadHeight > screenHeight * 0.15) {
			mImgLogo.setVisibility(View.GONE);
		} else {
			mImgLogo.setVisibility(View.VISIBLE);
		}
    }

    /**
     * Passing null makes finishWithResult return an empty password.
     */
    private void finishWithName(String name) {
        finishWithResult(name, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Offers the five commodities that onClick maps to trace flags. The chosen label is written
     * into the field exactly, so the case-insensitive matches there succeed.
     */
    private void showCommodityDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String commodity = getString(R.string.select_commodity_title);
        builder.setTitle(commodity);

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.row_spinner);

        String item1 = "Cocoa";
        arrayAdapter.add(item1);
        String item2 = "Palm Oil";
        arrayAdapter.add(item2);
        String item3 = "Seaweed";
        arrayAdapter.add(item3);
        String item4 = "Rubber";
        arrayAdapter.add(item4);
        String item5 = "Coffee";
        arrayAdapter.add(item5);

        // which is the index of the tapped row in the adapter, so getItem returns the label shown
        // on that row.
        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            String strName = arrayAdapter.getItem(which);
            mInputCommodity.setText(strName);
        });
        builder.show();
    }

    /**
     * First posts a tagged message to Freshchat, then opens the conversation list filtered to the
     * same tag, so the user lands on the thread that holds that message.
     */
    private void openSupportChat(String tag) {
        // The label switches only when the tag is "ERROR", ignoring case. The tags passed in this
        // class are "Failed to Register" and "Registration Form", which produce "Event Details".
        boolean isBug = "ERROR".equalsIgnoreCase(tag);
        String label = isBug ? "User has trouble with event" : "Event Details";
        String message = label + " Cannot Register" + deviceInfo;
        Freshchat.sendMessage(this, new FreshchatMessage().setTag(tag).setMessage(message));
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        Freshchat.showConversations(this,
                new ConversationOptions().filterByTags(tags, "Synchronization Issue"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The dialog has an empty title. Its help action leads to onRetryClicked.
     */
    private void showErrorDialog(String message) {
        DialogFactory.createWarningWithHelpDialog(
                this, "", message, this::onRetryClicked).show();
    }

    /**
     * Despite the name, this opens support chat tagged "Failed to Register" and does not resend
     * the sign-up.
     */
    private void onRetryClicked(View view) {
        openSupportChat("Failed to Register");
    }
}
