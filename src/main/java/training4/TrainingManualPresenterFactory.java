/*
 * Creates a new TrainingManualPresenter on each call; sharing the presenter's package lets it
 * reach the package-private constructor.
 */
package training4;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TrainingManualPresenterFactory implements PresenterFactory<TrainingManualPresenter> {

    public static TrainingManualPresenter newInstance(ApiRepository repository) {
        return new TrainingManualPresenter(repository);
    }

    @Override
    public TrainingManualPresenter get() {
        return newInstance(null);
    }
}
