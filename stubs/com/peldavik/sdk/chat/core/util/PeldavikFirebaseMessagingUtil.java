/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Takes the chat pushes (those whose data has "peldavik_sdk") out of the app's push handling.
 * With no chat server here there is nothing more to fetch for them.
 */
package com.peldavik.sdk.chat.core.util;

import com.google.firebase.messaging.RemoteMessage;

public final class PeldavikFirebaseMessagingUtil {

    private PeldavikFirebaseMessagingUtil() {
    }

    /** true when the push belongs to the chat SDK and has been dealt with. */
    public static boolean handleMessageReceived(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey("peldavik_sdk");
    }
}
