/*
 * Collects the identity card's type, number and expiry for the member upgrade and forwards them to
 * DataConfirmationFragment, along with the personal fields from the previous step. Unlike the
 * neighbouring steps, the personal fields are not put into arguments: onSaveInstanceState saves
 * them and onCreate restores them. Tapping the type field opens a list dialog that stores a
 * numeric code in the static cardType. Tapping the expiry field opens DataIdCardBottomSheet with
 * the current type and number. When an arguments bundle is present, its "type", "number" and
 * "message" entries prefill the three fields.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.emoney.util.DataIdCardBottomSheet;

public class IdCardDataFragment extends Fragment {

    String fullName;
    String gender;
    String birthPlace;
    String birthDate;
    String address;
    String district;
    String village;
    String postalCode;
    /**
     * Because this is static, the chosen code is shared by every instance and outlives this
     * fragment being replaced or recreated; it stays empty until a type is picked in
     * showCardTypeDialog.
     */
    static String cardType = "";

    @BindView(R.id.lyTypeCard) TextInputLayout lyTypeCard;
    @BindView(R.id.edTypeCard) TextInputEditText edTypeCard;
    @BindView(R.id.layoutNumberCard) TextInputLayout lyNumberCard;
    @BindView(R.id.edNumberCard) TextInputEditText edNumberCard;
    @BindView(R.id.layoutExpCard) TextInputLayout lyExpCard;
    @BindView(R.id.edExpCard) TextInputEditText edExpCard;

    /**
     * Only fields are set here and no arguments bundle is created, so after recreation the
     * personal values come only from the saved state.
     */
    public IdCardDataFragment(String fullName, String gender, String birthPlace, String birthDate, String address,String district, String village, String postalCode){
        this.fullName = fullName;
        this.gender = gender;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.district = district;
        this.village = village;
        this.postalCode = postalCode;

    }

    /**
     * The framework uses this for recreation, and the personal fields stay null until onCreate
     * restores them.
     */
    public IdCardDataFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, and then the values from the constructor
        // are kept.
        if (savedInstanceState != null){
            fullName = savedInstanceState.getString("fullName");
            gender = savedInstanceState.getString("gender");
            birthPlace = savedInstanceState.getString("birthPlace");
            birthDate = savedInstanceState.getString("birthDate");
            address = savedInstanceState.getString("address");
            district = savedInstanceState.getString("district");
            village = savedInstanceState.getString("village");
            postalCode = savedInstanceState.getString("postalCode");
        }
    }

    /**
     * These keys have to match the ones read in onCreate, or restored fields come back null.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fullName", fullName);
        outState.putString("gender", gender);
        outState.putString("birthPlace", birthPlace);
        outState.putString("birthDate", birthDate);
        outState.putString("address", address);
        outState.putString("district", district);
        outState.putString("village", village);
        outState.putString("postalCode", postalCode);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_id_card_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // The type field opens a choice list instead of taking typed text, so the label and the
        // cardType code are set together.
        edTypeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open dialog
                showCardTypeDialog();
            }
        });

        // "message" fills the expiry field, while "type" and "number" fill their own fields; a key
        // that is absent yields null.
        if (getArguments() != null){
            String message = getArguments().getString("message");
            String type= getArguments().getString("type");
            String number = getArguments().getString("number");
            edTypeCard.setText(type);
            edNumberCard.setText(number);
            edExpCard.setText(message);
        }

        // One bottom sheet instance is created per view and reused on every expiry tap, and its
        // arguments are replaced with the current type and number before each show.
        DataIdCardBottomSheet bottomSheet = new DataIdCardBottomSheet();
        edExpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With cancelling turned off, the user can't dismiss it by tapping outside or
                // pressing Back.
                bottomSheet.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("type", edTypeCard.getText().toString());
                bundle.putString("number", edNumberCard.getText().toString());
                bottomSheet.setArguments(bundle);
                bottomSheet.show(getActivity().getSupportFragmentManager(), "");
            }
        });
    }

    public void showCardTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Kartu Identitas");
        // Codes follow list position: "KTP" is "1", "Kartu Pelajar" is "2", "Kartu Keluarga" is
        // "3" and "Sim" is "4". For example, tapping the third item sets cardType to "3" and shows
        // "Kartu Keluarga" in the field.
        final String[] list = {"KTP", "Kartu Pelajar", "Kartu Keluarga", "Sim"};
        builder.setItems(list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (list[which].equals("KTP")){
                   cardType = "1";
                } else if(list[which].equals("Kartu Pelajar")) {
                    cardType = "2";
                } else if(list[which].equals("Kartu Keluarga")){
                    cardType = "3";
                } else if(list[which].equals("Sim")){
                    cardType = "4";
                }
                // The field shows the label, while cardType carries the code that is sent on.
                edTypeCard.setText(list[which]);
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.btnNext)
    public void btnNext(){
        String lastExpiry = null;
        if (edExpCard.equals("Seumur Hidup")){
            lastExpiry = "lifetime";
        }
        else {
            lastExpiry = edExpCard.getText().toString();
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The cardType passed here is the static code, so it is the last choice made in any
        // instance of this fragment, and the card number is read from the field at the moment of
        // the tap.
        transaction.replace(R.id.frameLayout, new DataConfirmationFragment(fullName, gender, birthPlace, birthDate, address, district, village, postalCode, cardType, edNumberCard.getText().toString(), lastExpiry));
        // Back from the confirmation screen returns here with the entered card data.
        transaction.addToBackStack("Go To Data Confirmation");
        transaction.commit();

    }
}
