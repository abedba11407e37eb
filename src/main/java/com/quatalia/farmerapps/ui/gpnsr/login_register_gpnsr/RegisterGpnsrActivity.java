/*
 * Runs a phone-number sign-up screen in three stages shown one at a time: a 6-digit OTP panel, a
 * password panel, and a profile form with a full name, a country → province → district →
 * sub-district cascade and a terms checkbox. onCreate reads the phone extras, normalises the local
 * number into registerModel, asks the presenter for an OTP and shows only the OTP panel. The
 * presenter answers through the RegistrationView callbacks here, which switch panels or open a
 * searchable list dialog for each location level. nextTo advances on the shared step counter. The
 * state it shares with the other methods is the formValid flag, the selected ids and
 * registerModel, which is handed to LoadingGpnsrActivity at the end.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;
import region.CountryModel;
import region.DistrictModel;
import region.ProvinceModel;
import region.SubDistrictModel;
import registration2.RegistrationPresenter;
import registration2.RegistrationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing RegistrationView is what lets the presenter call back into the show* methods below
 * once attachView(this) has run in onCreate.
 */
public class RegisterGpnsrActivity extends BaseActivity implements RegistrationView {
    /**
     * Injected by getActivityComponent() in onCreate, so it is null before that call and must not
     * be used by anything that runs earlier.
     */
    @Inject
    RegistrationPresenter presenter;
    @BindView(R.id.btn_arrow_back)
    ImageView btnBack;


