package kiosk2;

import app.data.ApiRepository;

import dw.a_2;

public final class GarsaNiaPresenterFactory implements a_2<GarsaNiaPresenter> {

    /**
     * The constructor is package-private. This builds a new presenter on every call.
     */
    public static GarsaNiaPresenter create(ApiRepository repository) {
        return new GarsaNiaPresenter(repository);
    }
}
