package app.user;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class ProfilePresenter_Factory implements Provider {

    /**
     * Builds the presenter directly, since its constructor is package-private.
     */
    public static ProfilePresenter newInstance(ApiRepository dataManager) {
        return new ProfilePresenter(dataManager);
    }
}
