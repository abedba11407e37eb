/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The chat screen of a group room.
 */
package com.peldavik.sdk.ui;

import android.content.Context;
import android.content.Intent;

import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PeldavikGroupChatActivity extends PeldavikChatActivity {

    public static Intent generateIntent(Context context, PeldavikChatRoom chatRoom, String startingMessage,
                                        List<File> shareFiles, boolean autoSendExistingFiles,
                                        List<PeldavikComment> forwardComments, PeldavikComment scrollToComment) {
        Intent intent = new Intent(context, PeldavikGroupChatActivity.class);
        intent.putExtra(CHAT_ROOM_DATA, chatRoom);
        intent.putExtra(EXTRA_STARTING_MESSAGE, startingMessage);
        intent.putExtra(EXTRA_SHARE_FILES, (Serializable) shareFiles);
        intent.putExtra(EXTRA_AUTO_SEND, autoSendExistingFiles);
        intent.putParcelableArrayListExtra(EXTRA_FORWARD_COMMENTS,
                forwardComments == null ? null : new ArrayList<>(forwardComments));
        intent.putExtra(EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        return intent;
    }
}
