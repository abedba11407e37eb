package app.user;

import dw.a_2;

import app.data.ApiRepository;

public final class ProfilePresenter_Factory implements a_2 {

    /**
     * Builds the presenter directly, since its constructor is package-private.
     */
    public static ProfilePresenter newInstance(ApiRepository dataManager) {
        return new ProfilePresenter(dataManager);
    }
}
