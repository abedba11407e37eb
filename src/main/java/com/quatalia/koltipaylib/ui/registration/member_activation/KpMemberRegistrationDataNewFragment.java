/*
 * Runs the member data step of registration: it collects a name, a phone number and an AlreDex ID,
 * and it shows a live pass/fail state for the ID's length rule and character-mix rule. In
 * onViewCreated the views are bound, the presenter is injected and attached, and the name and
 * phone are prefilled from the session repository. Tapping next checks the phone number and the ID
 * rules, shows a loading dialog and asks the presenter for an availability check. The presenter
 * answers through showIdAvailable, showIdTaken or showError, and each of these first dismisses the
 * loading dialog.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.alredex.idcheck.AlreDexIdCheckPresenter;
import app.alredex.idcheck.AlreDexIdCheckView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Registration step that collects name, phone and AlreDex ID, then asks the presenter whether the
 * ID is free before moving on.
 */
public class KpMemberRegistrationDataNewFragment extends Fragment implements AlreDexIdCheckView {

    /**
     * The length pair (tvLength, imgLength) and the combination pair (tvCombination,
     * imgCombination) are recoloured by validatePassword to show whether each rule passes.
     */
    @BindView(R2.id.tv_length)
    TextView tvLength;
    @BindView(R2.id.tv_combination)
    TextView tvCombination;
    @BindView(R2.id.img_length)
    ImageView imgLength;
    @BindView(R2.id.img_combination)
    ImageView imgCombination;
    @BindView(R2.id.header)
    TextView header;
    @BindView(R2.id.ed_name)
    EditText edName;
    @BindView(R2.id.ed_phone)
    EditText edPhone;
    @BindView(R2.id.ed_alredex_id)
    EditText edAlredexId;
    /**
     * edPhone is registered with this picker in onViewCreated, so getFullNumber and
     * isValidFullNumber use the selected country code together with the typed number.
     */
    @BindView(R2.id.ccp)
    CountryCodePicker ccp;
    /**
     * Injected in onViewCreated, so it is null until the view exists.
     */
    @Inject
    AlreDexIdCheckPresenter presenter;
    private Unbinder unbinder;
    /**
     * Assigned in onViewCreated from the app component. It supplies the prefilled name and phone.
     */
    KpRepository session;

    public KpMemberRegistrationDataNewFragment() {
    }

    /**
     * Used as the error dialog's button action, so pressing that button triggers no further
     * navigation.
     */
    private static void doNothing(View v) {

    }

    @OnClick(R2.id.tb_snk)
    public void btnSnk(){
        Intent goActivity = new Intent(getActivity(), KpMemberTermsAndConditionActivity.class);
        startActivity(goActivity);
    }

    @OnClick(R2.id.btn_next)
    public void btnNext() {

        // The non-short-circuit & evaluates both sides, so the phone error and both ID rule
        // indicators update even when the phone check fails.
        if (validatePhone() & validatePassword(edAlredexId.getText().toString())) {
            KpDialogFactory.showLoading(getActivity(), "Mengirim Data");

            // The availability check is passed the picker's full phone number, not the ID text.
            presenter.checkIdAvailability(ccp.getFullNumber());

        }
    }



    private boolean validatePhone() {

        // This relies on edPhone having been registered with the picker; otherwise the typed
        // digits are not part of the number being checked.
        if (!ccp.isValidFullNumber()) {
            edPhone.setError(getString(R.string.invalid_phone_number));
            return false;

        } else {
            return true;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_registration_data_new, container, false);
    }

