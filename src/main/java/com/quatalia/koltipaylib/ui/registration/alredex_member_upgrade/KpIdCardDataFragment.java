/*
 * Collects the ID card type, number and expiry in the member-upgrade flow, checks that they are
 * filled, and passes them with the eight personal-data strings to KpDataConfirmationFragment. The
 * type is fixed to "KTP" and the expiry to R.string.m1 when the view is created, so in practice
 * the user types only the number. The personal data arrives through the constructor and is kept
 * across re-creation with one bundle key per field.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.KpDataIdCardBottomSheet;

public class KpIdCardDataFragment extends Fragment {
    /**
     * Static, so every instance shares it. onViewCreated sets it to "1", and btnNext passes it on
     * in the card type argument.
     */
    static String occupationCode = "";
    @BindView(5300)
    TextInputEditText edExpCard;
    @BindView(5314)
    TextInputEditText edNumberCard;
    @BindView(5339)
    TextInputEditText edTypeCard;
    @BindView(5704)
    TextInputLayout lyExpCard;
    @BindView(5715)
    TextInputLayout lyNumberCard;
    @BindView(5954)
    TextInputLayout lyTypeCard;
    String address;
    String birthDate;
    String birthPlace;
    String fullName;
    String gender;
    String maritalStatus;
    String occupation;
    String religion;
    private Unbinder unbinder;

    public KpIdCardDataFragment(String fullName, String gender, String birthPlace, String birthDate,
                                String address, String religion, String maritalStatus, String occupation) {
        this.fullName = fullName;
        this.gender = gender;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.religion = religion;
        this.maritalStatus = maritalStatus;
        this.occupation = occupation;
    }

    /**
     * The framework uses this constructor on re-creation; onCreate then restores the fields from
     * the saved bundle.
     */
    public KpIdCardDataFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each field has its own key, unlike the single array used by the other fragments in this
        // flow. A missing key gives null.
        if (savedInstanceState != null) {
            fullName = savedInstanceState.getString("fullName");
            gender = savedInstanceState.getString("gender");
            birthPlace = savedInstanceState.getString("birthPlace");
            birthDate = savedInstanceState.getString("birthDate");
            address = savedInstanceState.getString("address");
            religion = savedInstanceState.getString("religion");
            maritalStatus = savedInstanceState.getString("maritalStatus");
            occupation = savedInstanceState.getString("occupation");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fullName", fullName);
        outState.putString("gender", gender);
        outState.putString("birthPlace", birthPlace);
        outState.putString("birthDate", birthDate);
        outState.putString("address", address);
        outState.putString("religion", religion);
        outState.putString("maritalStatus", maritalStatus);
        outState.putString("occupation", occupation);
    }

    @OnClick({4981})
    public void btnNext() {
        // Checks run in the order type, number, expiry, and a toast reports only the first empty
        // one. The third branch tests for a non-empty expiry, so the final else is the
        // empty-expiry case.
        if (TextUtils.isEmpty(this.edTypeCard.getText())) {
            Toast.makeText(getContext(), "Kartu indentitas kosong", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(this.edNumberCard.getText())) {
            Toast.makeText(getContext(), "Nomor indentitas kosong", Toast.LENGTH_LONG).show();
        }else if (!TextUtils.isEmpty(this.edExpCard.getText())) {
            String fixExpiryDate = "";

            String expiry = edExpCard.getText().toString();
            // Either the literal "Seumur Hidup" or the R.string.m1 text becomes "lifetime".
            // Because onViewCreated writes R.string.m1 into this field, the default path sends
            // "lifetime".
            if(expiry.equals("Seumur Hidup") || expiry.equals(getString(R.string.m1))){
                fixExpiryDate = "lifetime";
            } else {
                fixExpiryDate = edExpCard.getText().toString();
            }

            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            KpDataConfirmationFragment fragmentB = new KpDataConfirmationFragment(
                    fullName,
                    gender,
                    birthPlace,
                    birthDate,
                    address,
                    religion,
                    maritalStatus,
                    occupation,

                    occupationCode,
                    edNumberCard.getText().toString(),
                    fixExpiryDate
            );
            // Unlike the photo fragments, this replace is added to the back stack, so Back returns
            // to this form.
            ft.replace(R.id.u2, fragmentB).addToBackStack(null);
            ft.commit();
        }else{
            Toast.makeText(getContext(), "Masa berlaku indentitas kosong", Toast.LENGTH_LONG).show();
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.unbinder = ButterKnife.bind((Object) this, view);
        // Arguments can pre-fill the three fields, but the lines below then overwrite type and
        // expiry, so only the number from the arguments stays visible.
        if (getArguments() != null) {
            String exp = getArguments().getString("message");
            String type = getArguments().getString("type");
            String number = getArguments().getString("number");
            edTypeCard.setText(type);
            edNumberCard.setText(number);
            edExpCard.setText(exp);
        }

        edExpCard.setText(R.string.m1);
        // Hides the expiry layout and locks the type field, which leaves the card number as the
        // only input.
        lyExpCard.setVisibility(View.GONE);
        occupationCode = "1";
        edTypeCard.setText("KTP");
        edTypeCard.setFocusable(false);
        edTypeCard.setEnabled(false);

        final KpDataIdCardBottomSheet bottomSheet = new KpDataIdCardBottomSheet();
        // On tap, the bottom sheet receives the current type and number and is shown on the
        // activity's fragment manager. setCancelable(false) stops Back or an outside tap from
        // dismissing it.
        edExpCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomSheet.setCancelable(false);
                Bundle dataBundle = new Bundle();
                dataBundle.putString("type", edTypeCard.getText().toString());
                dataBundle.putString("number", edNumberCard.getText().toString());
                bottomSheet.setArguments(dataBundle);
                bottomSheet.show(KpIdCardDataFragment.this.getActivity().getSupportFragmentManager(), "");
            }
        });

        // Appends " *" to each hint to mark the three fields as required.
        lyTypeCard.setHint(lyTypeCard.getHint() + " *");
        lyNumberCard.setHint(lyNumberCard.getHint() + " *");
        lyExpCard.setHint(lyExpCard.getHint() + " *");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.F0, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onViewCreated; the bound fields must not be used after this.
        unbinder.unbind();
    }
}
