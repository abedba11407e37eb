package app.profile3;

import dw.a_2;

import app.data.ApiRepository;

public final class ProfilePresenterFactory implements a_2 {

    /**
     * Lets code outside the package build the presenter, since its constructor is package-private.
     */
    public static ProfilePresenter create(ApiRepository repository) {
        return new ProfilePresenter(repository);
    }
}
