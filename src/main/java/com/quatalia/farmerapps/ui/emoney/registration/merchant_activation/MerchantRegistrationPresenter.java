/*
 * Loads two things for the merchant registration form, the farmer's profile from ApiRepository and
 * the merchant types from KpRepository, each through the base request, so answers reach the
 * attached view on the main thread.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

import app.data.ApiRepository;

/**
 * The merchant wallet registration form: the farmer's profile fills it in, and the merchant types
 * fill its type list.
 */
public class MerchantRegistrationPresenter extends EmoneyPresenter<MerchantRegistrationView> {

    private final ApiRepository apiRepository;

    public MerchantRegistrationPresenter(KpRepository repository, ApiRepository apiRepository) {
        super(repository);
        this.apiRepository = apiRepository;
    }

    public void loadProfile() {
        request(Observable.fromCallable(apiRepository::loadProfileLabel),
                profile -> getView().showProfile(profile),
                message -> getView().showError(message));
    }

    public void loadMerchantTypes() {
        // The library's answer is carried over through Gson into the host's MerchantTypesModel,
        // since the view reads the host's copy.
        request(repository.fetchMerchantTypes(),
                types -> getView().showMerchantTypes(convert(types, MerchantTypesModel.class)),
                message -> getView().showError(message));
    }
}
