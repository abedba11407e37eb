package app.user;

import dw.a_2;

import app.data.ApiRepository;

public final class LoginPresenter_Factory implements a_2 {

    /**
     * Builds the presenter directly, since its constructor is package-private.
     */
    public static LoginPresenter newInstance(ApiRepository dataManager) {
        return new LoginPresenter(dataManager);
    }
}
