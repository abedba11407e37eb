/*
 * Shows the farmer's account tab and routes its entries to other screens or to MainActivity.
 * onCreateView binds the views, injects dependencies and attaches both presenters. onResume
 * refreshes the shown settings, asks the token presenter for a fresh token and asks the profile
 * presenter for the app version. The token answer arrives in showIdToken, which requests the
 * profile. showProfile fills the name, address and photo and keeps the farmer id that the
 * phone-number change needs. Picking a country runs loadCountries, then the showCountries dialog,
 * then onCountryChosen, which saves the choice to the preferences.
 */
package com.quatalia.farmerapps.ui.accountnew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.Status;
import com.quatalia.farmerapps.data.model.register.Country;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity;
import com.quatalia.farmerapps.ui.mypurchase.MyPurchaseActivity;
import com.quatalia.farmerapps.ui.mysales.MySalesActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.ticket.CustomTicketActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.koltipaylib.ui.KpBalanceAmar;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.data.ApiRepository;
import app.local.AppPreferences;
import app.profile3.ProfilePresenter;
import app.profile3.ProfileView;
import app.profile4.TokenPresenter;
import app.profile4.TokenView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import certificate.AnalyticsTracker;

/**
 * MainActivity's account tab: the farmer's name, address and photo, the e-money balances, the
 * settings (font size, language, country, password, phone number), the purchase and sales
 * shortcuts, help, terms, privacy, the app version with its update, and sign-out. Menu entries
 * that MainActivity already handles (font, password, terms, privacy, sign-out) go through its
 * selectMenu.
 */
public class AccountNewFragment extends Fragment implements ProfileView, TokenView {

    // Bound by AccountNewFragment_ViewBinding from fragment_account_new.
    ImageView ivProfileImage;
    TextView tvProfileName;
    TextView tvProfileAddress;
    TextView tvGoToProfile;
    View layoutChangeFontScale;
    TextView tvCurrentFontScale;
    View layoutChangeLanguange;
    TextView tvCurrentLanguange;
    View layoutChangePassword;
    View layoutChangePhoneNumber;
    View layoutTermAndCondition;
    View layoutPrivacyPolicy;
    View layoutHelpCenter;
    Button btnLogout;
    TextView tvVersion;
    TextView tvTitle;
    View layoutLastUpdate;
    TextView tvLastUpdate;
    TextView tvUpdate;
    View layoutTransaction;
    ImageView iVLogoBottom;
    View layoutAccountProfile;
    View layoutInfo;
    View layoutChangeCountry;
    TextView tvCurrentCountry;
    KpBalanceAmar kpBalanceAmar;
    KpBalanceAmar kpBalanceArtajasa;
    ScrollView sv;
    LinearLayout widgetEWallet;

    @Inject
    ApiRepository userSession;
    /**
     * Loads the profile, app version and country list, answering through the ProfileView callbacks
     * below.
     */
    @Inject
    ProfilePresenter accountController;
    /**
     * Refreshes the token and answers through showIdToken.
     */
    @Inject
    TokenPresenter mainPresenter;
    @Inject
    AnalyticsTracker analyticsTracker;

