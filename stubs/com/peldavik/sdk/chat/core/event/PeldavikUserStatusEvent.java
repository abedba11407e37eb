/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Posted on the EventBus when a watched user's online status is known.
 */
package com.peldavik.sdk.chat.core.event;

import java.util.Date;

public class PeldavikUserStatusEvent {

    private final String user;
    private final boolean online;
    private final Date lastActive;

    public PeldavikUserStatusEvent(String user, boolean online, Date lastActive) {
        this.user = user;
        this.online = online;
        this.lastActive = lastActive;
    }

    public String getUser() {
        return user;
    }

    public boolean isOnline() {
        return online;
    }

    public Date getLastActive() {
        return lastActive;
    }
}
