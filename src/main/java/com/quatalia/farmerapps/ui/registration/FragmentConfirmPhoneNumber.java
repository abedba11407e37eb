/*
 * Collects and checks the phone number for registration, then moves on to the OTP step. The shared
 * NewRegisterModel arrives through the fragment arguments. sendCode either requests an OTP
 * straight away or asks the presenter to check the number first. The presenter answers through the
 * FarmerView callbacks: showEntities and showStatus continue to the OTP request. showOtp
 * normalises the number into the model and swaps in FragmentInputOtp. Failures become warning
 * dialogs whose help button opens a support chat with a device summary.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.BottomSheetErrorMessage;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import farmer2.FarmerPresenter;
import farmer2.FarmerView;

public class FragmentConfirmPhoneNumber extends Fragment implements FarmerView {

    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.edOldPhone)
    EditText edOldPhone;

    private Unbinder unbinder;
    /**
     * Shared registration state, restored from the arguments in onViewCreated, filled in by the
     * presenter callbacks, and handed to the next fragment's constructor.
     */
    NewRegisterModel registerModel;

    @Inject
    AnalyticsTracker tracker;

    @Inject
    FarmerPresenter presenter;


    /**
     * Stores the model in the arguments under "model" so onViewCreated can read it back, even
     * after the framework recreates the fragment through the no-argument constructor.
     */
    public FragmentConfirmPhoneNumber(NewRegisterModel registerModel) {

        this.registerModel = registerModel;
        Bundle args = new Bundle();
        args.putSerializable("model", registerModel);
        setArguments(args);

    }

    public FragmentConfirmPhoneNumber() {
    }

    /**
     * The generic error path uses the tag "Failed to Register" with a lowercase "to"; the other
     * three handlers pass "Failed To Register".
     */
    private void onGeneralErrorClick(View v) {

        openSupportChat("Failed to Register");

    }

    private void onPhoneNotFoundClick(View v) {

        openSupportChat("Failed To Register");

    }

    private void onAlreadyRegisteredClick(View v) {

        openSupportChat("Failed To Register");

    }

    private void onOtherErrorClick(View v) {

        openSupportChat("Failed To Register");

    }

    /**
     * Builds a text from an event label, the Android release, the app version string and the
     * session config value. It sends that text as a chat message tagged with the given tag, then
     * opens the conversation list filtered to that same tag under the title "Login Issue".
     */
    private void openSupportChat(String tag) {

        String result;
        String versionName = String.format("App version %s", "2.7.2");
        String deviceOs = String.format("Android %s", android.os.Build.VERSION.RELEASE);
        String sId = CommodityUtil.getSessionConfigValue();

        String event = "Event Details";

        if ("ERROR".equalsIgnoreCase(tag))
            event = "User has trouble with event";

        result = event + " Cannot Register, " + deviceOs + ", " + versionName + " (" + sId + ")"
        ;

        FreshchatMessage request = new FreshchatMessage().setTag(tag).setMessage(result);
        Freshchat.sendMessage(getActivity(), request);


        List<String> publicTags = new ArrayList<>();
        publicTags.add(tag);

        String title = "Login Issue";
        ConversationOptions convoOptions = new ConversationOptions()
                .filterByTags(publicTags, title);
        Freshchat.showConversations(getActivity(), convoOptions);

    }

    private void showErrorSheet(String title, String message) {
        BottomSheetErrorMessage.newInstance(title, message).show(getChildFragmentManager(), "TAG_ERROR");

    }


    /**
     * Runs once the presenter has requested the OTP. For Indonesia it strips only dashes and then
     * a leading national or country prefix, so "0812-345" becomes "812345". For other countries it
     * strips both dashes and spaces and keeps the digits as typed.
     */
    @Override
    public void showOtp(JsonObject response) {
        DialogFactory.dismissProgressDialog();

        String phoneNumberFinal = mInputPhone.getText().toString().replaceAll("-", "");
        String phoneWithoutDash = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");

        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {

            // "620" is tested before "62", so "620812" loses three characters and becomes "812"
            // rather than "0812".
            if (phoneNumberFinal.startsWith("0")) {

                phoneNumberFinal = phoneNumberFinal.substring(1);

            } else if (phoneNumberFinal.startsWith("620")) {

                phoneNumberFinal = phoneNumberFinal.substring(3);

            } else if (phoneNumberFinal.startsWith("62")) {

                phoneNumberFinal = phoneNumberFinal.substring(2);

            }

            registerModel.setPhoneNumberWtihoutCode(phoneNumberFinal);


        } else {
            registerModel.setPhoneNumberWtihoutCode(phoneWithoutDash);

        }

        // Stores the dialling code with its plus sign (for example "+62"), while the phone country
        // code field receives the picker's country name code.
        registerModel.setCountryCode(ccp.getSelectedCountryCodeWithPlus());

        String phoneCode = ccp.getSelectedCountryNameCode();
        phoneCode.replace("+", "");
        registerModel.setPhoneCountryCode(phoneCode);

        // Replaces the registration container with the OTP screen, passing along the model that
        // now holds the normalised number.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new FragmentInputOtp(registerModel));
        fragmentTransaction.commit();
    }

    @Override
    public void showOtpError(String message) {

    }

    @Override
    public void showOtpSuccess(String message) {

    }

    /**
     * Picks the dialog by case-sensitive substring. "farmer" is tested first, so a message
     * containing both "farmer" and "Registered" gets the not-found wording; any other message is
     * shown verbatim.
     */
    @Override
    public void showMessage(String message) {

        DialogFactory.dismissProgressDialog();

        if (message.contains("farmer")) {
            DialogFactory.createWarningWithHelpDialog(
                    getActivity(),
                    "",
                    getResources().getString(R.string.phonenumber_not_found),
                    this::onPhoneNotFoundClick
            ).show();

        } else if (message.contains("Registered")) {
            DialogFactory.createWarningWithHelpDialog(
                    getActivity(),
                    "",
                    getResources().getString(R.string.phonenumber_already_registered),
                    this::onAlreadyRegisteredClick
            ).show();

        } else {
            DialogFactory.createWarningWithHelpDialog(
                    getActivity(),
                    "",
                    message,
                    this::onOtherErrorClick
            ).show();

        }

    }

    /**
     * Order matters here. The model must be read before the back handler or the fields use it, the
     * views must be bound before they are touched, and injection must run before
     * presenter.attachView and tracker.init, which would otherwise dereference null fields.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        registerModel = (NewRegisterModel) getArguments().getSerializable("model");
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentConfirmPhoneNumber(this);
        presenter.attachView(this);
        tracker.init(this);
        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new FragmentCheckPhoneOrFarmerId(registerModel));
                fragmentTransaction.commit();
            }
        });
        // Linking the input to the picker is what lets getFullNumberWithPlus in sendCode combine
        // the chosen country code with the typed number.
        ccp.registerCarrierNumberEditText(mInputPhone);

        String phoneNumberFromRoot = registerModel.getPhoneNumberOld();

        // The old number is shown only when it is non-null, not "null" in any case, and free of
        // the upper-case text "NULL"; otherwise the field is cleared and a placeholder hint is
        // shown.
        if (phoneNumberFromRoot != null && !phoneNumberFromRoot.equalsIgnoreCase("NULL") && phoneNumberFromRoot.contains("NULL") == false) {
            edOldPhone.setText(phoneNumberFromRoot);

        } else {
            edOldPhone.setText(null);
            edOldPhone.setHint(R.string.no_telephone_number_available);

        }

        // Falls back to 62 when the stored country code cannot be parsed, such as null or a letter
        // code; "+62" parses to 62.
        int countryCode = 62;

        try {
            countryCode = Integer.parseInt(registerModel.getCountryCode());

        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);

        }

        ccp.setCountryForPhoneCode(countryCode);

        String phoneNumberIntoInput = registerModel.getPhoneNumberWtihoutCode();
        mInputPhone.setText(phoneNumberIntoInput);

        tracker.trackScreen("Register", "Update Phone Number");

    }


    /**
     * Shows a progress dialog and requests an OTP for the new number under the model's current
     * entity id.
     */
    @Override
    public void showChangeState(String mode) {
        DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));
        presenter.requestOtp(registerModel.getPhoneNumberNew(), registerModel.getEntityId());

    }

    @OnClick(R.id.btnSendCode)
    public void sendCode() {

        // True when the picker's full number contains the old number. For example, code "+62" with
        // input "812345" gives "+62812345", which contains an old number of "62812345".
        boolean isUsingPhoneNumberOld = registerModel.getPhoneNumberOld() != null && ccp.getFullNumberWithPlus().contains(registerModel.getPhoneNumberOld());

        if (isUsingPhoneNumberOld) {

            // The new number becomes the old one with a plus sign added only if it lacked one,
            // while the OTP request itself uses the old number as stored.
            registerModel.setPhoneNumberNew((!registerModel.getPhoneNumberOld().contains("+") ? "+" : "") + registerModel.getPhoneNumberOld());
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.requestOtp(registerModel.getPhoneNumberOld(), registerModel.getEntityId());


        } else {

            // Length counts dashes and spaces as typed, so "12-34" already meets the
            // five-character minimum.
            if (mInputPhone.getText().toString().length() > 0) {

                if (mInputPhone.getText().toString().length() >= 5) {

                    if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {

                        registerModel.setPhoneNumberNew(ccp.getFullNumberWithPlus());
                    } else {

                        String phoneWithoutDash = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");

                        registerModel.setPhoneNumberNew(ccp.getSelectedCountryCodeWithPlus()+phoneWithoutDash);
                    }

                    DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
                    // Unlike the old-number paths, a fresh number is checked by the presenter
                    // first, and the OTP is requested later from showEntities or showStatus.
                    presenter.checkFarmerChange(registerModel.getPhoneNumberNew());

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.check_phone2), Toast.LENGTH_LONG).show();
                }

            } else {

                // With an empty input, the old number is reused as long as it has at least five
                // characters.
                if (registerModel.getPhoneNumberOld() != null && registerModel.getPhoneNumberOld().length() >= 5) {
                    registerModel.setPhoneNumberNew((!registerModel.getPhoneNumberOld().contains("+") ? "+" : "") + registerModel.getPhoneNumberOld());
                    DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
                    presenter.requestOtp(registerModel.getPhoneNumberOld(), registerModel.getEntityId());

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.check_phone2), Toast.LENGTH_LONG).show();

                }
            }

        }

    }


    @Override
    public void showFarmerDetail(String idNumber, String name, String dob, String kkNumber, String phoneNumber, String rt, String rw, String address) {

    }


    /**
     * Replaces the check's progress dialog with a new one for the OTP request. The user name is
     * copied into both the user name and the name fields, and the entity id just received is used
     * for the request.
     */
    @Override
    public void showEntities(String entityId, String email, String userName, String objectId, String objectPartnerIDname) {
        DialogFactory.dismissProgressDialog();

        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));

        registerModel.setEntityId(entityId);
        registerModel.setEmail(email);
        registerModel.setUserName(userName);
        registerModel.setName(userName);
        registerModel.setObjectID(objectId);
        registerModel.setObjectPartnerIDname(objectPartnerIDname);

        presenter.requestOtp(registerModel.getPhoneNumberNew(), entityId);

    }

    /**
     * Generic failure path: closes the progress dialog and offers the support-chat help button.
     */
    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        DialogFactory.createWarningWithHelpDialog(
                getActivity(),
                "Error",
                message,
                this::onGeneralErrorClick
        ).show();

    }


    /**
     * Status 1 shows the check-phone error sheet, and status 2 goes on to request the OTP. Any
     * other status only closes the progress dialog.
     */
    @Override
    public void showStatus(String message, int status) {

        DialogFactory.dismissProgressDialog();

        if (status == 1) {
            showErrorSheet("Error", getResources().getString(R.string.check_phone1));


        } else if (status == 2) {
            DialogFactory.showCancelableProgressDialog(getActivity(), getString(R.string.loading_get_data));
            presenter.requestOtp(registerModel.getPhoneNumberNew(), registerModel.getEntityId());

        }

    }

    /**
     * Inflates the layout whose ids the ButterKnife bindings above refer to.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_2, container, false);
    }

    @Override
    public void showRegisterSuccess(JsonObject response) {

    }

}
