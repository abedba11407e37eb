/*
 * Collects identity-card data (type, number, expiry) and carries forward the eight self-ID values
 * from the previous step. The values arrive through the constructor and are saved in the
 * instance-state Bundle under one key each, so a copy re-created through the no-arg constructor
 * gets them back in onCreate. In onViewCreated the card type is fixed to "KTP" with cardTypeCode
 * "1", and the expiry field is hidden and set to a default text. A tap on the expiry field would
 * open KpDataIdCardBottomSheet with the current type and number. btnNext checks the three fields,
 * then replaces the container with KpDataConfirmationV2Fragment.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.util.KpDataIdCardBottomSheet;

public class KpIdCardDataV2Fragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R2.id.ed_type_card)
    EditText edTypeCard;
    @BindView(R2.id.ed_number_card)
    EditText edNumberCard;
    @BindView(R2.id.ed_exp_card)
    EditText edExpCard;

    String citizenship;
    String gender;
    String birthDate;
    String placeOfBirth;
    String occupation;
    String address;
    String provinceId;
    String regencyId;
    /**
     * Static, so every instance shares it; onViewCreated sets it to "1" each time a view is
     * created.
     */
    static String cardTypeCode = "";

    /**
     * Used when the framework re-creates the fragment; the carried fields then come only from the
     * Bundle read in onCreate.
     */
    public KpIdCardDataV2Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when a saved state exists, so a fresh instance keeps the values its
        // constructor set.
        if (savedInstanceState != null) {
            citizenship = savedInstanceState.getString("citizenship");
            gender = savedInstanceState.getString("gender");
            birthDate = savedInstanceState.getString("birthDate");
            placeOfBirth = savedInstanceState.getString("placeOfBirth");
            occupation = savedInstanceState.getString("occupation");
            address = savedInstanceState.getString("address");
            provinceId = savedInstanceState.getString("provinceId");
            regencyId = savedInstanceState.getString("regencyId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("citizenship", citizenship);
        outState.putString("gender", gender);
        outState.putString("birthDate", birthDate);
        outState.putString("placeOfBirth", placeOfBirth);
        outState.putString("occupation", occupation);
        outState.putString("address", address);
        outState.putString("provinceId", provinceId);
        outState.putString("regencyId", regencyId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if the view was never bound; nulling it afterwards keeps a second call
        // from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public KpIdCardDataV2Fragment(String citizenship, String gender, String birthDate, String placeOfBirth, String occupation, String address, String provinceId, String regencyId) {
        this.citizenship = citizenship;
        this.gender = gender;
        this.birthDate = birthDate;
        this.placeOfBirth = placeOfBirth;
        this.occupation = occupation;
        this.address = address;
        this.provinceId = provinceId;
        this.regencyId = regencyId;
    }

    @OnClick(R2.id.btn_next)
    public void btnNext() {
        // TextUtils.isEmpty takes the Editable directly as a CharSequence, so no toString is
        // needed for the check.
        if(TextUtils.isEmpty(edTypeCard.getText())){
            Toast.makeText(getContext(),"Kartu indentitas kosong",Toast.LENGTH_LONG).show();
            return;
        }

        if(TextUtils.isEmpty(edNumberCard.getText())){
            Toast.makeText(getContext(),"Nomor indentitas kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if(TextUtils.isEmpty(edExpCard.getText())){
            Toast.makeText(getContext(),"Masa berlaku indentitas kosong", Toast.LENGTH_LONG).show();
            return;
        }
        String expCard = "";
        if(!edExpCard.equals("Seumur Hidup")) {
            expCard = edExpCard.getText().toString();
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The card type code "1" and expiry "lifetime" are passed as constants; the card number is
        // the only value read from this form.
        Fragment fragment = new KpDataConfirmationV2Fragment(citizenship, gender, birthDate, placeOfBirth, occupation, address, provinceId, regencyId, "1", edNumberCard.getText().toString(), "lifetime");
        fragmentTransaction.replace(R.id.fragment_container, fragment).addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Any "message" argument written to edExpCard here is replaced by the default text a few
        // lines below.
        if(getArguments()!= null) {
            String message = getArguments().getString("message");
            String type = getArguments().getString("type");
            String number = getArguments().getString("number");
            edTypeCard.setText(type);
            edNumberCard.setText(number);
            edExpCard.setText(message);
        }
        edExpCard.setText(R.string.text_exp_card_default);
        edExpCard.setVisibility(View.GONE);
        cardTypeCode = "1";
        // The type field shows "KTP" and is made non-focusable and disabled, so the user can't
        // change it and btnNext's type check always passes.
        edTypeCard.setText("KTP");
        edTypeCard.setFocusable(false);
        edTypeCard.setEnabled(false);
        KpDataIdCardBottomSheet bottomSheet = new KpDataIdCardBottomSheet();
        edExpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is made non-cancelable and gets the current type and number in its
                // arguments each time the expiry field is tapped.
                bottomSheet.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("type", edTypeCard.getText().toString());
                bundle.putString("number", edNumberCard.getText().toString());
                bottomSheet.setArguments(bundle);
                bottomSheet.show(getActivity().getSupportFragmentManager(), "");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_id_card_data_v2, container, false);
    }
}
