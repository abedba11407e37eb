/*
 * Handles the one-time-code step of the forgotten id or password flow. It shows the phone number
 * from the model, sends the typed code to the presenter for checking, and on success moves on to
 * the reset-password screen with the same model. The model travels in the fragment arguments and
 * is read back in onViewCreated. The presenter answers through the RegistrationView callbacks;
 * most of them close the progress dialog, then show a toast or move on.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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

import app.registration.RegistrationPresenter;
import app.registration.RegistrationView;

public class FragmentConfirmCode extends Fragment implements RegistrationView{
    @BindView(R.id.edOtp)
    EditText edOtp;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    private Unbinder unbinder;

    /**
     * Both the presenter and the tracker are filled by injection in onViewCreated; until then they
     * are null.
     */
    RegistrationPresenter presenter;
    AnalyticsTracker tracker;

    NewRegisterModel model;

    /**
     * The framework uses this constructor when it re-creates the fragment; model is then read from
     * the arguments in onViewCreated.
     */
    public FragmentConfirmCode() {
    }

    /**
     * model must be non-null, because onViewCreated and every click read the phone number from it.
     * The model is also kept in the arguments, so a re-created fragment reads it back.
     */
    public FragmentConfirmCode(NewRegisterModel model){
        this.model = model;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentConfirmCode(this);
        presenter.attachView(this);
        // The model is read from the arguments rather than the field, so it is still there after a
        // re-creation through the empty constructor.
        model = (NewRegisterModel) getArguments().getSerializable("model");
        tvPhone.setText(model.getPhoneNumberNew());
        tracker.trackScreen(this);
        tracker.trackEvent("Forgot Password or Username", "Input Otp");
    }

    @OnClick(R.id.btnConfirmCode)
    public void sendCode(){
        // Codes shorter than five characters are refused before any request: "1234" puts an error
        // on the field, while "12345" goes on to the presenter.
        if(edOtp.getText().toString().length()<5){
            edOtp.setError("Please fill otp");
            return;
        }
        DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data), false);
        // The result comes back later through showOtpSuccess or showOtpError.
        presenter.verifyOtp(model.getPhoneNumberNew(), edOtp.getText().toString());
    }

    @OnClick(R.id.tvResend)
    public void resendOtp(){
        DialogFactory.dismissProgressDialog();
        // Resending reuses the registration request with the same phone number and an empty second
        // argument.
        presenter.submitRegistration(model.getPhoneNumberNew(), "");
    }

    @Override
    public void showPhoneError(String message) {

    }

    @Override
    public void showError2(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), getResources().getString(R.string.phonenumber_not_found), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRegisteredEntity(String entityId, String isRegistered) {

    }

    @Override
    public void showRegistrationData(JsonObject jsonObject) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp)+model.getPhoneNumberNew(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        // The accepted code is stored in the model, so the reset-password screen receives both the
        // phone number and the code.
        model.setOtp(edOtp.getText().toString());
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Replacing the container removes this fragment, and the next screen is given the same
        // model instance.
        ft.replace(R.id.frameLayout, new FragmentResetPassword(model));
        ft.commit();
    }

    @Override
    public void showOtpError(String message) {
        DialogFactory.dismissProgressDialog();
        // Only the text "expired", in any letter case, picks the expired-code message; any other
        // message is shown as a wrong code.
        if(message.equalsIgnoreCase("expired"))
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpMessage(String message) {
        DialogFactory.dismissProgressDialog();

    }
}
