/*
 * Provider that builds a new LoginPresenter on each get, using a repository taken from the wrapped
 * provider, so its package-private constructor is reached from the same package.
 */
package app.user;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class LoginPresenter_Factory implements Provider<LoginPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public LoginPresenter_Factory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static LoginPresenter newInstance(ApiRepository dataManager) {
        return new LoginPresenter(dataManager);
    }
}
