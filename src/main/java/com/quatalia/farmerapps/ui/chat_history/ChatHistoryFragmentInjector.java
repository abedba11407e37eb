package com.quatalia.farmerapps.ui.chat_history;

import app.chat2.ChatRoomListPresenter;

/**
 * Assigns the given room-list presenter to the fragment's presenter field and does nothing else.
 */
public final class ChatHistoryFragmentInjector {
  public static void injectPresenter(ChatHistoryFragment target, ChatRoomListPresenter presenter) {
    target.presenter = presenter;
  }
}
