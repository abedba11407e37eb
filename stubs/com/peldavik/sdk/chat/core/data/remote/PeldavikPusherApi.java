/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The real-time channel. No chat server can be had here, so presence is answered from what is
 * known locally: a watched user is reported online (now) when they are the signed-in user, and
 * otherwise offline with no last-active time, once, on the EventBus.
 */
package com.peldavik.sdk.chat.core.data.remote;

import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikAccount;
import com.peldavik.sdk.chat.core.event.PeldavikUserStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PeldavikPusherApi {

    private static final PeldavikPusherApi INSTANCE = new PeldavikPusherApi();

    private final Set<String> watched = new HashSet<>();

    private PeldavikPusherApi() {
    }

    public static PeldavikPusherApi getInstance() {
        return INSTANCE;
    }

    public void subscribeUserOnlinePresence(String userId) {
        synchronized (watched) {
            if (!watched.add(userId)) {
                return;
            }
        }
        PeldavikAccount me = PeldavikCore.getPeldavikAccount();
        boolean online = me != null && userId != null && userId.equals(me.getEmail());
        EventBus.getDefault().post(new PeldavikUserStatusEvent(userId, online, online ? new Date() : null));
    }

    public void unsubscribeUserOnlinePresence(String userId) {
        synchronized (watched) {
            watched.remove(userId);
        }
    }
}
