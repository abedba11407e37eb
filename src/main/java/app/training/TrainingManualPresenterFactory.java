/*
 * Builds a TrainingManualPresenter from an ApiRepository through a static create method.
 */
package app.training;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TrainingManualPresenterFactory implements PresenterFactory {

    public static TrainingManualPresenter create(ApiRepository repository) {
        return new TrainingManualPresenter(repository);
    }
}
