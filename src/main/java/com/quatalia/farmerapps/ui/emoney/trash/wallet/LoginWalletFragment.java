/*
 * Collects a phone number and password for wallet login and hands them to WalletPresenter, which
 * reports back through showMessage and openOtp. Injection and view binding happen in
 * onViewCreated. The presenter is attached there and again on every onResume, and detached in
 * onDestroy. openOtp starts OtpAlredexActivity with the entered phone and password, and the eye
 * icon toggles whether the password is masked.
 */
package com.quatalia.farmerapps.ui.emoney.trash.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.otp.OtpAlredexActivity;

import javax.inject.Inject;

public class LoginWalletFragment extends Fragment implements WalletView {

    @Inject
    WalletPresenter presenter;
    /**
     * Starts false, meaning the next icon tap unmasks the password. It only tracks taps and is
     * never read back from the field.
     */
    private boolean passwordHidden = false;


    @BindView(R.id.lyPhone)
    TextInputLayout lyPhone;
    @BindView(R.id.edPhone)
    TextInputEditText edPhone;
    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R.id.edPassword)
    TextInputEditText edPassword;
    @BindView(R.id.icSHow)
    ImageView icSHow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_wallet, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getActivityComponent().injectLoginWalletFragment(this);
        ButterKnife.bind(this, view);
        // Injection runs just above, before this first attachView, so presenter is non-null here.
        // onResume attaches again each time the fragment returns to the foreground.
        presenter.attachView(this);
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // The phone and password text go to the presenter as typed, empty strings included.
        presenter.login(edPhone.getText().toString(), edPassword.getText().toString());
    }

    @OnClick(R.id.btnForgotPassword)
    public void forgotPassword() {
        // An empty phone number sets an error on the field and skips the presenter call. Otherwise
        // the number is passed to presenter.forgotPassword.
        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            edPhone.setError("Mohon Isi Nomor Telephone");
        } else {
            presenter.forgotPassword(edPhone.getText().toString());
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openOtp(String token) {
        Intent intent = new Intent(getActivity(), OtpAlredexActivity.class);
        // The OTP screen receives the phone and password as they read in the fields at the moment
        // the presenter calls this.
        intent.putExtra("phone", edPhone.getText().toString());
        intent.putExtra("password", edPassword.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.icSHow)
    public void showPass() {
        // With the flag false, the field's transformation method is removed so the text shows in
        // plain form. Otherwise a new PasswordTransformationMethod masks it again. The icon
        // resource is swapped to match in each branch.
        if (!passwordHidden) {
            // Solid Eye
            icSHow.setImageResource(R.drawable.ic_action_show);
            // Show Password
            edPassword.setTransformationMethod(null);
            // Move cursor to end text.
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        } else {
            // hide eyes
            icSHow.setImageResource(R.drawable.ic_action_hide);
            // hide password
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            // Move cursor to end text.
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        }
        // Flipping the flag after the branch makes taps alternate: tap one shows the password, tap
        // two hides it, tap three shows it again.
        passwordHidden = !passwordHidden;
    }

}
