package com.quatalia.farmerapps.ui.chat;

import app.chat.ChatPresenter;

/**
 * Sets the chat activity's presenter field to the given presenter, nothing more.
 */
public final class ChatActivityInjector {
  public static void injectPresenter(ChatActivity target, ChatPresenter presenter) {
    target.presenter = presenter;
  }
}
