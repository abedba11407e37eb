/*
 * Lets a farmer enter the one-time code sent to a new phone number, checks it through the
 * presenter and, once it passes, registers the farmer and shows FragmentStatusChangeNumber. The
 * six farmer values come through the constructor and are read back from the arguments in
 * onViewCreated. That method also injects the presenter and tracker and attaches the fragment as
 * the presenter's view, so every click and callback relies on it having run first. Each button
 * press shows a progress dialog, and each callback that acts dismisses it before reacting. The
 * chain runs from verifyOtp to onOtpVerified, which calls register, and then to onRegisterSuccess,
 * which navigates.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import app.farmer.verification.FarmerVerificationPresenter;
import app.farmer.verification.FarmerVerificationView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

public class FragmentConfirmOtp extends Fragment implements FarmerVerificationView {

    private Unbinder unbinder;
    @BindView(R.id.edOtp)
    EditText edOtp;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Not assigned in this class; the activity component's inject call in onViewCreated must run
     * before any use.
     */
    FarmerVerificationPresenter presenter;
    AnalyticsTracker tracker;

    String farmerId;
    String phoneNumber;
    String firstName;
    String idNumber;
    String lastName;
    String email;

    public FragmentConfirmOtp() {
    }

    /**
     * firstName and lastName must be non-null, because onOtpVerified calls replace on them. The
     * values are also kept in the arguments, so a re-created fragment reads them back.
     */
    public FragmentConfirmOtp(String farmerId, String phoneNumber, String firstName, String idNumber, String lastName, String email) {
        this.farmerId = farmerId;
        this.phoneNumber = phoneNumber;
        this.firstName = firstName;
        this.idNumber = idNumber;
        this.lastName = lastName;
        this.email = email;
        Bundle args = new Bundle();
        // The order here must match the indexes read in onViewCreated: 0 farmerId, 1 phoneNumber,
        // 2 firstName, 3 idNumber, 4 lastName, 5 email.
        args.putStringArray("values", new String[]{farmerId, phoneNumber, firstName, idNumber, lastName, email});
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_3, container, false);
    }

    @Override
    public void onPhoneNumberLoaded(String phoneNumber) {

    }

    @Override
    public void onFarmerAvailable(String message) {

    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        // Only the message "expired", in any letter case, gets the expired-code text; every other
        // message is shown as a wrong code.
        if(message.equalsIgnoreCase("expired"))
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFarmerStatus(String message, int status) {

    }

    @Override
    public void onOtpSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        // The resend string is joined directly to the number, with no separator added here.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + phoneNumber, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpVerified(String message) {
        DialogFactory.dismissProgressDialog();
        // Spaces are removed from both names before registering, so "Mary Ann" becomes "MaryAnn";
        // idNumber is passed unchanged.
        String firstName = this.firstName.replace(" ", "");
        String lastName = this.lastName.replace(" ", "");
        presenter.register(firstName, lastName, idNumber);
    }

    @Override
    public void onRegisterSuccess(String message) {
        DialogFactory.dismissProgressDialog();

        tracker.attach(this);
        tracker.trackEvent("Change Phone Number", "Complete Change Phone Number");
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // A null name with INCLUSIVE clears the whole back stack, so Back cannot return to earlier
        // steps; the replace then puts the status screen in frameLayout.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameLayout, new FragmentStatusChangeNumber());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.tvResend)
    public void resendOtp() {
        DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));
        presenter.requestOtp(phoneNumber);
    }

    @OnClick(R.id.btnConfirmCode)
    public void sendCode() {
        // Length is the only check made here: "1234" is rejected without calling the presenter,
        // while "12345" or any longer text is sent.
        if(edOtp.getText().toString().length() < 5) {
            edOtp.setError("Please fill otp");
        } else {
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.verifyOtp(phoneNumber, edOtp.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentConfirmOtp(this);
        presenter.attachView(this);
        // This overwrites the fields even when the six-argument constructor has already set them.
        String[] values = getArguments().getStringArray("values");
        farmerId = values[0];
        phoneNumber = values[1];
        firstName = values[2];
        idNumber = values[3];
        lastName = values[4];
        email = values[5];

        tvPhone.setText(phoneNumber);

        // The tracker is attached before the event is sent, and again in onRegisterSuccess.
        tracker.attach(this);
        tracker.trackEvent("Change Phone Number", "Input OTP");
    }
}
