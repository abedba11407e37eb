/*
 * Provider-style factory for NewsPresenter: get asks the wrapped ApiRepository provider for a
 * repository and builds a fresh presenter from it on every call. The static newInstance and create
 * build a presenter or a factory directly.
 */
package app.news2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class NewsPresenterFactory implements PresenterFactory<NewsPresenter> {

    private final PresenterFactory<ApiRepository> dataManagerProvider;

    public NewsPresenterFactory(PresenterFactory<ApiRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NewsPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static NewsPresenter newInstance(ApiRepository apiRepository) {
        return new NewsPresenter(apiRepository);
    }

    public static NewsPresenterFactory create(PresenterFactory<ApiRepository> dataManagerProvider) {
        return new NewsPresenterFactory(dataManagerProvider);
    }
}
