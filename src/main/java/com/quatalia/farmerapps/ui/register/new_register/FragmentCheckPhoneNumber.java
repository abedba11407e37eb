/*
 * Collects a phone number for a new registration, checks it through the injected OTP presenter and
 * moves to the next registration step according to which OtpView callback the presenter calls.
 * sendCode starts the check with the picker's full international number. showFarmerIdError
 * compares that number with the model's old number and either asks for an ID-registration check or
 * continues to FragmentRegister2. showIdAvailable requests an OTP, and showOtpResponse stores the
 * normalised numbers in the shared NewRegisterModel before opening FragmentRegister3. Most
 * callbacks dismiss the progress dialog that sendCode or showFarmerIdError opened.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import app.otp.ui.OtpPresenter;
import app.otp.ui.OtpView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.BottomSheetErrorMessage;
import com.quatalia.farmerapps.util.DialogFactory;

public class FragmentCheckPhoneNumber extends Fragment implements OtpView {

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    boolean loading = false;
    /**
     * Registration data carried between steps; it is filled in place by the callbacks below and
     * handed to the next fragment.
     */
    NewRegisterModel registerModel;

    private Unbinder unbinder;
    @Inject
    OtpPresenter phoneCheckPresenter;

    @Inject
    AnalyticsTracker tracker;


    public FragmentCheckPhoneNumber(NewRegisterModel model){
        this.registerModel = model;
    }

    /**
     * Leaves registerModel null.
     */
    public FragmentCheckPhoneNumber(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_phone_number, container, false);
    }

    /**
     * Uses the child fragment manager so the bottom sheet belongs to this fragment rather than to
     * the activity.
     */
    private void showErrorMessage(String title, String message) {
        FragmentManager fm = getChildFragmentManager();
        BottomSheetErrorMessage bottomSheetErrorMessage = BottomSheetErrorMessage.newInstance(title, message);
        bottomSheetErrorMessage.show(fm, "TAG_ERROR");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first so that ccp and mInputPhone exist before the picker is linked to the
        // input a few lines below.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).getActivityComponent().injectFragmentCheckPhoneNumber(this);
        // Must follow injection, because phoneCheckPresenter is only set by the component call
        // above.
        phoneCheckPresenter.attachView(this);
        // Links the picker to the input so that getFullNumberWithPlus combines the selected
        // country code with the typed digits.
        ccp.registerCarrierNumberEditText(mInputPhone);
        ((NewRegisterActivity)getActivity()).btnBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this step with a fresh FragmentRegister1; there is no back-stack entry.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new FragmentRegister1());
                ft.commit();
            }
        });

        tracker.attach(this);
        tracker.trackEvent("Register", "Input Phone Number");
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String msg) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFarmerDetails(String profileId, String fullName, String address, String dateOfBirth, String farmerId, String commodity) {

    }

    @Override
    public void showRequestSuccess(String res) {

    }

    @Override
    public void showFarmerError(String err) {

    }

    @Override
    public void showOtpResponse(JsonObject jsonObject) {
        DialogFactory.dismissProgressDialog();
        // For Indonesia the picker's full number is used as is; other countries get the selected
        // code plus the typed text with dashes and spaces removed.
        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
            registerModel.setPhoneNumberNew(ccp.getFullNumberWithPlus());
        } else {
            String phoneNumber = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
            String fullPhone = ccp.getSelectedCountryCodeWithPlus()+phoneNumber;
            registerModel.setPhoneNumberNew(fullPhone);
        }

        String rawPhone = mInputPhone.getText().toString().replaceAll("-","");
        String rawPhone2 = mInputPhone.getText().toString().replaceAll("-","").replaceAll(" ", "");
        // Indonesian numbers drop a leading trunk or country prefix, for example "0812" becomes
        // "812" and "620812" becomes "812". The "620" test must come before "62", otherwise
        // "620812" would keep a leading zero as "0812". Spaces are kept here.
        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
            if (rawPhone.startsWith("0")){
                rawPhone = rawPhone.substring(1);
            } else if(rawPhone.startsWith("620")){
                rawPhone = rawPhone.substring(3);
            } else if(rawPhone.startsWith("62")){
                rawPhone = rawPhone.substring(2);
            }
            registerModel.setPhoneNumberWtihoutCode(rawPhone);
        } else {
            // Other countries use rawPhone2, which also has its spaces removed.
            registerModel.setPhoneNumberWtihoutCode(rawPhone2);
        }
        registerModel.setCountryCode(ccp.getSelectedCountryCodeWithPlus());

        // The model now holds the new number, the bare number and the country code, so
        // FragmentRegister3 receives it complete.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, new FragmentRegister3(registerModel));
        ft.commit();
    }

    @Override
    public void showOtpError(String otpError) {

    }

    @Override
    public void showOtpVerified(String res) {

    }

    @OnClick(R.id.btnSendCode)
    public void sendCode(){
        // The check counts the raw text, dashes and spaces included, so "12-34" already passes
        // with five characters.
        if (mInputPhone.getText().toString().length() < 5){
            mInputPhone.setError(getResources().getString(R.string.new_register_page_error2));
        } else {
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            phoneCheckPresenter.checkPhoneNumber(ccp.getFullNumberWithPlus());
        }
    }

    @Override
    public void showIdAlreadyRegistered(String id) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), getResources().getString(R.string.failed_check_Id), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFarmerIdError(String err) {
        DialogFactory.dismissProgressDialog();
        // If the entered number matches the old one, only the farmer ID is checked. If an old
        // number exists and differs, the new number is stored and the flow goes to
        // FragmentRegister2. If there is no old number, the ID check runs as well.
        if(ccp.getFullNumberWithPlus().equalsIgnoreCase(registerModel.getPhoneNumberOld())){
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            phoneCheckPresenter.checkIdRegistered(ccp.getFullNumberWithPlus(), registerModel.getFarmerId());
        } else if(registerModel.getPhoneNumberOld() != null && !ccp.getFullNumberWithPlus().equalsIgnoreCase(registerModel.getPhoneNumberOld())) {
            if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
                registerModel.setPhoneNumberNew(ccp.getFullNumberWithPlus());
            } else {
                String phoneNumber = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
                String fullPhone = ccp.getSelectedCountryCodeWithPlus()+phoneNumber;
                registerModel.setPhoneNumberNew(fullPhone);
            }

            // Unlike showOtpResponse, the non-Indonesian branch here removes only dashes, so any
            // spaces stay in the stored bare number.
            String rawPhone = mInputPhone.getText().toString().replaceAll("-","");
            if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
                if (rawPhone.startsWith("0")){
                    rawPhone = rawPhone.substring(1);
                } else if(rawPhone.startsWith("620")){
                    rawPhone = rawPhone.substring(3);
                } else if(rawPhone.startsWith("62")){
                    rawPhone = rawPhone.substring(2);
                }
                registerModel.setPhoneNumberWtihoutCode(rawPhone);
            } else {
                registerModel.setPhoneNumberWtihoutCode(rawPhone);
            }
            registerModel.setCountryCode(ccp.getSelectedCountryCodeWithPlus());

            // Goes to FragmentRegister2 with the updated model instead of requesting an OTP.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayout, new FragmentRegister2(registerModel));
            ft.commit();
        } else {
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            phoneCheckPresenter.checkIdRegistered(ccp.getFullNumberWithPlus(), registerModel.getFarmerId());
        }
    }

    @Override
    public void showIdAvailable(String message) {
        DialogFactory.dismissProgressDialog();
        // The toast message joins the resend text directly with the full number. The OTP request
        // then goes out with an empty third argument.
        Toast.makeText(getActivity(),getResources().getString(R.string.tv_resend_otp)+ccp.getFullNumberWithPlus(), Toast.LENGTH_LONG).show();
        phoneCheckPresenter.sendOtp(ccp.getFullNumberWithPlus(), registerModel.getFarmerId(), "");
    }

    @Override
    public void showPhoneInUse(String msg, int otpValidFlag) {
        DialogFactory.dismissProgressDialog();
        loading = false;
        // Flag 1 and flag 2 each pick their own error text. Any other value only dismisses the
        // dialog and shows nothing.
        if (otpValidFlag == 1) {
            showErrorMessage(getResources().getString(R.string.error), getResources().getString(R.string.check_phone1));
        } else if(otpValidFlag == 2) {
            showErrorMessage(getResources().getString(R.string.error), getResources().getString(R.string.check_phone2));
        }
    }

    @Override
    public void showMelveLix(String detail_nik, String detail_name, String detail_phone, String detail_based_country, String detail_age, String detail_scheme) {

    }
}
