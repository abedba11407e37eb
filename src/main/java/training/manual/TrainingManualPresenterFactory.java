/*
 * Creates TrainingManualPresenter instances for callers outside the package, since the presenter's
 * constructor is package-private.
 */
package training.manual;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TrainingManualPresenterFactory implements PresenterFactory<TrainingManualPresenter> {
	public static TrainingManualPresenter newTrainingManualPresenter(ApiRepository repository) {
		return new TrainingManualPresenter(repository);
	}
}
