/*
 * Replacement for the Freshchat SDK (com.freshchat.consumer.sdk), written for this project from the
 * project's own calls: a message to the support chat, filed under a tag.
 */
package com.freshchat.consumer.sdk;

public class FreshchatMessage {

    String tag;
    String message;
    long sentAt;

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
