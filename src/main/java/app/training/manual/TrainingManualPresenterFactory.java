/*
 * Static entry point returning a new TrainingManualPresenter, since its constructor is
 * package-private.
 */
package app.training.manual;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TrainingManualPresenterFactory implements PresenterFactory {

    public static TrainingManualPresenter create(ApiRepository repository){
        return new TrainingManualPresenter(repository);
    }
}
