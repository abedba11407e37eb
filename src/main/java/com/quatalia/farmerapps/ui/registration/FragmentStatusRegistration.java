/*
 * Completes registration as soon as its view is created: it sends the collected NewRegisterModel
 * to FarmerPresenter.registerFarmer and shows a loader until showRegisterSuccess or showMessage
 * swaps the loader for the home button. That button logs in with the new phone number and password
 * through ProfilePresenter, which is attached to this same fragment as its ProfileView.
 * showAccessToken stores the returned tokens in AppPreferences and decodes the id token's payload
 * into a User that is saved locally. It then opens MainActivity, asks for profile details and
 * requests a Firebase messaging token, which handleFcmToken stores and sends to the server.
 */
package com.quatalia.farmerapps.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.data.model.User;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import javax.inject.Inject;

import analytics.AnalyticsEvent;
import app.local.AppPreferences;

import certificate.AnalyticsTracker;

import farmer2.FarmerPresenter;
import farmer2.FarmerView;

import profile4.ProfilePresenter;
import profile4.ProfileView;

public class FragmentStatusRegistration extends Fragment implements FarmerView, ProfileView {
    private Unbinder unbinder;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.btnHome)
    Button mBtnRegister;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.imvCheck)
    ImageView imvCheck;

    @Inject
    FarmerPresenter presenter;
    @Inject
    ProfilePresenter statusPresenter;
    @Inject
    AnalyticsTracker analytics;

    /**
     * Filled from the "model" argument in onViewCreated; the constructor below puts it there.
     */
    NewRegisterModel registerModel;

    /**
     * The model is stored in the arguments so that it survives the framework recreating the
     * fragment through the no-argument constructor.
     */
    public FragmentStatusRegistration(NewRegisterModel registerModel) {
        this.registerModel = registerModel;
        Bundle args = new Bundle();
        args.putSerializable("model", registerModel);
        setArguments(args);
    }

    public FragmentStatusRegistration() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        registerModel = (NewRegisterModel) getArguments().getSerializable("model");
        unbinder = ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentStatusRegistration(this);
        ((RegistrationActivity) getActivity()).footer.setVisibility(View.GONE);
        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));

        // Both presenters are only set by the injection call above, so they are attached after it,
        // and each sends its results to this fragment.
        presenter.attachView(this);
        statusPresenter.attachView(this);
        // Starting state is the loader shown and the button hidden; showRegisterSuccess and
        // showMessage reverse it, while showError leaves it unchanged.
        mLoader.setVisibility(View.VISIBLE);
        mBtnRegister.setVisibility(View.GONE);

        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back starts the landing page as a new activity; the current activity is not
                // finished here.
                Intent intent = LandingPageActivity.createIntent(getActivity());
                startActivity(intent);
            }
        });

        analytics.attach(this);
        analytics.trackScreen("Register", "Complete Registration");

        // This dialog is closed by showError, showMessage, showRegisterSuccess or showError3.
        DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));

        // An off-screen picker and text field split the full new number: setFullNumber selects the
        // matching country and puts the remaining digits into eT.
        CountryCodePicker ccp = new CountryCodePicker(getContext());
        EditText eT = new EditText(getContext());
        // With auto-formatting off, no formatting characters are added to the number placed in eT.
        ccp.setNumberAutoFormattingEnabled(false);
        ccp.registerCarrierNumberEditText(eT);
        ccp.setFullNumber(registerModel.getPhoneNumberNew());
        // These act as fallbacks: if the first call in the try throws, the code stays "" and the
        // full number is sent; if only the second throws, the code is set but the number is still
        // the full one.
        String mobilenumber = registerModel.getPhoneNumberNew();
        String countrycodenumber = "";
        try {
            countrycodenumber=ccp.getSelectedCountryCodeWithPlus();
            mobilenumber = eT.getText().toString();
        } catch (Exception ex) {
        }

        // The result comes back through showRegisterSuccess on success, or through showMessage or
        // showError.
        presenter.registerFarmer(registerModel.getName(),
                registerModel.getEntityId(),
                registerModel.getUserName(),
                countrycodenumber,
                mobilenumber,
                registerModel.getEmail(),
                registerModel.getPassword(),
                registerModel.getObjectID(),
                registerModel.getObjectPartnerIDname(),
                registerModel.getReferralCode());
    }

    /**
     * Logs in with the full new number and the password from the model; the result arrives in
     * showAccessToken or showError3.
     */
    @OnClick(R.id.btnHome)
    public void sendCode() {
        DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
        statusPresenter.loginWithPhone(registerModel.getPhoneNumberNew(),registerModel.getPassword());

    }

    @Override
    public void showError(String message) {
        // Only closes the dialog, so the loader keeps showing and the button stays hidden.
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showOtpError(String errorCode) {

    }

    @Override
    public void showStatus(String message, int score) {

    }

    @Override
    public void showOtpSuccess(String message) {

    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();

        // The button is shown on failure as well, so the user can still tap it to try logging in.
        tvInfo.setText(getResources().getString(R.string.something_went_wrong));
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        imvCheck.setBackground(getResources().getDrawable(R.drawable.ic_status_failed));
    }

    @Override
    public void showChangeState(String message) {

    }

    @Override
    public void showEntities(String email, String entity_id, String nama, String countryCode, String phoneNumber) {

    }

    @Override
    public void showFarmerDetail(String name, String userid, String inputuserid, String countrycodenumberSip, String phoneNumber, String emailId, String emailOrPhone, String objectid) {

    }

    @Override
    public void showOtp(JsonObject result) {

    }

    @Override
    public void showRegisterSuccess(JsonObject result) {
        DialogFactory.dismissProgressDialog();

        tvInfo.setText(getResources().getString(R.string.registration_success));
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        // Both events and the action are logged each time this callback runs.
        analytics.logEvent(new AnalyticsEvent("registration_success", "true"));
        analytics.logEvent(new AnalyticsEvent("registration_by", "phone"));
        analytics.trackAction("Register", "First Time Usage");


    }

    @Override
    public void showError3(String message) {
        DialogFactory.dismissProgressDialog();
        // The dialog has an empty title, and its listener passes the clicked view to
        // onDialogRetry.
        DialogFactory.createInfoDialog(getContext(), "", message, view -> onDialogRetry(view)).show();
    }

    private static void onDialogRetry(View view) {
    }

    @Override
    public void showProfile(JsonObject result) {

    }

    /**
     * Passed to the token request at the end of showAccessToken and runs when that request
     * completes.
     */
    private void handleFcmToken(Task<String> task) {

        String token;

        // When task.isSuccessful() is false, the token kept in AppPreferences is reused instead.
        if (!task.isSuccessful()) {
            token = AppPreferences.getDefaultInstance().getFcmId();
        } else {
            token = task.getResult();
        }

        // If the token is empty, for example when the request failed and nothing was stored
        // before, the token is neither saved nor sent.
        if (!StringUtils.isEmptyText(token)) {
            AppPreferences.getDefaultInstance().setFcmId(token);
            MyFirebaseMessagingService.sendTokenToServer(getContext(), token);
        }
    }

    @Override
    public void showAccessToken(JsonObject result) {
        // The result must hold a "data" array whose first element has the five token fields, plus
        // a top-level "username"; all of them are read before anything is saved, so a missing
        // field throws before any preference changes.
        JsonArray data = result.getAsJsonArray("data").getAsJsonArray();
        String accessToken = data.get(0).getAsJsonObject().get("AccessToken").getAsString();
        String expiresIn = data.get(0).getAsJsonObject().get("ExpiresIn").getAsString();
        String tokenType = data.get(0).getAsJsonObject().get("TokenType").getAsString();
        String refreshToken = data.get(0).getAsJsonObject().get("RefreshToken").getAsString();
        String idToken = data.get(0).getAsJsonObject().get("IdToken").getAsString();
        String username = result.get("username").getAsString();

        //save access token
        AppPreferences.getDefaultInstance().setAccessToken(accessToken);
        AppPreferences.getDefaultInstance().setExpiresIn(expiresIn);
        AppPreferences.getDefaultInstance().setTokenType(tokenType);
        AppPreferences.getDefaultInstance().setRefreshToken(refreshToken);
        AppPreferences.getDefaultInstance().setIdToken(idToken);
        AppPreferences.getDefaultInstance().setUserLogin(username);

        // The tokens are already saved at this point, and any exception inside this block is
        // caught, so a malformed id token skips building the user record while the method still
        // goes on to open MainActivity.
        try {
            // A JWT has the form header.payload.signature, so three or more parts after splitting
            // on dots is taken as the expected shape, and part 1 is the payload.
            String[] split_string = AppPreferences.getDefaultInstance().getIdToken().split("\\.");
            if (split_string.length > 2){
                //JWT token correct or valid format...
                String base64EncodedBody = split_string[1];

                // JWT parts use URL-safe Base64, which these flags decode; the decoded bytes are
                // turned into text with the platform default charset.
                byte[] data_jwt = Base64.decode(base64EncodedBody, Base64.URL_SAFE | Base64.NO_WRAP);
                String text = new String(data_jwt);

                Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
                JsonObject getjsonObj = gson.fromJson(text,JsonObject.class);
                // Each user attribute is copied from one claim of the payload through
                // JsonUtil.getStringOrEmpty, for example "custom:objectid" into "farmerid".
                JsonObjectBuilder attributes = new JsonObjectBuilder();
                attributes.set("fullname", JsonUtil.getStringOrEmpty(getjsonObj,"name"));
                attributes.set("handphone", JsonUtil.getStringOrEmpty(getjsonObj,"phone_number"));
                attributes.set("email", JsonUtil.getStringOrEmpty(getjsonObj,"email"));
                attributes.set("farmerid", JsonUtil.getStringOrEmpty(getjsonObj,"custom:objectid"));
                attributes.set("partnerid", JsonUtil.getStringOrEmpty(getjsonObj,"custom:partnerid"));
                attributes.set("ProvinceName", JsonUtil.getStringOrEmpty(getjsonObj,"custom:province"));
                attributes.set("DistrictName", JsonUtil.getStringOrEmpty(getjsonObj,"custom:district"));
                attributes.set("SubDistrictName", JsonUtil.getStringOrEmpty(getjsonObj,"custom:subdistrict"));
                attributes.set("VillageName", JsonUtil.getStringOrEmpty(getjsonObj,"custom:village"));
                attributes.set("username", JsonUtil.getStringOrEmpty(getjsonObj,"cognito:username"));

                // The record has the shape {token, data: {id, attributes}}, with the same object
                // id used as the user id.
                JsonObjectBuilder jsonObjUser = new JsonObjectBuilder();
                jsonObjUser.set("id", JsonUtil.getStringOrEmpty(getjsonObj,"custom:objectid"));
                jsonObjUser.set("attributes",attributes);

                JsonObjectBuilder dataUserAttr = new JsonObjectBuilder();
                dataUserAttr.set("token", "HelloWorld");
                dataUserAttr.set("data",jsonObjUser);
                // The same record is kept as a string in preferences and, on the next line, parsed
                // into a User that is saved through the repository.
                AppPreferences.getDefaultInstance().setUser(dataUserAttr.build().toString());

                User userprofile = User.Builder.fromJson(dataUserAttr.build());
                BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent()
                        .getApiRepository().saveUser(userprofile);
            }
        }catch (Exception ex){
        }

        // MainActivity is started without finishing this activity.
        DialogFactory.dismissProgressDialog();
        startActivity(MainActivity.newIntent(getContext(), "Main"));

        // The profile results go to showProfile, which does nothing here; the Firebase token is
        // requested right after this call.
        statusPresenter.loadProfileDetails();

        //Request FCM token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleFcmToken(task));
    }
}
