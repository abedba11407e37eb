/*
 * Runs the onboarding screen where the user picks a country and an app language, then moves on to
 * ExploreActivity. onCreate shows the stored language and country. If no country flag is stored
 * yet, it shows Indonesia as a default and asks for location permission; once location is enabled,
 * the presenter is asked to load countries. Country lists come back through two view callbacks.
 * Both fill the shared countries list. One reverse-geocodes the last known location to pick a
 * matching country, and the other opens a searchable picker dialog. Every choice goes through
 * selectCountry, which updates the row and persists the country in AppPreferences.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.local.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.preferencelanguange.PreferenceLanguange;
import com.quatalia.farmerapps.data.model.register.Country;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewAdapter;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.LocationUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import selectregion.CountryAdapter;
import selectregion.SelectRegionMvpView;
import selectregion.SelectRegionPresenter;

public class OnBoardingSelectRegion extends BaseActivity implements SelectRegionMvpView {

    /**
     * Set by OnBoardingSelectRegionInjector during the component injection in onCreate. It is
     * attached to this view there and detached in onDestroy.
     */
    SelectRegionPresenter presenter;
    @BindView(R.id.edCountry)
    TextView edCountry;
    @BindView(R.id.icFlag)
    ImageView icFlag;
    @BindView(R.id.rvCountry)
    RelativeLayout rvCountry;
    @BindView(R.id.logo2)
    ImageView logoLanguage;
    @BindView(butterknife.R.id.text2)
    TextView tvLanguage;

    /**
     * Holds whichever disposable was assigned last: first the reverse-geocode subscription in
     * onSubscribe, then the value returned by geocodeAndSubscribeWeather. onDestroy disposes only
     * what it holds at that point.
     */
    Disposable geocodeDisposable;
    Disposable disposable;

    /**
     * Starts empty, so the first tap on the country row triggers a load instead of opening an
     * empty dialog. Each SUCCESS in either load callback replaces the list. The picker and the
     * location match both read it.
     */
    List<Country> countries = new ArrayList<>();
    String selectedCountryCode = null;
    final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

    boolean countryPickRequested = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result of the location-enable request to LocationUtil. When location is
        // enabled, the same country load as after a permission grant runs. A denial leaves the
        // default country on screen.
        LocationUtil.handleActivityResult(this, requestCode, resultCode,
                this::onActivityLocationEnabled,
                OnBoardingSelectRegion::onActivityLocationDenied);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onActivityLocationEnabled(Boolean granted) {
        presenter.loadCountries(true);
    }

    private static void onActivityLocationDenied(Boolean granted) {
    }

    /**
     * Builds a plain explicit intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OnBoardingSelectRegion.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because presenter is null until the injector sets
        // it. The layout must be inflated before ButterKnife.bind, because the binding looks views
        // up in it.
        getActivityComponent().injectOnBoardingSelectRegion(this);
        setContentView(R.layout.activity_onboarding_select_region);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Setup language selection
        LinearLayout layoutSelectLanguange = findViewById(R.id.lylanguage);
        layoutSelectLanguange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the language options fresh on every tap and shows them in a bottom sheet.
                List<PreferenceLanguange> items = LanguangeUtil.getLanguageOptions(OnBoardingSelectRegion.this);
                showLanguageSheet(items);
            }
        });

        rvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryPickRequested = true;
                // With nothing cached yet, this asks the presenter to load the list rather than
                // showing an empty dialog. Otherwise the cached list is reused and the picker
                // opens right away.
                if (countries == null || countries.isEmpty()) {
                    presenter.loadCountries(false);
                } else {
                    showCountryDialog();
                }
            }
        });

        // Shows the label and flag image of the language currently in use, looked up from its
        // code.
        String lang = LanguangeUtil.getLanguageCode();
        String textLang = LanguangeUtil.getLanguageLabel(this, lang);
        tvLanguage.setText(textLang);
        int flagId = LanguangeUtil.getLanguageImageId(this, lang);
        Glide.with(logoLanguage.getContext()).load(flagId).into(logoLanguage);

        // An empty stored flag means selectCountry has never stored a country, because it always
        // writes the country image as the current flag. In that case a default is only displayed,
        // not saved, and location is requested to detect the real country.
        if (AppPreferences.getDefaultInstance().getCurrentFlag().equalsIgnoreCase("")){
            String imageCountry = "https://cdn.example/asset-image/country-flag/indonesia-flag-button-square-icon-128.png";
            edCountry.setText("Indonesia");
            // The error image covers a failed download, and the language placeholder shows while
            // the image loads.
            Glide.with(this).load(imageCountry).apply(new RequestOptions().errorOf(R.drawable.im_product_sample).placeholder(R.drawable.ic_lang_in)).into(icFlag);

            LocationUtil.requestLocationPermission(this,
                    this::onLocationEnabled,
                    OnBoardingSelectRegion::onLocationDenied);

        } else {
            // Restores the name and image written by an earlier selectCountry.
            edCountry.setText(AppPreferences.getDefaultInstance().getTextCountry());
            Glide.with(this).load(AppPreferences.getDefaultInstance().getImageCountry()).apply(new RequestOptions().errorOf(R.drawable.im_product_sample).placeholder(R.drawable.ic_lang_in)).into(icFlag);
        }
    }

    private void onLocationEnabled(Boolean granted) {
        presenter.loadCountries(true);
    }

    /**
     * A denied permission does nothing, so the default Indonesia text and flag stay on screen
     * until the user picks a country.
     */
    private static void onLocationDenied(Boolean granted) {
    }

    @Override
    public void onCountriesForLocationLoaded(ApiResource<List<Country>> apiResource) {
        // LOADING shows a cancelable progress dialog, and every other status hides it. SUCCESS
        // caches the list and then tries to match the device location. ERROR shows the resource
        // message as a toast, and EXCEPTION is passed to MessageUtil.
        switch (apiResource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();
                this.countries = apiResource.getData();
                // Matching needs the countries list, so the location lookup starts only after the
                // list has arrived.
                fetchCountryFromLocation();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, apiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    @Override
    public void onCountriesForPickerLoaded(ApiResource<List<Country>> apiResource) {
        // Same status handling as the location callback, except that SUCCESS opens the picker with
        // the fresh list instead of matching a location.
        switch (apiResource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();
                this.countries = apiResource.getData();
                showCountryDialog();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, apiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    @OnClick(R.id.btnActive)
    public void next() {
        // If no country name has been stored, a fixed Indonesia country is selected and persisted
        // before leaving. This means the next screens always find a country in AppPreferences.
        // This activity is not finished, so back returns here.
        if (StringUtils.isEmptyText(AppPreferences.getDefaultInstance().getTextCountry())){
            Country country = new Country();
            country.setCode("ID");
            country.setId("10");
            country.setImage("https://cdn.example/asset-image/country-flag/indonesia-flag-button-square-icon-128.png");
            country.setName("Indonesia");
            selectCountry(country);
        }
        GPSNRUtil.syncIfEnabled();
        startActivity(ExploreActivity.newIntent(this));
    }

    private void showCountryDialog() {
        // Builds a new dialog on every call over the current countries list. It has no title, full
        // width, is centered, and has a transparent background so the layout draws its own frame.
        final Dialog dialog = new Dialog(OnBoardingSelectRegion.this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up_location);

        Window window = dialog.getWindow();
        // getWindow can return null, so the layout tweaks are skipped in that case instead of
        // failing.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        ListView listview = dialog.findViewById(R.id.listview);
        final CountryAdapter countryAdapter = new CountryAdapter(this, countries);
        // Tapping a country stores it through selectCountry and then closes the dialog.
        countryAdapter.setOnCountryClickListener(country -> onCountrySelected(dialog, country));
        listview.setAdapter(countryAdapter);
        TextView text = dialog.findViewById(R.id.txtHeader);
        text.setText(R.string.select_country);

        ImageView tvClose = dialog.findViewById(R.id.close);
        // The close button resets the filter and dismisses. The dismiss listener resets it as
        // well, so closing by back press or an outside touch also clears a typed search.
        tvClose.setOnClickListener(v -> closeCountryDialog(countryAdapter, dialog, v));
        dialog.setOnDismissListener(dialogInterface -> onCountryDialogDismissed(countryAdapter, dialogInterface));

        SearchView actv = dialog.findViewById(R.id.actv);
        actv.setQueryHint(getResources().getString(R.string.hint_search_country));
        actv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the list on every keystroke. For example, typing "in" narrows it right
                // away without needing submit.
                countryAdapter.filter(newText);
                return false;
            }
        });

        dialog.show();
    }

    private static void closeCountryDialog(CountryAdapter countryAdapter, Dialog dialog, View v) {
        countryAdapter.resetFilter();
        dialog.dismiss();
    }

    private static void onCountryDialogDismissed(CountryAdapter countryAdapter, DialogInterface dialogInterface) {
        countryAdapter.resetFilter();
    }

    private void onCountrySelected(Dialog dialog, Country country) {
        selectCountry(country);
        dialog.dismiss();
    }

    private void fetchCountryFromLocation() {
        // Uses the last cached fix from the fused provider instead of requesting a new one. If no
        // fix is cached, location is null and the current selection stays unchanged.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location == null) {
                            return;
                        }

                        try {
                            double latitudeD = location.getLatitude();
                            double longitudeD = location.getLongitude();

                            Geocoder geocoder = new Geocoder(OnBoardingSelectRegion.this);

                            // Asks for at most one address. The lookup runs on the io scheduler,
                            // and results come back on the main thread because selectCountry
                            // touches views.
                            new ReactiveLocationProvider(OnBoardingSelectRegion.this)
                                    .getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<List<Address>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // Kept so onDestroy can dispose the lookup if the
                                            // screen closes before the address arrives.
                                            geocodeDisposable = d;
                                        }

                                        @Override
                                        public void onNext(List<Address> o) {
                                            try {
                                                // An empty address list makes get(0) throw. The
                                                // catch below swallows that, so no country is
                                                // selected and no weather subscription is made.
                                                String countryCode = o.get(0).getCountryCode();
                                                String adminArea = o.get(0).getAdminArea();
                                                String subAdminArea = o.get(0).getSubAdminArea();

                                                // Replaces the geocode subscription reference with
                                                // the disposable returned for the weather
                                                // subscription on the area names.
                                                geocodeDisposable = MyFirebaseMessagingService.geocodeAndSubscribeWeather(
                                                        adminArea, subAdminArea, OnBoardingSelectRegion.this);

                                                boolean selected = false;
                                                // Compares codes ignoring case and takes the first
                                                // match. For example, a code "id" from the geocoder
                                                // selects a country whose code is "ID".
                                                for (Country country : countries) {
                                                    if (country.getCode().equalsIgnoreCase(countryCode)) {
                                                        selectCountry(country);
                                                        selected = true;
                                                        break;
                                                    }
                                                }

                                                // If no code matches, the first country in the list
                                                // is used. An empty list leaves the selection as it
                                                // was.
                                                if (!selected && countries.size() > 0) {
                                                    selectCountry(countries.get(0));
                                                }

                                            } catch (Exception e) {
                                                // Do nothing
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });

                        } catch (Exception e) {
                            // Do nothing
                        }
                    }
                });
    }

    /**
     * Keeps the on-screen row and AppPreferences in step. The code, id, flag, image and name are
     * all written from the same country. Storing the flag makes the check in onCreate skip the
     * default and the location request on later launches.
     */
    private void selectCountry(Country country) {
        this.selectedCountryCode = country.getCode();
        edCountry.setText(country.getName());
        Glide.with(this).load(country.getImage()).apply(new RequestOptions().errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample)).into(icFlag);
        AppPreferences.getDefaultInstance().setCountryCode(country.getCode());
        AppPreferences.getDefaultInstance().setCountryId(country.getId());
        AppPreferences.getDefaultInstance().setCurrentFlag(country.getImage());
        AppPreferences.getDefaultInstance().setImageCountry(country.getImage());
        AppPreferences.getDefaultInstance().setTextCountry(country.getName());
    }

    private void applyLanguage(String code, String name, int flag) {
        // Applies the new locale while keeping the current font scale, then updates the label and
        // flag in the header.
        LocaleHelper.applyLocale(this, code, LocaleHelper.getFontScale(this));
        tvLanguage.setText(name);
        int flagId = flag;
        Glide.with(logoLanguage.getContext()).load(flagId).into(logoLanguage);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and both subscriptions are disposed, so no late callback
        // touches this destroyed activity.
        super.onDestroy();
        presenter.detachView();
        RxUtil.disposeIfNotDisposed(geocodeDisposable);
        RxUtil.disposeIfNotDisposed(disposable);
    }

    private void showLoading() {
        // Cancelable, so the user can back out of a slow country load. hideLoading closes it
        // through the same DialogFactory.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }


    /**
     * Shows the language options in a bottom sheet. The sheet container's background is made
     * transparent so the layout's own shape shows. If the list view is not found, the sheet still
     * opens, just without options.
     */
    public void showLanguageSheet(List<PreferenceLanguange> items) {
        com.google.android.material.bottomsheet.BottomSheetDialog bs = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        bs.setContentView(R.layout.bottom_sheet_select_language_gpnsr);
        bs.getWindow().findViewById(com.karumi.dexter.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        RecyclerView rvLanguange = (RecyclerView) bs.findViewById(R.id.rvLanguange);
        if (rvLanguange != null) {
            rvLanguange.setVisibility(View.VISIBLE);
            rvLanguange.setLayoutManager(new LinearLayoutManager(this));
            PreferenceLanguangeNewAdapter adapter = new PreferenceLanguangeNewAdapter();
            adapter.setItems(items);
            // Marks the language currently in use so it appears selected when the sheet opens.
            adapter.setSelectedCode(LanguangeUtil.getLanguageCode());
            adapter.setClickListener((item) -> applyLanguageSelection(bs, adapter, item));
            rvLanguange.setAdapter(adapter);
        }

        bs.show();
    }

    private void applyLanguageSelection(com.google.android.material.bottomsheet.BottomSheetDialog bs,
                                        PreferenceLanguangeNewAdapter adapter,
                                        PreferenceLanguange item) {
        // Closes the sheet first, then applies the chosen locale. It also unsubscribes from the
        // two stored messaging topics.
        bs.dismiss();
        adapter.setSelectedCode(item.getCode());
        applyLanguage(item.getCode(), item.getName(), item.getImageId());

        java.util.ArrayList<String> classification_topic = new java.util.ArrayList<>();
        classification_topic.add(AppPreferences.getDefaultInstance().getTopicRubberWikiFarmer());
        classification_topic.add(AppPreferences.getDefaultInstance().getTopicRubberWiki());
        MyFirebaseMessagingService.unsubscribeFromTopics(classification_topic);
    }

}
