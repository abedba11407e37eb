/*
 * Shows the photo stored by KpUpgradeMemberV2Activity so the user can confirm it, then moves the
 * flow on by replacing the fragment container. Retake goes back to KpTakePictureV2Fragment and
 * submit goes on to KpIdCardDataV2Fragment. Both targets receive the same eight form strings,
 * which this fragment only carries and preserves across recreation through the saved-state bundle.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;

import java.io.ByteArrayOutputStream;

public class KpConfirmationPicturev2Fragment extends Fragment {

    /**
     * Filled in by ButterKnife during onViewCreated.
     */
    @BindView(R.id.idCard)
    ImageView idCard;

    String formData1;
    String formData2;
    String formData3;
    String formData4;
    String formData5;
    String formData6;
    String formData7;
    String formData8;
    private Unbinder unbinder;

    public KpConfirmationPicturev2Fragment(String formData1, String formData2, String formData3, String formData4, String formData5, String formData6, String formData7, String formData8) {
        this.formData1 = formData1;
        this.formData2 = formData2;
        this.formData3 = formData3;
        this.formData4 = formData4;
        this.formData5 = formData5;
        this.formData6 = formData6;
        this.formData7 = formData7;
        this.formData8 = formData8;
    }

    /**
     * The framework uses this constructor when it re-creates the fragment; the form values then
     * come from the bundle in onCreate.
     */
    public KpConfirmationPicturev2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        // Only an array of exactly eight elements is restored; otherwise the constructor values
        // remain.
        if (saved != null && saved.length == 8) {
            formData1 = saved[0];
            formData2 = saved[1];
            formData3 = saved[2];
            formData4 = saved[3];
            formData5 = saved[4];
            formData6 = saved[5];
            formData7 = saved[6];
            formData8 = saved[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order of this array must match the indices read back in onCreate.
        outState.putStringArray("formData", new String[]{formData1, formData2, formData3, formData4, formData5, formData6, formData7, formData8});
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_picture_confirmation_v2, container, false);
    }

    @SuppressLint("WrongThread")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder= ButterKnife.bind( this, view);
        // Under any other host activity, the image view stays empty.
        if(!(getActivity() instanceof KpUpgradeMemberV2Activity)) return;
        // Expects a bitmap to be stored already; a null one would throw at compress.
        Bitmap bitmap =  KpUpgradeMemberV2Activity.getCapturedBitmap();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        int u =bytes.toByteArray().length;
        idCard.setImageBitmap(KpUpgradeMemberV2Activity.getCapturedBitmap());
    }

    @OnClick(R.id.btnResubmitPicture)
    public void retakeFoto() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The replace is not added to the back stack, so retaking builds a new capture screen with
        // the same form values.
        ft.replace(R.id.fragment_container, new KpTakePictureV2Fragment(formData1, formData2, formData3, formData4, formData5, formData6, formData7, formData8));
        ft.commit();
    }

    @OnClick(R.id.btnSubmitPicture)
    public void submitFoto() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The submit path also replaces without using the back stack and passes the eight values
        // in unchanged order.
        ft.replace(R.id.fragment_container, new KpIdCardDataV2Fragment(formData1, formData2, formData3, formData4, formData5, formData6, formData7, formData8));
        ft.commit();
    }
}
