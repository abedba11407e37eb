/*
 * Builds ChatRoomListPresenter instances for the presenter-factory mechanism. get() pulls an
 * ApiRepository from the supplied provider and hands it to newInstance, while the static create
 * and newInstance need no factory instance.
 */
package app.chat2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ChatRoomListPresenterFactory implements PresenterFactory<ChatRoomListPresenter> {
  private final PresenterFactory<ApiRepository> dataRepositoryProvider;

  public ChatRoomListPresenterFactory(PresenterFactory<ApiRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ChatRoomListPresenter get() {
    // The provider is asked on each call, so two calls yield two presenters, each with whatever
    // repository the provider returned.
    return newInstance(dataRepositoryProvider.get());
  }

  public static ChatRoomListPresenterFactory create(PresenterFactory<ApiRepository> dataRepositoryProvider) {
    return new ChatRoomListPresenterFactory(dataRepositoryProvider);
  }

  public static ChatRoomListPresenter newInstance(ApiRepository dataRepository) {
    return new ChatRoomListPresenter(dataRepository);
  }
}