    private Unbinder unbinder;
    /**
     * Null until a profile with a farmer id arrives; goToChangePhoneNumber passes it on as it is.
     */
    private String farmerId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_new, container, false);
        // Views are bound before the presenters attach, so their callbacks find the views set.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) requireActivity()).getActivityComponent().injectAccountNewFragment(this);
        // Both presenters report to this fragment until onDestroyView detaches them.
        accountController.attachView(this);
        mainPresenter.attachView(this);
        showSettings();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume so choices made in the language or other settings screens show
        // on return.
        showSettings();
        // The profile is asked for once a fresh token is there (showIdToken).
        mainPresenter.refreshToken();
        // Answered by showAppVersion.
        accountController.loadAppVersion();
    }

    @Override
    public void onDestroyView() {
        // Detached before unbinding, so no presenter callback reaches views that are already
        // cleared.
        accountController.detachView();
        mainPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /** The chosen font size, language (its name in itself) and country, as the preferences hold them. */
    private void showSettings() {
        // Null before onCreateView binds the views and after they are unbound; nothing is shown
        // then.
        if (tvCurrentFontScale == null) return;
        Context context = requireContext();
        tvCurrentFontScale.setText(String.valueOf(LocaleHelper.getFontScale(context)));
        Locale language = LocaleHelper.getLocale(context);
        // Each language is named in itself, e.g. Indonesian as "Indonesia" and English as
        // "English".
        tvCurrentLanguange.setText(language.getDisplayLanguage(language));
        // Reads the same preference that onCountryChosen writes.
        tvCurrentCountry.setText(AppPreferences.getDefaultInstance().getTextCountry());
    }

    @Override
    public void showIdToken(String idToken) {
        // The token itself is not used here; its arrival only triggers the profile load.
        accountController.loadProfile();
    }

    @Override
    public void showProfile(ProfileLabelValue profile, Survey survey, String authToken) {
        // Ignored for a null profile or unbound views. Each field is checked on its own, so a
        // missing one keeps its previous text.
        if (profile == null || tvProfileName == null) return;
        if (profile.nama() != null) tvProfileName.setText(profile.nama().value());
        if (profile.address() != null) tvProfileAddress.setText(profile.address().value());
        if (profile.farmerId() != null) farmerId = profile.farmerId().value();
        if (profile.picture() != null && profile.picture().value() != null) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(profile.picture().value()).into(ivProfileImage);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // Without a view (fragment detached) the message is dropped.
        if (getView() != null) DialogFactory.showSnackbar(getView(), msg, null);
    }

    @Override
    public void showNetworkError(String tag) {
        // Every network error shows the same message; the tag is not used.
        if (getView() != null) {
            DialogFactory.showSnackbar(getView(), getString(R.string.check_internet_connection_message), null);
        }
    }

    @Override
    public void showAppVersion(ApiResource<String> apiResource) {
        // Any status other than SUCCESS leaves the shown version as it is.
        if (tvVersion == null || apiResource.getStatus() != Status.SUCCESS) return;
        tvVersion.setText(apiResource.getData());
    }

    @Override
    public void showCountries(ApiResource<List<Country>> apiResource) {
        if (apiResource.getStatus() != Status.SUCCESS || apiResource.getData() == null) return;
        List<Country> countries = apiResource.getData();
        String[] names = new String[countries.size()];
        // Names keep the list's order, so the clicked index maps back to the same country.
        for (int i = 0; i < names.length; i++) names[i] = countries.get(i).getName();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.country)
                .setItems(names, (dialog, which) -> onCountryChosen(countries.get(which)))
                .show();
    }

    private void onCountryChosen(Country country) {
        AppPreferences preferences = AppPreferences.getDefaultInstance();
        // All four country preferences are written together, and the label is updated at once
        // without waiting for the next showSettings.
        preferences.setCountryCode(country.getCode());
        preferences.setCountryId(country.getId());
        preferences.setTextCountry(country.getName());
        preferences.setImageCountry(country.getImage());
        tvCurrentCountry.setText(country.getName());
    }

    /**
     * Works only while hosted by MainActivity; any other host throws ClassCastException.
     */
    private void selectMenu(int menuId) {
        ((MainActivity) requireActivity()).selectMenu(menuId);
    }

    void goToProfile() {
        startActivity(ProfileNewActivity.newIntent(requireContext()));
    }

    void goToChangeFontScale() {
        selectMenu(R.id.btn_account_font);
    }

    void goToChangeLanguange() {
        startActivity(PreferenceLanguageActivity.createIntent(requireContext()));
    }

    /**
     * The list arrives in showCountries, which opens the picker.
     */
    void getCountry() {
        accountController.loadCountries();
    }

    void goToChangePassword() {
        selectMenu(R.id.btn_account_change_pwd);
    }

    void goToChangePhoneNumber() {
        // If the profile has not loaded yet, farmerId is still null here.
        startActivity(ChangePhoneNumberActivity.createIntent(requireContext(), farmerId));
    }

    void goToMyPurchase() {
        // Each purchase shortcut opens the same screen with its own status key: ALL,
        // WAITING_PAYMENT, NEED_CONFIRM, PROCESS or DELIVERY.
        startActivity(MyPurchaseActivity.newIntent(requireContext(), "ALL"));
    }

    void goToMyPurchaseWaitingPayment() {
        startActivity(MyPurchaseActivity.newIntent(requireContext(), "WAITING_PAYMENT"));
    }

    void goToMyPurchaseWaitingConfirmation() {
        startActivity(MyPurchaseActivity.newIntent(requireContext(), "NEED_CONFIRM"));
    }

    void goToMyPurchaseProcessing() {
        startActivity(MyPurchaseActivity.newIntent(requireContext(), "PROCESS"));
    }

    void goToMyPurchaseShipped() {
        startActivity(MyPurchaseActivity.newIntent(requireContext(), "DELIVERY"));
    }

    void goToMySales() {
        startActivity(MySalesActivity.createIntent(requireContext(), "ALL"));
    }

    void showHelpCenter() {
        // with its extras, so the subject takes the screen's default ("") and is not sent as "null"
        startActivity(new Intent(requireContext(), CustomTicketActivity.class).putExtras(new Bundle()));
    }

    void showManualUpdate() {
        startActivity(ManualUpdateActivity.createIntent(requireContext()));
    }

    void showTermAndCondition() {
        selectMenu(R.id.btn_account_term_of_use);
    }

    void showPrivacyPolicy() {
        selectMenu(R.id.btn_account_privacy);
    }

    void logoutClicked() {
        selectMenu(R.id.btn_account_logout);
    }

    /** The hidden server switch, as on the landing page. */
    void changeServer() {
        DialogFactory.createDefaultServerSettingDialog(requireContext(), "").show();
    }
}
