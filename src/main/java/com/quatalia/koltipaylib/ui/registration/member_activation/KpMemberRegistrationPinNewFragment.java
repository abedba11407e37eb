package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.payment4.KpPaymentView;
import app.payment4.PaymentPresenter;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.Objects;

import javax.inject.Inject;

/**
 * PIN step with two stages. The first PIN field is shown alone. At 6 characters it is replaced by
 * the confirm field. A matching confirm of 6 or more characters submits automatically.
 */
public class KpMemberRegistrationPinNewFragment extends Fragment implements KpPaymentView {
    String memberId;
    private Unbinder unbinder;
    String countryCode;
    String phoneNumber;
    String password;

    String confirmPassword;

    @Inject
    PaymentPresenter presenter;

    @BindView(R2.id.alredex_pin)
    KpPinView alredexPin;
    @BindView(R2.id.alredex_confirm_pin)
    KpPinView alredexConfirmPin;
    @BindView(R2.id.tvTitlePin)
    TextView tvTitlePin;
    @BindView(R2.id.tvTitleConfirmPin)
    TextView tvTitleConfirmPin;
    @BindView(R2.id.tvStatusPin)
    TextView tvStatusPin;
    @BindView(R2.id.btnNext)
    Button btnNext;

    KpRepository repository;
    Context context;

