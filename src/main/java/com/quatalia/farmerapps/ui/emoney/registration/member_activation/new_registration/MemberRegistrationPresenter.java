package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

import app.data.ApiRepository;

/**
 * The member wallet registration steps: the farmer's profile fills the data step, and the wallet
 * id entered there is checked before the password step.
 */
public class MemberRegistrationPresenter extends EmoneyPresenter<MemberRegistrationView> {

    private final ApiRepository apiRepository;

    public MemberRegistrationPresenter(KpRepository repository, ApiRepository apiRepository) {
        super(repository);
        this.apiRepository = apiRepository;
    }

    public void loadProfile() {
        request(Observable.fromCallable(apiRepository::loadProfileLabel),
                profile -> getView().showProfile(profile),
                message -> getView().showError(message));
    }

    /** Checks the wallet id; one the server accepts leads on to the password step. */
    public void submitAlredexId(String alredexId) {
        request(repository.checkAlredexId2(alredexId), answer -> {
            if (isSuccess(answer)) {
                getView().navigateToPassword(messageOf(answer, ""));
            } else {
                getView().showMessage(messageOf(answer, "ID tidak valid"));
            }
        }, message -> getView().showError(message));
    }
}
