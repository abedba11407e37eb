package selectregion;

import app.data.ApiRepository;

public final class SelectRegionPresenterFactory {

    private SelectRegionPresenterFactory() {
    }

    /**
     * The presenter's constructor is package-private, so the DI component builds it here.
     */
    public static SelectRegionPresenter create(ApiRepository repository) {
        return new SelectRegionPresenter(repository);
    }
}
