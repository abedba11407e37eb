/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The chat fragment of a one-to-one room.
 */
package com.peldavik.sdk.ui.fragment;

import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.io.File;
import java.util.List;

public class PeldavikChatFragment extends PeldavikBaseChatFragment {

    public static PeldavikChatFragment newInstance(PeldavikChatRoom chatRoom, String startingMessage,
                                                   List<File> shareFiles, boolean autoSend,
                                                   List<PeldavikComment> forwardComments,
                                                   PeldavikComment scrollToComment) {
        PeldavikChatFragment fragment = new PeldavikChatFragment();
        fragment.setArguments(arguments(chatRoom, startingMessage, shareFiles, autoSend, forwardComments, scrollToComment));
        return fragment;
    }
}
