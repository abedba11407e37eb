/*
 * Shows the captured photo for confirmation in the member-upgrade flow, then swaps the shared
 * container R.id.u2 to either the take-picture step or the ID card form. The eight personal-data
 * strings move forward through constructor arguments to each next fragment. They survive
 * re-creation through the saved state bundle. The photo is not held here; it is read from a static
 * getter on KpUpgradeMemberActivity.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;

import java.io.ByteArrayOutputStream;

public class KpConfirmationPictureFragment extends Fragment {
    String birthDate;
    String birthPlace;
    String address;
    String fullName;
    String gender;
    String maritalStatus;
    String occupation;
    String religion;

    @BindView(5497)
    ImageView idCard;
    private Unbinder unbinder;

    public KpConfirmationPictureFragment(String fullName, String gender, String birthPlace, String birthDate,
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
     * The framework calls this no-argument constructor when it re-creates the fragment, so the
     * fields start null and onCreate refills them from the saved state.
     */
    public KpConfirmationPictureFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array order must match onSaveInstanceState, from fullName at index 0 to occupation
        // at index 7. A missing bundle, or an array of any other length, leaves the constructor
        // values untouched.
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        if (saved != null && saved.length == 8) {
            fullName = saved[0];
            gender = saved[1];
            birthPlace = saved[2];
            birthDate = saved[3];
            address = saved[4];
            religion = saved[5];
            maritalStatus = saved[6];
            occupation = saved[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("formData", new String[]{fullName, gender, birthPlace, birthDate, address, religion, maritalStatus, occupation});
    }

    @SuppressLint("WrongThread")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.unbinder = ButterKnife.bind((Object) this, view);
        // The photo is read only when the host is KpUpgradeMemberActivity; with any other host,
        // idCard is left unchanged.
        if(getActivity() instanceof KpUpgradeMemberActivity) {
            Bitmap b = KpUpgradeMemberActivity.getCapturedPhoto();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            int size = byteArray.length;
            // KpDataConfirmationFragment later encodes and uploads this same static bitmap.
            idCard.setImageBitmap(KpUpgradeMemberActivity.getCapturedPhoto());
        }
    }

    @OnClick({6198})
    public void retakeFoto() {
        // Neither replace in this class is added to the back stack, so Back does not return to
        // this confirmation screen. The form data is handed on to the new fragment.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        KpTakePictureFragment fragmentB = new KpTakePictureFragment(fullName, gender, birthPlace, birthDate, address, religion, maritalStatus, occupation);
        ft.replace(R.id.u2, fragmentB);
        ft.commit();
    }

    @OnClick({6402})
    public void submitFoto() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        KpIdCardDataFragment fragmentB = new KpIdCardDataFragment(fullName, gender, birthPlace, birthDate, address, religion, maritalStatus, occupation);
        ft.replace(R.id.u2, fragmentB);
        ft.commit();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.w0, container, false);
    }
}
