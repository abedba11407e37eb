/*
 * Lets the user enter an optional referral code during registration and moves to the registration
 * status screen once the code is accepted or left blank. `onViewCreated` restores the shared
 * registration model from the arguments, binds the views, gets its dependencies injected, and
 * points the activity's toolbar back button at the password screen. `sendCode` records the typed
 * text and either proceeds at once or asks the presenter to validate it. The presenter reports
 * back through `showValidation`, where each response status drives a progress dialog, a move to
 * the next screen, a warning dialog or an error message. The other view callbacks are empty
 * because this screen does not use them.
 */
package com.quatalia.farmerapps.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import farmer2.FarmerView;

import javax.inject.Inject;

import manualupdate.UserValidationPresenter;
import manualupdate.UserValidationView;

public class FragmentAddReferalCode extends Fragment implements FarmerView, UserValidationView
{

    @Inject
    AnalyticsTracker analytics;
    @BindView(R.id.edReferal)
    EditText edReferal;
    @Inject
    UserValidationPresenter referralPresenter;

    /**
     * Shared registration model: it is filled in across the registration screens and handed to
     * each next fragment.
     */
    NewRegisterModel model;
    private Unbinder unbinder;
    /**
     * Set in `sendCode` before any branch, so the asynchronous validation result in
     * `showValidation` stores the text that was actually checked, not whatever is in the field
     * later.
     */
    private String submittedReferralCode= "";

    /**
     * The model arrives through the constructor, which also keeps it in the arguments for a
     * re-created fragment. Every screen opened from here receives this same instance.
     */
    public FragmentAddReferalCode(NewRegisterModel model)
    {
        this.model= model;
        Bundle args= new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    /**
     * The framework uses this no-argument constructor when it re-creates the fragment; the model
     * is then read from the arguments in `onViewCreated`.
     */
    public FragmentAddReferalCode()
    {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_add_referral_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        // Reassigns the field from the arguments, so a fragment re-created through the empty
        // constructor still has the model.
        model= (NewRegisterModel) getArguments().getSerializable("model");
        // Binding must happen before any use of `edReferal`, including in the click handler.
        unbinder= ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentAddReferalCode(this);

        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Back goes to the password screen and passes it the same model instance.
                FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new FragmentCreatePassword(model));
                transaction.commit();
            }
        });

        analytics.attach(this);
        // Attaching lets the presenter deliver results to `showValidation`; the presenter is
        // detached again in `onDestroy`.
        referralPresenter.attachView(this);
        analytics.trackScreen("Register", "Add Referral Code");

    }

    @OnClick(R.id.btnSendCode)
    public void sendCode()
    {
        String referralCode= edReferal.getText().toString();
        submittedReferralCode= referralCode;
        // When the helper reports the text as empty, no request is made and the model receives the
        // submitted text unchanged.
        if(StringUtils.isEmptyText(referralCode))
        {
            openStatusRegistration();
        }
        else
        {
            // The answer arrives later through `showValidation`, first as LOADING and then as a
            // final status.
            referralPresenter.validateUser(referralCode);
        }
    }

    private void openStatusRegistration()
    {
        // Uses the code that was submitted, so the model gets the text that was sent for
        // validation.
        String referralCode= submittedReferralCode;
        model.setReferralCode(referralCode);

        FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new FragmentStatusRegistration(model));
        transaction.commit();
    }

    @Override
    public void showValidation(ApiResource<Boolean> response)
    {
        boolean isValid;
        // LOADING opens a cancelable progress dialog, and every other handled status dismisses it
        // before reacting.
        switch (response.getStatus())
        {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // The unboxed flag decides the path: true stores the code and moves on, false
                // keeps the user here with a warning dialog.
                isValid= response.getData();
                if(isValid)
                {
                    openStatusRegistration();
                }
                else
                {
                    showWrongReferralDialog();
                }
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(getContext(), response);
                break;
        }
    }

    private void showWrongReferralDialog()
    {
        DialogFactory.createTrainingWarningDialog(getContext(), getString(R.string.error_message_wrong_refferal_code), getString(R.string.error_description_wrong_refferal_code),
                getString(R.string.btn_ok).toUpperCase(), v -> onWrongReferralDialogButton(v)).show();
    }

    /**
     * Does nothing, so the user stays on this screen and can edit the code and send it again.
     */
    private static void onWrongReferralDialogButton(View view)
    {
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with `attachView` in `onViewCreated`.
        referralPresenter.detachView();
    }

    /**
     * These `FarmerView` callbacks are left empty; only `showValidation` from `UserValidationView`
     * acts on this screen.
     */
    @Override
    public void showMessage(String message){}

    @Override
    public void showError(String error){}

    @Override
    public void showOtp(JsonObject o){}

    @Override
    public void showOtpError(String e){}

    @Override
    public void showOtpSuccess(String msg){}

    @Override
    public void showFarmerDetail(String name, String farmerId, String phoneNumber, String eID, String status, String objectId, String partnerId, String email){}

    @Override
    public void showEntities(String id, String entity, String email, String objectId, String partnerId){}

    @Override
    public void showRegisterSuccess(JsonObject p){}

    @Override
    public void showStatus(String status, int level){}

    @Override
    public void showChangeState(String state){}


}
