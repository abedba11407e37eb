package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Pattern;

import merchant.MerchantPresenter;
import merchant.MerchantView;

public class KpMerchantRegistrationPasswordNewFragment extends Fragment implements MerchantView {

    private Unbinder unbinder;
    @BindView(R2.id.ed_password1)
    EditText edPassword;
    @BindView(R2.id.ed_confirm_pass_1)
    TextInputEditText edConfirmPass;
    @BindView(R2.id.txt_pass_confirm)
    TextView txtPassConfirm;
    @BindView(R2.id.img_length)
    ImageView imgLength;
    @BindView(R2.id.img_combination)
    ImageView imgCombination;
    @BindView(R2.id.tv_length)
    TextView tvLength;
    @BindView(R2.id.tv_combination)
    TextView tvCombination;
    @BindView(R2.id.img_uppercase)
    ImageView imgUppercase;
    @BindView(R2.id.tv_uppercase)
    TextView tvUppercase;
    @BindView(R2.id.tv_link_snk)
    TextView tv_link_snk;
    @BindView(R2.id.tv_title)
    TextView tv_title;


    /**
     * Set only by the injector, and must be set before onViewCreated because attachView is called
     * on it there.
     */
    MerchantPresenter presenter;

    /**
     * merchantTypeCode stays null until onMerchantTypes picks one, and btnNext passes on whatever
     * it holds at that moment.
     */
    String phone, alredexId, name, merchantTypeCode;

