/*
 * Provider for FieldAgentPresenter: get() pulls an ApiRepository from the supplied provider on
 * each call and builds a new presenter, and newInstance builds one from a repository given
 * directly.
 */
package app.fieldagent;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class FieldAgentPresenter_Factory implements PresenterFactory {
  private final PresenterFactory<ApiRepository> repositoryProvider;

  public FieldAgentPresenter_Factory(
      PresenterFactory<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FieldAgentPresenter_Factory create(
      PresenterFactory<ApiRepository> repositoryProvider) {
    return new FieldAgentPresenter_Factory(repositoryProvider);
  }

  public static FieldAgentPresenter newInstance(ApiRepository repository) {
    return new FieldAgentPresenter(repository);
  }

  @Override
  public FieldAgentPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
