/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The entry of the chat UI: the chat look, the local store, the file-provider authority, signing
 * the user in and out, and opening the chat with a user.
 */
package com.peldavik.sdk;

import android.content.Context;
import android.content.Intent;

import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.local.PeldavikDataStore;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.peldavik.sdk.chat.core.util.PeldavikRxExecutor;
import com.peldavik.sdk.ui.PeldavikChatActivity;

public final class Peldavik {

    private static final PeldavikChatConfig chatConfig = new PeldavikChatConfig();

    private Peldavik() {
    }

    public static PeldavikChatConfig getChatConfig() {
        return chatConfig;
    }

    public static PeldavikDataStore getDataStore() {
        return PeldavikCore.getDataStore();
    }

    /** The FileProvider authority the chat's camera pictures are shared through. */
    public static String getProviderAuthorities() {
        return PeldavikCore.getApps().getPackageName() + ".stubs.fileprovider";
    }

    public static PeldavikCore.SetUserBuilder setUser(String userId, String userKey) {
        return PeldavikCore.setUser(userId, userKey);
    }

    public static void clearUser() {
        PeldavikCore.clearUser();
    }

    public static ChatActivityBuilder buildChatWith(String userId) {
        return new ChatActivityBuilder(userId);
    }

    public interface ChatActivityBuilderListener {
        void onSuccess(Intent intent);

        void onError(Throwable throwable);
    }

    public static class ChatActivityBuilder {
        private final String userId;

        ChatActivityBuilder(String userId) {
            this.userId = userId;
        }

        /** Gets (or makes) the room with the user; the listener gets the Intent that opens it. */
        public void build(Context context, ChatActivityBuilderListener listener) {
            PeldavikRxExecutor.execute(PeldavikApi.getInstance().chatUser(userId, null),
                    new PeldavikRxExecutor.Listener<com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom>() {
                        @Override
                        public void onSuccess(com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom room) {
                            PeldavikCore.getDataStore().addOrUpdate(room);
                            listener.onSuccess(PeldavikChatActivity.generateIntent(context, room));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            listener.onError(throwable);
                        }
                    });
        }
    }
}
