/*
 * Runs the phone-update step of registration for the NewRegisterModel handed over by the previous
 * step. It shows the old number masked, pre-fills the country picker and the new number, and
 * drives the OtpPresenter through a chain of callbacks. sendCode calls checkPhoneNumber,
 * showMessage calls checkIdRegistered with the new number and farmer ID, and showIdAvailable sends
 * the OTP. showOtpResponse then writes the normalized new number into the model and replaces the
 * frame with FragmentRegister3. The progress dialog opened before each request is dismissed in
 * these callbacks.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.BottomSheetErrorMessage;
import com.quatalia.farmerapps.util.DialogFactory;

import certificate.AnalyticsTracker;

import javax.inject.Inject;

import app.otp.ui.OtpPresenter;
import app.otp.ui.OtpView;

public class FragmentRegister2 extends Fragment implements OtpView {
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.edOldPhone)
    EditText edOldPhone;

    @Inject
    OtpPresenter presenter;
    /**
     * Read back from the arguments bundle in onViewCreated, so the model is still there after the
     * fragment is re-created through the no-argument constructor.
     */
    NewRegisterModel model;

    @Inject
    AnalyticsTracker analytics;

    private Unbinder unbinder;

    /**
     * Stores the model in the field and also as a Serializable argument under the key "model",
     * which onViewCreated reads.
     */
    public FragmentRegister2(NewRegisterModel model) {
        this.model = model;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; the model then comes only from the
     * arguments.
     */
    public FragmentRegister2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This must run before the masking and pre-fill code below, which all read the model.
        model = (NewRegisterModel) getArguments().getSerializable("model");
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRegister2(this);
        presenter.attachView(this);
        analytics.attach(this);
        ((NewRegisterActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        ((NewRegisterActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to FragmentCheckPhoneNumber with the same model, replacing this
                // fragment.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                FragmentCheckPhoneNumber fragmentCheckPhoneNumber = new FragmentCheckPhoneNumber(model);
                ft.replace(R.id.frameLayout, fragmentCheckPhoneNumber);
                ft.commit();
            }
        });
        // Linking the edit text lets getFullNumberWithPlus join the chosen country code with the
        // typed number.
        ccp.registerCarrierNumberEditText(mInputPhone);

        // Mask the leading digits of the old phone number
        StringBuilder strBuilder = new StringBuilder(model.getPhoneNumberOld());
        // Numbers longer than 14 characters have their first 10 characters masked, and shorter
        // ones their first 4. For example, "+621234567890" (13 characters) is shown as
        // "xxxx234567890".
        if (model.getPhoneNumberOld().length() > 14) {
            strBuilder.setCharAt(0, 'x');
            strBuilder.setCharAt(1, 'x');
            strBuilder.setCharAt(2, 'x');
            strBuilder.setCharAt(3, 'x');
            strBuilder.setCharAt(4, 'x');
            strBuilder.setCharAt(5, 'x');
            strBuilder.setCharAt(6, 'x');
            strBuilder.setCharAt(7, 'x');
            strBuilder.setCharAt(8, 'x');
            strBuilder.setCharAt(9, 'x');
        } else {
            strBuilder.setCharAt(0, 'x');
            strBuilder.setCharAt(1, 'x');
            strBuilder.setCharAt(2, 'x');
            strBuilder.setCharAt(3, 'x');
        }

        edOldPhone.setText(strBuilder);
        // 62 is the fallback when the stored code is null or not numeric. A value such as "+62",
        // which showOtpResponse saves, parses to 62 because Integer.parseInt accepts a leading
        // plus sign.
        int countryCode = 62;
        try {
            countryCode = Integer.parseInt(model.getCountryCode());
        } catch (java.lang.NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }
        ccp.setCountryForPhoneCode(countryCode);

        String phoneNumber = model.getPhoneNumberWtihoutCode();
        mInputPhone.setText(phoneNumber);
        analytics.trackEvent("Register","Update Phone Number");
    }

    @Override
    public void onDestroyView() {
        // Paired with attachView in onViewCreated; the bound views are released afterwards.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btnSendCode)
    public void sendCode() {
      DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        presenter.checkPhoneNumber(ccp.getFullNumberWithPlus());
    }

    @Override
    public void showOtpResponse(JsonObject jsonObject) {
        DialogFactory.dismissProgressDialog();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        model.setCountryCode(ccp.getSelectedCountryCodeWithPlus());
        // For Indonesia, the picker's full number is used as it is. Other countries get the code
        // with plus, followed by the typed digits with dashes and spaces removed.
        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
            model.setPhoneNumberNew(ccp.getFullNumberWithPlus());
        } else {
            String phone = mInputPhone.getText().toString().replaceAll("-", "");
            String phone1 = phone.replaceAll(" ", "");
            model.setPhoneNumberNew(ccp.getSelectedCountryCodeWithPlus() + phone1);

        }
        String phoneNumber = mInputPhone.getText().toString().replaceAll("-", "");
        String phoneNumber2 = mInputPhone.getText().toString().replaceAll("-", "");
        String phoneNumber3 = phoneNumber2.replaceAll(" ", "");
        // Indonesian numbers lose a leading "0", "620" or "62". "620" is tested before "62" so
        // that 6208123 becomes 8123 and not 08123. Only dashes are removed for Indonesia, so
        // spaces remain, while other countries also lose spaces.
        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
            if (phoneNumber.startsWith("0")) {
                String phone = phoneNumber.substring(1);
                model.setPhoneNumberWtihoutCode(phone);
            } else if (phoneNumber.startsWith("620")) {
                String phone = phoneNumber.substring(3);
                model.setPhoneNumberWtihoutCode(phone);
            } else if (phoneNumber.startsWith("62")) {
                String phone = phoneNumber.substring(2);
                model.setPhoneNumberWtihoutCode(phone);
            } else {
                model.setPhoneNumberWtihoutCode(phoneNumber);
            }
        } else {
            model.setPhoneNumberWtihoutCode(phoneNumber3);
        }
        FragmentRegister3 fragmentRegister3 = new FragmentRegister3(model);
        ft.replace(R.id.frameLayout, fragmentRegister3);
        ft.commit();
    }

    @Override
    public void showIdAvailable(String id) {
        DialogFactory.dismissProgressDialog();
        // The toast names the full number that sendOtp targets next.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + ccp.getFullNumberWithPlus(), Toast.LENGTH_LONG).show();
        presenter.sendOtp(ccp.getFullNumberWithPlus(), model.getFarmerId(),"");

    }

    @Override
    public void showOtpVerified(String message) {

    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        // Both branches show a progress dialog and run the same registration check with the new
        // full number and farmer ID, whatever the commodity flag is.
        if (!model.getCommodityName().equalsIgnoreCase("custom:iscocoatraceglobal")){
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.checkIdRegistered(ccp.getFullNumberWithPlus(), model.getFarmerId());
        }else {
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.checkIdRegistered(ccp.getFullNumberWithPlus(), model.getFarmerId());
        }
    }

    @Override
    public void showFarmerDetails(String name, String partnerId, String province, String district, String subDistrict, String phoneNumber) {

    }

    @Override
    public void showMelveLix(String name, String partnerId, String province, String district, String subDistrict, String phoneNumber) {

    }

    @Override
    public void showPhoneInUse(String msg, int otpValidFlag) {
        DialogFactory.dismissProgressDialog();
        // Flags 1 and 2 show different messages; any other flag only dismisses the dialog.
        if (otpValidFlag == 1) {
            showErrorSheet(getResources().getString(R.string.error), getResources().getString(R.string.check_phone1));
        } else if (otpValidFlag == 2) {
            showErrorSheet(getResources().getString(R.string.error), getResources().getString(R.string.check_phone2));
        }
    }

    @Override
    public void showFarmerError(String message) {

    }

    @Override
    public void showRequestSuccess(String successRequest) {

    }

    @Override
    public void showFarmerIdError(String err) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpError(String otpError) {

    }

    @Override
    public void showError(String msg) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showIdAlreadyRegistered(String id) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), getResources().getString(R.string.failed_check_Id), Toast.LENGTH_LONG).show();
    }

    private void showErrorSheet(String title, String msg) {
        BottomSheetErrorMessage errorSheet = BottomSheetErrorMessage.newInstance(title, msg);
        // Shown through the child fragment manager under the tag TAG_ERROR, so the sheet belongs
        // to this fragment.
        errorSheet.show(getChildFragmentManager(), "TAG_ERROR");

    }

}
