/*
 * Static setters that write a presenter and an analytics tracker into ChatHistoryNewFragment's
 * package-private fields, which onViewCreated uses right after injection.
 */
package com.quatalia.farmerapps.ui.chat_historynew;

import app.chatroom.ChatRoomListPresenter;
import certificate.AnalyticsTracker;

public final class ChatHistoryNewFragmentInjector {

    public static void setPresenter(ChatHistoryNewFragment thiz, ChatRoomListPresenter presenter) {
        thiz.presenter = presenter;
    }

    public static void setObserver(ChatHistoryNewFragment thiz, AnalyticsTracker observer) {
        thiz.observer = observer;
    }
}
