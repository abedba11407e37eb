/*
 * This is the last step of the member upgrade: on Next it sends the collected data, with the
 * captured photo, to the presenter as an upgrade request. Ten fields, gender through expiry, are
 * packed into the arguments array by the constructor and restored in onViewCreated. That method
 * also injects the presenter, attaches this fragment as its view, and reads the member token from
 * default shared preferences. The presenter answers through the IdDataView callbacks, and both
 * success callbacks close the progress dialog and open MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class DataConfirmationFragment extends Fragment implements IdDataView {
    @Inject
    IdDataPresenter presenter;
    /**
     * This is read from the "MemberToken" preference and falls back to the literal "token_Member"
     * when the key is absent.
     */
    String memberToken;
    String gender;
    String birthPlace;
    String birthDate;
    String address;
    String district;
    String village;
    String postalCode;
    String cardType;
    String cardNumber;
    String expiry;


    public DataConfirmationFragment(String fullName, String gender, String birthPlace, String birthDate, String address, String district, String village, String postalCode, String cardType, String cardNumber, String expiry){
        this.gender = gender;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.district = district;
        this.village = village;
        this.postalCode = postalCode;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
        this.expiry =  expiry;
        Bundle args = new Bundle();
        // Array index 0 is gender through index 9 expiry, and onViewCreated reads the same
        // positions.
        args.putStringArray("values", new String[]{gender, birthPlace, birthDate, address, district, village, postalCode, cardType, cardNumber, expiry});
        setArguments(args);
    }

    public DataConfirmationFragment(){
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_confirmation, container, false);
    }
    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        String[] values = getArguments().getStringArray("values");
        gender = values[0];
        birthPlace = values[1];
        birthDate = values[2];
        address = values[3];
        district = values[4];
        village = values[5];
        postalCode = values[6];
        cardType = values[7];
        cardNumber = values[8];
        expiry = values[9];
        ButterKnife.bind(this,view);
        ((BaseActivity) getActivity()).getActivityComponent().injectDataConfirmationFragment(this);
        presenter.attachView(this);
        SharedPreferences farmerPrefFile = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The token is read once per view creation, so a token stored later is only picked up when
        // the view is rebuilt.
        memberToken = farmerPrefFile.getString("MemberToken", "token_Member");

    }


    @OnClick(R.id.btnNext)
    public void btnNext(){
        // The dialog can't be cancelled and stays up until a success callback dismisses it.
        DialogFactory.showProgressDialog(getActivity(), "Mengirim Data", false);
        // The photo comes from the static holder on UpgradeMemberActivity and is turned into a
        // string by Utils.bitmapToString for the request.
        String picture = Utils.bitmapToString(UpgradeMemberActivity.getPhoto());
        // The displayed gender labels map to request values: "pria" becomes "male", "wanita"
        // becomes "female", and any other text leaves the value null.
        String lastGender = null;
        if (gender.equals("pria")) {
            lastGender = "male";
        }
        else if (gender.equals("wanita")){
            lastGender = "female";
        }
        // The "Seumur Hidup" label becomes "lifetime", while any other text, such as a date picked
        // earlier, is passed on unchanged.
        String lastExpiry = null;
        if (expiry.equals("Seumur Hidup")){
            lastExpiry = "lifetime";
        }
        else {
            lastExpiry = expiry;
        }
        // "WNI" and "ID" are fixed values sent with every request, and the argument order has to
        // match presenter.upgradeMember.
        presenter.upgradeMember(memberToken, picture,  cardNumber, cardType, lastExpiry, lastGender, birthPlace, birthDate, district, address, "WNI", "ID", postalCode, village);
    }

    @Override
    public void onUpgradeSuccess(JsonObject jsonObject) {
        DialogFactory.dismissProgressDialog();
        //handle success to go to main
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);

    }

    @Override
    public void onUpgradeSuccessMessage(String success) {
        DialogFactory.dismissProgressDialog();
        //handle success to go to main
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onUpgradeError(JsonObject jsonObject) {

    }

    @Override
    public void onValidationError(String s, String s1, String s2) {

    }

    @Override
    public void onUpgradeResponse(JsonObject jsonObject) {

    }
}
