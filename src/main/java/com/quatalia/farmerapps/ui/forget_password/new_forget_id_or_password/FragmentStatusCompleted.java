/*
 * Final step of the forgot-password flow: it submits the phone number and new password from the
 * model and shows whether the reset succeeded. onViewCreated injects the presenters, hides the
 * activity footer, opens a progress dialog and calls sendOtp. The presenter then answers through
 * showOtpMessage on success or showError2 on failure, and these update the info text and icon. The
 * model travels in the fragment arguments, so a re-created instance can still read it.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.registration.RegistrationPresenter;
import app.registration.RegistrationView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

public class FragmentStatusCompleted extends Fragment implements RegistrationView {

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.imvCheck)
    ImageView imvCheck;

    NewRegisterModel registerModel;

    private Unbinder unbinder;

    @Inject
    RegistrationPresenter presenter;

    @Inject
    AnalyticsTracker viewPresenter;

    @BindView(R.id.btnHome)
    Button mBtnRegister;

    public FragmentStatusCompleted() {
    }

    /**
     * The model is also kept in the arguments, so a re-created fragment reads it back.
     */
    public FragmentStatusCompleted(NewRegisterModel registerModel) {
        this.registerModel = registerModel;
        Bundle args = new Bundle();
        args.putSerializable("model", registerModel);
        setArguments(args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentStatusCompleted(this);

        ((ForgetIdOrPasswordActivity) getActivity()).footer.setVisibility(View.GONE);

        presenter.attachView(this);
        viewPresenter.attachView(this);
        // Reading from the arguments rather than the field means the model is present even when
        // the framework re-creates the fragment with the no-argument constructor.
        registerModel = (NewRegisterModel) getArguments().getSerializable("model");

        DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));
        presenter.sendOtp(registerModel.getPhoneNumberNew(), registerModel.getPassword());

    }

    @Override
    public void showOtpMessage(String msage) {
        DialogFactory.dismissProgressDialog();
        // tvInfo is null once onDestroyView has unbound the views, so a late answer skips the text
        // update but still tracks the success event.
        if (tvInfo != null) {
            tvInfo.setText(getActivity().getResources().getString(R.string.tv_status_forgot_id_pass2));
        }
        viewPresenter.trackEvent("Forgot Password or Username", "Success Reset Password");
    }

    @Override
    public void showOtpError(String msage) {
    }

    @Override
    public void showError2(String msage) {
        DialogFactory.dismissProgressDialog();
        // Returns early in the same unbound case; otherwise the server message replaces the info
        // text and the check icon becomes the failure icon.
        if (tvInfo == null) {
            return;
        }
        tvInfo.setText(msage);
        final Drawable placeholder = getResources().getDrawable(R.drawable.ic_failed_bordered_red);

        imvCheck.setBackground(placeholder);
    }

    @Override
    public void showPhoneError(String msage) {

    }


    /**
     * The home button leaves the flow by opening the login screen.
     */
    @OnClick(R.id.btnHome)
    public void sendCode() {

        startActivity(LoginActivity.getLoginNewIntent(getActivity()));

    }

    @Override
    public void showOtpSuccess(String msage) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_register_5, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields to null, and the callbacks' null checks rely on
        // that.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showRegistrationData(JsonObject jsonObject) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showRegisteredEntity(String errorMessage, String decideWhat) {

    }
}
