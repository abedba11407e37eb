/*
 * Lets the user enter a phone number with a country picker, checks it through
 * FarmerVerificationPresenter, requests an OTP for it, and then hands over to FragmentConfirmOtp.
 * The fragment is the presenter's attached view and receives its results through the
 * FarmerVerificationView callbacks. getOtp starts the sequence by calling checkFarmer.
 * showFarmerStatus and onFarmerAvailable may then call requestOtp, and onOtpSuccess replaces this
 * screen. Each request builds the number the same way: the picker's full number for Indonesia, and
 * otherwise the dial code plus the input with dashes and spaces removed. flowId and userId only
 * pass through to the next fragment.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.farmer.verification.FarmerVerificationPresenter;
import app.farmer.verification.FarmerVerificationView;
import certificate.AnalyticsTracker;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.BottomSheetErrorMessage;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;

public class FragmentRequestOtp extends Fragment implements FarmerVerificationView {

    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    private Unbinder unbinder;

    /**
     * Only read here, when it is passed unchanged into FragmentConfirmOtp.
     */
    String verificationToken;
    String flowId;
    String userId;

    @Inject
    FarmerVerificationPresenter presenter;

    @Inject
    AnalyticsTracker analytics;

    /**
     * The framework re-creates fragments through this constructor and restores the saved
     * arguments, from which onViewCreated reads flowId and userId.
     */
    public FragmentRequestOtp() {
    }

    /**
     * flowId and userId are used only to build FragmentConfirmOtp once the OTP has been sent. They
     * are also kept in the arguments, so a re-created fragment reads them back.
     */
    public FragmentRequestOtp(String flowId, String userId) {
        this.flowId = flowId;
        this.userId = userId;
        Bundle args = new Bundle();
        args.putString("flowId", flowId);
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Clears the back stack, derives the local part of the number, and replaces the frame with
     * FragmentConfirmOtp. It passes flowId, the full number, userId, the dial code, the local
     * number and the token.
     */
    @Override
    public void onOtpSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before the replace
        // below is committed.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Only dashes are removed here, so spaces stay in the text that the Indonesian prefix
        // checks work on.
        String phoneNumberInput = mInputPhone.getText().toString().replaceAll("-", "");
        String correctPhoneNumber = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
        String correctPhoneNumberTemp = phoneNumberInput;

        // Indonesian numbers drop the leading 0 / 62 / 620 prefix; other countries use the cleaned input
        if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
            // Example: "0812-3456" becomes "08123456" and then "8123456".
            if(phoneNumberInput.startsWith("0")) {
                correctPhoneNumberTemp = phoneNumberInput.substring(1);
            } else if(phoneNumberInput.startsWith("620")) {
                correctPhoneNumberTemp = phoneNumberInput.substring(3);
            } else if(phoneNumberInput.startsWith("62")) {
                correctPhoneNumberTemp = phoneNumberInput.substring(2);
            }
        } else {
            correctPhoneNumberTemp = correctPhoneNumber;
        }

        if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
            // For Indonesia the full number comes from the picker rather than from the cleaned
            // text.
            ft.replace(R.id.frameLayout, new FragmentConfirmOtp(flowId, ccp.getFullNumberWithPlus(), userId, ccp.getSelectedCountryCodeWithPlus(), correctPhoneNumberTemp, verificationToken));
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commit();
        } else {
            // Example: dial code "+65" and input "9123 4567" give "+6591234567", and the local
            // number "91234567".
            ft.replace(R.id.frameLayout, new FragmentConfirmOtp(flowId, ccp.getSelectedCountryCodeWithPlus()+correctPhoneNumber, userId, ccp.getSelectedCountryCodeWithPlus(), correctPhoneNumberTemp, verificationToken));
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commit();
        }
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The farmer check passed, so the progress dialog is reopened and an OTP is requested for the
     * number, built the same way getOtp builds it.
     */
    @Override
    public void onFarmerAvailable(String message) {
        DialogFactory.dismissProgressDialog();
        DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));

        if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
                presenter.requestOtp(ccp.getFullNumberWithPlus());
        } else {
            String correctPhoneNumber = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
            presenter.requestOtp(ccp.getSelectedCountryCodeWithPlus()+correctPhoneNumber);
        }
    }

    /**
     * A status of 1 shows an error sheet, whose text depends on GPSNRUtil.isEnabled(). A status of
     * 2 goes on to request the OTP. Any other status only closes the dialog.
     */
    @Override
    public void showFarmerStatus(String message, int status) {
        DialogFactory.dismissProgressDialog();
        if (status == 1) {
            if (GPSNRUtil.isEnabled()) {
                showErrorSheet(getString(R.string.error), getResources().getString(R.string.check_phone1_gpsnr));
            } else {
                showErrorSheet(getString(R.string.error), getResources().getString(R.string.check_phone1));
            }
        } else if(status == 2) {
            DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));
            if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
                presenter.requestOtp(ccp.getFullNumberWithPlus());
            } else {
                String correctPhoneNumber = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
                presenter.requestOtp(ccp.getSelectedCountryCodeWithPlus()+correctPhoneNumber);
            }
        }
    }

    @Override
    public void onRegisterSuccess(String message) {

    }

    @Override
    public void onPhoneNumberLoaded(String message) {

    }

    @Override
    public void onOtpVerified(String message) {

    }

    /**
     * Uses the child fragment manager, so the sheet belongs to this fragment.
     */
    private void showErrorSheet(String title, String message) {
        BottomSheetErrorMessage.newInstance(title, message).show(getChildFragmentManager(), "TAG_ERROR");
    }

    @OnClick(R.id.btnGetOtp)
    public void getOtp() {
        // The length counts the raw text, dashes and spaces included; under 6 characters no
        // request is sent.
        if (mInputPhone.getText().toString().length() < 6) {
            BottomSheetErrorMessage.newInstance(getString(R.string.error_message_phone_number_not_valid_forgot), getString(R.string.error_message_phone_number_not_valid_forgot_description)).show(getChildFragmentManager(), "TAG_ERROR");
            return;
        }
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        if(ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
            // The picker reads the number from the EditText registered with it in onViewCreated.
            presenter.checkFarmer(ccp.getFullNumberWithPlus());
        } else {
            String correctPhoneNumber = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
            presenter.checkFarmer(ccp.getSelectedCountryCodeWithPlus()+correctPhoneNumber);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;
        rootView = inflater.inflate(R.layout.fragment_request_otp, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound and dependencies injected before the presenter is attached, the
        // picker is linked to the input, or analytics is used; each of these dereferences those
        // fields.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRequestOtp(this);
        presenter.attachView(this);
        flowId = getArguments().getString("flowId");
        userId = getArguments().getString("userId");
        ccp.registerCarrierNumberEditText(mInputPhone);
        // The tracker is initialised with this fragment before the first event is logged.
        analytics.init(this);
        analytics.logEvent("Change Phone Number", "Input Phone Number");
    }
}