    /**
     * These values and the chosen password are handed unchanged to the success fragment.
     */
    public KpMerchantRegistrationPasswordNewFragment(String alredexId, String name, String phone) {
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{alredexId, name, phone});
        setArguments(args);
    }

    public KpMerchantRegistrationPasswordNewFragment() {
    }

    @OnClick(R2.id.btn_next)
    public void btnNext() {

        // checkPasswordRules also refreshes the rule indicators, so a failing click returns with
        // only the indicators updated.
        if (!checkPasswordRules(edPassword.getText().toString())) return;
        if (TextUtils.isEmpty(edPassword.getText())){
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_empty);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.color_error));
            return;
        }

        // The confirmation must equal the password exactly, with case and whitespace counted.
        if (!edPassword.getText().toString().equals(edConfirmPass.getText().toString())){
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_not_match);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.color_error));
            return;
        }

        // The success fragment receives the password twice, once from each field, plus the
        // merchant type code.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.u2, new KpMerchantRegistrationSuccessNewFragment(alredexId,name,phone,
                edPassword.getText().toString(),edConfirmPass.getText().toString(),merchantTypeCode)).addToBackStack(null);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kp_fragment_merchant_registration_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity())
                .getComponent()
                .injectKpMerchantRegistrationPasswordNewFragment(this);

        presenter.attachView(this);

        tv_title.setText(getActivity().getResources().getString(R.string.merchant_registration_title));
        // The clickable span covers from 25 characters before the end up to 5 before the end. With
        // 60 characters that is 35 to 55. The text must be at least 25 characters long, or setSpan
        // throws.
        SpannableString ss = new SpannableString(tv_link_snk.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://docs.example/terms.html"));

                startActivity(i);
            }
        };
        ss.setSpan(clickableSpan, ss.length() - 25, ss.length() - 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_link_snk.setText(ss);
        // Without LinkMovementMethod the span is drawn but taps never reach onClick.
        tv_link_snk.setMovementMethod(LinkMovementMethod.getInstance());
        // The loading dialog stays up until onMerchantTypes or one of the failure callbacks hides
        // it.
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading));
        presenter.loadMerchantTypes();
    }

    @Override
    public void onMerchantTypes(MerchantTypesModel merchantTypesModel) {
        KpDialogFactory.dismissCurrent();

        // The mode drives the choice: "live" takes the type named DEFAULT, and "demo", "demolive"
        // and "demo-live" take REGULAR. Names are compared ignoring case. If several types match,
        // the last match wins.
        KpRepository mRepository = AlreDexApp.getAppComponent().getComponent();
        try {
            for (MerchantTypesModel.MerchantType ms : merchantTypesModel.getDatas()) {
                if (mRepository.getModeEnv().equalsIgnoreCase("live") && ms.getName().equalsIgnoreCase("DEFAULT")) {
                    merchantTypeCode = ms.getCode();
                } else if (mRepository.getModeEnv().equalsIgnoreCase("demo") && ms.getName().equalsIgnoreCase("REGULAR")) {
                    merchantTypeCode = ms.getCode();
                } else if ((mRepository.getModeEnv().equalsIgnoreCase("demolive") || mRepository.getModeEnv().equalsIgnoreCase("demo-live")) && ms.getName().equalsIgnoreCase("REGULAR")) {
                    merchantTypeCode = ms.getCode();
                }
            }
        } catch (Exception we) {

        }

        // If nothing matched, the first type is used. A null or empty list leaves merchantTypeCode
        // null.
        if (TextUtils.isEmpty(merchantTypeCode)) {
            try {
                merchantTypeCode = merchantTypesModel.getDatas().get(0).getCode();
            } catch (Exception e){

            }

        }
        // The watchers are attached only after the types arrive, so earlier typing updates no
        // indicators. Each further call adds another pair of watchers.
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A mismatch is reported only once the confirmation field has content, so typing
                // the first password alone shows no error.
                if (edConfirmPass.getText().length() > 0){
                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if (edPassword.getText() == null){
                    } else {
                        if (s.toString().equals(edConfirmPass.getText().toString())){
                            txtPassConfirm.setVisibility(View.GONE);
                        } else {
                            txtPassConfirm.setVisibility(View.VISIBLE);
                            txtPassConfirm.setText(R.string.password_not_match);
                            txtPassConfirm.setTextColor(getResources().getColor(R.color.color_error));
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit so the indicators follow the text as it is typed.
                checkPasswordRules(s.toString());
            }
        });

        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The message is made visible first and hidden again only when both fields are
                // equal.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if (edPassword.getText() == null){
                } else {
                    if (s.toString().equals(edPassword.getText().toString())){
                        txtPassConfirm.setVisibility(View.GONE);
                    } else {
                        txtPassConfirm.setVisibility(View.VISIBLE);
                        txtPassConfirm.setText(R.string.password_not_match);
                        txtPassConfirm.setTextColor(getResources().getColor(R.color.color_error));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void showInfo(String title, String message) {

    }

    @Override
    public void showError(String title, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.error_title), getResources().getString(R.string.error_message), null).show();
    }

    @Override
    public void showResult(String title, String message) {

    }

    @Override
    public void onCheckFailed(String message) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onRequestFailed(String message) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onRequestError(String message) {
        KpDialogFactory.dismissCurrent();
    }

    // Scores the password against the rules and updates the rule indicators; a score of at least 5 passes.
    private boolean checkPasswordRules(String password){

        Pattern lowerCase = Pattern.compile("(?=.*[a-z])");
        Pattern upperCase = Pattern.compile("(?=.*[A-Z])");
        Pattern numeric = Pattern.compile("(?=.*[0-9])");
        // Any character other than ASCII letters, digits and space counts as special, so accented
        // letters count too.
        Pattern specialChar = Pattern.compile("[^A-Za-z0-9 ]");
        int countOfRule = 0;

        if (password.length() < 8 || password.length() > 12) {
            imgLength.setImageResource(R.drawable.ic_rule_invalid);
            tvLength.setTextColor(getResources().getColor(R.color.color_error));
            countOfRule--;
        } else {
            countOfRule++;
            imgLength.setImageResource(R.drawable.ic_rule_valid);
            tvLength.setTextColor(getResources().getColor(R.color.color_valid));
        }

        if (!upperCase.matcher(password).find() || !lowerCase.matcher(password).find()) {
            countOfRule--;
            countOfRule--;
            imgUppercase.setImageResource(R.drawable.ic_rule_invalid);
            tvUppercase.setTextColor(getResources().getColor(R.color.color_error));
        } else {
            countOfRule++;
            countOfRule++;
            imgUppercase.setImageResource(R.drawable.ic_rule_valid);
            tvUppercase.setTextColor(getResources().getColor(R.color.color_valid));
        }

        if (!numeric.matcher(password).find()) {
            imgCombination.setImageResource(R.drawable.ic_rule_invalid);
            tvCombination.setTextColor(getResources().getColor(R.color.color_error));
        } else {
            countOfRule++;
            imgCombination.setImageResource(R.drawable.ic_rule_valid);
            tvCombination.setTextColor(getResources().getColor(R.color.color_valid));
        }

        // The digit and special-character rules share one indicator. This check runs last, so its
        // result overwrites what the digit check showed.
        if (!specialChar.matcher(password).find()) {
            imgCombination.setImageResource(R.drawable.ic_rule_invalid);
            tvCombination.setTextColor(getResources().getColor(R.color.color_error));
        } else {
            // A password holding any of " [ ] ' | ) fails this rule.
            if (!Pattern.compile("[\"\\[\\]'|)]").matcher(password).find()) {
                countOfRule++;
                imgCombination.setImageResource(R.drawable.ic_rule_valid);
                tvCombination.setTextColor(getResources().getColor(R.color.color_valid));
            } else {
                imgCombination.setImageResource(R.drawable.ic_rule_invalid);
                tvCombination.setTextColor(getResources().getColor(R.color.color_error));
            }
        }

        return countOfRule >= 5;
    }
}
