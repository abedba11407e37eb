/*
 * Replacement for the Freshchat SDK (com.freshchat.consumer.sdk), written for this project from the
 * project's own calls: which conversations Freshchat.showConversations shows (those with one of the
 * tags) and the title of that view.
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {

    final List<String> tags = new ArrayList<>();
    String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }
}
