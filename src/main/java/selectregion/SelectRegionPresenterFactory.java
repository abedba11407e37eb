package selectregion;

import app.data.ApiRepository;

/** Builds the region screen's presenter on the given repository, a new one on every call. */
public final class SelectRegionPresenterFactory {

    public static SelectRegionPresenter newInstance(ApiRepository repository) {
        return new SelectRegionPresenter(repository);
    }
}
