/*
 * Shows the confirmation step of member activation. It receives the form values through its
 * constructor and marks the first step indicator done while highlighting the second. On Next it
 * opens PinActivity with those values as extras and pages set to "Register_Member". It implements
 * MerchantRegistrationView, with empty bodies for all its callbacks.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationView;

public class MemberRegistrationSuccessFragment extends Fragment implements MerchantRegistrationView {
    /**
     * Values as handed over by MemberRegistrationFragment, with alredexId already carrying the
     * ".B" suffix.
     */
    String alredexId;
    String name;
    String phone;
    String password;
    String confirmPassword;

    public  MemberRegistrationSuccessFragment(String alredexId, String name, String phone, String password, String confirmPassword){
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The indicators are looked up on the activity by id, so the host layout must contain
        // tvNumber1 and tvNumber2; otherwise findViewById returns null and the setBackground call
        // throws.
        TextView tvNumber1 = (TextView) getActivity().findViewById(R.id.tvNumber1);
        tvNumber1.setBackground(this.getResources().getDrawable(R.drawable.ic_done));
        // The text is cleared so that only the done drawable shows in the first indicator.
        tvNumber1.setText("");
        TextView tvNumber2 = (TextView) getActivity().findViewById(R.id.tvNumber2);
        tvNumber2.setBackground(this.getResources().getDrawable(R.drawable.rounded_textview));
        tvNumber2.setTextColor(getResources().getColor(R.color.colorMenuActive));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_merchant_registration_success,container,false);
        return view;
    }

    @Override
    public void showMerchantTypes(MerchantTypesModel models) {

    }

    @Override
    public void showProfile(ProfileLabelValue value) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btnNext})
    public void btnNext() {
        // Every value travels as a String extra under a fixed key, which the receiving activity
        // must read with the same names. This fragment is not removed when PinActivity starts.
        Intent intent = new Intent(getActivity(), PinActivity.class);
        intent.putExtra("pages", "Register_Member");
        intent.putExtra("alredexId", alredexId);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        intent.putExtra("confirmPassword", confirmPassword);
        startActivity(intent);
    }

}
