/*
 * Fetches the farmer's profile for the member registration form through ApiRepository and hands it
 * to the attached MemberRegistrationView, or the failure's message to showError.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

import app.data.ApiRepository;

/**
 * The member wallet registration form: the farmer's profile fills it in.
 */
public class MemberRegistrationPresenter extends EmoneyPresenter<MemberRegistrationView> {

    private final ApiRepository apiRepository;

    public MemberRegistrationPresenter(KpRepository repository, ApiRepository apiRepository) {
        super(repository);
        this.apiRepository = apiRepository;
    }

    public void loadProfile() {
        // fromCallable defers loadProfileLabel until subscription, so it runs on the io scheduler
        // that request picks.
        request(Observable.fromCallable(apiRepository::loadProfileLabel),
                profile -> getView().showProfile(profile),
                message -> getView().showError(message));
    }
}
