/*
 * Builds CartDetailPresenter instances in two ways: directly from a repository through create, or
 * through get, which asks the held provider for a repository on each call. newInstance only wraps
 * the constructor.
 */
package app.cartdetail;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class CartDetailPresenterFactory implements PresenterFactory {

  private final PresenterFactory<ApiRepository> repositoryProvider;

  public CartDetailPresenterFactory(PresenterFactory<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CartDetailPresenterFactory newInstance(PresenterFactory<ApiRepository> repositoryProvider) {
    return new CartDetailPresenterFactory(repositoryProvider);
  }

  public static CartDetailPresenter create(ApiRepository repository) {
    return new CartDetailPresenter(repository);
  }

  @Override
  public CartDetailPresenter get() {
    return create(repositoryProvider.get());
  }
}
