/*
 * Drives the merchant new-registration steps: the data step's view gets the farmer's profile and
 * the wallet-id check, and the password step, held in its own field, gets the merchant types. That
 * load goes through disposeOnDetach, not request, so its callbacks check the field themselves;
 * detaching drops the password view and disposes every pending request.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

import app.data.ApiRepository;

/**
 * The merchant wallet registration steps: the farmer's profile fills the data step and the wallet
 * id entered there is checked; the password step (a MerchantRegistrationNewView) gets the
 * merchant types.
 */
public class MerchantRegistrationPresenter extends EmoneyPresenter<MerchantRegistrationView> {

    private final ApiRepository apiRepository;
    /**
     * Set by attachView(MerchantRegistrationNewView), apart from the base view; null until then
     * and after detachView.
     */
    private MerchantRegistrationNewView passwordView;

    public MerchantRegistrationPresenter(KpRepository repository, ApiRepository apiRepository) {
        super(repository);
        this.apiRepository = apiRepository;
    }

    public void attachView(MerchantRegistrationNewView view) {
        this.passwordView = view;
    }

    @Override
    public void detachView() {
        passwordView = null;
        super.detachView();
    }

    public void loadProfile() {
        request(Observable.fromCallable(apiRepository::loadProfileLabel),
                profile -> getView().onProfileLoaded(profile),
                message -> getView().showServerError(message));
    }

    public void checkAlredexId(String alredexId) {
        request(repository.checkAlredexId2(alredexId), answer -> {
            // isSuccess accepts a true, "success" or 2xx "status", or a 2xx "code", and also any
            // answer with neither field; a rejected id shows the server's message or the fallback.
            if (isSuccess(answer)) {
                getView().onAlredexIdChecked(messageOf(answer, ""));
            } else {
                getView().showWarning(messageOf(answer, "ID tidak valid"));
            }
        }, message -> getView().showFailure(message));
    }

    /** The merchant types, for the password step. */
    public void loadMerchantTypes() {
        disposeOnDetach(repository.fetchMerchantTypes(), types -> {
            if (passwordView != null) {
                passwordView.onMerchantTypesLoaded(convert(types, MerchantTypesModel.class));
            }
        }, message -> {
            if (passwordView != null) {
                passwordView.onNetworkError(message);
            }
        });
    }
}
