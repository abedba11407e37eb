/*
 * Collects an Alredex ID, a name prefilled from the repository's farmer name, and a phone number
 * tied to a CountryCodePicker. The ID is checked on every keystroke, which repaints two rule
 * indicators, and the whole form is checked again when next is pressed. A valid form shows a
 * loading dialog and asks the injected MerchantPresenter to check the ID. The MerchantView
 * callbacks then dismiss the dialog and show a toast, an alert leading to login, or the password
 * step fragment. onOtpSent continues the chain by asking the presenter to check the phone number.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import merchant.MerchantPresenter;
import merchant.MerchantView;

public class KpMerchantRegistrationDataNewFragment extends Fragment implements MerchantView {

    private Unbinder unbinder;
    KpRepository appConfig;

    MerchantPresenter presenter;
    @BindView(R.id.F5)
    TextInputLayout lyAlredexId;
    @BindView(R.id.D1)
    TextInputEditText edAlredexId;
    @BindView(R.id.H5)
    TextInputLayout lyName;
    @BindView(R.id.F1)
    TextInputEditText edName;
    @BindView(R.id.Q5)
    TextInputLayout lyPhone;
    @BindView(R.id.V1)
    TextInputEditText edPhone;
    @BindView(R.id.U2)
    ImageView imgLength;
    @BindView(R.id.S2)
    ImageView imgCombination;
    @BindView(R.id.x9)
    TextView tvLength;
    @BindView(R.id.M8)
    TextView tvCombination;
    @BindView(R.id.v2)
    TextView header;
    /**
     * Linked to edPhone in onViewCreated, so its full-number and validity checks read the phone
     * field.
     */
    @BindView(R.id.I0)
    CountryCodePicker ccp;

    public KpMerchantRegistrationDataNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.
                A0, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpMerchantRegistrationDataNewFragment(this);
        presenter.attachView(this);
        appConfig = AlreDexApp.getAppComponent().getComponent();
        header.setText(getResources().getString(R.string.M3));
        // Registering the field lets the picker combine its chosen country code with the typed
        // digits for getFullNumber and isValidFullNumber.
        ccp.registerCarrierNumberEditText(edPhone);

        edAlredexId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so both indicators track the ID as it is typed. The boolean
                // result is not used here.
                validatePassword(s.toString());
            }
        });
        edName.setText(appConfig.getFarmerName());
        // Closes any dialog still showing as this view appears.
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before the views are unbound. Nulling unbinder means a
        // repeated call skips the unbind.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showMerchantTypes(MerchantTypesModel model) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showToast(String msg) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmDialog(String account, String phone) {
        KpDialogFactory.dismissCurrent();
        // The alert's action opens the login screen through openLoginActivity.
        KpDialogFactory.showAlertDialog(getContext(),
                getResources().getString(R.string.s),
                getString(R.string.R4), view -> openLoginActivity(view))
                .show();
    }

    @Override
    public void openPasswordStep(String merchantId, String phone) {
        KpDialogFactory.dismissCurrent();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The next fragment receives the values on screen: the typed ID, the name and the picker's
        // code-prefixed full number.
        Fragment selectedFragment = new KpMerchantRegistrationPasswordNewFragment(
                edAlredexId.getText().toString(), edName.getText().toString(), ccp.getFullNumber()
        );
        // It replaces the same container the activity fills. The back-stack entry lets back return
        // to this form.
        fragmentTransaction.replace(R.id.u2, selectedFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showErrorToast(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpSent(String message) {
        KpDialogFactory.dismissCurrent();
        // A new loading dialog replaces the dismissed one while the phone number is checked, so
        // the wait appears continuous.
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.Q0));
        presenter.checkPhoneNumber(ccp.getFullNumber());
    }

    @Override
    public void showErrorDialog(String message, int code) {

    }

    @OnClick(R.id.O)
    public void btnNext() {
        // Loading is shown only after every check passes. Most of the callbacks above dismiss it
        // when a reply arrives.
        if (validateInputs()) {
            KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.Q0));
            presenter.checkAlredexId(edAlredexId.getText().toString());
        }
    }

    private boolean validateInputs() {
        // Checks run in order and stop at the first failure, so at most one error shows. The ID
        // check reports through the indicators rather than through setError.
        if (!validatePassword(edAlredexId.getText().toString())) return false;
        if (TextUtils.isEmpty(edName.getText().toString())) {
            edName.setError(getString(R.string.b));
            return false;
        }
        if (!ccp.isValidFullNumber()) {
            edPhone.setError(getString(R.string.e5));
            return false;
        }
        return true;
    }

    /**
     * Applied to the Alredex ID. Valid only when the length is 8 to 16 inclusive and the text has
     * a letter, a digit and a listed symbol. Each call also repaints both indicators. Example:
     * "abc123!x" gives tally 2, valid. "abcdefgh" gives 1, invalid. An empty string gives -1.
     */
    private boolean validatePassword(String text) {
        boolean isValid = true;
        // Length adds +1 or -1 and the character mix adds +1, so only both rules passing reaches
        // 2. Example: "a1!" is too short (-1) but has all three kinds (+1), giving 0, invalid.
        // "Passw0rd" has a good length (+1) but no listed symbol, giving 1, invalid.
        int tally = 0;
        final Pattern lowerCase = Pattern.compile("(?=.*[a-z])");
        final Pattern upperCase = Pattern.compile("(?=.*[A-Z])");
        final Pattern digits = Pattern.compile("(?=.*[0-9])");
        final Pattern special = Pattern.compile("[^A-Za-z0-9 ]");

        if (text.length() < 8 || text.length() > 16) {
            tally--;
            imgLength.setImageResource(R.drawable.m);
            tvLength.setTextColor(getResources().getColor(R.color.o));
        } else {
            tally++;
            imgLength.setImageResource(R.drawable.l);
            tvLength.setTextColor(getResources().getColor(R.color.n));
        }

        // [a-zA-Z] accepts a letter of either case. find() needs just one match anywhere in the
        // text.
        String oneCapitalPattern = "[a-zA-Z]";
        Pattern p = Pattern.compile(oneCapitalPattern);
        Matcher match = p.matcher(text);
        boolean isCapitalPatternMatch = match.find();

        String numberPattern = "[0-9]";
        Pattern p2 = Pattern.compile(numberPattern);
        Matcher match2 = p2.matcher(text);
        boolean isNumberPatternMatch = match2.find();

        // Only these symbols count, so a space, period or caret does not satisfy the rule. For
        // example, "abc123.x" fails the combination check.
        String specialPattern = "[!@#$%&*()_+=|<>?{}\\[\\]~-]";
        Pattern p3 = Pattern.compile(specialPattern);
        Matcher match3 = p3.matcher(text);
        boolean isSpecialPatternMatch = match3.find();

        // Unlike length, a failed mix subtracts nothing. It only leaves tally short of 2.
        if (!isCapitalPatternMatch || !isNumberPatternMatch || !isSpecialPatternMatch) {
            imgCombination.setImageResource(R.drawable.m);
            tvCombination.setTextColor(getResources().getColor(R.color.o));
        } else {
            tally++;
            imgCombination.setImageResource(R.drawable.l);
            tvCombination.setTextColor(getResources().getColor(R.color.n));
        }
        if (tally < 2) {
            isValid = false;
        }
        return isValid;
    }

    private void openLoginActivity(View view) {
        Intent intent = new Intent(getActivity(), KpLoginActivity.class);
        String dataValue = "dataValue";
        intent.putExtra("TITLE", dataValue);
        intent.putExtra("ACTION", "MERCHANT");
        startActivity(intent);
    }
}
