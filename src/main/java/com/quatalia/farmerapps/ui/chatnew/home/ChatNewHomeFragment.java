package com.quatalia.farmerapps.ui.chatnew.home;

import com.quatalia.farmerapps.ui.chatnew.ChatNewFragment;

/**
 * The chat tab's home as MainActivity keeps it beside ChatHistoryNewFragment: the inbox pages of
 * ChatNewFragment (and the chatbot page for the commodities that have one).
 */
public class ChatNewHomeFragment extends ChatNewFragment {
}
