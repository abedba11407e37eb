package dashboard;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Creates a dashboard presenter from the ApiRepository supplied by the provider.
 */
public final class DashboardPresenterFactory implements a_2 {

    private final a_2<ApiRepository> provider;

    public DashboardPresenterFactory(final a_2<ApiRepository> provider) {
        this.provider = provider;
    }

    public static DashboardPresenterFactory create(a_2<ApiRepository> provider) {
        return new DashboardPresenterFactory(provider);
    }

    public static DashboardPresenter createPresenter(final ApiRepository api) {
        return new DashboardPresenter(api);
    }

    @Override
    public DashboardPresenter get() {
        // Each call builds a new presenter and queries the provider again.
        return createPresenter(provider.get());
    }

}
