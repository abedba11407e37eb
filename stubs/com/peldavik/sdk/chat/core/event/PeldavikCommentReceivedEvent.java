/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Posted on the EventBus when a chat comment arrives.
 */
package com.peldavik.sdk.chat.core.event;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

public class PeldavikCommentReceivedEvent {

    private final PeldavikComment comment;

    public PeldavikCommentReceivedEvent(PeldavikComment comment) {
        this.comment = comment;
    }

    public PeldavikComment getComment() {
        return comment;
    }
}
