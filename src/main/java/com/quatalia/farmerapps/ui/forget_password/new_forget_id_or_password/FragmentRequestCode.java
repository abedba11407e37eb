/*
 * Collects a phone number for the forgot-password flow, asks the injected RegistrationPresenter
 * whether it is registered, and on success moves on to FragmentConfirmCode. The fragment is the
 * presenter's view, so control runs from sendCode to showRegisteredEntity, which calls
 * submitRegistration when the answer is "true", and then to showRegistrationData, which stores the
 * number in registerModel and swaps fragments. The error callbacks close the progress dialog and
 * show a bottom sheet or a toast. Each step rebuilds the full number from the country picker and
 * the input field, so those widgets are the state shared between calls.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.registration.RegistrationPresenter;
import app.registration.RegistrationView;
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
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.util.BottomSheetErrorMessage;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

public class FragmentRequestCode extends Fragment implements RegistrationView {



    private Unbinder unbinder;

    @Inject
    AnalyticsTracker viewPresenter;


    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @Inject
    RegistrationPresenter presenter;

    /**
     * Created fresh in onViewCreated; it gets only the phone number before FragmentConfirmCode
     * receives it.
     */
    NewRegisterModel registerModel;

    @BindView(R.id.lyCommodity)
    LinearLayout lyCommodity;

    @BindView(R.id.lyEmail)
    LinearLayout lyEmail;

    @BindView(R.id.lyPhone)
    LinearLayout lyPhone;

    @BindView(R.id.lyFarmerId)
    LinearLayout lyFarmerId;

    public FragmentRequestCode() {
    }

    public FragmentRequestCode(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
    }

    boolean phoneChecked = false;

    String phoneOrEmail;

    @Override
    public void showOtpSuccess(String mesage) {

    }

    @Override
    public void showOtpError(String msage) {

    }

    @Override
    public void showOtpMessage(String msage) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showError2(String msage) {
        DialogFactory.dismissProgressDialog();

        // The presenter signals an invalid number with the literal "ErrorPhone"; any other text is
        // shown to the user as is in a toast.
        if (msage.equalsIgnoreCase("ErrorPhone")) {
            BottomSheetErrorMessage
                    .newInstance(getString(R.string.error_message_phone_number_not_valid_forgot),
                            getString(R.string.error_message_phone_number_not_valid_forgot_description))
                    .show(getChildFragmentManager(), "TAG_ERROR");
        } else {
            Toast.makeText(getActivity(), msage, Toast.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.tvLogin)
    public void login() {
        startActivity(LoginActivity.getLoginNewIntent(getActivity()));
    }

    @Override
    public void showPhoneError(String msage) {
        DialogFactory.dismissProgressDialog();
        BottomSheetErrorMessage
                .newInstance(getString(R.string.error_message_phone_number_not_valid_forgot),
                        getString(R.string.error_message_phone_number_not_valid_forgot_description))
                .show(getChildFragmentManager(), "TAG_ERROR");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and the component injects both presenters before either attachView call,
        // because the injected fields are null until the inject line runs.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRequestCode(this);
        presenter.attachView(this);

        registerModel = new NewRegisterModel();

        // Linking the field to the picker is what lets getFullNumberWithPlus include the typed
        // digits in the Indonesia branches.
        ccp.registerCarrierNumberEditText(mInputPhone);

        lyFarmerId.setVisibility(View.GONE);

        ((ForgetIdOrPasswordActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.toolbar_forgot_password));
        viewPresenter.attachView(this);
        viewPresenter.trackEvent("Forgot Password or Username", "Input Farmer Id");



        // Leaves the phone layout as the only input shown.
        lyCommodity.setVisibility(View.GONE);
        lyEmail.setVisibility(View.GONE);
        lyFarmerId.setVisibility(View.GONE);


    }

    @Override
    public void showRegistrationData(JsonObject jsonObj) {
        DialogFactory.dismissProgressDialog();

        // The number is read again from the widgets at callback time rather than kept from
        // sendCode, so it reflects the picker and the field as they stand when the response
        // arrives.
        if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
            registerModel.setPhoneNumberNew(ccp.getFullNumberWithPlus());
        }else{
            // Outside Indonesia, dashes and spaces are stripped and the picker's code is
            // prepended; for example, code +65 and input "812-345 67" give "+6581234567".
            String input_phone = mInputPhone.getText().toString();
            String digitNoDash = input_phone.replaceAll("-", "");
            String digitNoDashSpace = digitNoDash.replaceAll(" ", "");
            String fullPhone = ccp.getSelectedCountryCodeWithPlus() + digitNoDashSpace;

            registerModel.setPhoneNumberNew(fullPhone);
        }


        Fragment fragmentNew = null;
        fragmentNew = new FragmentConfirmCode(registerModel);
        // If the fragment was detached while the request ran, getActivity is null and the swap is
        // skipped.
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction ftNew = getActivity().getSupportFragmentManager()
                .beginTransaction();
        ftNew.replace(R.id.frameLayout, fragmentNew);
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state, at the cost that the change may be lost if that state is restored.
        ftNew.commitAllowingStateLoss();
    }

    @OnClick(R.id.btnSendCode)
    public void sendCode() {

        // The minimum of 6 counts raw characters, dashes and spaces included, so "12-3 4" passes
        // this check.
        if(mInputPhone.getText().toString().length() < 6){
            BottomSheetErrorMessage
                    .newInstance(getString(R.string.error_message_phone_number_not_valid_forgot),
                            getString(R.string.error_message_phone_number_not_valid_forgot_description))
                    .show(getChildFragmentManager(), "TAG_ERROR");
            return;
        }

        // The dialog opened here is closed by whichever presenter callback arrives next.
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));

        if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
            presenter.checkPhoneRegistration(ccp.getFullNumberWithPlus());
        }else{
            String input_phone = mInputPhone.getText().toString();
            String digitNoDash = input_phone.replaceAll("-", "");
            String digitNoDashSpace = digitNoDash.replaceAll(" ", "");
            String fullPhone = ccp.getSelectedCountryCodeWithPlus() + digitNoDashSpace;

            presenter.checkPhoneRegistration(fullPhone);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_code, container, false);
        return view;
    }

    @Override
    public void showRegisteredEntity(String errorMessage, String decideWhated) {
        DialogFactory.dismissProgressDialog();
        // decideWhated is compared as text, so only "true" in any letter case continues;
        // errorMessage is passed on to submitRegistration unchanged.
        if (decideWhated.equalsIgnoreCase("true")) {
            DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));

            if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
                presenter.submitRegistration(ccp.getFullNumberWithPlus(), errorMessage);
            }else{
                String input_phone = mInputPhone.getText().toString();
                String digitNoDash = input_phone.replaceAll("-", "");
                String digitNoDashSpace = digitNoDash.replaceAll(" ", "");
                String fullPhone = ccp.getSelectedCountryCodeWithPlus() + digitNoDashSpace;

                presenter.submitRegistration(fullPhone, errorMessage);
            }



        } else {
            DialogFactory.dismissProgressDialog();
            Toast.makeText(getActivity(), getResources().getString(R.string.register_not_registered_message), Toast.LENGTH_LONG).show();
        }
    }
}