    /**
     * Applies two rules and colours each rule's icon and label. Length must be 8 to 16. The text
     * must contain a letter, a digit and one of the listed special characters. The result is true
     * only when both rules pass. Examples: "Abcdef12" passes length but has no special character,
     * so it returns false. "a1!" fails length. "Abcd123!" passes both.
     */
    private boolean validatePassword(final String password) {


        String PASSWORD_PATTERN_STRING = "(?=.*[a-z])";
        Pattern PASSWORD_PATTERN_ONE = Pattern.compile(PASSWORD_PATTERN_STRING);

        PASSWORD_PATTERN_STRING = "(?=.*[A-Z])";
        Pattern PASSWORD_PATTERN_TWO = Pattern.compile(PASSWORD_PATTERN_STRING);

        PASSWORD_PATTERN_STRING = "(?=.*[0-9])";
        Pattern PASSWORD_PATTERN_THREE = Pattern.compile(PASSWORD_PATTERN_STRING);

        PASSWORD_PATTERN_STRING = "[^A-Za-z0-9 ]";
        Pattern PASSWORD_PATTERN_FOUR = Pattern.compile(PASSWORD_PATTERN_STRING);


        int countCheck = 0;
        boolean isValid = false;
        // The bounds are inclusive: lengths 8 and 16 pass, 7 and 17 fail.
        if (password.length() < 8 || password.length() > 16) {

            imgLength.setImageResource(R.drawable.ic_check_invalid);
            tvLength.setTextColor(getResources().getColor(R.color.check_invalid));

        } else {
            imgLength.setImageResource(R.drawable.ic_check_valid);
            tvLength.setTextColor(getResources().getColor(R.color.check_valid));
            countCheck = countCheck + 1;
        }

        Pattern pat = Pattern.compile("[a-zA-Z]");
        Pattern dpat = Pattern.compile("[0-9]");
        // Only the characters in this class count as special, so a space, '.' or ',' does not
        // satisfy the combination rule. The trailing '-' is treated literally.
        Pattern spat = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]");
        Matcher match = pat.matcher(password);
        Matcher dmatch = dpat.matcher(password);
        Matcher smatch = spat.matcher(password);

        // Needs a letter, a digit and a special character
        if (match.find() && dmatch.find() && smatch.find()) {
            imgCombination.setImageResource(R.drawable.ic_check_valid);
            tvCombination.setTextColor(getResources().getColor(R.color.check_valid));
            countCheck = countCheck + 1;
        } else {
            imgCombination.setImageResource(R.drawable.ic_check_invalid);
            tvCombination.setTextColor(getResources().getColor(R.color.check_invalid));

        }


        // countCheck reaches 2 only when both the length rule and the combination rule passed
        // above.
        if (countCheck < 2) {
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must happen before any view is touched. The unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpMemberRegistrationDataNewFragment(this);
        presenter.attachView(this);

        session = AlreDexApp.getAppComponent().getComponent();

        header.setText(getString(R.string.member_registration_header));
        // Lets the picker read edPhone, which getFullNumber and isValidFullNumber depend on.
        ccp.registerCarrierNumberEditText(edPhone);
        edName.setText(session.getFarmerName());
        // Re-runs the rules after every edit, for immediate feedback. Empty text is skipped, so
        // the indicators keep their last state when the field is cleared.
        edAlredexId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {

                    validatePassword(s.toString());
                }
            }
        });

        edPhone.setText(session.getFillPhone());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. After this the view fields must not be used until
        // onViewCreated binds them again.
        unbinder.unbind();
    }

    @OnClick(R2.id.to_login)
    public void btnToLogin(){
        // Finishes the whole host activity, not only this fragment.
        requireActivity().finish();
    }

    @Override
    public void showIdAvailable(String Id, String Message) {
        KpDialogFactory.dismissCurrent();

        final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Passes the typed ID, the name and the full phone number to the password step. Adding it
        // to the back stack makes the activity's back-stack count 1, and Back then returns here.
        transaction.replace(R.id.frame_container, new KpMemberRegistrationPasswordNewFragment(edAlredexId.getText().toString(), edName.getText().toString(), ccp.getFullNumber()));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showIdTaken(String Id, String Message) {
        KpDialogFactory.dismissCurrent();
        // The alert's button opens the login screen through openLoginScreen.
        KpDialogFactory.showAlertDialog(getContext(),
                getResources().getString(R.string.alert_title),
                getString(R.string.id_already_registered),
                view -> openLoginScreen(view)).show();
    }

    private void openLoginScreen(View view) {
        Intent intent = new Intent(getActivity(), KpLoginActivity.class);
        // Extras read by the login activity under the keys TITLE and ACTION.
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // Always shows the generic error text; the message and code arguments are not displayed.
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title), getResources().getString(R.string.error_general),
                v -> doNothing(v)).show();
    }


}
