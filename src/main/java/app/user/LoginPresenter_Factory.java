package app.user;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class LoginPresenter_Factory implements Provider {

    /**
     * Builds the presenter directly, since its constructor is package-private.
     */
    public static LoginPresenter newInstance(ApiRepository dataManager) {
        return new LoginPresenter(dataManager);
    }
}
