/*
 * Shows the guide screen for taking the card photo in the member upgrade and, when the photo
 * button is pressed, moves to TakePictureFragment with the eight personal fields. The fields
 * travel through the arguments array set by the full constructor and are restored in
 * onViewCreated. Because of that, a fragment recreated through the no-argument constructor still
 * has them.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;

public class IdCardPhotoGuideFragment extends Fragment {
    String fullName;
    String gender;
    String birthPlace;
    String birthDate;
    String address;
    String district;
    String village;
    String postalCode;

    public IdCardPhotoGuideFragment(String fullName, String gender, String birthPlace, String birthDate, String address,String district, String village, String postalCode){
        this.fullName = fullName;
        this.gender = gender;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.district = district;
        this.village = village;
        this.postalCode = postalCode;
        Bundle args = new Bundle();
        // Positions in the array run from fullName at 0 through postalCode at 7, and onViewCreated
        // reads them in the same order.
        args.putStringArray("values", new String[]{fullName, gender, birthPlace, birthDate, address, district, village, postalCode});
        setArguments(args);
    }

    /**
     * The framework uses this on recreation, and it relies on the arguments saved earlier by the
     * full constructor.
     */
    public IdCardPhotoGuideFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_id_card_photo_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Restoring here, before any button can be tapped, means btnNext forwards the values held
        // in the arguments.
        String[] values = getArguments().getStringArray("values");
        fullName = values[0];
        gender = values[1];
        birthPlace = values[2];
        birthDate = values[3];
        address = values[4];
        district = values[5];
        village = values[6];
        postalCode = values[7];
        ButterKnife.bind(this,view);
    }

    @OnClick(R.id.btnFoto)
    public void btnNext(){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The camera step gets the same eight fields, in the same order, so it can hand them on.
        transaction.replace(R.id.frameLayout, new TakePictureFragment(fullName, gender, birthPlace, birthDate, address, district, village, postalCode));
        // Back from the camera step returns to this guide.
        transaction.addToBackStack("Go To Card Data");
        transaction.commit();
    }

}
