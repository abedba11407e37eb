/*
 * Provider of TrainingManualPresenter instances. get() fetches a repository from the injected
 * provider on every call and passes it to the static create, so each call builds a new presenter.
 */
package training5;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class TrainingManualPresenterFactory implements Provider<TrainingManualPresenter> {
    private final Provider<ApiRepository> repositoryProvider;

    public TrainingManualPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TrainingManualPresenter get() {
        return TrainingManualPresenterFactory.create(repositoryProvider.get());
    }

    public static TrainingManualPresenter create(ApiRepository repository) {
        return new TrainingManualPresenter(repository);
    }
}
