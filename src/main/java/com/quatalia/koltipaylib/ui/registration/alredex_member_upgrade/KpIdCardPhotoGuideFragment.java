/*
 * Carries eight personal-data values from the self-data form to the ID-card photo step, without
 * showing or editing them. The values arrive through the eight-argument constructor. They are
 * saved into the instance-state bundle as one ordered string array and read back in onCreate after
 * recreation. The next-button handler passes them in the same order to a new KpTakePictureFragment
 * that replaces the content of R.id.u2.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;

public class KpIdCardPhotoGuideFragment extends Fragment {
    private Unbinder unbinder;

    /**
     * Form values in the order used by the saved array and by both constructor calls; any of them
     * may be null.
     */
    String citizenship;
    String gender;
    String dob;
    String placeBirth;
    String occupation;
    String address;
    String provinceId;
    String regencyCode;

    public KpIdCardPhotoGuideFragment(String citizenship, String gender, String dob, String placeBirth, String occupation, String address, String provinceId, String regencyCode) {
        this.citizenship = citizenship;
        this.gender = gender;
        this.dob = dob;
        this.placeBirth = placeBirth;
        this.occupation = occupation;
        this.address = address;
        this.provinceId = provinceId;
        this.regencyCode = regencyCode;
    }

    /**
     * Used when the framework recreates the fragment; the fields then start null and are filled
     * from the saved bundle in onCreate.
     */
    public KpIdCardPhotoGuideFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        // The length check skips restoring from an array that is not in the eight-value layout,
        // leaving the fields as they are.
        if (saved != null && saved.length == 8) {
            citizenship = saved[0];
            gender = saved[1];
            dob = saved[2];
            placeBirth = saved[3];
            occupation = saved[4];
            address = saved[5];
            provinceId = saved[6];
            regencyCode = saved[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Index positions must match the reads in onCreate; elements may be null when a value was
        // never set.
        outState.putStringArray("formData", new String[]{citizenship, gender, dob, placeBirth, occupation, address, provinceId, regencyCode});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.H0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick(R.id.J)
    public void btnNext() {
        FragmentTransaction trans = getParentFragmentManager().beginTransaction();
        KpTakePictureFragment pictureFragment = new KpTakePictureFragment(citizenship,gender,dob,placeBirth,occupation,address,provinceId,regencyCode);
        trans.replace(R.id.u2, pictureFragment);
        // The replace is committed without addToBackStack.
        trans.commit();
    }
}
