/*
 * Supplies ProfilePresenter instances for injection. get pulls an ApiRepository from the stored
 * provider and builds a new presenter on every call, while createPresenter builds one from a
 * repository directly.
 */
package profile4;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class ProfilePresenterFactory implements Provider<ProfilePresenter> {

    private final Provider<ApiRepository> dataManagerProvider;

    public ProfilePresenterFactory(Provider<ApiRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ProfilePresenterFactory newInstance(Provider<ApiRepository> dataManagerProvider) {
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
