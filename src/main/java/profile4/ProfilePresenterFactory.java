package profile4;

import dw.a_2;

import app.data.ApiRepository;

/**
 * Builds a new ProfilePresenter on every get(), taking a fresh repository from dataManagerProvider
 * each time.
 */
public final class ProfilePresenterFactory implements a_2<ProfilePresenter> {

    private final a_2<ApiRepository> dataManagerProvider;

    public ProfilePresenterFactory(a_2<ApiRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ProfilePresenterFactory newInstance(a_2<ApiRepository> dataManagerProvider) {
        return new ProfilePresenterFactory(dataManagerProvider);
    }

    public static ProfilePresenter createPresenter(ApiRepository dataManager) {
        return new ProfilePresenter(dataManager);
    }


    @Override
    public ProfilePresenter get() {
        return createPresenter(dataManagerProvider.get());
    }
}
