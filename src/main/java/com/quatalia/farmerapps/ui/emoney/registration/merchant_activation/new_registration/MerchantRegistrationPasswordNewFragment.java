/*
 * Collects the new password for the AgroPay Beli merchant registration and passes it on to the
 * PIN-instructions screen. In onViewCreated it restores the three registration values from its
 * arguments, injects and attaches the presenter, shows a progress dialog and asks the presenter
 * for merchant types. When the types arrive, onMerchantTypesLoaded keeps the first type's code and
 * only then installs the text watchers. Those watchers drive the live requirement indicators and
 * the mismatch message. The Next button replaces this fragment in frameLayout with
 * MerchantRegistrationSuccessNewFragment, passing both typed passwords and that type code, while
 * every other presenter callback only closes the progress dialog.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;
import javax.inject.Inject;

public class MerchantRegistrationPasswordNewFragment extends Fragment implements MerchantRegistrationNewView {

    /**
     * The views below are bound by ButterKnife in onViewCreated and stay null until that call.
     */
    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R.id.edPassword)
    TextInputEditText edPassword;
    @BindView(R.id.lyConfirmPass)
    TextInputLayout lyConfirmPass;
    @BindView(R.id.edConfirmPass)
    TextInputEditText edConfirmPass;
    @BindView(R.id.txtPassConfirm)
    TextView txtPassConfirm;
    @BindView(R.id.icSHow1)
    ImageView icSHow1;
    @BindView(R.id.icSHow2)
    ImageView icSHow2;
    @BindView(R.id.imgLength)
    ImageView imgLength;
    @BindView(R.id.imgCombination)
    ImageView imgCombination;
    @BindView(R.id.tvLength)
    TextView tvLength;
    @BindView(R.id.tvCombination)
    TextView tvCombination;
    @BindView(R.id.imgUppercase)
    ImageView imgUppercase;
    @BindView(R.id.tvUppercase)
    TextView tvUppercase;
    @BindView(R.id.header)
    TextView header;

    /**
     * When false, the next tap on icSHow1 shows the password as plain text; when true, the next
     * tap masks it again. It starts false, so the first tap reveals the text.
     */
    private boolean isPasswordHidden;
    /**
     * Same meaning as isPasswordHidden, but for icSHow2 and the confirmation field.
     */
    private boolean isConfirmPasswordHidden = false;
    @Inject
    MerchantRegistrationPresenter presenter;

    /**
     * These values are carried through to the next screen; typeId stays null until
     * onMerchantTypesLoaded runs.
     */
    String phone;
    String alredexId;
    String name;
    String typeId;

    /**
     * alredexId, name and phone are only stored here (and in the arguments, for a fragment the
     * system re-creates) and passed on unchanged to MerchantRegistrationSuccessNewFragment.
     */
    public MerchantRegistrationPasswordNewFragment(String alredexId, String name, String phone) {
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{alredexId, name, phone});
        setArguments(args);
    }

    public MerchantRegistrationPasswordNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoney_registration_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The values are read back from the arguments rather than taken from the fields, so a
        // fragment that the system re-creates through the no-argument constructor still has them.
        // The array order is alredexId, name, phone, as written by the other constructor.
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMerchantRegistrationPasswordNewFragment(this);
        // Injection must come first, because presenter is null until the activity component fills
        // it.
        presenter.attachView(this);

        header.setText("Kata Sandi AgroPay Beli");

        // The dialog stays up until one of the view callbacks further down dismisses it.
        DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
        presenter.loadMerchantTypes();
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // Both fields are read at tap time. typeId is whatever onMerchantTypesLoaded stored, or
        // null if the types never loaded. The transaction is not added to the back stack.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new MerchantRegistrationSuccessNewFragment(alredexId, name, phone, edPassword.getText().toString(),
                edConfirmPass.getText().toString(), typeId));
        transaction.commit();
    }

    @OnClick(R.id.icSHow1)
    public void showPass1() {
        // Both branches put the cursor at the end of the text after the display mode changes.
        if (!isPasswordHidden) {
            icSHow1.setImageResource(R.drawable.ic_action_show);
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        } else {
            icSHow1.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        }
        // The flag flips only after the switch, so it always describes what the next tap will do.
        isPasswordHidden = !isPasswordHidden;
    }

    @OnClick(R.id.icSHow2)
    public void showPass2() {
        // Same toggle as showPass1, applied to the confirmation field with its own flag.
        if (!isConfirmPasswordHidden) {
            icSHow2.setImageResource(R.drawable.ic_action_show);
            edConfirmPass.setTransformationMethod(null);
            if (edConfirmPass.getText() != null) {
                edConfirmPass.setSelection(edConfirmPass.getText().length());
            }
        } else {
            icSHow2.setImageResource(R.drawable.ic_action_hide);
            edConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
            if (edConfirmPass.getText() != null) {
                edConfirmPass.setSelection(edConfirmPass.getText().length());
            }
        }
        isConfirmPasswordHidden = !isConfirmPasswordHidden;
    }

    @OnClick(R.id.btnTor)
    public void syaratDanKetentuan() {
        // Opens the terms screen from the wallet library; nothing comes back to this fragment.
        Intent i = new Intent(getActivity(), KpMemberTermsAndConditionActivity.class);
        startActivity(i);
    }

    // Updates the requirement indicators; the password is valid only when all five criteria pass.
    private boolean validatePassword(String password) {
        // These lookaheads are used with find(), so each one only asks whether its character class
        // occurs anywhere in the string.
        Pattern lowerCase = Pattern.compile("(?=.*[a-z])");
        Pattern upperCase = Pattern.compile("(?=.*[A-Z])");
        Pattern digitCase = Pattern.compile("(?=.*[0-9])");
        // Any character other than a letter, a digit or a space counts as special.
        Pattern specialChars = Pattern.compile("[^A-Za-z0-9 ]");
        // count gains 1 for each passing check and loses 1 for a failing length, uppercase or
        // lowercase check. A failing digit or special check leaves count unchanged, so it reaches
        // 5 only when all five checks pass.
        int count = 0;
        boolean check;

        // The length must be 8 to 16 inclusive; a 7-character password fails here and sets check
        // to false.
        if (password.length() >= 8 && password.length() <= 16) {
            imgLength.setImageResource(R.drawable.ic_check);
            tvLength.setTextColor(this.getResources().getColor(R.color.quantum_googgreen300));
            check = true;
            count++;
        } else {
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(this.getResources().getColor(R.color.quantum_googred400));
            check = false;
            count--;
        }

        if (!upperCase.matcher(password).find()) {
            imgUppercase.setImageResource(R.drawable.ic_close);
            tvUppercase.setTextColor(this.getResources().getColor(R.color.quantum_googred400));
            count--;
        } else {
            imgUppercase.setImageResource(R.drawable.ic_check);
            tvUppercase.setTextColor(this.getResources().getColor(R.color.quantum_googgreen300));
            count++;
        }

        if (!lowerCase.matcher(password).find()) {
            imgUppercase.setImageResource(R.drawable.ic_close);
            tvUppercase.setTextColor(this.getResources().getColor(R.color.quantum_googred400));
            count--;
        } else {
            imgUppercase.setImageResource(R.drawable.ic_check);
            tvUppercase.setTextColor(this.getResources().getColor(R.color.quantum_googgreen300));
            count++;
        }

        if (!digitCase.matcher(password).find()) {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(this.getResources().getColor(R.color.quantum_googred400));
        } else {
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(this.getResources().getColor(R.color.quantum_googgreen300));
            count++;
        }
        if (!specialChars.matcher(password).find()) {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(this.getResources().getColor(R.color.quantum_googred400));
            check = false;
        } else {
            // This inner check fails only when the whole password occurs inside that short
            // literal. Any other password that contains a special character passes it.
            if (password != null && !"\"[]'|)".contains("" + password)) {
                imgCombination.setImageResource(R.drawable.ic_check);
                tvCombination.setTextColor(this.getResources().getColor(R.color.quantum_googgreen300));
                count++;
            } else {
                check = false;
                imgCombination.setImageResource(R.drawable.ic_close);
                tvCombination.setTextColor(this.getResources().getColor(R.color.quantum_googred400));
            }
        }
        // Example: "Abcdefg1!" has 9 characters, an uppercase letter, lowercase letters, a digit
        // and '!', so count reaches 5 and check stays true. "abcdefg1!" has no uppercase letter,
        // which gives 1-1+1+1+1 = 3, so the method returns false.
        if (count < 5) check = false;
        return check;
    }

    @Override
    public void onMerchantTypesLoaded(MerchantTypesModel response) {
        DialogFactory.dismissProgressDialog();
        // Only the first entry's code is kept as the merchant type.
        typeId = response.getData().get(0).getCode();

        // The watchers are attached here, after the types load, so neither the indicators nor the
        // mismatch message react to typing before the presenter answers.
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the new password text. It is compared with the confirmation only once the
                // confirmation has text, so an empty confirmation never shows the mismatch message
                // from this side.
                if (edConfirmPass.getText().length() > 0) {
                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if (edPassword.getText() != null) {
                        if (s.toString().equals(edConfirmPass.getText().toString())) {
                            txtPassConfirm.setVisibility(View.GONE);
                        } else {
                            txtPassConfirm.setVisibility(View.VISIBLE);
                            txtPassConfirm.setText("Password Tidak Sama");
                            txtPassConfirm.setTextColor(getResources().getColor(R.color.zui_color_red_600));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the requirement indicators after every edit of the password field.
                validatePassword(s.toString());
            }
        });

        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the password watcher, this one compares on every change. Clearing the
                // confirmation while a password is present therefore shows the mismatch message.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if (edPassword.getText() != null) {
                    if (s.toString().equals(edPassword.getText().toString())) {
                        txtPassConfirm.setVisibility(View.GONE);
                    } else {
                        txtPassConfirm.setVisibility(View.VISIBLE);
                        txtPassConfirm.setText("Password Tidak Sama");
                        txtPassConfirm.setTextColor(getResources().getColor(R.color.zui_color_red_600));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This callback and those below it only close the progress dialog opened in onViewCreated;
     * their messages are not shown.
     */
    @Override
    public void onProfileLoaded(ProfileLabelValue response) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onError(String message) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onFailure(String error) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onNetworkError(String message) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onWarning(String warning) {
        DialogFactory.dismissProgressDialog();
    }
}
