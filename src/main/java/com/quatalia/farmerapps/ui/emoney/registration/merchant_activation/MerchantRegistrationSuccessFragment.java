/*
 * Shows the success step of merchant registration: the six registration strings given to the
 * constructor are kept in fields, packed into the fragment arguments and restored from those
 * arguments in onViewCreated. Tapping Next forwards them as extras to PinActivity, with a "pages"
 * extra of "Register_Merchant". When its view is created, the fragment also restyles the host
 * activity's step indicators. The other MerchantRegistrationView callbacks are empty.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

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

public class MerchantRegistrationSuccessFragment extends Fragment implements MerchantRegistrationView {

    String alredexId, name, phone, password, confirmPassword, type;

    /**
     * The array order (id, name, phone, password, confirm password, type) must match the indexes 0
     * to 5 read back in onViewCreated.
     */
    public MerchantRegistrationSuccessFragment(String alredexId, String name, String phone, String password, String confirmPassword, String type) {
        super();
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.type = type;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{alredexId, name, phone, password, confirmPassword, type});
        setArguments(args);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor. In that case the
     * fields start empty, and the values come only from the restored "values" arguments.
     */
    public MerchantRegistrationSuccessFragment() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMerchantTypesFetched(MerchantTypesModel merchantTypes) {

    }

    @Override
    public void showFailure(String message) {

    }

    /**
     * The extras are read from the fields, so they carry whatever onViewCreated last restored from
     * the arguments.
     */
    @OnClick({R.id.btnNext})
    public void btnNext(){
        Intent intent = new Intent(getActivity(), PinActivity.class);
        intent.putExtra("pages", "Register_Merchant");
        intent.putExtra("alredexId", alredexId);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        intent.putExtra("confirmPassword", confirmPassword);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onProfileLoaded(ProfileLabelValue data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_registration_success, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are reassigned here so they are filled even after recreation through the
        // empty constructor.
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        password = values[3];
        confirmPassword = values[4];
        type = values[5];
        // Binding after inflation attaches the btnNext click handler to the button in this view.
        ButterKnife.bind(this, view);
        TextView step, stepSelected;

        // The indicators are looked up in the activity's layout, not in this fragment's view. Step
        // one gets the done icon and its number is cleared; step two gets the active background
        // and text colour.
        step = getActivity().findViewById(R.id.tvNumber1);
        step.setBackground(getResources().getDrawable(R.drawable.ic_done));
        step.setText("");
        stepSelected = getActivity().findViewById(R.id.tvNumber2);
        stepSelected.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
        stepSelected.setTextColor(getResources().getColor(R.color.colorMenuActive));
    }
}
