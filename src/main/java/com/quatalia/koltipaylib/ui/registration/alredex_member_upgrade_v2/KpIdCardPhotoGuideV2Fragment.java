/*
 * Shows a photo guide screen and forwards the eight self-ID values unchanged to
 * KpTakePictureV2Fragment. The values arrive through the constructor and are saved as one
 * eight-element string array under "formData". onCreate reads them back only when that array
 * exists and has exactly eight entries. The only action is the next button, bound by ButterKnife
 * in onViewCreated, which replaces the container without adding to the back stack.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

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
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;

public class KpIdCardPhotoGuideV2Fragment extends Fragment {
    String citizenship;
    String gender;
    String birthDate;
    String placeOfBirth;
    String occupation;
    String address;
    String provinceId;
    String regencyId;

    public KpIdCardPhotoGuideV2Fragment(String citizenship, String gender, String birthDate, String placeOfBirth, String occupation, String address, String provinceId, String regencyId) {
        this.citizenship = citizenship;
        this.gender = gender;
        this.birthDate = birthDate;
        this.placeOfBirth = placeOfBirth;
        this.occupation = occupation;
        this.address = address;
        this.provinceId = provinceId;
        this.regencyId = regencyId;
    }

    /**
     * Used when the framework re-creates the fragment; the fields stay null unless onCreate finds
     * a saved "formData" array.
     */
    public KpIdCardPhotoGuideV2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Array indexes follow the constructor order, from citizenship at 0 to regencyId at 7. An
        // array of any other length is ignored, leaving the fields as they were.
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        if (saved != null && saved.length == 8) {
            citizenship = saved[0];
            gender = saved[1];
            birthDate = saved[2];
            placeOfBirth = saved[3];
            occupation = saved[4];
            address = saved[5];
            provinceId = saved[6];
            regencyId = saved[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("formData", new String[]{citizenship, gender, birthDate, placeOfBirth, occupation, address, provinceId, regencyId});
    }

    private Unbinder unbinder;

    @OnClick(R2.id.btn_photo_guide_next)
    public void btnNext() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new KpTakePictureV2Fragment(citizenship, gender, birthDate, placeOfBirth, occupation, address, provinceId, regencyId);
        // Unlike the earlier steps, this replace is not added to the back stack.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_id_card_photo_guide_v2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Binding is needed only to attach the btnNext click handler; this screen has no bound
        // views.
        unbinder = ButterKnife.bind(this, view);
    }
}
