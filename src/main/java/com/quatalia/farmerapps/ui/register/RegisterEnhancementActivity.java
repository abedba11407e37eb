/*
 * Runs the farmer sign-up screen. It collects a commodity, an optional region, a farmer id or
 * e-mail, a phone number and a password, checks them, then registers the user in an AWS Cognito
 * user pool and returns the new name and password to the caller. A register tap is validated in
 * onClick and then handed to a presenter step. The chain continues in the FarmerLookupView
 * callbacks below, which lead to a phone check or straight into signUp. regionCode and
 * commodityCode, set from the two pick-lists, decide which fields are required and are also
 * written to AppPreferences, while lookup results wait in fields until signUp reads them.
 */
package com.quatalia.farmerapps.ui.register;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import app.local.AppPreferences;

import farmer.FarmerLookupView;
import farmer.FarmerLookupPresenter;

/**
 * Serves as the view the presenter reports to and as the one click listener for every tappable
 * widget, and onClick tells the widgets apart by identity.
 */
public class RegisterEnhancementActivity extends BaseActivity implements
        FarmerLookupView, View.OnClickListener {

    /**
     * Injected in onCreate before attachView, and detached again in onDestroy.
     */
    @Inject
    FarmerLookupPresenter presenter;

    /**
     * Farmer name from the last successful lookup; when it is set, getLoginName prefers it over
     * the e-mail text as the Cognito name attribute.
     */
    String username;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;



    @BindView(R.id.checkFarmerId)
    TextView checkFarmerid;


    @BindView(R.id.btnFarmerId)
    CardView btnFarmerId;


    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    /**
     * Holds only the national part of the number, since the country picker supplies the prefix;
     * the watcher in onCreate wipes a leading 0, 62 or +62.
     */
    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.cv_form)
    LinearLayout cvForm;

    @BindView(R.id.input_commodity)
    EditText mInputCommodity;

    @BindView(R.id.lyChooseRegistration)
    LinearLayout lyChooseRegistration;

    @BindView(R.id.btn_register)
    Button mBtnRegister;

    @BindView(R.id.txt_terms)
    TextView mTxtTerms;

    @BindView(R.id.txt_contact_us)
    TextView mTxtContactUs;

    @BindView(R.id.txt_privacy)
    TextView mTxtPrivacy;

    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;

    @BindView(R.id.input_email)
    TextInputEditText input_email;

    @BindView(R.id.input_password)
    TextInputEditText input_password;

    /**
     * Its text becomes the Cognito user name in signUp; when it is left empty, the name is derived
     * from the e-mail instead.
     */
    @BindView(R.id.input_farmerid)
    TextInputEditText farmerId;

    @BindView(R.id.checkNumber)
    TextView checkNumber;

    @BindView(R.id.input_confirmPassword)
    TextInputEditText input_confirmPassword;


    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;


    @BindView(R.id.layout_phone)
    TextInputLayout layout_phone;

    @BindView(R.id.layout_password)
    TextInputLayout layout_password;

    @BindView(R.id.layout_confirmPassword)
    TextInputLayout layout_confirmPassword;

    @BindView(R.id.layout_commodity)
    TextInputLayout layout_commodity;

    @BindView(R.id.layout_farmerid)
    TextInputLayout layout_farmerid;

    @BindView(R.id.layout_email)
    TextInputLayout layout_email;

    /**
     * Looked up in onCreate; it serves for keyboard detection and as the anchor for the retry
     * snackbar.
     */
    private View rootView;

    boolean registerFlag = true;

    /**
     * Numeric commodity code from 1 to 5, set on each pick and saved to AppPreferences; the local
     * of the same name in signUp holds the commodity label instead.
     */
    private String commodityCode = "1";

    /**
     * Region variant that decides which fields onClick requires: it is reset to 1 for every
     * commodity except cocoa, where the region dialog sets 0 or 1 (and a third label handled there
     * gives 2).
     */
    private String regionCode = "1";

    /**
     * Built once in onCreate and appended to every help message.
     */
    private String deviceInfo = "";

    /**
     * These four fields are filled by showFarmerInfo and passed unchanged to signUp; when the flow
     * skips the farmer lookup, they stay empty strings.
     */
    String partnerId="";
    String province="";
    String district="";
    String subDistrict="";
    /**
     * Callback for the background Cognito sign-up. On success the screen closes with the new
     * user's id and the typed password. On failure it only clears the progress dialog and shows
     * the SDK's error text, so the form stays open for another try.
     */
    SignUpHandler signUpHandler = new SignUpHandler() {
        @Override
        public void onSuccess(CognitoUser user, SignUpResult signUpResult) {
            finishWithName(user.getUserId());
        }

        @Override
        public void onFailure(Exception exception) {
            DialogFactory.dismissProgressDialog();
            showToast(exception.getMessage());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen first, because attachView below uses the injected presenter.
        getActivityComponent().injectRegisterEnhancementActivity(this);
        setContentView(R.layout.activity_register_enhancement);
        // Binding needs the layout set on the line above; every @BindView field stays null until
        // this runs.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        // Attached only after binding, so that callbacks find the bound views non-null.
        presenter.attachView(this);

        mInputCommodity.setOnClickListener(this);
        btnFarmerId.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mTxtTerms.setOnClickListener(this);
        mTxtPrivacy.setOnClickListener(this);
        mTxtContactUs.setOnClickListener(this);
        // Ties the phone field to the picker, so getFullNumberWithPlus and isValidFullNumber read
        // the digits typed here together with the selected country prefix.
        ccp.registerCarrierNumberEditText(mInputPhone);
        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empties the field as soon as its text starts with 0, 62 or +62; for example,
                // typing a first 0 clears it at once. The nested setText fires this watcher again
                // with empty text, which matches none of the prefixes, so it does not loop.
                if (s.toString().startsWith("0") || s.toString().startsWith("+62") || s.toString().startsWith("62"))  {
                    mInputPhone.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootView = findViewById(R.id.root_view);
        // Runs again on every layout pass, which includes the soft keyboard opening or closing.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateLogoVisibility);
        // A star marks a required field; onRegionSelected rewrites these hints when the region
        // changes.
        layout_commodity.setHint(getString(R.string.register_commodity_label) + " *");
        layout_farmerid.setHint(getString(R.string.farmer_id)+ " *");
        layout_phone.setHint(getString(R.string.lbl_phone_number)+ " *");
        layout_password.setHint(getString(R.string.password)+ " *");
        layout_confirmPassword.setHint(getString(R.string.confirm_password)+ " *");
        // Fills in the OS release, an empty app-version slot and the session config value from
        // CommodityUtil.
        deviceInfo = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE,"", CommodityUtil.getSessionConfigValue());
    }

    @Override
    protected void onDestroy() {
        // Detached before super so the presenter is told to drop this view before teardown.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Lists five commodity labels. The tapped label goes to onCommoditySelected, and both its
     * string checks and the attribute mapping in signUp rely on these exact spellings.
     */
    private void showCommodityDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle(getString(R.string.select_commodity_title));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this, R.layout.row_spinner);


            arrayAdapter.add("Cocoa");
            arrayAdapter.add("Palm Oil");
            arrayAdapter.add("Seaweed");
            arrayAdapter.add("Rubber");
        arrayAdapter.add("Coffee");

        builderSingle.setAdapter(arrayAdapter,
                (dialog, which) -> onCommoditySelected(arrayAdapter, dialog, which));

        builderSingle.show();
    }

    /**
     * Shows a presenter message under the farmer id check and ends the pending progress dialog;
     * the sign-up chain stops here.
     */
    @Override
    public void showNotice(String message) {
        DialogFactory.dismissProgressDialog();
        checkFarmerid.setText(message);
    }

    /**
     * Sends a tagged chat message, then opens the conversation list. Only the category ERROR
     * changes the opening text; the one caller passes Registration Form, which gives "Event
     * Details Cannot Register, " followed by deviceInfo.
     */
    private void sendHelpMessage(String category) {

        String msg = "Event Details";

        if ("ERROR".equalsIgnoreCase(category)) {
            msg = "User has trouble with event";
        }
        msg += " Cannot Register, " + deviceInfo;


        FreshchatMessage freshchatMessage = new FreshchatMessage()
                .setTag(category)
                .setMessage(msg);

        Freshchat.sendMessage(this, freshchatMessage);

        // Filter Conversations by tags and title
        List<String> tags = new ArrayList<>();
        // The category is reused as the only filter tag, shown under the given title.
        tags.add(category);
        ConversationOptions options = new ConversationOptions()
                .filterByTags(tags, "Register Issue");
        Freshchat.showConversations(this, options);
    }

    /**
     * Builds Cognito attributes from the form and starts the background sign-up, whose result
     * arrives in signUpHandler. Here username is the typed farmer id and name is the account's
     * display name.
     */
    private void signUp(String username, String email, String name, String partnerId, String province, String district, String subDistrict) {

        // Kept before username is rewritten, so the confirmation rule below can tell whether a
        // farmer id was actually typed.
        String enteredUsername = username;

        // Without a farmer id the part of the e-mail before "@" is used as user name
        if (TextUtils.isEmpty(username)) {
            // Example: x@y splits into two parts and gives x. a@b@c gives three parts, and x@
            // gives one because Java drops the trailing empty part, so both leave the name empty.
            if (email.split("@").length == 2) {
                username = email.split("@")[0];
            } else {
                username = "";
            }
        }

        // Reached with an empty farmer id and an unusable e-mail; the appended name is empty at
        // this point.
        if (TextUtils.isEmpty(username)) {
            DialogFactory.dismissProgressDialog();
            showToast(getString(R.string.invalid_username_message) + " " + username);
            return;
        }


        // Callers such as showPhoneAvailable dismiss the dialog first, so it is reopened for the
        // network call.
        DialogFactory.showCancelableProgressDialog( this, getString(R.string.sending_data));

        CognitoUserAttributes userAttributes = new CognitoUserAttributes();

        // This local holds the commodity label, not a code, and shadows the numeric field.
        String commodityCode = mInputCommodity.getText().toString();
        // Cocoa picks one of three flags, decided first by the app build value and then by the
        // region stored in the application. Each other label maps to one flag, and an empty or
        // unknown label adds none.
        if ("Cocoa".equalsIgnoreCase(commodityCode)) {
            if(CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())){
                userAttributes.addAttribute("custom:iscocoatraceweb", "1");
            }else if(BoilerplateApplication.getStoredRegion().equals("0")){
                userAttributes.addAttribute("custom:iscocoatraceglobal", "1");
            }else{
                userAttributes.addAttribute("custom:iscocoatrace", "1");
            }
        } else if ("Palm Oil".equalsIgnoreCase(commodityCode)) {
            userAttributes.addAttribute("custom:ispalmoiltrace", "1");
        }else if ("Seaweed".equalsIgnoreCase(commodityCode)) {
            userAttributes.addAttribute("custom:isseaweedtrace", "1");
        } else if ("Rubber".equalsIgnoreCase(commodityCode)) {
            userAttributes.addAttribute("custom:isrubbertrace", "1");
        }else if ("Coffee".equalsIgnoreCase(commodityCode)) {
            userAttributes.addAttribute("custom:iscoffeetrace", "1");
        }

        // The pool always gets an e-mail: when none was typed, a placeholder is formed from the
        // user name and a fixed domain.
        if (email.isEmpty()){
            String temp = username+"@farmcloud.com";
            userAttributes.addAttribute("email", temp);
        } else {
            userAttributes.addAttribute("email", email);
        }

        userAttributes.addAttribute("name", name);
        // Full number with its country prefix from the picker, for example +62 followed by the
        // typed digits.
        userAttributes.addAttribute("phone_number", ccp.getFullNumberWithPlus());
        userAttributes.addAttribute("custom:objecttype", "Farmer");
        // The user name fills both given_name and objectid, so a farmer id or the e-mail prefix
        // ends up in both.
        userAttributes.addAttribute("given_name", username);
        userAttributes.addAttribute("custom:objectid", username);
        userAttributes.addAttribute("custom:partnerid", partnerId);
        userAttributes.addAttribute("custom:province", province);
        userAttributes.addAttribute("custom:district", district);
        userAttributes.addAttribute("custom:subdistrict", subDistrict);





        Map<String, String> validationData = new HashMap<String, String>();
        // Asks to skip confirmation only when a farmer id was typed; accounts named from the
        // e-mail send an empty map.
        if (!enteredUsername.isEmpty()) {
            validationData.put("skipConfirmation", "true");
        }

        // The password is read straight from the field, which onClick has already checked.
        AppHelper.getPool()
                .signUpInBackground(username, input_password.getText().toString(), userAttributes, validationData, signUpHandler);
    }

    /**
     * Pairs the given name with the password currently in the field and hands both to
     * finishWithResult.
     */
    private void finishWithName(String name) {
        DialogFactory.dismissProgressDialog();
        String password = input_password.getText().toString();
        finishWithResult(name, password);
    }

    /**
     * Returns RESULT_OK with name and password extras. A null value becomes an empty string,
     * because the onActivityResult paths pass null when the child result has no name.
     */
    private void finishWithResult(String name, String password) {
        DialogFactory.dismissProgressDialog();
        Intent data = new Intent();
        if (password == null) {
            password = "";
        }
        if (name == null) {
            name = "";
        }
        data.putExtra("name", name);
        data.putExtra("password", password);
        setResult(RESULT_OK, data);
        finish();
    }

    private String getLoginName() {
        return (!TextUtils.isEmpty(this.username)) ? this.username : input_email.getText().toString();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes close this screen with the child's name extra and the current
        // password. Code 100 passes the password itself and 101 goes through finishWithName; other
        // codes and non-OK results are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    finishWithResult(data.hasExtra("name") ? data.getStringExtra("name") : null, input_password.getText().toString());
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    finishWithName(data.hasExtra("name") ? data.getStringExtra("name") : null);
                }
                break;
        }
    }




    private void updateLogoVisibility() {

        // The keyboard height is estimated as the gap between the root view's height and the
        // bottom of the visible window frame.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = rootView.getRootView().getHeight();

        int keypadHeight = screenHeight - r.bottom;

        // Hide the logo while the soft keyboard takes up the screen
        if (keypadHeight > screenHeight * 0.15) {
            // Example: a root height of 2000 and a visible bottom of 1400 give 600, which is above
            // the 300 threshold (15 percent), so the logo hides. A small bottom gap of about 100
            // stays below the threshold and keeps the logo.
            mImgLogo.setVisibility(View.GONE);
        } else {
            mImgLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the label to code 1 to 5. Only cocoa opens the region dialog; the other labels reset
     * regionCode to 1. Both values are saved right away, so for cocoa the variant saved here is
     * the previous regionCode until onRegionSelected saves again.
     */
    private void onCommoditySelected(ArrayAdapter<String> arrayAdapter, DialogInterface dialog, int which) {
        String strName = arrayAdapter.getItem(which);
        mInputCommodity.setText(strName);
        if ("cocoa".equalsIgnoreCase(strName)) {
            setCommodityCode("1");
            showRegionDialog();
        }
        else if ("Rubber".equalsIgnoreCase(strName)) {
            setCommodityCode("2");
            regionCode = "1";
        }else if ("Seaweed".equalsIgnoreCase(strName)) {
            setCommodityCode("3");
            regionCode = "1";
        }else if ("Palm Oil".equalsIgnoreCase(strName)) {
            setCommodityCode("4");
            regionCode = "1";
        } else if ("Coffee".equalsIgnoreCase(strName)) {
            setCommodityCode("5");
            regionCode = "1";
        }

        AppPreferences.getDefaultInstance().setCommodity(getCommodityCode());
        AppPreferences.getDefaultInstance().setVariant(regionCode);

    }

    private void onRegionSelected(ArrayAdapter<String> arrayAdapter, DialogInterface dialog, int which) {
        String strName = arrayAdapter.getItem(which);
        // The field briefly shows the region name and is set back to Cocoa for each recognised
        // label; an unrecognised label would leave the region name there and regionCode unchanged.
        mInputCommodity.setText(strName);

        if ("Global".equalsIgnoreCase(strName)) {
            regionCode = "0";
            mInputCommodity.setText("Cocoa");
            setCommodityCode("1");
        }
        else if ("Indonesia".equalsIgnoreCase(strName)){
            regionCode = "1";
            mInputCommodity.setText("Cocoa");
            setCommodityCode("1");
        }
        else if ("Global - Nestle".equalsIgnoreCase(strName)){
            regionCode = "2";
            mInputCommodity.setText("Cocoa");
            setCommodityCode("1");
        }

        AppPreferences.getDefaultInstance().setVariant(regionCode);

        // Three hint layouts follow from the region code through CommodityUtil. One hides the
        // farmer id, one shows it as optional, and in the default case the farmer id is required
        // and the e-mail optional. onClick enforces the same split.
        if (CommodityUtil.isRubberCode(regionCode)) {
            layout_commodity.setHint(getString(R.string.register_commodity_label) + " *");
            layout_farmerid.setVisibility(View.GONE);
            layout_farmerid.setHint(getString(R.string.farmer_id_optional));
            layout_phone.setHint(getString(R.string.lbl_phone_number)+ " *");
            layout_password.setHint(getString(R.string.password)+ " *");
            layout_confirmPassword.setHint(getString(R.string.confirm_password)+ " *");
            layout_email.setHint(getString(R.string.form_register_email_label) + " *");
        } else if (CommodityUtil.isZeroCode(regionCode)){
            layout_commodity.setHint(getString(R.string.register_commodity_label) + " *");
            layout_farmerid.setVisibility(View.VISIBLE);
            layout_farmerid.setHint(getString(R.string.farmer_id_optional));
            layout_phone.setHint(getString(R.string.lbl_phone_number)+ " *");
            layout_password.setHint(getString(R.string.password)+ " *");
            layout_confirmPassword.setHint(getString(R.string.confirm_password)+ " *");
            layout_email.setHint(getString(R.string.form_register_email_label) + " *");
        } else {
            layout_commodity.setHint(getString(R.string.register_commodity_label) + " *");
            layout_farmerid.setVisibility(View.VISIBLE);
            layout_farmerid.setHint(getString(R.string.farmer_id)+ " *");
            layout_phone.setHint(getString(R.string.lbl_phone_number)+ " *");
            layout_password.setHint(getString(R.string.password)+ " *");
            layout_confirmPassword.setHint(getString(R.string.confirm_password)+ " *");
            layout_email.setHint(getString(R.string.form_register_email_label));
        }

    }




    private void showToast(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Retry action of the snackbar; it reruns the full register tap, validation included.
     */
    private void onRetryClicked(View v) {
        onClick(mBtnRegister);
    }

    /**
     * Handles a successful farmer lookup. It stores the name and location data for signUp, then
     * moves on to the phone check. With fewer than two characters in the phone field, the chain
     * stops here after clearing the progress dialog.
     */
    @Override
    public void showFarmerInfo(String farmerName, String partnerId, String province, String district, String subDistrict) {
        DialogFactory.dismissProgressDialog();
        checkFarmerid.setText(farmerName);
        // The farmer name becomes the login name that signUp sends as the name attribute.
        setUsername(farmerName);
        this.partnerId = partnerId;
        this.province = province;
        this.district = district;
        this.subDistrict = subDistrict;
        if (mInputPhone.getText().toString().length() > 1){
            DialogFactory.showCancelableProgressDialog(this, "Sending Data");
            presenter.checkPhoneAvailability(ccp.getFullNumberWithPlus());
        }
    }

    @Override
    public void showPhoneAvailable(String phone) {
        DialogFactory.dismissProgressDialog();
        checkNumber.setText(phone);
        signUp(farmerId.getText().toString() ,input_email.getText().toString(), getLoginName(), partnerId, province, district, subDistrict);
    }

    @Override
    public void showPhoneTaken(String phone) {
        DialogFactory.dismissProgressDialog();
        checkNumber.setText(phone);
    }

    @Override
    public void showNestleStatus(boolean isNestle) {
        DialogFactory.dismissProgressDialog();
        // The dialog is dismissed and reopened, so both branches continue under a fresh one.
        DialogFactory.showCancelableProgressDialog( this, getString(R.string.sending_data));
        if (isNestle){
            AppPreferences.getDefaultInstance().setVariant("2");
            farmerId.setText("");
            signUp(farmerId.getText().toString() ,input_email.getText().toString(), getLoginName(), partnerId, province, district, subDistrict);
        } else {
            AppPreferences.getDefaultInstance().setVariant("0");
            presenter.lookupFarmerByPhone(farmerId.getText().toString());
        }
    }

    @Override
    public void showMessageResource(int messageResId) {
        DialogFactory.dismissProgressDialog();
        checkFarmerid.setText(messageResId);
    }

    @Override
    public void showLookupError(String message) {
        DialogFactory.dismissProgressDialog();
        DialogFactory.showSnackbar(rootView, getString(R.string.check_internet_connection_message), this::onRetryClicked);
    }

    @Override
    public void showFailure(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers two regions; onRegionSelected maps Global to 0 and Indonesia to 1.
     */
    public void showRegionDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Select Region");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this, R.layout.row_spinner);


        arrayAdapter.add("Global");
        arrayAdapter.add("Indonesia");

        builderSingle.setAdapter(arrayAdapter,
                (dialog, which) -> onRegionSelected(arrayAdapter, dialog, which));

        builderSingle.show();
    }

    public void setCommodityCode(String code){
        this.commodityCode = code;
    }

    public String getCommodityCode(){
        return commodityCode;
    }

    private void setUsername(String username){
        this.username = username;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        if (v == mBtnRegister){

            String dns = AppHelper.getServerUrl(this);
            SentryLogcatAdapter.d("APP", "URL: " + dns);

            // A non-empty server URL is registered under the farmcloud domain key for Retrofit
            // calls tagged with it; an empty URL leaves the current mapping as it is.
            if (!TextUtils.isEmpty(dns)) {
                RetrofitUrlManager.getInstance().putDomain("farmcloud", dns);
            }

            // Rubber-code and zero-code regions both need an e-mail containing @, with no further
            // format check; any other region needs a farmer id instead.
            if (CommodityUtil.isRubberCode(regionCode)) {
                if (TextUtils.isEmpty(input_email.getText().toString())) {
                    input_email.setError(getString(R.string.email_empty));
                    return;
                } else {
                    if (!input_email.getText().toString().contains("@")) {
                        input_email.setError(getString(R.string.valid_email_message));
                        return;
                    }
                }
            } else if (CommodityUtil.isZeroCode(regionCode)) {
                if (TextUtils.isEmpty(input_email.getText().toString())) {
                    input_email.setError(getString(R.string.email_empty));
                    return;
                } else {
                    if (!input_email.getText().toString().contains("@")) {
                        input_email.setError(getString(R.string.valid_email_message));
                        return;
                    }
                }
            } else {
                if (TextUtils.isEmpty(farmerId.getText().toString())) {
                    farmerId.setError(getString(R.string.farmer_id_empty));
                    return;
                }
            }

            if (TextUtils.isEmpty(mInputCommodity.getText().toString())) {
                mInputCommodity.setError(getString(R.string.select_commodity_message));
                return;
            }

            // The picker checks the number against the selected country, which is why the field
            // keeps no prefix.
            if (!ccp.isValidFullNumber()){
                mInputPhone.setError(getString(R.string.phone_number_inter_message));
                return;
            }

            if (TextUtils.isEmpty(mInputCommodity.getText().toString())) {
                mInputCommodity.setError(getString(R.string.select_commodity_message));
                return;
            }

            if (TextUtils.isEmpty(input_password.getText().toString())) {
                input_password.setError(getString(R.string.password_empty));
                return;
            }

            if (TextUtils.isEmpty(input_confirmPassword.getText().toString())) {
                input_confirmPassword.setError(getString(R.string.confirmation_password_empty));
                return;
            }

            if (!input_confirmPassword.getText().toString().equals(input_password.getText().toString())) {
                input_confirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
                return;
            }

            // The stricter password rule applies only to rubber-code regions: at least 10
            // non-space characters, with a digit, a lower-case and an upper-case letter, and one
            // of @#$%^&+=!?. Example: Farm#12345a passes, while farm12345a fails for lacking an
            // upper-case letter and a symbol.
            if (CommodityUtil.isRubberCode(regionCode)) {
                String pattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!?])(?=\\S+$).{10,}$";

                if (!input_password.getText().toString().matches(pattern)) {
                    input_password.setError(getString(R.string.password_minimum_message));
                    return;
                }

            }

            DialogFactory.showCancelableProgressDialog( this, getString(R.string.sending_data));
            // Non-zero regions go straight to the presenter lookup with the typed farmer id.
            // Zero-code regions first run the phone check, whose boolean answer arrives in the
            // status callback above.
            if (!CommodityUtil.isZeroCode(regionCode)){
                presenter.lookupFarmerByPhone(farmerId.getText().toString());
            }
            else {
                presenter.checkNestle(ccp.getFullNumberWithPlus());
            }

        } else if ( v == mTxtTerms ) {
            // Terms and privacy open the same viewer with different raw resources.
            startActivity(TermsActivity.newIntent(this,R.raw.terms));
        } else if ( v == mTxtPrivacy ){
            startActivity(TermsActivity.newIntent(this,R.raw.privacy));
        } else if (v == mTxtContactUs) {
            SentryLogcatAdapter.d("TAG", "HELP");
            sendHelpMessage("Registration Form");
        } else if ( v == mInputCommodity ){
            showCommodityDialog();
        }
        else if ( v == mBtnBack ){
            finish();
        }
    }
}
