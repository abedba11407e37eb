/*
 * Collects the account ID, name and phone for a new wallet member and checks the ID as it is typed
 * against length and character rules. After the views are bound, the fragment is injected,
 * attaches itself to the presenter and asks it for the profile behind a progress dialog. The
 * presenter answers through the MemberRegistrationView callbacks, and each of them closes that
 * dialog. Every edit of the ID field reruns validateAlredexId to repaint the length and
 * combination indicators. The next button submits the ID, and navigateToPassword then hands all
 * three field values to MemberRegistrationPasswordNewFragment in the shared frameLayout container.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class MemberRegistrationDataNewFragment extends Fragment implements MemberRegistrationView {

    @BindView(R.id.lyAlredexId)
    TextInputLayout lyAlredexId;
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
    @BindView(R.id.imgLength)
    ImageView imgLength;
    @BindView(R.id.imgCombination)
    ImageView imgCombination;
    @BindView(R.id.tvLength)
    TextView tvLength;
    @BindView(R.id.tvCombination)
    TextView tvCombination;

    @BindView(R.id.header)
    TextView header;


    /**
     * Filled by the activity component inside onViewCreated, so it is null until that call has
     * run.
     */
    @Inject
    MemberRegistrationPresenter presenter;


    /**
     * Reads the current ID field text and returns validateAlredexId's verdict, which also repaints
     * the indicators as a side effect.
     */
    private boolean isAlredexIdValid() {
        if (!validateAlredexId(edAlredexId.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Scores the text and repaints two indicators. A length of 8 to 16 adds one and any other
     * length subtracts one. A digit adds one. A character other than a letter, digit or space adds
     * one. Only all three passing reaches the threshold of three. For example, "abc12345" scores
     * 1+1+0 = 2 and fails, while "abc1234#" scores 1+1+1 = 3 and passes. The argument must be
     * non-null, since its length is read first.
     */
    private boolean validateAlredexId(String password) {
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
            // A failed length check takes a point away rather than just withholding one, so text
            // of the wrong length scores at most 1.
            score--;
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // _Condition 2: kombinasi angka dan huruf
        if (digitCasePatten.matcher(password).find()) {
            score ++;
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // _Condition 3: tb tambahan kombinasi spesial character
        if (specialCharPatten.matcher(password).find()) {
            // The point is added only when the text is not contained within the short literal;
            // otherwise the icon and label turn red, as in the no-match branch.
            if (password == null || "\"[]'|)".contains("" + password)) {
                imgCombination.setImageResource(R.drawable.ic_close);
                tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
            } else {
                score++;
                imgCombination.setImageResource(R.drawable.ic_check);
                tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
            }
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // semua kriteria harus terpenuhi
        return score >= 3;
    }

    @Override
    public void showProfile(ProfileLabelValue labelValue) {
        DialogFactory.dismissProgressDialog();
        if (labelValue != null) {
            edName.setText(LabelValue.safeString(labelValue.nama()));
        }
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void navigateToPassword(String response) {
        DialogFactory.dismissProgressDialog();
        // go to next screen
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, new MemberRegistrationPasswordNewFragment(edAlredexId.getText().toString(), edName.getText().toString(), edPhone.getText().toString()));
        ft.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoney_registration_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because the watcher below and the presenter callbacks touch the
        // bound views.
        ButterKnife.bind(this, view);

        // DAGGER
        ((BaseActivity) getActivity()).getActivityComponent().injectMemberRegistrationDataNewFragment(this);
        // The injection just above fills presenter, so it must come before attachView. Attaching
        // before loadProfile lets the answer reach showProfile, which closes the dialog shown
        // next.
        presenter.attachView(this);

        DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
        presenter.loadProfile();

        header.setText("Data Akun Walletku Beli");
        lyAlredexId.setHint("ID Walletku Beli");
        edAlredexId.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boolean result is dropped here; the call only repaints the indicators after
                // each edit, including deleting down to an empty field, which shows the length
                // check as failed.
                validateAlredexId(s.toString());
            }
        });
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // Validation here also repaints the indicators. The dialog opens only when the ID passes,
        // and closing it is left to whichever presenter callback answers the submit.
        if (isAlredexIdValid()) {
            DialogFactory.showProgressDialog(getActivity(), "Menigirm Data", false);
        }
        presenter.submitAlredexId(edAlredexId.getText().toString());
    }
}
