/*
 * Runs one chain of network steps and reports how it ends on a single status line. submit picks
 * the first step from the action extra: a password reset through ApiRepository, or a farmer
 * registration through RegistrationPresenter. Either success leads to a phone login. Its token
 * response is saved as the session before the profile is requested, and the loaded profile opens
 * MainActivity as a fresh task. Each failure path here ends in showFailure, which shows the
 * message and the retry button.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.CheckCentralUtil;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import melvelix.MelveLixPresenter;
import profile4.ProfilePresenter;
import profile4.ProfileView;
import registration2.RegistrationPresenter;
import registration2.RegistrationView;

/**
 * The waiting screen after the GPSNR registration form (action "register") or the new-password
 * form (action "forgot_password"). It sends the form (registration, or the new password through
 * register/farmer-forgot-password), then logs in with the phone number and password of the model,
 * stores the session and opens the home screen. A failure shows the message and a retry button.
 */
public class LoadingGpnsrActivity extends BaseActivity implements RegistrationView, ProfileView {

    /**
     * Extra keys shared by createIntent and onCreate; the model travels as a JSON string.
     */
    static final String EXTRA_MODEL = "registerModel";
    static final String EXTRA_ACTION = "action";

    /**
     * Called directly only for the password reset; the registration path goes through
     * registrationPresenter.
     */
    ApiRepository subscription;
    /**
     * Handles both the phone login and the profile load; its results arrive through
     * showAccessToken, showProfile and the error callbacks.
     */
    ProfilePresenter loginPresenter;
    MelveLixPresenter trackingPresenter;
    RegistrationPresenter registrationPresenter;
    AnalyticsTracker analytics;

    TextView tvStatus;
    Button btnRetry;

    private NewRegisterModel registerModel;
    private String action;
    /**
     * Holds only the password-reset request, so onDestroy can stop its result from reaching this
     * screen's views after destruction.
     */
    private Disposable disposable;

    /**
     * Only the exact string forgot_password takes the reset path in submit; any other value,
     * including null, registers.
     */
    public static Intent createIntent(Context context, NewRegisterModel model, String action) {
        Intent intent = new Intent(context, LoadingGpnsrActivity.class);
        intent.putExtra(EXTRA_MODEL, new Gson().toJson(model));
        intent.putExtra(EXTRA_ACTION, action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectLoadingGpnsrActivity(this);
        setContentView(R.layout.activity_gpnsr_loading);
        tvStatus = findViewById(R.id.tvStatus);
        btnRetry = findViewById(R.id.btnRetry);
        // Retry always restarts at submit, the reset or registration step, even when the failure
        // came from the login or profile step.
        btnRetry.setOnClickListener(v -> submit());

        // Views are attached before submit below, so results of the first request have a view to
        // reach.
        registrationPresenter.attachView(this);
        loginPresenter.attachProfileView(this);
        analytics.attach(this);

        // Gson returns null for a missing extra; an empty model then stands in so the getters in
        // submit and login do not throw.
        registerModel = new Gson().fromJson(getIntent().getStringExtra(EXTRA_MODEL), NewRegisterModel.class);
        action = getIntent().getStringExtra(EXTRA_ACTION);
        if (registerModel == null) {
            registerModel = new NewRegisterModel();
        }
        submit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        registrationPresenter.onDestroy();
        loginPresenter.detachView();
        trackingPresenter.detachView();
    }

    private void submit() {
        // Retry stays hidden while a request is in flight, so it cannot start a second chain
        // alongside the first.
        btnRetry.setVisibility(View.GONE);
        tvStatus.setText(getString(R.string.loading_get_data));
        if ("forgot_password".equals(action)) {
            // The user name is sent as the phone number, the same value login uses later. The
            // request runs on the io scheduler and its result comes back on the main thread, where
            // the views are changed.
            disposable = subscription.forgotPasswordByHandphone(registerModel.getUserName(), registerModel.getPassword())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onPasswordReset, e -> showFailure(MessageUtil.getDefaultErrorMessage(e)));
        } else {
            // The result arrives through showRegistrationSuccess or one of the failure callbacks,
            // not through a return value.
            registrationPresenter.registerFarmer(registerModel.getName(), registerModel.getEmail(),
                    registerModel.getUserName(), "", registerModel.getCountryId(), registerModel.getProvinceId(),
                    registerModel.getDistrictId(), registerModel.getSubDistrictId(), registerModel.getObjectPartnerIDname(),
                    registerModel.getPartnerId(), "", "", registerModel.getFarmerId());
        }
    }

    private void onPasswordReset(JsonObject result) {
        // A response without a success key, or with success false, counts as a failure and shows
        // the generic error text.
        if (result.has("success") && result.get("success").getAsBoolean()) {
            login();
        } else {
            showFailure(getString(R.string.general_error));
        }
    }

    private void login() {
        // Uses the same credentials as the form, so after a reset the login uses the new password.
        loginPresenter.loginWithPhone(registerModel.getUserName(), registerModel.getPassword());
    }

    @Override
    public void showRegistrationSuccess(JsonObject jsonElement) {
        // The event is logged only on the registration path; a reset goes to login without one.
        analytics.logEvent("Register", "Register GPSNR");
        login();
    }

    @Override
    public void showAccessToken(JsonObject jsonObject) {
        // Turns the raw token JSON into LoginBaseResponse by serialising it back to a string. The
        // session is saved first, then the profile is requested.
        LoginBaseResponse response = new Gson().fromJson(jsonObject.toString(), LoginBaseResponse.class);
        CheckCentralUtil.saveLoginSession(response);
        loginPresenter.loadProfile();
    }

    @Override
    public void showProfile(JsonObject objectProfile) {
        Intent intent = MainActivity.newIntent(this, "Main");
        // NEW_TASK with CLEAR_TASK drops this screen and everything under it, so Back from the
        // home screen does not return to the loading or form screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showError3(String message) {
        showFailure(message);
    }

    @Override
    public void showError(String message) {
        showFailure(message);
    }

    @Override
    public void showFailure(String message) {
        tvStatus.setText(message);
        btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * This and the following callbacks belong to registration steps this screen never starts, so
     * they are left empty.
     */
    @Override
    public void showOtpSent(JsonObject jsonElement) {
    }

    @Override
    public void showOtpMessage(String jsonElement) {
    }

    @Override
    public void showPartnerResults(JsonObject jsonArray) {
    }

    @Override
    public void showFarmerResults(JsonObject jsonArray) {
    }

    @Override
    public void showEntityResults(JsonObject farmerList) {
    }

    @Override
    public void showFarmerFound(String entityId, String email, String personName, String objectId, String objectPartnerId) {
    }

    @Override
    public void showOtpStatus(String jsonElement) {
    }

    @Override
    public void showObjectResults(JsonObject farmerList) {
    }

    @Override
    public void showOtpSuccess(String jsonElement) {
    }
}
