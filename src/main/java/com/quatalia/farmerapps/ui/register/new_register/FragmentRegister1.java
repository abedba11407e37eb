/*
 * Runs the first registration step: the user picks a commodity and, for cocoa, a region, then
 * enters a farmer ID that the injected OtpPresenter looks up. Each choice stores commodity and
 * variant in AppPreferences and points the Retrofit "farmcloud" domain at the URL AppHelper
 * returns. The presenter's answers arrive through the OtpView callbacks. These fill the shared
 * fields (farmer name, location, commodity flags, old phone number), and showIdAvailable copies
 * them into a NewRegisterModel before replacing this fragment with FragmentCheckPhoneNumber. The
 * progress dialog opened in sendCode is closed in the callbacks.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import certificate.AnalyticsTracker;
import io.sentry.android.core.SentryLogcatAdapter;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import app.otp.ui.OtpPresenter;
import app.otp.ui.OtpView;
import app.local.AppPreferences;

public class FragmentRegister1 extends Fragment implements OtpView {
    @BindView(R.id.edFarmerId)
    EditText edFarmerId;
    @Inject
    OtpPresenter presenter;
    /**
     * Variant code that is written to AppPreferences along with it. It is "1" by default and for
     * non-cocoa commodities, "0" after the Global region is picked, and "2" once showFarmerDetails
     * has matched the ID. The value "0" lets sendCode accept a blank farmer ID.
     */
    String regionId= "1";
    /**
     * The farmer fields are filled by showFarmerDetails or showMelveLix, commodityId by the
     * selection dialogs, and commodityName/commodityValue by showFarmerDetails or showIdAvailable.
     * showIdAvailable copies all of them into the model.
     */
    String name,partnerId, province, district, subDistrict, commodityId, phoneNumberOld, commodityValue, commodityName;
    /**
     * Both start false and are only set back to false, by the phone-in-use and already-registered
     * callbacks.
     */
    boolean phoneChecked = false, idChecked = false;
    @BindView(R.id.lyCommodity)
    LinearLayout lyCommodity;
    @BindView(R.id.lyEmail)
    LinearLayout lyEmail;
    @BindView(R.id.edEmail)
    EditText edEmail;
    @BindView(R.id.lyFarmerId)
    LinearLayout lyFarmerId;
    @BindView(R.id.input_commodity)
    EditText mInputCommodity;

    @Inject
    AnalyticsTracker analytics;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound and the fields injected before attachView and trackEvent run, because
        // presenter and analytics stay null until injectFragmentRegister1 fills them.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRegister1(this);
        ((NewRegisterActivity)getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        ((NewRegisterActivity)getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from this first step closes the whole registration activity instead of
                // returning to an earlier fragment.
                getActivity().finish();
            }
        });
        analytics.attach(this);

        presenter.attachView(this);
        analytics.trackEvent("Register","Input Farmer Id");

    }

    @OnClick(R.id.tvLogin)
    public void login() {
        startActivity(SigninNewActivity.createIntent(getActivity()));
    }

    @OnClick(R.id.btnSendCode)
    public void sendCode() {
        // Checks run in order: an empty commodity is reported first. The farmer ID may be blank
        // only when regionId is "0". For example, with Cocoa and Global chosen, fetchFarmerById
        // receives an empty string.
        if (TextUtils.isEmpty(mInputCommodity.getText().toString())) {
            mInputCommodity.setError(getString(R.string.select_commodity_message));
        } else if (!regionId.equalsIgnoreCase("0") && TextUtils.isEmpty(edFarmerId.getText().toString())) {
            edFarmerId.setError(getResources().getString(R.string.new_register_page_error4));
        } else {
            // This dialog stays up until a presenter callback dismisses it. showFarmerDetails and
            // showMelveLix leave it open while checkIdRegistered runs.
            DialogFactory.showCancelableProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.fetchFarmerById(edFarmerId.getText().toString());
        }
    }

    @Override
    public void showOtpResponse(JsonObject jsonObject) {

    }

    @Override
    public void showOtpVerified(String verified) {

    }

    @Override
    public void showRequestSuccess(String successRequest) {

    }

    @Override
    public void showIdAvailable(String msg) {
        // Closes the dialog that has stayed open since sendCode and hands the collected data to
        // the phone check step.
        DialogFactory.dismissProgressDialog();
        NewRegisterModel model = new NewRegisterModel();
        // The commodity flag is chosen from the text shown in the commodity field and overrides
        // the value set by showFarmerDetails; text outside these five names keeps the earlier
        // value. Cocoa has three flags: the web flag when CommodityUtil.isRubberCode accepts the
        // app build value, the global flag when the stored region is "0", and the plain flag
        // otherwise.
        if ("Cocoa".equalsIgnoreCase(mInputCommodity.getText().toString())) {
            if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
                commodityName = "custom:iscocoatraceweb";
                commodityValue = "1";
            } else if (BoilerplateApplication.getStoredRegion().equals("0")) {
                commodityName = "custom:iscocoatraceglobal";
                commodityValue = "1";
            } else {
                commodityName = "custom:iscocoatrace";
                commodityValue = "1";
            }
        } else if ("Palm Oil".equalsIgnoreCase(mInputCommodity.getText().toString())) {
            commodityName = "custom:ispalmoiltrace";
            commodityValue = "1";
        } else if ("Seaweed".equalsIgnoreCase(mInputCommodity.getText().toString())) {
            commodityName = "custom:isseaweedtrace";
            commodityValue = "1";
        } else if ("Rubber".equalsIgnoreCase(mInputCommodity.getText().toString())) {
            commodityName = "custom:isrubbertrace";
            commodityValue = "1";
        } else if ("Coffee".equalsIgnoreCase(mInputCommodity.getText().toString())) {
            commodityName = "custom:iscoffeetrace";
            commodityValue = "1";
        }
        // phoneNumberOld is only assigned in showFarmerDetails and showMelveLix. More than 5
        // characters counts as an old number worth passing on.
        if (phoneNumberOld.length() > 5) {
            model.setFarmerId(edFarmerId.getText().toString());
            model.setPhoneNumberOld(phoneNumberOld);
            model.setName(name);
            model.setPartnerId(partnerId);
            model.setProvince(province);
            model.setDistrict(district);
            model.setSubDistrict(subDistrict);
            model.setCommodityId(commodityId);
            model.setCommodityValue(commodityValue);
            model.setCommodityName(commodityName);

            // The transaction uses replace without addToBackStack, so system back from the next
            // step does not return to this fragment.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            FragmentCheckPhoneNumber fragmentCheckPhoneNumber = new FragmentCheckPhoneNumber(model);
            ft.replace(R.id.frameLayout, fragmentCheckPhoneNumber);
            ft.commit();
        } else {
            model.setFarmerId(edFarmerId.getText().toString());
            model.setName(name);
            model.setPartnerId(partnerId);
            model.setProvince(province);
            model.setDistrict(district);
            model.setSubDistrict(subDistrict);
            model.setCommodityId(commodityId);
            model.setCommodityValue(commodityValue);
            model.setCommodityName(commodityName);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            FragmentCheckPhoneNumber fragmentCheckPhoneNumber = new FragmentCheckPhoneNumber(model);
            ft.replace(R.id.frameLayout, fragmentCheckPhoneNumber);
            ft.commit();
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showFarmerError(String message) {
        // An unknown farmer ID stores variant "0" and points the farmcloud domain at the URL
        // AppHelper then returns, when that URL is non-empty. regionId in this fragment is left as
        // it was.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.phonenumber_not_found), Toast.LENGTH_LONG).show();
        edFarmerId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_field_error, 0);
        AppPreferences.getDefaultInstance().setVariant("0");
        String dynamicURL = AppHelper.getDynamicUrl(getActivity());
        SentryLogcatAdapter.d("APP", "URL: " + dynamicURL);
        if (!TextUtils.isEmpty(dynamicURL)) {
            RetrofitUrlManager.getInstance().putDomain("farmcloud", dynamicURL);
        }
    }

    @Override
    public void showOtpError(String msg) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showFarmerDetails(String name, String partnerId, String province, String district, String subDistrict, String phoneNumber) {
        // A matched farmer switches the app to variant "2": it is stored in preferences, applied
        // to the farmcloud domain and mirrored in regionId. The commodity is then fixed to the
        // cocoa web flag before the registration check runs.
        AppPreferences.getDefaultInstance().setVariant("2");
        String dynamicURL = AppHelper.getDynamicUrl(getActivity());
        SentryLogcatAdapter.d("APP", "URL: " + dynamicURL);
        if (!TextUtils.isEmpty(dynamicURL)) {
            RetrofitUrlManager.getInstance().putDomain("farmcloud", dynamicURL);
        }
        regionId = "2";
        this.name = name;
        this.partnerId = partnerId;
        this.province = province;
        this.district = district;
        commodityName = "custom:iscocoatraceweb";
        commodityValue = "1";
        this.subDistrict = subDistrict;
        if (phoneNumber != null) {
            // Quote characters are removed, so a value like "\"12345678\"" becomes 12345678. A
            // null number leaves the earlier value of phoneNumberOld in place.
            this.phoneNumberOld = phoneNumber.replaceAll("\"", "");
        }
        edFarmerId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_field_valid, 0);
        Toast.makeText(getActivity(), name, Toast.LENGTH_LONG).show();
        // The phone argument is empty at this step, so only the farmer ID is checked for
        // registration.
        presenter.checkIdRegistered("", edFarmerId.getText().toString());
    }

    @Override
    public void showMelveLix(String name, String partnerId, String province, String district, String subDistrict, String phoneNumber) {
        // Works like showFarmerDetails, except that the variant, regionId, farmcloud domain and
        // commodity flag stay as the selection dialogs set them.
        this.name = name;
        this.partnerId = partnerId;
        this.province = province;
        this.district = district;
        this.subDistrict = subDistrict;
        if (phoneNumber != null) {
            this.phoneNumberOld = phoneNumber.replaceAll("\"", "");
        }
        edFarmerId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_field_valid, 0);
        Toast.makeText(getActivity(), name, Toast.LENGTH_LONG).show();
        presenter.checkIdRegistered("", edFarmerId.getText().toString());
    }

    @Override
    public void showPhoneInUse(String message, int flag) {
        DialogFactory.dismissProgressDialog();
        phoneChecked = false;
        Toast.makeText(getActivity(), getResources().getString(R.string.failed_check_phone), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showError(String msg) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showIdAlreadyRegistered(String msg) {
        DialogFactory.dismissProgressDialog();
        idChecked = false;
        Toast.makeText(getActivity(), getResources().getString(R.string.failed_check_Id), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.input_commodity)
    public void getCommodity() {
        showCommodityDialog();
    }

    public void showCommodityDialog() {
        // The five labels must match the strings tested in onCommoditySelected and
        // showIdAvailable, because both work from the displayed text.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.select_commodity_title));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_spinner);

        arrayAdapter.add("Cocoa");
        arrayAdapter.add("Palm Oil");
        arrayAdapter.add("Seaweed");
        arrayAdapter.add("Rubber");
        arrayAdapter.add("Coffee");


        builder.setAdapter(arrayAdapter,
                (dialog, which) -> {
                    onCommoditySelected(arrayAdapter, dialog, which);
                });
        builder.show();
    }


    private void onCommoditySelected(ArrayAdapter<String> arrayAdapter, DialogInterface dialog, int which) {
        // Each commodity maps to a fixed commodityId, and every choice except cocoa resets
        // regionId to "1". Cocoa keeps the current regionId until the region dialog is answered.
        // The dialog does not block, so for cocoa the previous variant is stored and the URL set
        // here, then again in onRegionSelected.
        String selected = arrayAdapter.getItem(which);
        mInputCommodity.setText(selected);
        if ("cocoa".equalsIgnoreCase(selected)) {
            commodityId = "1";
            showRegionDialog();
        } else if ("Rubber".equalsIgnoreCase(selected)) {
            commodityId = "2";
            regionId = "1";
        } else if ("Seaweed".equalsIgnoreCase(selected)) {
            commodityId = "3";
            regionId = "1";
        } else if ("Palm Oil".equalsIgnoreCase(selected)) {
            commodityId = "4";
            regionId = "1";
        } else if ("Coffee".equalsIgnoreCase(selected)) {
            commodityId = "5";
            regionId = "1";
        }
        AppPreferences.getDefaultInstance().setCommodity(commodityId);
        AppPreferences.getDefaultInstance().setVariant(regionId);
        // Point the "farmcloud" Retrofit domain at the URL for the chosen variant
        String dynamicURL = AppHelper.getDynamicUrl(getActivity());
        SentryLogcatAdapter.d("APP", "URL: " + dynamicURL);
        if (!TextUtils.isEmpty(dynamicURL)) {
            RetrofitUrlManager.getInstance().putDomain("farmcloud", dynamicURL);
        }

    }

    public void showRegionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.tv_fragment1_choose_region));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getActivity(), R.layout.row_spinner);

        // Only these two rows are offered, so a region choice always leaves the field showing
        // Cocoa and regionId set to "0" or "1".
        arrayAdapter.add("Global");
        arrayAdapter.add("Indonesia");


        builder.setAdapter(arrayAdapter,
                (dialog, which) -> {
                    onRegionSelected(arrayAdapter, dialog, which);
                });
        builder.show();
    }
    private final String defaultRegion = "1";
    private void onRegionSelected(ArrayAdapter<String> arrayAdapter, DialogInterface dialog, int which) {
        String selected = arrayAdapter.getItem(which);
        // The field briefly shows the region name and is then set back to Cocoa, so the text that
        // sendCode and showIdAvailable test stays a commodity name.
        mInputCommodity.setText(selected);
        if ("Global".equalsIgnoreCase(selected)) {
            regionId = "0";
            mInputCommodity.setText("Cocoa");
            commodityId = "1";
        } else if ("Indonesia".equalsIgnoreCase(selected)) {
            regionId = defaultRegion;
            mInputCommodity.setText("Cocoa");
            commodityId = "1";
        } else if ("Global - Partner".equalsIgnoreCase(selected)) {
            regionId = "2";
            mInputCommodity.setText("Cocoa");
            commodityId = "1";
        }
        AppPreferences.getDefaultInstance().setVariant(regionId);
        String dynamicURL = AppHelper.getDynamicUrl(getActivity());
        SentryLogcatAdapter.d("APP", "URL: " + dynamicURL);
        if (!TextUtils.isEmpty(dynamicURL)) {
            RetrofitUrlManager.getInstance().putDomain("farmcloud", dynamicURL);
        }

        // Every branch ends with the farmer ID field shown and the email field hidden.
        if (CommodityUtil.isRubberCode(regionId)) {
            lyFarmerId.setVisibility(View.VISIBLE);
            lyEmail.setVisibility(View.GONE);
            NewRegisterModel model = new NewRegisterModel();
            model.setEmail(edEmail.getText().toString());

        } else if (CommodityUtil.isZeroCode(regionId)){
            lyFarmerId.setVisibility(View.VISIBLE);
            lyEmail.setVisibility(View.GONE);
        } else {
            lyFarmerId.setVisibility(View.VISIBLE);
            lyEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFarmerIdError(String idError) {
        DialogFactory.dismissProgressDialog();
        // When CommodityUtil.isZeroCode accepts regionId, the same input is sent again through
        // fetchFarmerByNik. The progress dialog is already dismissed for that second request, and
        // the not-found toast shows in both cases.
        if (CommodityUtil.isZeroCode(regionId)) {
            presenter.fetchFarmerByNik(edFarmerId.getText().toString());
        }
        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.phonenumber_not_found), Toast.LENGTH_LONG).show();

    }
}
