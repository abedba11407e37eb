/*
 * Builds TrainingPresenter instances from a provider of ApiRepository. get creates a new presenter
 * on every call and fetches the repository from the provider each time, while create and
 * newInstance are static shortcuts to the constructors.
 */
package training2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TrainingPresenterFactory implements PresenterFactory<TrainingPresenter> {
    private final PresenterFactory<ApiRepository> provider;

    public TrainingPresenterFactory(PresenterFactory<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public TrainingPresenter get() {
        return newInstance(provider.get());
    }

    public static TrainingPresenterFactory create(PresenterFactory<ApiRepository> provider) {
        return new TrainingPresenterFactory(provider);
    }

    public static TrainingPresenter newInstance(ApiRepository apiService) {
        return new TrainingPresenter(apiService);
    }

}
