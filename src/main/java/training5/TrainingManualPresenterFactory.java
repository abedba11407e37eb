package training5;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Each get() returns a new presenter built with the repository taken from repositoryProvider.
 */
public final class TrainingManualPresenterFactory implements a_2<TrainingManualPresenter> {
    private final a_2<ApiRepository> repositoryProvider;

    public TrainingManualPresenterFactory(a_2<ApiRepository> repositoryProvider) {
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
