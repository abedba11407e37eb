/*
 * Runs the code verification step. The phone and AlreDex ID given to the constructor are also
 * stored in the arguments, and onViewCreated reads them back from there. A watcher on the pin view
 * enables the verify button and submits through presenter.submitOtp once six or more characters
 * are entered. The resend link calls presenter.authenticate and starts a 90-second countdown that
 * disables the link. Presenter results come back through the LoginView callbacks: a token is saved
 * and a balance check is requested, member info replaces this fragment with the status step, and
 * errors dismiss loading and show an alert. The presenter is attached in onViewCreated and
 * onResume and detached in onDestroy. The timer is paused and resumed with the fragment, and
 * stopped on stop and destroy.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.login2.LoginPresenter;
import app.login2.LoginView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import billing.CountDownTimer2;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import javax.inject.Inject;

/**
 * Verification step. It takes a code of at least six characters and submits it with the phone and
 * AlreDex ID. When a token comes back, it stores the token and requests the balance.
 */
public class KpMemberRegistrationOTPNewFragment extends Fragment implements LoginView {

    /**
     * otp holds the code captured by the watcher's automatic submission. phone and alredexId are
     * reloaded from the arguments in onViewCreated.
     */
    String otp, phone, alredexId;
    @BindView(R2.id.resendOtp)
    TextView resendOtp;
    @BindView(R2.id.txtDescription)
    TextView txtDescription;
    @BindView(R2.id.btn_verify)
    Button btnVerify;
    @BindView(R2.id.pinView)
    KpPinView pinView;
    @Inject
    LoginPresenter presenter;
    private CountDownTimer2 countDownTimer;
    private KpRepository session;
    private Unbinder unbinder;

    /**
     * Captured in onAttach and used for dialogs, toasts, strings and the input method service.
     */
    private Context context;

