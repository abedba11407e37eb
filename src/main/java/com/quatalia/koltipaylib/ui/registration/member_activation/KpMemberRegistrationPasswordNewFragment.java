/*
 * Collects a new password and its confirmation for member registration, with a live checklist of
 * the password rules, then hands the registration data on to the PIN step. The registration values
 * travel in the fragment arguments and are read back in onViewCreated. After that, views are
 * bound, the presenter is injected and attached, and two text watchers are wired up. Each edit to
 * the password field reruns validatePassword, which recolours the length, case and combination
 * rows and returns a verdict, while both watchers show or hide the mismatch message. The Next
 * button repeats the checks and moves to the PIN fragment, on the back stack, only when every rule
 * passes and both fields match.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

import app.alredex.idcheck.AlreDexIdCheckPresenter;
import app.alredex.idcheck.AlreDexIdCheckView;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements the id-check view so the injected presenter can call back into it; of those callbacks
 * only showError does anything here.
 */
public class KpMemberRegistrationPasswordNewFragment extends Fragment implements AlreDexIdCheckView {
    /**
     * These registration values come from the previous step and are read back from the arguments
     * in onViewCreated, so they survive recreation through the no-argument constructor.
     */
    String memberId;
    @BindView(R2.id.ed_password)
    EditText edPassword;
    @BindView(R2.id.ed_confirm_password)
    EditText edConfirmPass;
    @BindView(R2.id.txt_passconfirm)
    TextView txtPassConfirm;
    @BindView(R2.id.imgLength)
    ImageView imgLength;
    @BindView(R2.id.imgCombination)
    ImageView imgCombination;
    @BindView(R2.id.textLength)
    TextView tvLength;
    @BindView(R2.id.textCombination)
    TextView tvCombination;
    @BindView(R2.id.imgUppercase)
    ImageView imgUppercase;
    @BindView(R2.id.textUppercase)
    TextView tvUppercase;
    @BindView(R2.id.tv_link_snk)
    TextView tv_link_snk;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.icShow1)
    ImageView icShow1;
    @BindView(R2.id.icShow2)
    ImageView icShow2;
    String countryCode;
    String phoneNumber;

    /**
     * Holds the ButterKnife binding made in onViewCreated.
     */
    private Unbinder unbinder;

    @Inject
    AlreDexIdCheckPresenter presenter;

    //constructor
    public KpMemberRegistrationPasswordNewFragment(String memberId, String countryCode, String phoneNumber) {
        this.memberId = memberId;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        // Copies the three values into the arguments in a fixed order (member id, country code,
        // phone number) that onViewCreated reads back by index; the field assignments above do not
        // survive the fragment being recreated.
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{memberId, countryCode, phoneNumber});
        setArguments(args);
    }

    /**
     * Used when the fragment is recreated; onViewCreated then depends on arguments saved earlier,
     * and fails if none were ever set.
     */
    public KpMemberRegistrationPasswordNewFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The index order must match the constructor: 0 is the member id, 1 the country code, 2
        // the phone number.
        String[] values = getArguments().getStringArray("values");
        memberId = values[0];
        countryCode = values[1];
        phoneNumber = values[2];

        // Binding has to happen before any view field below is used, or those fields are still
        // null.
        unbinder = ButterKnife.bind(this, view);
        KpBaseActivity baseactivity = (KpBaseActivity) getActivity();
        // Injection fills presenter, so it must run before attachView; the cast above throws
        // ClassCastException if the host is not a KpBaseActivity.
        baseactivity.getComponent().injectKpMemberRegistrationPasswordNewFragment(this);
        presenter.attachView(this);


        // The toolbar title is set only when the host is the registration activity; other hosts
        // are left as they are.
        FragmentActivity iActivity = getActivity();
        if (iActivity instanceof KpMemberRegistrationNewActivity)
            ((KpMemberRegistrationNewActivity) iActivity).setToolbarTitle("PASSWORD");

        tv_title.setText(getActivity().getResources().getString(R.string.password_title));
        //clicable link syarat dan ketentuan
        SpannableString spanSyaratDanKetentuan = new SpannableString(tv_link_snk.getText().toString());
        ClickableSpan clickSyaratDanKetentuan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // Hands the terms page to whichever app handles ACTION_VIEW for that URL.
                Intent intent = new Intent(Intent.ACTION_VIEW );
                intent.setData(Uri.parse("https://legal.example/"+"terms.html"));
                startActivity(intent);
            }
        };

        // Makes the 20 characters ending five before the end clickable, so the link words must sit
        // at that position and the text must be at least 25 characters long, or setSpan throws.
        spanSyaratDanKetentuan.setSpan(clickSyaratDanKetentuan, spanSyaratDanKetentuan.length()-25, spanSyaratDanKetentuan.length()-5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_link_snk .setText(spanSyaratDanKetentuan);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv_link_snk.setMovementMethod(LinkMovementMethod.getInstance());


        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mismatch message is handled only once the confirmation has content, so
                // typing the first password alone never shows it.
                if (edConfirmPass.getText().length()>0){
                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if(edPassword.getText()!=null){
                        // s is the new password text; for example 'Abc' against a confirmation of
                        // 'Abc' hides the message, while 'Abcd' against 'Abc' shows it in the
                        // error colour.
                        if (s.toString().equals(edConfirmPass.getText().toString())){
                            txtPassConfirm.setVisibility(View.GONE);
                        } else {
                            txtPassConfirm.setVisibility(View.VISIBLE);
                            txtPassConfirm.setText(R.string.password_confirm_mismatch);
                            txtPassConfirm.setTextColor(getResources().getColor(R.color.text_error));
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rechecks on every change so the checklist rows follow the text; the returned
                // verdict is not used here.
                validatePassword(s.toString());
            }
        });
        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the password watcher, this runs even when the confirmation is emptied, so
                // clearing it while a password is present shows the mismatch text.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if(edPassword.getText()!=null){
                    if (s.toString().equals(edPassword.getText().toString())){
                        txtPassConfirm.setVisibility(View.GONE);
                    } else {
                        txtPassConfirm.setVisibility(View.VISIBLE);
                        txtPassConfirm.setText(R.string.password_confirm_mismatch);
                        txtPassConfirm.setTextColor(getResources().getColor(R.color.text_error));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // Fills both fields with the same stored value. The setText calls fire the watchers above,
        // so the checklist is drawn and, because the two texts match, the mismatch message ends up
        // hidden.
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        edPassword.setText(repository.getBasicAuthPhone());
        edConfirmPass.setText(repository.getBasicAuthPhone());
    }

    @OnClick(R2.id.btnNext)
    public void btnNext(){
        // When the rules fail nothing more happens here, because validatePassword has already
        // marked the failing checklist rows.
        if (validatePassword(edPassword.getText().toString()) == false){

        } else if(TextUtils.isEmpty(edPassword.getText())){
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_empty);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.text_error));
        }else if(!edPassword.getText().toString().equals(edConfirmPass.getText().toString())){
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_mismatch);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.text_error));
        }else {
            String password = edPassword.getText().toString();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Passes both the password and its confirmation to the PIN step along with the values
            // this fragment received; adding to the back stack lets Back return to this screen.
            fragmentTransaction.replace(R.id.frame_container, new KpMemberRegistrationPinNewFragment(memberId, countryCode, phoneNumber, edPassword.getText().toString(), edConfirmPass.getText().toString()));
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Scores the password and paints each checklist row valid or invalid as it goes. A length of 8
     * to 12 gives +1, otherwise -1. Both an uppercase and a lowercase letter give +2, otherwise
     * -2. A digit gives +1, and a special character gives +1 only together with a digit, otherwise
     * -1. The maximum is 5, so only a password meeting every rule passes.
     */
    private boolean validatePassword(String password) {
        int score = 0;

        // Each pattern is a lookahead, so find() succeeds when the character class occurs anywhere
        // in the text; special characters are limited to the symbols listed.
        Pattern patternlowercase  = Pattern.compile("(?=.*[a-z])");
        Pattern patternuppercase = Pattern.compile("(?=.*[A-Z])");
        Pattern patternnumber = Pattern.compile("(?=.*[0-9])");
        Pattern patternspecial = Pattern.compile("(?=.*[!@#$&*%^_-])");
        Matcher uppercasematcherMax= patternuppercase.matcher(password);
        Matcher number= patternnumber.matcher(password);
        Matcher special = patternspecial.matcher(password);

        if ((password.length()>=8) && (password.length()<=12)){
            score++;
            imgLength.setImageResource(R.drawable.ic_check_valid);
            tvLength.setTextColor(getResources().getColor(R.color.text_valid));
        } else {
            score--;
            imgLength.setImageResource(R.drawable.ic_check_invalid);
            tvLength.setTextColor(getResources().getColor(R.color.text_error));
        }
        if (uppercasematcherMax.find()&&patternlowercase.matcher(password).find()){
            score++;
            score++;
            imgUppercase.setImageResource(R.drawable.ic_check_valid);
            tvUppercase.setTextColor(getResources().getColor(R.color.text_valid));
        } else {
            score--;
            score--;
            imgUppercase.setImageResource(R.drawable.ic_check_invalid);
            tvUppercase.setTextColor(getResources().getColor(R.color.text_error));
        }

        // A digit paints the combination row valid, but the special-character check below then
        // repaints it, so the last branch taken decides its colour.
        Boolean numberIsPresent = false;
        if (number.find()==true){
            numberIsPresent = true;
            score++;
            imgCombination.setImageResource(R.drawable.ic_check_valid);
            tvCombination.setTextColor(getResources().getColor(R.color.text_valid));
        }
        // For example, 'abcdefg1' has a digit but no special character, so it gets +1 above and -1
        // below, and the row ends invalid.
        if (special.find()==true){
            if (numberIsPresent){
                score++;
                imgCombination.setImageResource(R.drawable.ic_check_valid);
                tvCombination.setTextColor(getResources().getColor(R.color.text_valid));
            } else {
                score--;
                imgCombination.setImageResource(R.drawable.ic_check_invalid);
                tvCombination.setTextColor(getResources().getColor(R.color.text_error));
            }
        } else {
            score--;
            imgCombination.setImageResource(R.drawable.ic_check_invalid);
            tvCombination.setTextColor(getResources().getColor(R.color.text_error));
        }

        // Worked scores: 'Abcdefg1!' gives 1 + 2 + 1 + 1 = 5 and passes; 'abcdefg1!' gives 1 - 2 +
        // 1 + 1 = 1 and fails.
        if (score<5){
            return false;
        } else {
            return true;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_member_registration_password_new, container,false);
    }

    /**
     * The presenter's availability callbacks do nothing on this screen.
     */
    @Override
    public void showIdAvailable(String title, String body) {

    }

    @Override
    public void showIdTaken(String title, String body) {

    }

    /**
     * err and reqCode are ignored: any error closes the current dialog and shows the generic error
     * text.
     */
    @Override
    public void showError(String err, int reqCode) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.error_title), getResources().getString(R.string.error_message), null).show();

    }
    /**
     * Toggles masking of the password field. A non-null transformation means the text is masked,
     * so removing it reveals the text, and the icon switches to match.
     */
    @OnClick(R2.id.icShow1)
    public void showPass1(){
        if (edPassword.getTransformationMethod()!=null){
            icShow1.setImageResource(R.drawable.ic_password_visible);
            edPassword.setTransformationMethod(null);
        } else {
            icShow1.setImageResource(R.drawable.ic_password_hidden);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
        }

        // Puts the cursor back at the end after the transformation change, so typing carries on
        // after the existing text.
        if (edPassword.getText() != null) {
            edPassword.setSelection(edPassword.getText().length());
        }
    }
    /**
     * Same toggle as showPass1, applied to the confirmation field and its icon.
     */
    @OnClick(R2.id.icShow2)
    public void showPass2(){
        if (edConfirmPass.getTransformationMethod()!=null){
            icShow2.setImageResource(R.drawable.ic_password_visible);
            edConfirmPass.setTransformationMethod(null);
        } else {
            icShow2.setImageResource(R.drawable.ic_password_hidden);
            edConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
        }

        if (edConfirmPass.getText() != null) {
            edConfirmPass.setSelection(edConfirmPass.getText().length());
        }
    }

}
