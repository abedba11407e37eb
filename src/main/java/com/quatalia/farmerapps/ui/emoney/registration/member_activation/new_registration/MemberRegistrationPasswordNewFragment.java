/*
 * Runs the password step of member activation. It carries the alredexId, name and phone values
 * from the data step. As the user types, validatePassword marks each strength rule with a check or
 * cross icon and a green or red colour. Two text watchers compare the password field with the
 * confirm field and show or hide a mismatch label. The eye icons toggle masking on each field.
 * Next replaces this fragment in the host's frameLayout with the success step and passes on all
 * three values plus both typed passwords. The Terms link opens the terms activity.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class MemberRegistrationPasswordNewFragment extends Fragment implements MemberRegistrationView {

    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R.id.edPassword)
    TextInputEditText edPassword;
    @BindView(R.id.lyConfirmPass)
    TextInputLayout lyConfirmPass;
    @BindView(R.id.edConfirmPass)
    TextInputEditText edConfirmPass;
    @BindView(R.id.imgLength)
    ImageView imgLength;
    @BindView(R.id.imgUppercase)
    ImageView imgUppercase;
    @BindView(R.id.imgCombination)
    ImageView imgCombination;
    @BindView(R.id.tvLength)
    TextView tvLength;
    @BindView(R.id.tvUppercase)
    TextView tvUppercase;
    @BindView(R.id.tvCombination)
    TextView tvCombination;
    @BindView(R.id.txtPassConfirm)
    TextView txtPassConfirm;
    @BindView(R.id.icSHow1)
    ImageView icSHow1;
    @BindView(R.id.icSHow2)
    ImageView icSHow2;

    /**
     * These flags track whether each field currently shows plain text. showPass1 and showPass2
     * flip them after each toggle.
     */
    private boolean isPasswordVisible = false;
    private boolean isConfirmPasswordVisible = false;



    @BindView(R.id.header)
    TextView header;

    String alredexId;
    String name;
    String phone;

    @Inject
    MemberRegistrationPresenter presenter;

    /**
     * These values are held in fields and in the fragment's arguments, from which a fragment the
     * system re-creates reads them back. The data screen sets them from its inputs when it
     * navigates here.
     */
    public MemberRegistrationPasswordNewFragment(String alredexId, String name, String phone) {
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{alredexId, name, phone});
        setArguments(args);
    }

    /**
     * The system uses this no-argument form when it re-creates the fragment. The values are then
     * read back from the arguments in onViewCreated.
     */
    public MemberRegistrationPasswordNewFragment() {
    }

    /**
     * Builds a score in which length, uppercase and lowercase each add 1 when met and subtract 1
     * when not, while digit and special character only add 1. Only a password meeting all five
     * rules reaches 5. For example, "Abcdefg1!" scores 1+1+1+1+1 = 5 and returns true. "Abcdefgh!"
     * has no digit, so it scores 4 and returns false. Each check also updates its icon and text
     * colour.
     */
    private boolean validatePassword(String password) {
        Pattern lowerCasePatten = Pattern
                .compile("(?=.*[a-z])");
        Pattern upperCasePatten = Pattern
                .compile("(?=.*[A-Z])");
        Pattern digitCasePatten = Pattern
                .compile("(?=.*[0-9])");
        Pattern specialCharPatten = Pattern.compile("[^A-Za-z0-9 ]");
        int score = 0;

        // _Condition 1: panjang pass minimal 8 maksimal 16
        if (password.length() >= 8 && password.length() <= 16) {
            score++;
            imgLength.setImageResource(R.drawable.ic_check);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            score--;
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // _Condition 2: harus ada cetak besar
        if (upperCasePatten.matcher(password).find()) {
            score++;
            imgUppercase.setImageResource(R.drawable.ic_check);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            score--;
            imgUppercase.setImageResource(R.drawable.ic_close);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // _Condition 2: harus ada huruf kecil
        if (lowerCasePatten.matcher(password).find()) {
            score++;
            imgUppercase.setImageResource(R.drawable.ic_check);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            score--;
            imgUppercase.setImageResource(R.drawable.ic_close);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // _Condition 3: tb tambahan kombinasi angka dan huruf
        if (digitCasePatten.matcher(password).find()) {
            score ++;
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // _Condition 4: tb tambahan kombinasi spesial character
        if (specialCharPatten.matcher(password).find()) {
            // The point is withheld when the whole password is a substring of the quoted character
            // list. For example, a password of just "|" gets no point, while "a|" does.
            if (password == null || "\"[]'|)".contains("" + password)) {
                imgCombination.setImageResource(R.drawable.ic_close);
                tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
            } else{
                score++;
                imgCombination.setImageResource(R.drawable.ic_check);
                tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
            }
        } else{
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // semua kriteria harus terpenuhi
        return (score >= 5);
    }
    @Override
    public void showProfile(ProfileLabelValue labelValue) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void navigateToPassword(String response) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoney_registration_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment must have been created through the three-argument constructor; otherwise
        // the "values" array is absent. Reading from the arguments restores the fields after the
        // system re-creates the fragment.
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMemberRegistrationPasswordNewFragment(this);
        presenter.attachView(this);
        header.setText("Kata Sandi Walletku Jual");

        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mismatch label appears only once the confirm field has text, so typing the
                // first password alone never shows it. Here s is the new password text.
                if (edConfirmPass.getText().length() > 0) {
                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if (edPassword.getText() != null){
                        if (s.toString().equals(edConfirmPass.getText().toString())) {
                            txtPassConfirm.setVisibility(View.GONE);
                        } else{
                            txtPassConfirm.setVisibility(View.VISIBLE);
                            txtPassConfirm.setText("Password Tidak Sama");
                            txtPassConfirm.setTextColor(getResources().getColor(R.color.zui_color_red_600));
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the rule indicators always reflect the current
                // password. The boolean result is not used here.
                validatePassword(s.toString());
            }
        });

        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the password watcher, this one shows or hides the label on every change,
                // even when the confirm field has been cleared.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if (edPassword.getText() != null){
                    if (s.toString().equals(edPassword.getText().toString())) {
                        txtPassConfirm.setVisibility(View.GONE);
                    } else{
                        txtPassConfirm.setVisibility(View.VISIBLE);
                        txtPassConfirm.setText("Password Tidak Sama");
                        txtPassConfirm.setTextColor(getResources().getColor(R.color.zui_color_red_600));
                    }
                }
            }
        });
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // go to next screen
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Both fields are passed as typed, along with the values from the data step, so the
        // success step receives everything entered on this screen.
        ft.replace(R.id.frameLayout, new MemberRegistrationSuccessNewFragment(alredexId, name, phone, edPassword.getText().toString(), edConfirmPass.getText().toString()));
        ft.commit();
    }

    @OnClick(R.id.icSHow1)
    public void showPass1(){
        // A null transformation shows the text in plain form, and a new
        // PasswordTransformationMethod masks it again. In both branches the cursor is put back at
        // the end of the text.
        if (!isPasswordVisible) {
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
        isPasswordVisible = !isPasswordVisible;
    }

    @OnClick(R.id.icSHow2)
    public void showPass2(){
        // Mirrors showPass1 for the confirm field, with its own flag, so the two fields can be
        // shown or masked separately.
        if (!isConfirmPasswordVisible) {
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
        isConfirmPasswordVisible = !isConfirmPasswordVisible;
    }

    @OnClick(R.id.txtToS)
    public void syaratDanKetentuan(){
        // Opens the terms screen as a new activity on top of the host, so returning from it comes
        // back to this step.
        startActivity(new Intent(getActivity(), KpMemberTermsAndConditionActivity.class));
    }
}