    /**
     * Stores phone and ID as a two-element array [phone, alredexId] in the arguments, so the
     * values survive when the framework recreates the fragment through the no-argument
     * constructor.
     */
    public KpMemberRegistrationOTPNewFragment(String phone, String alredexId) {
        this.phone = phone;
        this.alredexId = alredexId;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{phone, alredexId});
        setArguments(args);
    }

    /**
     * Used when the fragment is recreated. onViewCreated then reads the fields from the restored
     * arguments.
     */
    public KpMemberRegistrationOTPNewFragment() {
    }

    /**
     * Hides the soft keyboard only when some view currently has focus; otherwise nothing happens.
     */
    private void hideKeyboard() {
        FragmentActivity activity = requireActivity();
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_registration_otp_new, container, false);
    }

    @Override
    public void showOtpSent(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(context, message,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(context,
                getResources().getString(R.string.alert_title),
                getResources().getString(R.string.error_general),
                null).show();
    }

    @Override
    public void showResponseError(String code, String message) {
        KpDialogFactory.dismissCurrent();
        // KpMessageUtil turns the response code and message into the text that is shown.
        KpDialogFactory.showAlertDialog(context,
                getResources().getString(R.string.alert_title),
                KpMessageUtil.resolveMessage(context, code, message),
                null).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Detaches the presenter and stops the countdown. The null check covers the case where resend
     * was never tapped, because the timer is created only then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    @Override
    public void onPause() {
        // Pausing lets onResume continue the countdown from the time remaining instead of
        // restarting it.
        super.onPause();
        if(countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached here as well as in onViewCreated, so the presenter has this view again after
        // each return to the foreground.
        presenter.attachView(this);
        if(countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Requires the arguments set by the two-argument constructor: index 0 is the phone and
        // index 1 is the ID. getArguments() returns null if none were set.
        String[] values = getArguments().getStringArray("values");
        phone = values[0];
        alredexId = values[1];
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpMemberRegistrationOTPNewFragment(this);
        presenter.attachView(this);


        FragmentActivity activity = getActivity();
        // The title changes only when this fragment is hosted by the registration activity.
        if(activity instanceof KpMemberRegistrationNewActivity) {
            ((KpMemberRegistrationNewActivity) activity).setToolbarTitle("Verification");
        }
        session = AlreDexApp.getAppComponent().getComponent();

        // A non-empty phone number is inserted into the description; otherwise the generic text is
        // shown.
        if(phone != null && !phone.isEmpty()) {
            String string = context.getString(R.string.otp_description_with_phone, phone);
            txtDescription.setText(string);
        } else {
            txtDescription.setText(context.getString(R.string.otp_description));
        }
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled as soon as any character is present. Example: typing the
                // sixth digit gives length 6, so the code is stored in otp, the keyboard is
                // hidden, loading is shown and submitOtp is called.
                if (pinView.getText() != null) {
                    if (pinView.getText().toString().isEmpty()) {
                        btnVerify.setBackgroundResource(R.drawable.bg_button_disabled);
                        btnVerify.setEnabled(false);
                    } else {
                        btnVerify.setBackgroundResource(R.drawable.bg_button_enabled);
                        btnVerify.setEnabled(true);
                    }
                    // Submit automatically once the full code is entered
                    if (pinView.getText().toString().length() >= 6) {
                        otp = pinView.getText().toString();
                        hideKeyboard();
                        KpDialogFactory.showLoading(context, getResources().getString(R.string.loading_message));

                        presenter.submitOtp(phone, alredexId, otp);

                    }

                }
            }
        });
    }

    @OnClick(R2.id.resendOtp)
    public void resendOtp() {
        KpDialogFactory.showLoading(context, getResources().getString(R.string.loading_message));
        // Requests a new code for the same phone and ID. The reply arrives through showOtpSent or
        // one of the error callbacks.
        presenter.authenticate(phone, alredexId);

        // A new timer is built on every tap and then started.
        startResendTimer();
        countDownTimer.start();
    }

    private void startResendTimer() {

        // 90000 ms in total with 1000 ms ticks. The link stays disabled and its label counts down
        // in whole seconds until onFinish re-enables it.
        countDownTimer = new CountDownTimer2(90000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                resendOtp.setClickable(false);
                resendOtp.setEnabled(false);
                // Integer division truncates. For example, 45500 ms remaining shows 45.
                int ticked = (int) (millisUntilFinished / 1000);
                resendOtp.setText(getString(R.string.resend_otp_countdown, String.valueOf(ticked)));
                resendOtp.setTextColor(getResources().getColor(R.color.resend_otp_text));

            }

            @Override
            public void onFinish() {
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText(R.string.resend_otp);
                resendOtp.setTextColor(getResources().getColor(R.color.resend_otp_text));
            }
        };

    }

    @OnClick(R2.id.btn_verify)
    public void btnVerify() {
        hideKeyboard();
        // This button sends the otp field, which the watcher fills when it submits automatically.
        if (pinView.getText().toString().length() >= 6) {
            KpDialogFactory.showLoading(context, getResources().getString(R.string.loading_message));

            presenter.submitOtp(phone, alredexId, otp);
        } else {
            KpDialogFactory.showAlertDialog(context,
                    getResources().getString(R.string.alert_title),
                    getResources().getString(R.string.otp_incomplete),
                    null).show();
        }
    }

    @Override
    public void showInquiryError(String message) {

    }

    @Override
    public void showMemberInfo(MemberModel memberModel) {
        final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaced without addToBackStack, so this transaction adds no back-stack entry.
        transaction.replace(R.id.frame_container, new KpMemberRegistrationStatusNewFragment());
        transaction.commit();
    }

    @Override
    public void showResendSuccess(String message) {

    }

    @Override
    public void showTokenReceived(String token) {
        KpDialogFactory.dismissCurrent();

        // The token is written to the default shared preferences under MemberToken and to the
        // session under token_Member. The phone is stored in the session through
        // setMerchantTokenAs under phone_Member.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit();
        editor.putString("MemberToken", token);
        editor.apply();

        session.setMemberTokenAs(token, "token_Member");
        session.setMerchantTokenAs(phone, "phone_Member");

        // Reads the token back from the session and sends it with the farmer ID, application ID
        // and trace ID. The result comes back through the presenter's view callbacks.
        presenter.checkBalance(session.loadToken("token_Member"), session.getFarmerId(), session.getApplicationId(), session.getTraceId());
    }

    @Override
    public void showTokenSuccess(String message) {

    }

    @Override
    public void showChangeSuccess(String message) {

    }

    @Override
    public void showMessage(String message) {
        // Only dismisses the loading dialog; the message itself is not shown.
        KpDialogFactory.dismissCurrent();
    }




}
