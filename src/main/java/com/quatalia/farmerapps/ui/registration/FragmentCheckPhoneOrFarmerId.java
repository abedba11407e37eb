/*
 * Runs the first registration step: the user looks up their farmer record either by phone number
 * or by farmer ID. Two tabs switch the layout and set `isPhoneMode`, which `sendCode` reads to
 * check the input length, show a progress dialog and call `checkFarmer` or `fetchFarmer` on the
 * presenter. The presenter answers through the `FarmerView` callbacks. `showEntities` stores the
 * account fields and requests an OTP, `showOtp` stores the phone parts and opens the OTP screen,
 * and `showFarmerDetail` opens the phone confirmation screen or a dialog. `showMessage` turns
 * server messages into dialogs whose buttons open a Freshchat support conversation. One
 * `NewRegisterModel` instance is filled in along the way and passed on to the next screen.
 */
package com.quatalia.farmerapps.ui.registration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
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

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import farmer2.FarmerPresenter;
import farmer2.FarmerView;

public class FragmentCheckPhoneOrFarmerId extends Fragment implements FarmerView
{
    /**
     * Attached in `onViewCreated` and detached in `onDestroyView`; its results arrive through the
     * `FarmerView` callbacks below.
     */
    @Inject
    FarmerPresenter phoneRegistrationPresenter;

    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.edFarmerId)
    EditText edFarmerId;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lyPhone)
    LinearLayout lyPhone;
    @BindView(R.id.lyFarmerId)
    LinearLayout lyFarmerId;
    @Inject
    AnalyticsTracker analytics;

    private Unbinder unbinder;

    /**
     * True while the phone tab is active. It is toggled only by the two tab handlers and decides
     * which lookup `sendCode` performs.
     */
    boolean isPhoneMode= true;
    NewRegisterModel model;

    public FragmentCheckPhoneOrFarmerId(NewRegisterModel model)
    {
        this.model= model;
        Bundle args= new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    public FragmentCheckPhoneOrFarmerId()
    {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_check_phone_or_farmerid, container, false);
    }

    @OnClick(R.id.tv1)
    public void btnPhone()
    {
        // Highlights the phone tab, greys the farmer-ID tab, shows only the phone input and
        // relabels the send button.
        tv1.setTextColor(getResources().getColor(R.color.green_header_text));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));

        tv2.setTextColor(getResources().getColor(R.color.colorGray78));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));

        lyPhone.setVisibility(View.VISIBLE);
        lyFarmerId.setVisibility(View.GONE);
        btnSendCode.setText(getString(R.string.new_register_page_button1));
        isPhoneMode= true;
    }

    @OnClick(R.id.tv2)
    public void btnEmailUsername()
    {
        // Mirror of `btnPhone`: highlights the farmer-ID tab, shows only the farmer-ID input and
        // switches to farmer-ID mode.
        tv1.setTextColor(getResources().getColor(R.color.colorGray78));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));

        tv2.setTextColor(getResources().getColor(R.color.green_header_text));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));

        btnSendCode.setText(getString(R.string.next));
        lyPhone.setVisibility(View.GONE);
        lyFarmerId.setVisibility(View.VISIBLE);
        isPhoneMode= false;
    }

    @OnClick(R.id.btnSendCode)
    public void sendCode()
    {
        if(isPhoneMode)
        {
            // The length check counts the raw text, dashes and spaces included, so "0812" is
            // rejected but "08-12" passes.
            if(mInputPhone.getText().toString().length()< 5)
            {
                mInputPhone.setError(getResources().getString(R.string.new_register_page_error2));
            }else{
                DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
                // For Indonesia the picker's full number is used. For other countries, dashes and
                // spaces are stripped and the selected code is prefixed, e.g. code "+65" with
                // input "9123-4567" gives "+6591234567".
                if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
                    phoneRegistrationPresenter.checkFarmer(ccp.getFullNumberWithPlus());
                    // Stored as the new phone number, which `showEntities` later reads back for
                    // the OTP request.
                    model.setPhoneNumberNew(ccp.getFullNumberWithPlus());
                }
                else{
                    String phone = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
                    phoneRegistrationPresenter.checkFarmer(ccp.getSelectedCountryCodeWithPlus()+phone);
                    model.setPhoneNumberNew(ccp.getSelectedCountryCodeWithPlus()+phone);
                }

            }
        }
        else
        {
            // A farmer ID needs at least six characters before a lookup is made.
            if(edFarmerId.getText().toString().length()< 6)
            {
                edFarmerId.setError(getResources().getString(R.string.new_register_page_error4));
            }else{
                DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
                phoneRegistrationPresenter.fetchFarmer(edFarmerId.getText().toString());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        model= (NewRegisterModel) getArguments().getSerializable("model");
        unbinder= ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentCheckPhoneOrFarmerId(this);
        phoneRegistrationPresenter.attachView(this);

        // Links the picker to the phone field so that `getFullNumberWithPlus` is built from the
        // typed number.
        ccp.registerCarrierNumberEditText(mInputPhone);

        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Back from this first step opens the landing page rather than a previous
                // fragment.
                Intent i= LandingPageActivity.createIntent(getContext());
                startActivity(i);
            }
        });

        analytics.attach(this);
        analytics.trackScreen("Register", "Input Phone Number");

    }


    @Override
    public void onDestroyView()
    {
        // The presenter is detached before the bindings are released; the null check covers a view
        // destroyed before binding ran.
        phoneRegistrationPresenter.detachView();
        if (unbinder != null)
        {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void showOtp(JsonObject o)
    {
        DialogFactory.dismissProgressDialog();
        // Two forms of the input: `phoneNumber` keeps spaces and is used for Indonesia, while
        // `phoneNumber2` drops spaces and is used for other countries.
        String phoneNumber = mInputPhone.getText().toString().replaceAll("-", "");
        String phoneNumber2 = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
            // Removes the local prefix, e.g. "0812" becomes "812" and "62812" becomes "812". "620"
            // is tested before "62", so "620812" loses three characters and becomes "812" instead
            // of "0812".
            if (phoneNumber.startsWith("0"))
                phoneNumber= phoneNumber.substring(1);
            else if (phoneNumber.startsWith("620"))
                phoneNumber= phoneNumber.substring(3);
            else if (phoneNumber.startsWith("62"))
                phoneNumber= phoneNumber.substring(2);
            model.setPhoneNumberWtihoutCode(phoneNumber);
        }else{
            model.setPhoneNumberWtihoutCode(phoneNumber2);
        }
        // The dialling code with plus goes into the country code, and the picker's country name
        // code goes into the phone country code.
        model.setCountryCode(ccp.getSelectedCountryCodeWithPlus());
        String code= ccp.getSelectedCountryNameCode();
        code.replace("+","");
        model.setPhoneCountryCode(code);
        // Moves on to OTP entry with the filled-in model.
        FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new FragmentInputOtp(model));
        transaction.commit();
    }


    @Override
    public void showMessage(String message)
    {
        DialogFactory.dismissProgressDialog();
        // Case-sensitive substring checks run in order, and the first match wins, e.g. a message
        // containing both "farmer" and "Registered" gets the not-found dialog. Unmatched text is
        // shown as it is.
        if (message.contains("farmer"))
        {
            DialogFactory.createInfoDialog(getActivity(), "", getResources().getString(R.string.phonenumber_not_found), v -> onPhoneNotFoundAction(v)).show();
        }
        else if (message.contains("Registered"))
        {
            DialogFactory.createInfoDialog(getActivity(), "", getResources().getString(R.string.phonenumber_already_registered), v -> onPhoneRegisteredAction(v)).show();
        }
        else if (message.contains("Multiple"))
        {
            DialogFactory.createInfoDialog(getActivity(), "", getString(R.string.register_error_multiple_farmer_by_phone), v -> onMultiplePhoneAction(v)).show();
        }
        else
        {
            DialogFactory.createInfoDialog(getActivity(), "", message, v -> onPhoneErrorAction(v)).show();
        }
    }

    /**
     * All six dialog handlers send the same cause, "Failed To Register", to support.
     */
    private void onPhoneNotFoundAction(View view)
    {
        sendFailureToSupport("Failed To Register");
    }

    private void onPhoneRegisteredAction(View view)
    {
        sendFailureToSupport("Failed To Register");
    }

    private void onMultiplePhoneAction(View view)
    {
        sendFailureToSupport("Failed To Register");
    }

    private void onPhoneErrorAction(View view)
    {
        sendFailureToSupport("Failed To Register");
    }

    private void onFarmerIdRegisteredAction(View view)
    {
        sendFailureToSupport("Failed To Register");
    }

    private void onFarmerIdNotFoundAction(View view)
    {
        sendFailureToSupport("Failed To Register");
    }

    // Sends the failure to support chat and opens the conversation filtered by the cause tag
    private void sendFailureToSupport(String cause)
    {
        // Device details join the OS release, a fixed app version string and the session config
        // value.
        String deviceInfo = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
        // Only a cause equal to "ERROR", ignoring case, picks the trouble wording; every caller
        // here passes "Failed To Register", which gives "Event Details".
        String action = "ERROR".equalsIgnoreCase(cause) ? "User has trouble with event" : "Event Details";

        String message = action + " Cannot Register, " + deviceInfo;

        // The message is tagged with the cause, and the conversation list is then filtered by that
        // same tag under the title "Login Issue".
        FreshchatMessage fm = new FreshchatMessage().setTag(cause).setMessage(message);
        Freshchat.sendMessage(getActivity(), fm);

        List<String> tags = new ArrayList<String>();
        tags.add(cause);

        ConversationOptions options = new ConversationOptions().filterByTags(tags, "Login Issue");
        Freshchat.showConversations(getActivity() , options);
    }


    @Override
    public void showFarmerDetail(String name, String farmerId, String phoneNumber, String eID, String status, String objectId, String partnerId, String email)
    {
        DialogFactory.dismissProgressDialog();
        // AVAILABLE fills the model and opens phone confirmation, REGISTERED shows the
        // already-registered dialog, and any other status shows the not-found dialog.
        if(status.equalsIgnoreCase("AVAILABLE"))
        {
            model.setFarmerId(farmerId);

            if(!StringUtils.isEmptyText(phoneNumber))
            {
                // Normalises the stored number. A leading 0 becomes the picker's default code,
                // e.g. default "+62" turns "0812" into "+62812", and a number without a plus gets
                // one, so "62812" becomes "+62812". An empty number is left as it is.
                if(phoneNumber.startsWith("0"))
                {
                    phoneNumber= ccp.getDefaultCountryCodeWithPlus() + phoneNumber.substring(1);
                }
                if(!phoneNumber.contains("+"))
                {
                    phoneNumber= "+" + phoneNumber;
                }
            }
            model.setPhoneNumberOld(phoneNumber);
            model.setName(name);
            model.setEntityId(eID);
            model.setObjectID(objectId);
            model.setObjectPartnerIDname(partnerId);

        // An empty email is replaced with a synthetic address built from the object id, so the
        // model always holds an email.
        if(!email.equalsIgnoreCase(""))
            {
                model.setEmail(email);
            }else{
            model.setEmail(objectId+"@placeholder-mail.example");
            }

            FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new FragmentConfirmPhoneNumber(model));
            transaction.commit();
        }
        else if(status.equalsIgnoreCase("REGISTERED"))
        {
            DialogFactory.createInfoDialog(getActivity(), "", getResources().getString(R.string.farmer_id_already_registered), v -> onFarmerIdRegisteredAction(v)).show();
        }
        else
            {
                DialogFactory.createInfoDialog(getActivity(), "", getResources().getString(R.string.farmer_id_not_found), v -> onFarmerIdNotFoundAction(v)).show();
            }
    }

    @Override
    public void showEntities(String entityId, String email, String userName, String objectId, String partnerId)
    {
        // The dialog is dismissed and reopened because an OTP request follows immediately.
        DialogFactory.dismissProgressDialog();
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        model.setEntityId(entityId);
        model.setEmail(email);
        model.setUserName(userName);
        // The user name also serves as the display name on this path.
        model.setName(userName);
        model.setObjectID(objectId);
        model.setObjectPartnerIDname(partnerId);
        if(!email.equalsIgnoreCase(""))
        {
            model.setEmail(email);
        }else{
            model.setEmail(objectId+"@placeholder-mail.example");
        }
        // Uses the number saved in `sendCode` together with the returned entity id; the result is
        // expected through `showOtp` or the error callbacks.
        phoneRegistrationPresenter.requestOtp(model.getPhoneNumberNew(), entityId);
    }

    @Override
    public void showError(String error)
    {
        DialogFactory.dismissProgressDialog();
        // Closes the progress dialog and shows the error text as a long toast.
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    /**
     * These callbacks have no role on this screen and are left empty.
     */
    @Override
    public void showRegisterSuccess(JsonObject p){}

    @Override
    public void showOtpError(String e){}

    @Override
    public void showOtpSuccess(String msg){}

    @Override
    public void showStatus(String status, int level){}

    @Override
    public void showChangeState(String state){}
}
