/*
 * Exposes the package-private TrainingPresenter constructor as a public static creator.
 */
package training3;

import app.data.ApiRepository;

public final class TrainingPresenterFactory {
    public static TrainingPresenter newPresenter(ApiRepository dataManager) {
        return new TrainingPresenter(dataManager);
    }
}