    //constructor
    public KpMemberRegistrationPinNewFragment(String memberId, String countryCode, String phoneNumber, String password, String confirmPassword) {
        this.memberId = memberId;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.confirmPassword = confirmPassword;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{memberId, countryCode, phoneNumber, password, confirmPassword});
        setArguments(args);
    }

    public KpMemberRegistrationPinNewFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is cached here and used for the toasts and dialogs that follow.
        this.context = requireContext();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String[] values = getArguments().getStringArray("values");
        memberId = values[0];
        countryCode = values[1];
        phoneNumber = values[2];
        password = values[3];
        confirmPassword = values[4];
        unbinder = ButterKnife.bind(this, view);
        KpBaseActivity baseactivity = (KpBaseActivity) getActivity();
        baseactivity.getComponent().injectKpMemberRegistrationPinNewFragment(this);

        // attachView must run after inject, because presenter is null before injection.
        presenter.attachView(this);
        // The repository is needed later by showPaymentInfo.
        repository = AlreDexApp.getAppComponent().getComponent();


        FragmentActivity iActivity = getActivity();
        if (iActivity instanceof KpMemberRegistrationNewActivity)
            ((KpMemberRegistrationNewActivity) iActivity).setToolbarTitle("PIN");

        // The confirm stage stays hidden until the first PIN reaches 6 characters.
        tvTitleConfirmPin.setVisibility(View.GONE);
        alredexConfirmPin.setVisibility(View.GONE);

        alredexPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    // Next is enabled from this field only when the confirm field also has text.
                    if (alredexConfirmPin.getText() != null && !alredexConfirmPin.getText().toString().isEmpty()) {
                        btnNext.setBackgroundResource(R.drawable.bg_button_enabled);
                        btnNext.setEnabled(true);
                    }

                    // At 6 or more characters the first PIN is hidden and focus moves to the
                    // confirm field. Further input goes there.
                    if (s.toString().length() >= 6) {
                        tvTitlePin.setVisibility(View.GONE);
                        alredexPin.setVisibility(View.GONE);
                        tvTitleConfirmPin.setVisibility(View.VISIBLE);
                        alredexConfirmPin.setVisibility(View.VISIBLE);
                        alredexConfirmPin.requestFocus();
                    }

                } else {
                    // Emptying the first PIN always disables Next.
                    btnNext.setBackgroundResource(R.drawable.bg_button_disabled);
                    btnNext.setEnabled(false);
                }
            }
        });

        alredexConfirmPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next follows whether the confirm field has text.
                if (s.toString().length() > 0 && alredexConfirmPin.getText() != null && !alredexConfirmPin.getText().toString().isEmpty()) {
                    btnNext.setBackgroundResource(R.drawable.bg_button_enabled);
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.bg_button_disabled);
                    btnNext.setEnabled(false);
                }

                // The automatic check starts at 6 characters. For example, first "123456" and
                // confirm "123456" submits, while confirm "123457" shows the status line.
                if (s.toString().length() >= 6) {
                    tvStatusPin.setVisibility(View.GONE);

                    // requireNonNull throws a NullPointerException if the first PIN field has no
                    // text object.
                    if (!Objects.requireNonNull(alredexPin.getText()).toString().isEmpty() && s.toString().equals(alredexPin.getText().toString())) {
                        submitPin();
                    } else {
                        tvStatusPin.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R2.id.btnNext)
    public void btnNext() {
        // Any mismatch or missing text shows the same pin_mismatch toast.
        if (alredexPin.getText() != null && alredexConfirmPin.getText() != null) {
            if (alredexPin.getText().toString().equals(alredexConfirmPin.getText().toString())) {
                submitPin();
            } else {
                Toast.makeText(context, context.getString(R.string.pin_mismatch), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.pin_mismatch), Toast.LENGTH_LONG).show();
        }
    }

    private void submitPin() {
        // An empty first PIN stops here with a toast, and no request is sent.
        if (alredexPin.getText() == null || alredexPin.getText().toString().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.pin_empty), Toast.LENGTH_LONG).show();
        } else {
            // The loading dialog stays up until showPaymentInfo, showConfirmation or showQuantity
            // dismisses it.
            KpDialogFactory.showLoading(context, getResources().getString(R.string.loading));
            // The arguments go to the presenter in this order: country code, password, confirm
            // password, phone, member id, PIN.
            presenter.checkBalance(countryCode, password, confirmPassword, phoneNumber, memberId, alredexPin.getText().toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_registration_pin_new, container, false);
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showAlert(String message, String trxID) {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showResponse(JsonObject data) {

    }

    @Override
    public void showDetail(String type, String data) {

    }

    @Override
    public void showTransferDetail(MemberTransferModel data) {

    }

    @Override
    public void showPaymentInfo(String title, String message) {
        // The phone number is stored under the tag "phone_Member" before the loading dialog closes
        // and the OTP fragment is built with phoneNumber and password.
        repository.setMerchantTokenAs(phoneNumber, "phone_Member");

        KpDialogFactory.dismissCurrent();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, new KpMemberRegistrationOTPNewFragment(phoneNumber, password));
        fragmentTransaction.commit();
    }

    @Override
    public void showNotice(String form) {

    }

    @Override
    public void showInvoice(String data) {

    }

    @Override
    public void showConfirmation(String title, String message) {
        KpDialogFactory.dismissCurrent();
        // The dialog body comes from KpMessageUtil, resolved from the title and message this
        // callback receives.
        KpDialogFactory.showAlertDialog(context, getResources().getString(R.string.error_title), KpMessageUtil.resolveMessage(context, title, message), null).show();
    }

    @Override
    public void showPaymentResult(KpPaymentModel<Object> res, String message) {

    }

    @Override
    public void showPaymentData(JsonObject data, String state) {

    }

    @Override
    public void showCode(String code) {

    }

    @Override
    public void showStatus(String status) {

    }

    @Override
    public void showQuantity(String message, int reqqueue) {
        KpDialogFactory.dismissCurrent();
        // The button callback of this generic error dialog clears both PIN fields so the user can
        // enter them again.
        KpDialogFactory.showAlertDialog(context, getResources().getString(R.string.error_title), getResources().getString(R.string.error_message), view -> clearPins(view)).show();
    }

    @Override
    public void showWarning(String message) {

    }

    /**
     * Assumes both PIN views have non-null text. Clearing the first one also fires its watcher,
     * which disables Next. The step goes back to its first stage: the first PIN field shown alone.
     */
    private void clearPins(View view) {
        //noinspection ConstantConditions
        alredexPin.getText().clear();
        //noinspection ConstantConditions
        alredexConfirmPin.getText().clear();
        tvStatusPin.setVisibility(View.GONE);
        tvTitleConfirmPin.setVisibility(View.GONE);
        alredexConfirmPin.setVisibility(View.GONE);
        tvTitlePin.setVisibility(View.VISIBLE);
        alredexPin.setVisibility(View.VISIBLE);
    }
}
