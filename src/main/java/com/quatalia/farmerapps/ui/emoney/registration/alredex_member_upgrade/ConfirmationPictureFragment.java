/*
 * Shows the captured identity-card photo in the member-upgrade flow and lets the user either
 * retake it or go on to entering card details. The eight personal fields come in through the
 * constructor and are packed into a string array in the fragment arguments. onViewCreated reads
 * them back, so they survive the framework recreating the fragment with the empty constructor.
 * Both buttons replace the content of the activity's frameLayout container with the next step,
 * pass those same fields along, and push the change onto the back stack.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class ConfirmationPictureFragment extends Fragment {
    /**
     * The personal data fields are overwritten from the arguments array in onViewCreated, so they
     * hold the constructor values only until the view exists.
     */
    String fullName;
    String gender;
    String birthPlace;
    String birthDate;
    String address;
    String district;
    String village;
    String postalCode;
    @BindView(R.id.idCard) ImageView idCard;

    /**
     * The array order set here is the order onViewCreated reads back, with index 0 as fullName
     * through index 7 as postalCode, so changing one side means changing the other.
     */
    public ConfirmationPictureFragment(String fullName, String gender, String birthPlace, String birthDate, String address,String district, String village, String postalCode){
        this.fullName = fullName;
        this.gender = gender;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.district = district;
        this.village = village;
        this.postalCode = postalCode;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{fullName, gender, birthPlace, birthDate, address, district, village, postalCode});
        setArguments(args);
    }

    /**
     * The framework uses this when it recreates the fragment, and it relies on the arguments
     * already saved by the full constructor.
     */
    public ConfirmationPictureFragment(){
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirmation_picture, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before idCard is used below.
        ButterKnife.bind(this,view);
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        // The photo comes from a static on UpgradeMemberActivity and is shown only when hosted
        // there; any other host leaves the image view as the layout defines it.
        if (getActivity() instanceof UpgradeMemberActivity){
            idCard.setImageBitmap(UpgradeMemberActivity.getPhoto());
        }
        String[] values = getArguments().getStringArray("values");
        fullName = values[0];
        gender = values[1];
        birthPlace = values[2];
        birthDate = values[3];
        address = values[4];
        district = values[5];
        village = values[6];
        postalCode = values[7];
    }

    @OnClick(R.id.retake)
    public void retakeFoto(){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, new TakePictureFragment(fullName, gender, birthPlace, birthDate, address, district, village, postalCode));
        // Retaking adds a back-stack entry, so Back from the camera returns to this confirmation
        // screen.
        transaction.addToBackStack("Go To Card Data");
        transaction.commit();
    }

    @OnClick(R.id.submit)
    public void submitFoto(){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Accepting the photo moves on to card-type, number and expiry entry, carrying the
        // personal fields forward.
        transaction.replace(R.id.frameLayout, new IdCardDataFragment(fullName, gender, birthPlace, birthDate, address, district, village, postalCode));
        transaction.addToBackStack("Go To Card Data");
        transaction.commit();
    }
}
