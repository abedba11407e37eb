/*
 * Builds MessagePresenter instances and asks the provider for an ApiRepository on every get call.
 * newInstance builds a presenter straight from a repository.
 */
package message;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class MessagePresenterFactory implements PresenterFactory {
  private final PresenterFactory<ApiRepository> dataManagerProvider;

  public MessagePresenterFactory(
      PresenterFactory<ApiRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MessagePresenterFactory create(
      PresenterFactory<ApiRepository> dataManagerProvider) {
    return new MessagePresenterFactory(dataManagerProvider);
  }

  @Override
  public MessagePresenter get() {
    // The repository is fetched per call, not cached in the factory.
    return newInstance(dataManagerProvider.get());
  }

  public static MessagePresenter newInstance(ApiRepository dataManager) {
    return new MessagePresenter(dataManager);
  }
}
