/*
 * Shows the registration success message and sends the user on to PIN setup. It keeps the six
 * values from the password step (id, name, phone, both passwords and type code) in fields and in
 * the arguments bundle, then reloads them in onViewCreated. It also marks the register step done
 * and the PIN step active in the host activity's indicators. btnNext starts KpPinActivity with all
 * six values as extras, and the MerchantView callbacks other than showError do nothing.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import merchant.MerchantView;

public class KpMerchantRegistrationSuccessNewFragment extends Fragment implements MerchantView {

    private Unbinder unbinder;

    @BindView(R2.id.tv_desctiption)
    TextView txtDescription;

    @BindView(R2.id.txt_title)
    TextView txtTitle;

    String alredexId;
    String name;
    String phone;
    String password;
    String confirmPassword;
    String type;

    /**
     * Values go into the bundle in a fixed order that onViewCreated reads back by index, so both
     * places must change together.
     */
    public KpMerchantRegistrationSuccessNewFragment(String alredexId,String name,String phone,
                                                    String password,String confirmPassword, String type){
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        this.password  =password;
        this.confirmPassword =confirmPassword;
        this.type = type;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{alredexId, name, phone, password, confirmPassword, type});
        setArguments(args);
    }

    /**
     * Empty constructor for framework recreation; the fields are then filled only from the saved
     * arguments.
     */
    public KpMerchantRegistrationSuccessNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kp_fragment_merchant_registration_success, container, false);
    }

    /**
     * Shows a fixed error dialog; the given title and code are not used.
     */
    @Override
    public void showError(String title, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.error_title), getResources().getString(R.string.error_message), null).show();
    }

    @OnClick(R2.id.btn_next)
    public void btnNext() {
        // The extra "pages" set to "Register_Merchant" goes along with the six registration values
        // under their own keys.
        Intent intent = new Intent(getActivity(), KpPinActivity.class);
        intent.putExtra("pages", "Register_Merchant");
        intent.putExtra("alredexId", alredexId);
        intent.putExtra("name",name);
        intent.putExtra("phone",phone);
        intent.putExtra("password",password);
        intent.putExtra("confirmPassword",confirmPassword);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Index order 0 to 5 matches the constructor; a missing arguments bundle makes this line
        // throw.
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        password = values[3];
        confirmPassword = values[4];
        type = values[5];
        txtTitle.setText(R.string.registration_success_title);
        txtDescription.setText(R.string.registration_success_description);
        // The indicator views are looked up in the host activity's layout, not in this fragment's,
        // so the host must contain both ids or the calls below throw.
        TextView txtRegister = getActivity().findViewById(R.id.tv_indicator_register);
        txtRegister.setBackground(getResources().getDrawable(R.drawable.bg_indicator_done));
        // Clearing the text leaves only the done background on the register step.
        txtRegister.setText("");


        TextView txtPin = getActivity().findViewById(R.id.tv_indicator_pin);
        txtPin.setBackground(getResources().getDrawable(R.drawable.bg_indicator_active));
        txtPin.setTextColor(getResources().getColor(R.color.indicator_active_text));
    }

    @Override
    public void showInfo(String title, String message) {

    }

    @Override
    public void showResult(String title, String message) {

    }

    @Override
    public void onMerchantTypes(MerchantTypesModel merchantTypesModel) {

    }

    @Override
    public void onCheckFailed(String message) {

    }

    @Override
    public void onRequestFailed(String message) {

    }

    @Override
    public void onRequestError(String message) {

    }
}
