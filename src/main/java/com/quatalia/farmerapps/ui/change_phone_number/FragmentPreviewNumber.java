/*
 * Shows the farmer's current phone number and lets the farmer start changing it. onViewCreated
 * injects the presenter and tracker, attaches the fragment as the presenter's view, reads farmerId
 * back from the arguments and asks the presenter to load the number behind a progress dialog.
 * onPhoneNumberLoaded displays the number and keeps a copy without double quotes. The change
 * button then passes farmerId and that copy to FragmentRequestOtp. Only onPhoneNumberLoaded and
 * showMessage do any work; the other view callbacks are empty.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import app.farmer.verification.FarmerVerificationPresenter;
import app.farmer.verification.FarmerVerificationView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

public class FragmentPreviewNumber extends Fragment implements FarmerVerificationView {

    private Unbinder unbinder;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    FarmerVerificationPresenter presenter;
    AnalyticsTracker tracker;

    String farmerId;
    /**
     * Null until onPhoneNumberLoaded runs, so pressing the change button before then passes null
     * to FragmentRequestOtp.
     */
    String phoneNumber;

    public FragmentPreviewNumber() {
    }

    /**
     * farmerId is also kept in the arguments, so a re-created fragment reads it back. phoneNumber
     * is not, since onViewCreated loads it again.
     */
    public FragmentPreviewNumber(String farmerId) {
        this.farmerId = farmerId;
        Bundle args = new Bundle();
        args.putString("farmerId", farmerId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_number, container, false);
    }

    @Override
    public void onPhoneNumberLoaded(String phoneNumber) {
        DialogFactory.dismissProgressDialog();
        tvPhone.setText(phoneNumber);
        // The label shows the text as received, while the stored copy drops every double quote: a
        // loaded value "\"12345\"" is displayed with its quotes but stored as 12345.
        this.phoneNumber = phoneNumber.replaceAll("\"","");
    }

    @Override
    public void onFarmerAvailable(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showFarmerStatus(String message, int status) {

    }

    @Override
    public void onOtpSuccess(String message) {

    }

    @Override
    public void onOtpVerified(String message) {

    }

    @Override
    public void onRegisterSuccess(String message) {

    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btnChangePhone)
    public void changePhone(){
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Clearing the whole back stack before the replace means Back from the request screen does
        // not return here.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameLayout, new FragmentRequestOtp(farmerId, phoneNumber));
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentPreviewNumber(this);
        presenter.attachView(this);
        farmerId = getArguments().getString("farmerId");

        // Of this class's callbacks, only onPhoneNumberLoaded and showMessage dismiss this dialog.
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        presenter.loadPhoneNumber();

        // Attached first so the event below is tracked against this fragment.
        tracker.attach(this);
        tracker.trackEvent("Change Phone Number", "Preview Phone Number");
    }
}
