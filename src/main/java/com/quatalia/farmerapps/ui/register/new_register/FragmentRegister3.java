/*
 * Drives the one-time-code step of registration. It shows the phone number from the shared
 * NewRegisterModel, lets the user enter or resend a code, and passes both requests to the injected
 * OtpPresenter. The presenter answers through the OtpView callbacks. A verified code is copied
 * into the model, and that same model object is handed to FragmentRegister4, while the toolbar
 * back button swaps back to FragmentCheckPhoneNumber with it. The model must be read from the
 * arguments and the presenter attached in onViewCreated before any button is pressed.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.otp.ui.OtpView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

import app.otp.ui.OtpPresenter;

public class FragmentRegister3 extends Fragment implements OtpView {
    private Unbinder unbinder;

    @BindView(R.id.edOtp)
    EditText edOtp;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    NewRegisterModel registerModel;
    /**
     * Holds the exact text submitted by sendCode, so showOtpVerified stores the code that was
     * verified rather than whatever the field holds later.
     */
    private String sentOtp;

    @Inject
    OtpPresenter presenter;

    @Inject
    AnalyticsTracker tracker;

    /**
     * Puts the model into the fragment arguments as well as the field, so onViewCreated can read
     * it back when the framework recreates the fragment through the no-argument constructor.
     */
    public FragmentRegister3(NewRegisterModel model){
        this.registerModel = model;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    public FragmentRegister3(){
    }

    @Override
    public void showRequestSuccess(String message) {

    }

    @Override
    public void showOtpResponse(JsonObject body) {
        DialogFactory.dismissProgressDialog();
        // Shows the same resend text and target number that resendOtp shows, once the presenter
        // reports an OTP response.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + registerModel.getPhoneNumberNew(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showIdAvailable(String username) {

    }

    @Override
    public void showFarmerError(String errorMessage) {

    }

    @Override
    public void showOtpVerified(String message) {
        DialogFactory.dismissProgressDialog();
        // Records the submitted code in the model before handing the model to the next step; in
        // these fragments the model's OTP is set only here.
        registerModel.setOtp(sentOtp);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new FragmentRegister4(registerModel));
        transaction.commit();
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
        DialogFactory.dismissProgressDialog();
        DialogFactory.dismissProgressDialog();
        // Case-insensitive match: an error text of "EXPIRED" or "expired" selects the expired-code
        // message, and any other text, including an empty one, falls to the wrong-code message.
        if(errorMessage.equalsIgnoreCase("expired")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();
        }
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
        return inflater.inflate(R.layout.fragment_new_register_3, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the attachView and ButterKnife.bind done in onViewCreated; unbinder is assigned
        // there, so this relies on onViewCreated having run.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Replaces the field with the copy from the arguments, so a fresh instance and a recreated
        // one both end up holding the model passed to the constructor.
        registerModel = (NewRegisterModel) getArguments().getSerializable("model");
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRegister3(this);
        // Injection on the previous line must come first, because presenter and tracker stay null
        // until the activity component fills them.
        presenter.attachView(this);
        ((NewRegisterActivity)getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        tvPhone.setText(registerModel.getPhoneNumberNew());

        tracker.attach(this);

        ((NewRegisterActivity)getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps this step in the shared frameLayout container for the phone-number step
                // and passes the current model, so entered data carries back.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new FragmentCheckPhoneNumber(registerModel));
                transaction.commit();
            }
        });

        tracker.trackScreen("Register", "Input OTP");
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.btnConfirmCode)
    public void sendCode(){
        // Only the length is checked. "1234" is rejected with the field error, while any five or
        // more characters, such as "12345", go to the presenter.
        if (edOtp.getText().toString().length() < 5) {
            edOtp.setError(getResources().getString(R.string.field_otp_empty));
        } else {
            // The dialog stays up until showOtpVerified, showOtpError or showError dismisses it.
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            sentOtp = edOtp.getText().toString();
            presenter.verifyOtp(registerModel.getPhoneNumberNew(), sentOtp);
        }
    }

    @OnClick(R.id.tvResend)
    public void resendOtp(){
        // Each path toasts the resend text with the new number and asks the presenter to send a
        // code to that number for the farmer ID, with an empty third argument.
        if (!registerModel.getCommodityName().equalsIgnoreCase("custom:iscocoatraceglobal")){
            Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + registerModel.getPhoneNumberNew(), Toast.LENGTH_LONG).show();
            presenter.sendOtp(registerModel.getPhoneNumberNew(), registerModel.getFarmerId(), "");
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + registerModel.getPhoneNumberNew(), Toast.LENGTH_LONG).show();
            presenter.sendOtp(registerModel.getPhoneNumberNew(), registerModel.getFarmerId(), "");
        }
    }
}
