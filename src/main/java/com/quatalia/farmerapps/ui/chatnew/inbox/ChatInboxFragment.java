package com.quatalia.farmerapps.ui.chatnew.inbox;

import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragment;

/**
 * The inbox page of the chat tab (ChatNewFragment): the user's chat rooms and the chatbot entry,
 * which is the list ChatHistoryNewFragment shows. ChatInboxFragmentInjector fills the same fields.
 */
public class ChatInboxFragment extends ChatHistoryNewFragment {
}
