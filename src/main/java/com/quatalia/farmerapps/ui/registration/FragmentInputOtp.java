/*
 * Walks the user through the one-time-code step of registration, using a NewRegisterModel handed
 * in through the fragment arguments and shared with the screens before and after it. The resend
 * and confirm buttons call FarmerPresenter, which answers through the FarmerView callbacks:
 * showOtp after a resend, showOtpSuccess or showOtpError after a verification, and showError or
 * showMessage otherwise. Each of these callbacks closes the progress dialog that was opened before
 * the request. On success the verified code is written into the model, and the model moves on to
 * FragmentCreatePassword, while the toolbar back button returns it to
 * FragmentCheckPhoneOrFarmerId.
 */
package com.quatalia.farmerapps.ui.registration;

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

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

import certificate.AnalyticsTracker;

import farmer2.FarmerPresenter;
import farmer2.FarmerView;

public class FragmentInputOtp extends Fragment implements FarmerView {
    private Unbinder unbinder;
    @BindView(R.id.edOtp)
    EditText edOtp;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @Inject
    AnalyticsTracker analytics;
    @Inject
    FarmerPresenter presenter;

    NewRegisterModel registerModel;
    /**
     * Text of the code sent in the latest verifyOtp call, set just before the request and read
     * back in showOtpSuccess.
     */
    private String sentOtp;

    /**
     * The model is put in the arguments as well as the field so that onViewCreated can read it
     * back when the framework recreates the fragment through the no-argument constructor.
     */
    public FragmentInputOtp(NewRegisterModel registerModel) {
        this.registerModel = registerModel;
        Bundle args = new Bundle();
        args.putSerializable("model", registerModel);
        setArguments(args);
    }

    /**
     * Used by the framework on re-creation, when it also restores the saved arguments that carry
     * the model.
     */
    public FragmentInputOtp() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The model is always read from the arguments, so any fragment built with the no-argument
        // constructor must be given a "model" argument first.
        registerModel = (NewRegisterModel) getArguments().getSerializable("model");
        unbinder =ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentInputOtp(this);
        // The presenter field is only filled by the injection call just above, so attachView must
        // come after it; from here on, presenter results arrive in this fragment's callbacks.
        presenter.attachView(this);

        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));

        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back rebuilds the earlier step with the same model, so the data already
                // entered goes back with it.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new FragmentCheckPhoneOrFarmerId(registerModel));
                transaction.commit();
            }
        });

        // The new number is shown unless it is null or exactly "+62", in which case the old number
        // is shown; for example, a new number of "+62" shows getPhoneNumberOld().
        if (registerModel.getPhoneNumberNew() != null
                && !registerModel.getPhoneNumberNew().equals("+62")) {
            tvPhone.setText(registerModel.getPhoneNumberNew());
        } else {
            tvPhone.setText(registerModel.getPhoneNumberOld());
        }

        // attach comes before trackScreen so that the screen view is recorded against this
        // fragment.
        analytics.attach(this);
        analytics.trackScreen("Register", "Input OTP");

    }


    @OnClick(R.id.tvResend)
    public void resendOtp() {
        // The dialog stays open until one of the presenter callbacks dismisses it.
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        // The number is read back from tvPhone, so the code goes to whichever number the check in
        // onViewCreated chose.
        presenter.requestOtp(tvPhone.getText().toString(), registerModel.getEntityId());
    }

    @OnClick(R.id.btnConfirmCode)
    public void sendCode() {
        // Input shorter than 5 characters, such as "1234", sets a field error and sends no
        // request; anything of 5 or more characters is sent as typed, with no upper limit or digit
        // check here.
        if (edOtp.getText().toString().length() < 5) {
            edOtp.setError(getResources().getString(R.string.field_otp_empty));
            return;
        }
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        // Saved before the request so that showOtpSuccess stores the code that was verified.
        sentOtp = edOtp.getText().toString();
        presenter.verifyOtp(tvPhone.getText().toString(), sentOtp);
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpError(String message) {
        DialogFactory.dismissProgressDialog();
        // Only the message "expired", in any letter case, shows the expired-code text; every other
        // message shows the wrong-code text.
        if (message.equalsIgnoreCase("expired")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showOtpSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        // The OTP stored is the one sent for verification, so edits made while the request was
        // running are not stored.
        registerModel.setOtp(sentOtp);
        // The model now carries the code into the password step.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new FragmentCreatePassword(registerModel));
        transaction.commit();
    }

    /**
     * Callbacks with empty bodies do nothing when the presenter calls them on this screen.
     */
    @Override
    public void showStatus(String message, int score) {

    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showChangeState(String message) {

    }

    @Override
    public void showEntities(String email, String entity_id, String nama, String countryCode, String phoneNumber) {

    }

    @Override
    public void showFarmerDetail(String name, String userid, String inputuserid, String countrycodenumberSip, String phoneNumber, String emailId, String emailOrPhone, String objectid) {

    }

    @Override
    public void showOtp(JsonObject result) {
        DialogFactory.dismissProgressDialog();
        // The resend string and the shown phone number are joined directly, with no separator
        // added between them.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp)+tvPhone.getText().toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRegisterSuccess(JsonObject result) {

    }
}
