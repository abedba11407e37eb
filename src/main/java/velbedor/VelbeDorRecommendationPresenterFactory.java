/*
 * Provider of VelbeDorRecommendationPresenter instances. get() takes a repository from the
 * injected provider on each call and hands it to the static create, which constructs a new
 * presenter every time.
 */
package velbedor;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class VelbeDorRecommendationPresenterFactory implements Provider<VelbeDorRecommendationPresenter> {
    private final Provider<ApiRepository> repositoryProvider;

    public VelbeDorRecommendationPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VelbeDorRecommendationPresenter get() {
        return VelbeDorRecommendationPresenterFactory.create(repositoryProvider.get());
    }

    public static VelbeDorRecommendationPresenter create(ApiRepository repository) {
        return new VelbeDorRecommendationPresenter(repository);
    }
}
