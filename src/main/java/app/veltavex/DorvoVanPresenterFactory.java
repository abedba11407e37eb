package app.veltavex;

import dw.a_2;

import app.data.ApiRepository;

public final class DorvoVanPresenterFactory implements a_2 {

    /**
     * Lets code outside the package build the presenter, since its constructor is package-private.
     */
    public static DorvoVanPresenter create(ApiRepository repository) {
        return new DorvoVanPresenter(repository);
    }
}