    @BindView(R.id.input_confirmPassword)
    EditText inputConfirmPassword;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.tv_full_name)
    TextView tvFullName;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.edFullname)
    EditText edFullName;
    @BindView(R.id.termsAndCondition)
    LinearLayout lyTermsAndCondition;
    @BindView(R.id.chk_box)
    CheckBox chkBox;
    @BindView(R.id.edOtp)
    EditText edOtp;

    @BindView(R.id.lyOtp)
    LinearLayout lyOtp;
    @BindView(R.id.lyCreatePassword)
    LinearLayout lyCreatePassword;
    @BindView(R.id.lyFillData)
    LinearLayout lyFillData;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.edCountry)
    TextView edCountry;
    @BindView(R.id.edProvince)
    TextView edProvince;
    @BindView(R.id.edDistrict)
    TextView edDistrict;

    @Inject
    AnalyticsTracker analytics;
    /**
     * Created in onCreate and filled in stages: phone fields at start, password after step 0,
     * location ids as each is picked, then name, username and country in step 1 just before it is
     * passed on.
     */
    NewRegisterModel registerModel;
    @BindView(R.id.icFlag)
    ImageView icFlag;
    @BindView(R.id.passwordInputMeter)
    PasswordStrengthMeter passwordInputMeter;

    /**
     * 0 while the OTP and password panels are shown, 1 once the password passes nextTo's checks;
     * nothing here ever sets it back, so the password panel is not shown again from the form.
     */
    int step = 0;
    /**
     * Set to true in refreshFormValidity once every required field passes, and back to false there
     * when a check fails.
     */
    boolean formValid = false;
    //Get Country
    ArrayList<CountryModel> countries = new ArrayList<>();
    /**
     * Written only by onCountrySelected and passed to presenter.loadFarmers for the province list;
     * it stays null until a country is picked from the dialog.
     */
    String selectedCountryCode = null;
    String selectedCountryId = null;
    //Get Province
    ArrayList<ProvinceModel> provinces = new ArrayList<>();
    /**
     * Source for presenter.loadPartners (district list); becomes "" rather than null after
     * clearLocationSelections.
     */
    String provinceId = null;
    //Get District
    ArrayList<DistrictModel> districts = new ArrayList<>();
    /**
     * Source for presenter.loadObjects (sub-district list); reset to "" whenever a new province or
     * country list arrives.
     */
    String districtId = null;
    //Get SubDistrict
    ArrayList<SubDistrictModel> subDistricts = new ArrayList<>();
    String subDistrictId = null;
    @BindView(R.id.edSubDistrict)
    TextView edSubDistrict;
    /**
     * The "fullNumberWithPlus" extra; used for the OTP request and verification and later as the
     * registration user name.
     */
    String phoneFullNumber;
    /**
     * Called from the CountryAdapter listener with the dialog that shows the list. The flag image
     * falls back to the sample drawable while loading and on a load error. The country is not
     * written to registerModel here; nextTo copies it in step 1.
     */
    private void onCountrySelected(Dialog dialog, String code, String id, String countryName, String icFlagUrl){
        icFlag.setVisibility(View.VISIBLE);
        selectedCountryCode=code;
        selectedCountryId = id;
        edCountry.setText(countryName);
        Glide.with(this).load(icFlagUrl).apply(
                new RequestOptions().placeholder(R.drawable.im_product_sample)
                        .error(R.drawable.im_product_sample)).into(icFlag);
        refreshFormValidity();
        dialog.dismiss();
    }
    /**
     * Stores the id both in the field used for the next district query and in registerModel, then
     * re-runs the form check because province is a required field.
     */
    private void onProvinceSelected(Dialog dialog, String id, String province){
        provinceId = id;
        edProvince.setText(province);
        registerModel.setProvinceId(provinceId);
        refreshFormValidity();
        dialog.dismiss();
    }
    /**
     * The order of dismiss and refreshFormValidity does not matter, because the check reads only
     * the text views and the checkbox.
     */
    private void onDistrictSelected(Dialog dialog, String id, String district){
        districtId = id;
        edDistrict.setText(district);
        registerModel.setDistrictId(districtId);
        dialog.dismiss();
        refreshFormValidity();
    }
    /**
     * Sub-district is not among refreshFormValidity's required fields, so the refresh here cannot
     * change the outcome from a missing sub-district alone.
     */
    private void onSubDistrictSelected(Dialog dialog, String id, String subDistrict){
        subDistrictId = id;
        edSubDistrict.setText(subDistrict);
        registerModel.setSubDistrictId(subDistrictId);
        dialog.dismiss();
        refreshFormValidity();
    }

    /**
     * Appends a red asterisk to the four labels whose fields refreshFormValidity requires; the
     * sub-district label gets none. API 24+ uses the flags overload of Html.fromHtml and older
     * versions use the one-argument form. It runs once from onCreate, and each further call would
     * append another asterisk.
     */
    private void appendRequiredMarkers() {
        Spanned requiredMarker;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requiredMarker = Html.fromHtml("<font color='#D02630'>*</font>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            requiredMarker = Html.fromHtml("<font color='#D02630'>*</font>");
        }
        tvFullName.append(requiredMarker);
        tvCountry.append(requiredMarker);
        tvProvince.append(requiredMarker);
        tvDistrict.append(requiredMarker);
    }

    /**
     * Builds a support message from the OS release, a fixed app version string and CommodityUtil's
     * session value. The prefix depends on whether the tag equals "ERROR" ignoring case. For
     * example, help passes "Registration Form", which gives "Event Details Cannot Register,
     * Android <release>, App version …". The same tag marks the message and filters the
     * conversation list opened afterwards.
     */
    private void sendSupportMessage(String idRTM) {
        String data = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE,
                "2.7.2",
                CommodityUtil.getSessionConfigValue()
        );
        String messageDetailed = "";
        if ("ERROR".equalsIgnoreCase(idRTM)) {
            messageDetailed += "User has trouble with event";
        } else {
            messageDetailed += "Event Details";
        }
        messageDetailed += " Cannot Register, " + data;
        Freshchat.sendMessage(this, new FreshchatMessage().setTag(idRTM).setMessage(messageDetailed));
        List<String> tagsList = new ArrayList<>();
        tagsList.add(idRTM);
        Freshchat.showConversations(this, new ConversationOptions().filterByTags(tagsList, "Register Issue"));

    }
    private void addTextWatchers(){
        edOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Verification fires on the change that brings the text to exactly 6 characters,
                // behind a progress dialog; a seventh character does not fire it again.
                // showOtpStatus clears the field after a wrong code, so a new 6-digit entry fires
                // it once more.
                if (edOtp.getText().toString().length() == 6){
                    DialogFactory.showCancelableProgressDialog(RegisterGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                    presenter.verifyOtp(phoneFullNumber, edOtp.getText().toString());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length above 7 means at least 8 characters in each field, e.g. 9 and 8 enables
                // the button, and 9 and 4 disables it. When the password has 7 or fewer
                // characters, or the confirmation has exactly 7, neither branch runs and the
                // button keeps its state. The real password rules are enforced later by nextTo.
                if (inputPassword.getText().toString().length() > 7 && inputConfirmPassword.getText().toString().length() > 7) {
                    setLoginEnabled(true);
                } else if (inputPassword.getText().toString().length() > 7 && inputConfirmPassword.getText().toString().length() < 7){
                    setLoginEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        inputConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the password watcher so that typing in either field re-evaluates the
                // same pair of lengths.
                if (inputPassword.getText().toString().length() > 7 && inputConfirmPassword.getText().toString().length() > 7) {
                    setLoginEnabled(true);
                } else if (inputPassword.getText().toString().length() > 7 && inputConfirmPassword.getText().toString().length() < 7){
                    setLoginEnabled(false);

                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // More than 3 characters runs the full form check. With 1 to 3 characters the
                // button is disabled directly and the other fields are not consulted.
                if (edFullName.getText().toString().length() > 3){
                    refreshFormValidity();
                } else {
                    setLoginEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
    }
    /**
     * nextTo is wired to this button, so disabling it is what blocks advancing. The enabled,
     * focusable and background states are switched together.
     */
    private void setLoginEnabled(boolean enabled){
        if (enabled) {
            btnLogin.setEnabled(true);
            btnLogin.setFocusable(true);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_active));
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setFocusable(false);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_inactive));
        }
    }
    /**
     * Used when a fresh country list arrives: every level below country is emptied in the ids, the
     * views and registerModel, then the form is re-checked so the button turns off.
     */
    private void clearLocationSelections(){
        provinceId = "";
        edProvince.setText("");
        districtId = "";
        edDistrict.setText("");
        subDistrictId = "";
        edSubDistrict.setText("");
        registerModel.setSubDistrictId("");
        registerModel.setProvinceId("");
        registerModel.setDistrictId("");
        refreshFormValidity();
    }
    /**
     * Does not re-check the form, because an empty sub-district never affects refreshFormValidity.
     */
    private void clearSubDistrictSelection(){
        subDistrictId = "";
        edSubDistrict.setText("");
        registerModel.setSubDistrictId("");
    }
    /**
     * Checks name, country, province, district and the checkbox in that order, and the first empty
     * one disables the button. Only the visible text is inspected, not the stored ids. For
     * example, with a name, country and province filled but the district blank, the result is
     * disabled and formValid false. formValid is true only when all five pass.
     */
    private void refreshFormValidity(){
        formValid = false;
        if (TextUtils.isEmpty(edFullName.getText().toString())){
            setLoginEnabled(false);
        } else if (TextUtils.isEmpty(edCountry.getText().toString())){
            setLoginEnabled(false);
        } else if (TextUtils.isEmpty(edProvince.getText().toString())){
            setLoginEnabled(false);
        } else if (TextUtils.isEmpty(edDistrict.getText().toString())){
            setLoginEnabled(false);
        } else if (!chkBox.isChecked()){
            setLoginEnabled(false);
        } else {
            setLoginEnabled(true);
            formValid = true;
        }
    }
    /**
     * Used when a new province list arrives: clears district and sub-district, leaves the chosen
     * province text as it is, and re-checks the form.
     */
    private void clearDistrictSelection(){
        districtId = "";
        edDistrict.setText("");
        subDistrictId = "";
        edSubDistrict.setText("");
        registerModel.setSubDistrictId("");
        registerModel.setDistrictId("");
        refreshFormValidity();
    }
    /**
     * Each field asks the presenter for the children of the level above behind a cancelable
     * progress dialog, which the matching show*Results callback, showFailure or showError
     * dismisses. The parent id sent is null before any country pick, or "" after a clear.
     */
    private void setupLocationClickListeners(){
        edCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.showCancelableProgressDialog(RegisterGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                presenter.loadCountries(false);
            }
        });
        edProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.showCancelableProgressDialog(RegisterGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                presenter.loadFarmers(selectedCountryCode);
            }
        });
        edDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.showCancelableProgressDialog(RegisterGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                presenter.loadPartners(provinceId);
            }
        });
        edSubDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.showCancelableProgressDialog(RegisterGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                presenter.loadObjects(districtId);
            }
        });
    }
    /**
     * The extra keys here must match the ones read in onCreate. "countryId" becomes
     * registerModel's country code there until step 1 overwrites it.
     */
    public static Intent createIntent(Context context, String countryCode, String number, String country, String phoneFullNumber, String id) {
        Intent intent = new Intent(context, RegisterGpnsrActivity.class);
        intent.putExtra("countryCodes", countryCode);
        intent.putExtra("phoneNumbers", number);
        intent.putExtra("Countrys", country);
        intent.putExtra("fullNumberWithPlus", phoneFullNumber);
        intent.putExtra("countryId", id);
        return intent;
    }
    /**
     * Leaves only the OTP panel visible, the same layout onCreate sets up.
     */
    @Override
    public void showOtpSent(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        lyOtp.setVisibility(View.VISIBLE);
        lyCreatePassword.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        lyFillData.setVisibility(View.GONE);
        lyTermsAndCondition.setVisibility(View.GONE);
    }
    /**
     * Parses the district list. The list is rebuilt and any sub-district pick is cleared before
     * parsing. An item missing "EntityDistrictID" or "District" throws JSONException, and then
     * only the progress dialog is dismissed and no list is shown.
     */
    @Override
    public void showPartnerResults(JsonObject response) {
        districts = new ArrayList<>();
        clearSubDistrictSelection();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i=0; i < jsonArray.length(); i++) {
                DistrictModel model;
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("EntityDistrictID");
                String district = object.getString("District");
                model = new DistrictModel(
                        id,
                        district
                );
                districts.add(model);
            }
            // All four location pickers share the pop_up_location layout: full width, wrapped
            // height, centred, with a transparent window background.
            Dialog dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pop_up_location);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ListView listview = dialog.findViewById(R.id.listview);
            DistrictAdapter adapter = new DistrictAdapter(this, districts);
            // The lambda captures this dialog so the selection handler can dismiss it after
            // storing the pick.
            adapter.setListener((id, subDistrict) -> onDistrictSelected(dialog, id, subDistrict));
            listview.setAdapter(adapter);
            TextView tvHeader = dialog.findViewById(R.id.txtHeader);
            tvHeader.setText(R.string.cert_lbl_district);
            ImageView btnClose = dialog.findViewById(R.id.close);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            SearchView searchView = dialog.findViewById(R.id.actv);
            searchView.setQueryHint(getResources().getString(R.string.hint_search_district));
            // Each keystroke re-filters the adapter. Returning false leaves the default SearchView
            // handling in place.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    adapter.filterDistricts(s);
                    return false;
                }
            });
            // The progress dialog shown by the field click is closed only after the list dialog is
            // up.
            dialog.show();
            DialogFactory.dismissProgressDialog();
        } catch (JSONException e) {
            DialogFactory.dismissProgressDialog();
            e.printStackTrace();
        }
    }
    /**
     * Parses the province list and clears district and sub-district first, since they belong to
     * whichever province was picked before.
     */
    @Override
    public void showFarmerResults(JsonObject result) {
        provinces = new ArrayList<>();
        clearDistrictSelection();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i=0; i < jsonArray.length(); i++) {
                ProvinceModel model;
                JSONObject object = jsonArray.getJSONObject(i);
                // This local provinceId hides the field of the same name, so parsing never changes
                // the stored selection.
                String provinceId = object.getString("EntityProvinceID");
                String province = object.getString("Province");
                model = new ProvinceModel(
                        provinceId,
                        province
                );
                provinces.add(model);
            }
            Dialog dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pop_up_location);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ListView listview = dialog.findViewById(R.id.listview);
            ProvinceAdapter adapter = new ProvinceAdapter(this, provinces);
            adapter.setListener((id, province) -> onProvinceSelected(dialog, id, province));
            listview.setAdapter(adapter);
            TextView tvHeader = dialog.findViewById(R.id.txtHeader);
            tvHeader.setText(R.string.cert_lbl_province);
            ImageView btnClose = dialog.findViewById(R.id.close);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            SearchView searchView = dialog.findViewById(R.id.actv);
            searchView.setQueryHint(getResources().getString(R.string.hint_search_province));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    adapter.filterProvinces(s);
                    return false;
                }
            });
            dialog.show();
            DialogFactory.dismissProgressDialog();
        } catch (JSONException e) {
            DialogFactory.dismissProgressDialog();
            e.printStackTrace();
        }
    }
    @Override
    public void showFarmerFound(String entityId, String email, String personName, String objectId, String objectPartnerId) {
    }
    /**
     * Whichever branch runs, refreshFormValidity is called last and decides the final button state
     * and formValid; ticking the box alone does not enable the button while another required field
     * is empty.
     */
    public void checkbox_clicked(View view){
        if (chkBox.isChecked()) {
            setLoginEnabled(true);
            refreshFormValidity();
        } else {
            setLoginEnabled(false);
            refreshFormValidity();
        }
    }
    /**
     * Opens support chat tagged "Registration Form", so the message starts with "Event Details".
     */
    @OnClick(R.id.tv_help)
    public void help() {
        String idRtm = "Registration Form";
        sendSupportMessage(idRtm);
    }
    /**
     * Parses the country list and clears every lower location level before the dialog opens. The
     * visible country name and flag stay until a new pick. Each item needs "EntityCountryID",
     * "Country", "CountryImage" and "CountryID".
     */
    @Override
    public void showEntityResults(JsonObject response) {
        countries = new ArrayList<>();
        clearLocationSelections();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i=0; i < jsonArray.length(); i++) {
                CountryModel model;
                JSONObject object = jsonArray.getJSONObject(i);
                String idEntityCountry = object.getString("EntityCountryID");
                String countrys = object.getString("Country");
                // The local icFlag hides the ImageView field; the field is updated only in
                // onCountrySelected.
                String icFlag = object.getString("CountryImage");
                String countryId = object.getString("CountryID");
                model = new CountryModel(
                        idEntityCountry,
                        countrys,
                        icFlag,
                        countryId
                );
                countries.add(model);
            }
            Dialog dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pop_up_location);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ListView listview = dialog.findViewById(R.id.listview);
            CountryAdapter adapter = new CountryAdapter(this, countries);
            // Forwards the adapter's four values together with this dialog to onCountrySelected.
            adapter.setListener((countryCode, id, countrys, icFlagUrl) -> onCountrySelected(dialog, countryCode, id, countrys, icFlagUrl));
            listview.setAdapter(adapter);
            TextView tvHeader = dialog.findViewById(R.id.txtHeader);
            tvHeader.setText(R.string.select_country);
            ImageView btnClose = dialog.findViewById(R.id.close);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            SearchView searchView = dialog.findViewById(R.id.actv);
            searchView.setQueryHint(getResources().getString(R.string.hint_search_country));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }
                @Override
                public boolean onQueryTextChange(String s) {
                    adapter.filterCountries(s);
                    return false;
                }
            });
            dialog.show();
            DialogFactory.dismissProgressDialog();
        } catch (JSONException e) {
            DialogFactory.dismissProgressDialog();
            e.printStackTrace();
        }
    }
    /**
     * In step 0 the checks run in order and the first failure shows a toast and stays on the
     * password panel. Two empty fields are equal, so that case reaches the "password empty" toast.
     * On success it shows the form, stores the password, sets step to 1 and disables the button
     * until refreshFormValidity passes.
     */
    @OnClick(R.id.btnLogin)
    public void nextTo() {
        if (step == 0){
            lyOtp.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
            if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
                Toast.makeText(this,getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(inputPassword.getText().toString())) {
                Toast.makeText(this, getString(R.string.password_empty), Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
                Toast.makeText(this, getString(R.string.confirmation_password_empty), Toast.LENGTH_LONG).show();
            } else if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
                Toast.makeText(this, getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            }
            //password needs at least 8 characters with a digit, a lower and an upper case letter, a special character and no whitespace
            else if(!inputPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!?])(?=\\S+$).{8,}$")){
                Toast.makeText(this, getString(R.string.password_minimum_message), Toast.LENGTH_LONG).show();
            }
            else {
                toolbarText.setText(getResources().getString(R.string.register_gpns_fill_data_lbl));
                lyCreatePassword.setVisibility(View.GONE);
                lyFillData.setVisibility(View.VISIBLE);
                lyTermsAndCondition.setVisibility(View.VISIBLE);
                registerModel.setPassword(inputPassword.getText().toString());
                step++;
                setLoginEnabled(false);
            }
        } else if (step == 1){
            // A click while formValid is false does nothing. Otherwise the model gets the full
            // phone number as user name, the name, the password again and the country picked in
            // the dialog, replacing the value onCreate stored from the extras. This activity stays
            // open underneath LoadingGpnsrActivity.
            if (formValid){
                registerModel.setUserName(phoneFullNumber);
                registerModel.setName(edFullName.getText().toString());
                registerModel.setPassword(inputPassword.getText().toString());
                registerModel.setCountryCode(selectedCountryCode);
                registerModel.setCountryId(selectedCountryId);
                startActivity(LoadingGpnsrActivity.createIntent(this, registerModel, "register"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the inherited back handling, the login screen is started explicitly, so back
        // always leads to login.
        super.onBackPressed();
        startActivity(LoginGpnsrActivity.createIntent(this));
    }

    /**
     * Injection has to come before presenter and analytics are used, setContentView before
     * ButterKnife.bind so the views exist, and attachView before requestOtp so the reply has a
     * view to reach.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectRegisterGpnsrActivity(this);
        setContentView(R.layout.activity_gpnsr_register);
        ButterKnife.bind(this);
        presenter.attachView(this);
        registerModel = new NewRegisterModel();
        analytics.init(this);

        String code = getIntent().getStringExtra("countryCodes");
        String phone = getIntent().getStringExtra("phoneNumbers");
        phoneFullNumber = getIntent().getStringExtra("fullNumberWithPlus");
        String country = getIntent().getStringExtra("Countrys");
        String id = getIntent().getStringExtra("countryId");

        // The "countryId" extra is stored as the model's country code here. nextTo replaces it in
        // step 1 with the country chosen in the dialog.
        registerModel.setCountryCode(id);
        registerModel.setPhoneCountryCode(code);

        // Dashes and spaces are removed twice: one copy may be trimmed further below, the other is
        // kept as typed apart from that.
        String phoneNumberWtihoutCode= phone.replaceAll("-","").replaceAll(" ","");
        String phoneNumbers= phone.replaceAll("-","").replaceAll(" ","");

        // strip the leading 0 or the 62 country code from Indonesian numbers
        if (country.equalsIgnoreCase("Indonesia")) {
            // For Indonesia the trunk or country prefix is dropped: "0812-0000 111" becomes
            // "08120000111" and then "8120000111". "620…" is tested before "62…" so that both the
            // country code and a following zero are removed. Other countries keep the cleaned
            // number unchanged.
            if (phoneNumberWtihoutCode.startsWith("0")) {
                phoneNumberWtihoutCode = phoneNumberWtihoutCode.substring(1);
            } else if (phoneNumberWtihoutCode.startsWith("620")) {
                phoneNumberWtihoutCode = phoneNumberWtihoutCode.substring(3);
            } else if (phoneNumberWtihoutCode.startsWith("62")) {
                phoneNumberWtihoutCode = phoneNumberWtihoutCode.substring(2);
            }
            registerModel.setPhoneNumberWtihoutCode(phoneNumberWtihoutCode);
        } else{
            registerModel.setPhoneNumberWtihoutCode(phoneNumbers);
        }
        tvPhone.setText(phoneFullNumber);
        // The OTP is requested on every creation with an empty second argument. The screen starts
        // with only the OTP panel and the OTP title.
        presenter.requestOtp(phoneFullNumber, "");
        lyOtp.setVisibility(View.VISIBLE);
        lyCreatePassword.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        lyFillData.setVisibility(View.GONE);
        lyTermsAndCondition.setVisibility(View.GONE);
        toolbarText.setText(getResources().getString(R.string.tv_input_otp));

        // The strength meter follows the password field. Whether a password is accepted is still
        // decided by the regex in nextTo.
        passwordInputMeter.setEditText(inputPassword);
        addTextWatchers();
        setupLocationClickListeners();
        analytics.trackEvent("Dashboard", "Click Global Price");
        appendRequiredMarkers();
    }

    @Override
    public void showFailure(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    /**
     * The server message is ignored in favour of a fixed wrong-OTP dialog. Clearing the field lets
     * the exact-6-characters watcher fire again for the next code.
     */
    @Override
    public void showOtpStatus(String message) {
        DialogFactory.dismissProgressDialog();
        DialogFactory.createInfoDialogNoTitle(this, getResources().getString(R.string.error_wrong_otp), null).show();
        edOtp.setText("");
    }
    /**
     * Parses the sub-district list. Nothing is cleared first because no level lies below it. Each
     * item needs "EntitySubDistrictID" and "SubDistrict".
     */
    @Override
    public void showObjectResults(JsonObject response) {
        subDistricts = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i=0; i < jsonArray.length(); i++) {
                SubDistrictModel model;
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("EntitySubDistrictID");
                String subDistrict = object.getString("SubDistrict");
                model = new SubDistrictModel(
                        id,
                        subDistrict
                );
                subDistricts.add(model);
            }
            Dialog dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pop_up_location);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ListView listview = dialog.findViewById(R.id.listview);
            SubDistrictAdapter adapter = new SubDistrictAdapter(this, subDistricts);
            adapter.setListener((id, subDistrict) -> onSubDistrictSelected(dialog, id, subDistrict));
            listview.setAdapter(adapter);
            TextView tvHeader = dialog.findViewById(R.id.txtHeader);
            tvHeader.setText(R.string.sub_district);
            ImageView btnClose = dialog.findViewById(R.id.close);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            SearchView searchView = dialog.findViewById(R.id.actv);
            searchView.setQueryHint(getResources().getString(R.string.hint_search_subdistrict));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }
                @Override
                public boolean onQueryTextChange(String s) {
                    adapter.filterSubDistricts(s);
                    return false;
                }
            });
            dialog.show();
            DialogFactory.dismissProgressDialog();
        } catch (JSONException e) {
            DialogFactory.dismissProgressDialog();
            e.printStackTrace();
        }
    }
    /**
     * A verified OTP swaps to the password panel with the button visible. step is still 0, so the
     * next click runs the password checks.
     */
    @Override
    public void showOtpSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        lyOtp.setVisibility(View.GONE);
        lyCreatePassword.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.VISIBLE);
        toolbarText.setText(getResources().getString(R.string.lbl_create_password));
        lyFillData.setVisibility(View.GONE);
        lyTermsAndCondition.setVisibility(View.GONE);
    }
    @Override
    public void showOtpMessage(String message) {
    }
    @Override
    public void showRegistrationSuccess(JsonObject response) {
    }
    /**
     * Goes through onBackPressed so the login screen is started here too.
     */
    @OnClick(R.id.btn_arrow_back)
    public void back() {
        onBackPressed();
    }
    @OnClick(R.id.footer)
    public void footer() {

    }
    @OnClick(R.id.tv_terms_condition)
    public void terms (){
        // Opens the terms text from a raw resource in TermsActivity; privacy below does the same
        // with its own resource.
        startActivity(TermsActivity.newIntent(this, R.raw.terms_gpnsr));
    }
    @OnClick(R.id.tv_privacy)
    public void privacy (){
        startActivity(TermsActivity.newIntent(this, R.raw.privacy_gpnsr));
    }

    /**
     * Repeats the request made in onCreate, this time behind a progress dialog that showOtpSent,
     * showFailure or showError closes.
     */
    @OnClick(R.id.tv_resend_otp)
    public void resendOtp(){
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        presenter.requestOtp(phoneFullNumber, "");
    }
    /**
     * Only closes the progress dialog; the message is not shown to the user.
     */
    @Override public void showError(String message) { DialogFactory.dismissProgressDialog(); }
}
