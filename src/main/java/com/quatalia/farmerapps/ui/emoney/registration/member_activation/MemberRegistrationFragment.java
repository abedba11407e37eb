/*
 * Collects wallet registration details and checks them before moving on to a success screen. On
 * view creation it binds views, injects and attaches the presenter, shows a progress dialog and
 * asks the presenter for the profile; showProfile then dismisses the dialog and pre-fills the
 * name. The next button runs its checks in order and stops at the first one that fails. Only when
 * all pass does it replace itself with MemberRegistrationSuccessFragment, which carries the
 * entered values. Two eye icons toggle plain-text display for the password and confirmation
 * fields, each tracked by its own flag.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;
import javax.inject.Inject;

public class MemberRegistrationFragment extends Fragment implements MemberRegistrationView {
    @Inject
    MemberRegistrationPresenter presenter;
    @BindView(R.id.lyAlredexId)
    TextInputLayout lyAlredexId;

    @BindView(R.id.lyForm)
    LinearLayout lyForm;

    @BindView(R.id.edAlredexId)
    TextInputEditText edAlredexId;

    @BindView(R.id.lyName)
    TextInputLayout lyName;

    @BindView(R.id.edName)
    TextInputEditText edName;

    @BindView(R.id.lyPhone)
    TextInputLayout lyPhone;

    @BindView(R.id.edPhone)
    TextInputEditText edPhone;

    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;

    @BindView(R.id.edPassword)
    TextInputEditText edPassword;

    @BindView(R.id.lyConfirmPass)
    TextInputLayout lyConfirmPass;

    @BindView(R.id.edConfirmPass)
    TextInputEditText edConfirmPass;

    @BindView(R.id.lyEmail)
    TextInputLayout lyEmail;

    @BindView(R.id.edEmail)
    TextInputEditText edEmail;

    @BindView(R.id.icSHow1)
    ImageView icSHow1;
    /**
     * Starts false, so the first tap on icSHow1 reveals the password; the flag flips after each
     * tap.
     */
    private boolean passwordVisible;


    @BindView(R.id.icSHow2)
    ImageView icSHow2;
    private boolean confirmPasswordVisible = false;

    @BindView(R.id.txtPass)
    TextView passValidation;

    @BindView(R.id.txtPassConfirm)
    TextView txtPassConfirm;

    /**
     * Scores five rules as +1 on pass or -1 on fail, so the sum reaches 5 only when every rule
     * passes. For example, "Abcdefg1" passes length, upper, lower and digit but has none of
     * !@#$&*, giving 1+1+1+1-1 = 3 and returning false. Every check runs even after one fails, and
     * each failure overwrites edPassword's error. The message shown is therefore the one from the
     * last failing rule, in the order length, upper, lower, digit, special.
     */
    private boolean validatePassword(String passwordhere)
    {
        int lengthScore = 0, upperScore = 0, lowerScore = 0, digitScore = 0, specialScore = 0;
        // Both ends are inclusive: 8 to 12 characters pass, while 7 or 13 fail.
        if (passwordhere.length() >= 8 && passwordhere.length() <= 12)
        {
            lengthScore = 1;
            passValidation.setVisibility(View.GONE);
        }
        else {
            lengthScore = -1;
            edPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
        }

        // Each lookahead pattern is searched with find, so one matching character anywhere in the
        // text is enough.
        Pattern upperCase = Pattern.compile("(?=.*[A-Z])");
        Pattern lowerCase = Pattern.compile("(?=.*[a-z])");
        Pattern digit = Pattern.compile("(?=.*[0-9])");
        // Only these six symbols count as special; characters such as '%' or '_' do not.
        Pattern specialChar = Pattern.compile("(?=.*[!@#$&*])");

        if (upperCase.matcher(passwordhere).find())
        {
            upperScore = upperScore + 1;
            passValidation.setVisibility(View.GONE);
        }
        else {
            upperScore = upperScore - 1;
            edPassword.setError("Password harus mengandung 1 atau lebih huruf besar");
        }

        if (lowerCase.matcher(passwordhere).find())
        {
            lowerScore = lowerScore + 1;
            passValidation.setVisibility(View.GONE);
        }
        else {
            lowerScore = lowerScore - 1;
            edPassword.setError("Password harus mengandung 1 atau lebih huruf kecil");
        }

        if (digit.matcher(passwordhere).find())
        {
            digitScore = digitScore + 1;
            passValidation.setVisibility(View.GONE);
        }
        else {
            digitScore = digitScore - 1;
            edPassword.setError("Password harus mengandung 1 atau lebih numeric");
        }

        if (specialChar.matcher(passwordhere).find())
        {
            specialScore = specialScore + 1;
            passValidation.setVisibility(View.GONE);
        }
        else {
            specialScore = specialScore - 1;
            edPassword.setError("Password harus mengandung 1 atau lebih spesial karakter");
        }

        // every one of the five rules must pass
        return lengthScore + upperScore + lowerScore + digitScore + specialScore >= 5;
    }

    @OnClick({R.id.btnNext})
    public void btnNext() {
        if (TextUtils.isEmpty(edAlredexId.getText().toString())){
            edAlredexId.setError("Alredex Id Harus Terisi");
        } else if (TextUtils.isEmpty(edName.getText().toString())){
            edName.setError("Name Harus Terisi");
        } else if (TextUtils.isEmpty(edPhone.getText().toString())){
            edPhone.setError("Nomor Telephone Harus Terisi");
        } else if (!validatePassword(edPassword.getText().toString())){
            // the error is already set by validatePassword
        } else if (TextUtils.isEmpty(edConfirmPass.getText().toString())){
            edConfirmPass.setError("Konfirmasi Password Harus Terisi");
        } else if (!edConfirmPass.getText().toString().equals(edPassword.getText().toString())){
            edConfirmPass.setError("Konfirmasi password harus sama");
        } else {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // ".B" is appended to the entered ID, so "12345" is passed on as "12345.B". The
            // arguments follow in the order ID, name, phone, password, confirmation, and no back
            // stack entry is added.
            Fragment fragment = new MemberRegistrationSuccessFragment(edAlredexId.getText().toString() + ".B",
                    edName.getText().toString(), edPhone.getText().toString(),
                    edPassword.getText().toString(), edConfirmPass.getText().toString());
            fragmentTransaction.replace(R.id.frameLayout, fragment);
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before lyForm is used on the next line, since it is null until then.
        ButterKnife.bind(this, view);
        lyForm.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).getActivityComponent().injectMemberRegistrationFragment(this);
        presenter.attachView(this);
        lyForm.setVisibility(View.VISIBLE);
        // This dialog is dismissed in showProfile.
        DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
        presenter.loadProfile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_emoney_registration,container,false);
        return view;
    }

    @Override
    public void showProfile(ProfileLabelValue value) {
        DialogFactory.dismissProgressDialog();
        // A null profile only closes the dialog; otherwise the name field is filled from nama()
        // passed through safeString.
        if (value != null) {
            edName.setText(LabelValue.safeString(value.nama()));
        }
    }

    @Override
    public void showError(String message) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This attaches again on each resume, after the attach already done in onViewCreated.
        presenter.attachView(this);
    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.icSHow1)
    public void showPass1(){
        if (!passwordVisible) {
            // show password
            icSHow1.setImageResource(R.drawable.ic_action_show);
            // A null transformation method shows the text as typed, and setting the selection to
            // the text length puts the cursor back at the end after the change.
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());
        } else {
            // hide password
            icSHow1.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());
        }
        passwordVisible = !passwordVisible;
    }

    @OnClick(R.id.icSHow2)
    public void showPass2(){
        // This repeats the showPass1 toggle for the confirmation field, with its own flag so the
        // two fields can be shown or hidden separately.
        if (!confirmPasswordVisible) {
            // show password
            icSHow2.setImageResource(R.drawable.ic_action_show);
            edConfirmPass.setTransformationMethod(null);
            if (edConfirmPass.getText() != null)
                edConfirmPass.setSelection(edConfirmPass.getText().length());
        } else {
            // hide password
            icSHow2.setImageResource(R.drawable.ic_action_hide);
            edConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
            if (edConfirmPass.getText() != null)
                edConfirmPass.setSelection(edConfirmPass.getText().length());
        }
        confirmPasswordVisible = !confirmPasswordVisible;
    }
}
