package velbedor;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Builds a new presenter on every get(), taking the repository from repositoryProvider at that
 * call.
 */
public final class VelbeDorRecommendationPresenterFactory implements a_2<VelbeDorRecommendationPresenter> {
    private final a_2<ApiRepository> repositoryProvider;

    public VelbeDorRecommendationPresenterFactory(a_2<ApiRepository> repositoryProvider) {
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
