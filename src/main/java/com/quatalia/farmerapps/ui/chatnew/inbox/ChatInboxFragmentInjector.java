package com.quatalia.farmerapps.ui.chatnew.inbox;

import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragmentInjector;

import app.chatroom.ChatRoomListPresenter;
import certificate.AnalyticsTracker;

/**
 * The injector the DI component names for ChatInboxFragment; the fields are those of
 * ChatHistoryNewFragment.
 */
public final class ChatInboxFragmentInjector {

    public static void setPresenter(ChatInboxFragment instance, ChatRoomListPresenter presenter) {
        ChatHistoryNewFragmentInjector.setPresenter(instance, presenter);
    }

    public static void setAnalytics(ChatInboxFragment instance, AnalyticsTracker analytics) {
        ChatHistoryNewFragmentInjector.setObserver(instance, analytics);
    }
}
