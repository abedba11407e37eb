/*
 * Shows the wallet activation form. Once its view exists it hides the form, injects and attaches
 * the presenter, and loads the profile behind a progress dialog. showProfile fills in the name and
 * chains the merchant-type request. showMerchantTypes reveals the form, keeps the first type's
 * code, and adds watchers that check the password rules and whether the two passwords match.
 * btnNext checks the fields in a fixed order and then swaps in MerchantRegistrationSuccessFragment
 * with the entered values. The presenter is detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class MerchantRegistrationFragment extends Fragment implements MerchantRegistrationView {

    @BindView(R.id.edAlredexId)
    TextInputEditText edAlredexId;

    @BindView(R.id.lyName)
    TextInputLayout lyName;

    @BindView(R.id.edConfirmPass)
    TextInputEditText edConfirmPass;

    @BindView(R.id.edEmail)
    TextInputEditText edEmail;

    @BindView(R.id.edName)
    TextInputEditText edName;

    @BindView(R.id.edPassword)
    TextInputEditText edPassword;

    @BindView(R.id.icSHow1)
    ImageView icSHow1;

    @BindView(R.id.icSHow2)
    ImageView icSHow2;

    @BindView(R.id.edPhone)
    TextInputEditText edPhone;

    @BindView(R.id.txtPass)
    TextView passValidation;
    @BindView(R.id.lyEmail)
    TextInputLayout lyEmail;

    @BindView(R.id.lyConfirmPass)
    TextInputLayout lyConfirmPass;

    @BindView(R.id.lyPhone)
    TextInputLayout lyPhone;

    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;




    @BindView(R.id.txtPassConfirm)
    TextView txtPassConfirm;

    @BindView(R.id.lyForm)
    LinearLayout lyForm;

    @BindView(R.id.lyAlredexId)
    TextInputLayout lyAlredexId;


    /**
     * True while the confirmation field shows plain text. showPass2 flips it on each tap.
     */
    private boolean confirmPassVisible = false;

    @Inject
    MerchantRegistrationPresenter presenter;

    /**
     * Set only in showMerchantTypes from the first merchant type, and null before that.
     */
    String merchantType;


    /**
     * Runs all five checks with no early exit, so every failing check calls setError and the last
     * failing message is the one shown. The counter starts at 1 and moves by one per check: all
     * pass gives 6, and any failure gives at most 4. For "Abcdefg1" (8 chars, upper, lower, digit,
     * no special) it ends at 4, returns false and shows the special-character message.
     */
    private boolean validatePassword(String passwordhere)
    {

        boolean isValid = true;
        int valid = 1;

        // Each pattern is a lookahead used with find(), so it succeeds if a matching character
        // appears anywhere. The letter classes cover ASCII only, and the special set is limited to
        // !@#$&*.
        Pattern lowerCasePattern = Pattern.compile("(?=.*[a-z])");

        Pattern UpperCasePatten = Pattern.compile("(?=.*[A-Z])");

        Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");

        Pattern SpacePtn = Pattern.compile("(?=.*[!@#$&*])");

        // Both bounds are inclusive: 8 and 12 characters pass, 7 and 13 fail.
        if(passwordhere.length()>=8 && passwordhere.length()<=12)
        {
            passValidation.setVisibility(View.GONE);
            valid++;
        }else{
            edPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
            valid--;
        }

        if(UpperCasePatten.matcher(passwordhere).find())
        {
            passValidation.setVisibility(View.GONE);
            valid++;
        }else{
            edPassword.setError("Password harus mengandung 1 atau lebih huruf besar");
            valid--;
        }

        if(lowerCasePattern.matcher(passwordhere).find())
        {
            passValidation.setVisibility(View.GONE);
            valid++;
        }else{
            edPassword.setError("Password harus mengandung 1 atau lebih huruf kecil");
            valid--;
        }

        if(digitCasePatten.matcher(passwordhere).find())
        {
            passValidation.setVisibility(View.GONE);
            valid++;
        }else{
            edPassword.setError("Password harus mengandung 1 atau lebih numeric");
            valid--;
        }

        if(SpacePtn.matcher(passwordhere).find())
        {
            passValidation.setVisibility(View.GONE);
            valid++;
        }else{
            edPassword.setError("Password harus mengandung 1 atau lebih spesial karakter");
            valid--;
        }

        // With five checks, only the all-pass total of 6 reaches 5.
        if(valid<5){
            isValid = false;
        }

        return isValid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoney_registration, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the only place the presenter is detached.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is also attached in onViewCreated, which runs first, so on first display
        // attachView is called twice.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,v);
        // The form stays hidden until showMerchantTypes runs. If the profile is null or a load
        // fails, it stays hidden.
        lyForm.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).getActivityComponent().injectMerchantRegistrationFragment(this);
        presenter.attachView(this);
        // This dialog is dismissed by showProfile or showError, whichever the presenter calls.
        DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
        presenter.loadProfile();

    }

    @Override
    public void showProfile(ProfileLabelValue data) {
        DialogFactory.dismissProgressDialog();
        // With null data, the progress dialog is closed but merchant types are never requested, so
        // the form never appears.
        if(data!=null){
            edName.setText(LabelValue.safeString(data.nama()));
            DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
            presenter.loadMerchantTypes();
        }
    }

    @Override
    public void showMerchantTypes(MerchantTypesModel data) {
        DialogFactory.dismissProgressDialog();
        lyForm.setVisibility(View.VISIBLE);
        // Only the first merchant type is used. The list is read at index 0 without a size check,
        // so it must hold at least one entry.
        merchantType = data.getData().get(0).getCode();
        // Each call adds a new pair of watchers. They exist only after the form is shown.
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mismatch message appears only once the confirmation has text, so typing the
                // password first shows no mismatch warning. Here s is the new password text.
                if(edConfirmPass.getText().length()>0){
                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if(edPassword.getText() != null){
                        if(s.toString().equals(edConfirmPass.getText().toString())){
                            txtPassConfirm.setVisibility(View.GONE);
                        }else{
                            txtPassConfirm.setVisibility(View.VISIBLE);
                            txtPassConfirm.setText("Password Tidak Sama");
                            txtPassConfirm.setTextColor(getResources().getColor(R.color.zui_color_red_600));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result is ignored. The check runs on each edit only to show rule errors on
                // the password field.
                validatePassword(s.toString());
            }
        });
        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the password watcher, this one compares on any confirmation text, so the
                // mismatch message shows from the first typed character until both fields are
                // equal.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if(edPassword.getText() != null){
                    if(s.toString().equals(edPassword.getText().toString())){
                        txtPassConfirm.setVisibility(View.GONE);
                    }else{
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

    @Override
    public void onMessage(String message) {

    }

    @OnClick(R.id.btnNext)
    public void btnNext(){

        // The first failing check wins, so only one field shows an error per tap. The password
        // rules are checked before the confirmation is tested for emptiness.
        if(TextUtils.isEmpty(edAlredexId.getText().toString())){
            edAlredexId.setError("AgriPay Id Harus Terisi");
        }else if(TextUtils.isEmpty(edName.getText().toString())){
            edName.setError("Name Harus Terisi");
        }else if(TextUtils.isEmpty(edPhone.getText().toString())){
            edPhone.setError("Nomor Telephone Harus Terisi");
        }else if(!validatePassword(edPassword.getText().toString())){

        }else if(TextUtils.isEmpty(edConfirmPass.getText().toString())){
            edConfirmPass.setError("Konfirmasi Password Harus Terisi");
        }else if(!edConfirmPass.getText().toString().equals(edPassword.getText().toString())){
            edConfirmPass.setError("Konfirmasi password harus sama");
        }else{
            FragmentTransaction fragmentTransaction = getActivity().
                    getSupportFragmentManager().beginTransaction();

            // ".J" is appended to the entered ID, so "123" is passed as "123.J". The merchant type
            // goes in as the sixth argument.
            MerchantRegistrationSuccessFragment cm = new MerchantRegistrationSuccessFragment(edAlredexId.
                    getText().toString()+".J",edName.getText().toString(),edPhone.getText().toString(),
                    edPassword.getText().toString(),edConfirmPass.getText().toString(), merchantType);
            fragmentTransaction.replace(R.id.frameLayout,cm);
            fragmentTransaction.commit();
        }

    }

    @OnClick(R.id.icSHow1)
    public void showPass1(){
        // When passVisible is true, a tap masks the password and shows the hide icon. Otherwise it
        // shows plain text with the show icon.
        if (passVisible)
        {
            icSHow1.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            // Changing the transformation method moves the cursor, so the selection is set back to
            // the end of the text.
            if(edPassword.getText()!=null) edPassword.setSelection(edPassword.getText().length());
        }
        else
        {
            icSHow1.setImageResource(R.drawable.ic_action_show);
            edPassword.setTransformationMethod(null);
            if(edPassword.getText()!=null)edPassword.setSelection(edPassword.getText().length());
        }
        passVisible=!passVisible;
    }

    @OnClick(R.id.icSHow2)
    public void showPass2(){
        if (confirmPassVisible)
        {
            icSHow2.setImageResource(R.drawable.ic_action_hide);
            edConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
            if(edConfirmPass.getText()!=null) edConfirmPass.setSelection(edConfirmPass.getText().length());
        }
        else
        {
            icSHow2.setImageResource(R.drawable.ic_action_show);
            edConfirmPass.setTransformationMethod(null);
            if(edConfirmPass.getText()!=null)edConfirmPass.setSelection(edConfirmPass.getText().length());
        }
        confirmPassVisible=!confirmPassVisible;
    }

    @Override
    public void showError(String errorMessage) {
        // Closes whichever progress dialog is open, then shows the message as a long toast.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(),errorMessage,Toast.LENGTH_LONG).show();
    }

    /**
     * Kept empty to satisfy the interface.
     */
    @Override
    public void onNoData() {

    }

    /**
     * True while the password shows plain text. It starts false, so the first tap on icSHow1 shows
     * the password.
     */
    private boolean passVisible = false;

}
