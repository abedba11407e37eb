/*
 * Builds ChatPresenter instances, asking the given provider for an ApiRepository on each get call;
 * create and newInstance are static shortcuts for the same construction.
 */
package app.chat;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ChatPresenterFactory implements PresenterFactory<ChatPresenter> {
  private final PresenterFactory<ApiRepository> provider;

  public ChatPresenterFactory(PresenterFactory<ApiRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ChatPresenter get() {
    return newInstance(provider.get());
  }

  public static ChatPresenterFactory create(PresenterFactory<ApiRepository> provider) {
    return new ChatPresenterFactory(provider);
  }

  public static ChatPresenter newInstance(ApiRepository apiRepository) {
    return new ChatPresenter(apiRepository);
  }
}
