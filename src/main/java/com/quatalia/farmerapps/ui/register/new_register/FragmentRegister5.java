/*
 * Completes registration by creating the account in an Amazon Cognito user pool and then signing
 * in as that user. onViewCreated starts signUpUser at once. It derives a username from the model's
 * farmer ID, builds the user attributes and submits them through AppHelper.getPool(), with
 * signUpHandler as the callback. A confirmed sign-up is followed by a session request, and its
 * success reveals the completion text and the home button. An unconfirmed result shows a toast,
 * and sign-up or sign-in failures are reported to the presenter through updateRegistrationFailed.
 * Results from other screens with request codes 100 or 101 resubmit the registration through the
 * presenter.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.otp.ui.OtpView;
import app.otp.ui.OtpPresenter;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FragmentRegister5 extends Fragment implements OtpView {
    private Unbinder unbinder;

    /**
     * Hidden while sign-up runs and shown only after the session request succeeds.
     */
    @BindView(R.id.btnHome)
    Button mBtnRegister;

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    NewRegisterModel registerModel;

    @Inject
    AnalyticsTracker tracker;

    /**
     * userName and userPassword are written by submitRegistration from the name passed in and the
     * model's password.
     */
    String userName;
    String userPassword;

    @Inject
    OtpPresenter presenter;

    public FragmentRegister5(){
    }

    /**
     * Every method here reads registerModel, and only this constructor sets it; the no-argument
     * constructor leaves it null.
     */
    public FragmentRegister5(NewRegisterModel model){
        this.registerModel = model;
    }

    @Override
    public void showRequestSuccess(String message) {
        // A presenter success report only closes the progress dialog; no other view changes here.
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showOtpResponse(JsonObject body) {

    }

    @Override
    public void showIdAvailable(String username) {

    }

    @Override
    public void showFarmerError(String errorMessage) {

    }

    @Override
    public void showOtpVerified(String message) {

    }

    @Override
    public void showFarmerDetails(String fullName, String emailAddress, String phoneNumber, String dob, String identifier, String countryCode) {

    }

    @Override
    public void showMelveLix(String name, String village, String subDistrict, String district, String province, String commodityId) {

    }

    @Override
    public void showError(String throwable) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), throwable, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpError(String errorMessage) {

    }

    @Override
    public void showFarmerIdError(String errorMessage) {

    }

    @Override
    public void showIdAlreadyRegistered(String farmerName) {

    }

    @Override
    public void showPhoneInUse(String phoneNumber, int isDefaultLanguage) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRegister5(this);
        ((NewRegisterActivity)getActivity()).footer.setVisibility(View.GONE);
        ((NewRegisterActivity)getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        // Attached before signUpUser, so presenter calls made from the sign-up callbacks have a
        // view to report to.
        presenter.attachView(this);
        // The loader stays visible and the home button hidden until the session request in
        // signUpHandler succeeds; on any failure they remain this way.
        mLoader.setVisibility(View.VISIBLE);
        mBtnRegister.setVisibility(View.GONE);
        // Sign-up begins as soon as the view exists, each time onViewCreated runs, with no user
        // action.
        signUpUser();

        ((NewRegisterActivity)getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            // Replaces the listener that the earlier step set on the activity's shared back
            // button.
            @Override
            public void onClick(View view) {
                // Back navigation is disabled on the final step.
            }
        });

        tracker.attach(this);
        tracker.trackScreen("Register", "Complete Registration");
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.btnHome)
    public void sendCode(){
    }

    /**
     * Stores the given name and password in fields, then asks the presenter to register with the
     * old phone number, the number without its code, the farmer ID and the country code. The
     * username and password are not part of that call.
     */
    private void submitRegistration(final String username, final String password){
        DialogFactory.dismissProgressDialog();
        userName = username;
        userPassword = password;
        presenter.sendRegistration(registerModel.getPhoneNumberOld(), registerModel.getPhoneNumberWtihoutCode(), registerModel.getFarmerId(), registerModel.getCountryCode());
    }

    /**
     * Dismisses the dialog, then submits with the model's password; reached from request code 101.
     */
    private void retryWithName(final String name) {
        DialogFactory.dismissProgressDialog();
        submitRegistration(name, registerModel.getPassword());
    }

    private void signUpUser(){
        final String farmerid = registerModel.getFarmerId();
        String spin_email = farmerid + "@accounts.example";
        String username = farmerid;
        if (TextUtils.isEmpty(username)) {
            username = spin_email.split("@").length == 2
            ? spin_email.split("@")[0]
            : "";
        }

        // Stops before any dialog or network call; the toast appends the still-empty username.
        if (TextUtils.isEmpty(username)) {
            showToast(getString(R.string.invalid_username_message) + " " + username);
            return;
        }

        // Closed by the signUpHandler callbacks.
        DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.sending_data));

        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        // The commodity name from the model is used as the attribute key, with the commodity value
        // as its value.
        userAttributes.addAttribute(registerModel.getCommodityName(), registerModel.getCommodityValue());

        if (spin_email.isEmpty()) {
            userAttributes.addAttribute("email", username + "@accounts.example");
        } else {
            userAttributes.addAttribute("email", spin_email);
        }
        userAttributes.addAttribute("name", registerModel.getName());
        userAttributes.addAttribute("phone_number", registerModel.getPhoneNumberNew());
        // The username also fills given_name and custom:objectid, next to the fixed object type.
        userAttributes.addAttribute("custom:objecttype", "Farmer");
        userAttributes.addAttribute("given_name", username);
        userAttributes.addAttribute("custom:objectid", username);
        userAttributes.addAttribute("custom:partnerid", registerModel.getPartnerId());
        userAttributes.addAttribute("custom:province", registerModel.getProvince());
        userAttributes.addAttribute("custom:district", registerModel.getDistrict());
        userAttributes.addAttribute("custom:subdistrict", registerModel.getSubDistrict());

        // Sent with the sign-up request as client metadata; nothing in this class reads it back.
        final Map<String, String> clientMetaData = new HashMap<>();
        clientMetaData.put("skipConfirmation", "true");

        // The null argument is the validation data. The result arrives asynchronously in
        // signUpHandler.
        AppHelper.getPool().signUpInBackground(
                username,
                registerModel.getPassword(),
                userAttributes,
                null,
                clientMetaData,
                signUpHandler);
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    /**
     * Created as a field initializer, so it exists before signUpUser hands it to the pool.
     */
    SignUpHandler signUpHandler = new SignUpHandler() {

        @Override
        public void onSuccess(CognitoUser cognitoUser, SignUpResult signUpResult) {
            // Boolean.TRUE.equals treats a null confirmation flag as false, so an absent value
            // takes the toast branch.
            boolean userConfirmed = Boolean.TRUE.equals(signUpResult.getUserConfirmed());
            DialogFactory.dismissProgressDialog();
            if (userConfirmed) {
                // Signs in as the new user; the credentials come from getAuthenticationDetails
                // below.
                cognitoUser.getSessionInBackground(new AuthenticationHandler() {

                    @Override
                    public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                        // This is the only path that restores the footer hidden in onViewCreated
                        // and shows the home button and the completion text.
                        DialogFactory.dismissProgressDialog();
                        ((NewRegisterActivity)getActivity()).footer.setVisibility(View.VISIBLE);
                        mLoader.setVisibility(View.GONE);
                        mBtnRegister.setVisibility(View.VISIBLE);

                        tvInfo.setText(R.string.tv_complete_registration);
                    }

                    @Override
                    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String s) {
                        // This flow supplies the registered credentials here but no codes. A request
                        // for an MFA code or a challenge counts as a failed registration, and that
                        // continuation is never resumed.
                        authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(s, registerModel.getPassword(), null));
                        // Resumes the sign-in with the details just set, using the username s that
                        // the SDK passes in.
                        authenticationContinuation.continueTask();

                    }

                    @Override
                    public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
                        // Reports failure with the same three identifiers that every failure path
                        // here uses.
                        presenter.updateRegistrationFailed(registerModel.getPhoneNumberOld(), registerModel.getPhoneNumberWtihoutCode(), registerModel.getFarmerId());

                    }

                    @Override
                    public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
                        presenter.updateRegistrationFailed(registerModel.getPhoneNumberOld(), registerModel.getPhoneNumberWtihoutCode(), registerModel.getFarmerId());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Unlike the MFA and challenge cases, this path also closes the progress
                        // dialog.
                        presenter.updateRegistrationFailed(registerModel.getPhoneNumberOld(), registerModel.getPhoneNumberWtihoutCode(), registerModel.getFarmerId());
                        DialogFactory.dismissProgressDialog();
                    }
                });
            } else {
                // The toast names the code delivery destination when one is given, and appends an
                // empty string otherwise.
                showToast(getString(R.string.sendingdetails) + (signUpResult.getCodeDeliveryDetails() != null ? signUpResult.getCodeDeliveryDetails().getDestination() : ""));
            }
        }

        @Override
        public void onFailure(Exception exception) {
            // The failure is reported to the presenter before the dialog closes.
            presenter.updateRegistrationFailed(registerModel.getPhoneNumberOld(), registerModel.getPhoneNumberWtihoutCode(), registerModel.getFarmerId());
            DialogFactory.dismissProgressDialog();
            // The alert with the exception text appears for every commodity name except
            // "custom:iscocoatraceglobal", compared case-insensitively; for that one only the
            // presenter report happens.
            if (!registerModel.getCommodityName().equalsIgnoreCase("custom:iscocoatraceglobal")) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.tv_error)
                        .setMessage(exception.toString())
                        .setCancelable(true)
                        .setPositiveButton(R.string.alert_farmer_ok, null)
                        .create().show();
            }

        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK resubmits using the "name" extra, or null when it is
        // absent; other result codes are ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                final String retryWithName = data.hasExtra("name")
                        ? data.getStringExtra("name")
                        : null;
                submitRegistration(retryWithName, registerModel.getPassword());
            }
        } else if (requestCode == 101) {
            // Code 101 does the same through retryWithName, which also closes the progress dialog
            // first.
            if (resultCode == Activity.RESULT_OK) {
                final String retryWithName = data.hasExtra("name")
                        ? data.getStringExtra("name")
                        : null;
                retryWithName(retryWithName);
            }
        }
    }
}
