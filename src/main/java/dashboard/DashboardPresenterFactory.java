/*
 * Builds DashboardPresenter instances for dependency injection. On each get, it asks the injected
 * provider for an ApiRepository and passes it to createPresenter, which constructs a new
 * presenter. The class implements the raw Provider type, while get declares DashboardPresenter as
 * its return type.
 */
package dashboard;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements Provider {

    private final Provider<ApiRepository> provider;

    public DashboardPresenterFactory(final Provider<ApiRepository> provider) {
        this.provider = provider;
    }

    public static DashboardPresenterFactory create(Provider<ApiRepository> provider) {
        return new DashboardPresenterFactory(provider);
    }

    public static DashboardPresenter createPresenter(final ApiRepository api) {
        return new DashboardPresenter(api);
    }

    @Override
    public DashboardPresenter get() {
        return createPresenter(provider.get());
    }

}
