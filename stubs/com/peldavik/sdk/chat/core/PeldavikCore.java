/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The core of the SDK: the application it runs in, the signed-in account, the device token and
 * the local data store. The chat server can't be had here, so setting the user signs in locally:
 * the account is made from what the caller gives and kept for the process.
 */
package com.peldavik.sdk.chat.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.peldavik.sdk.chat.core.data.local.PeldavikDataStore;
import com.peldavik.sdk.chat.core.data.model.PeldavikAccount;

import java.util.UUID;

public final class PeldavikCore {

    private static Application application;
    private static String appId;
    private static PeldavikAccount account;
    private static String deviceToken;
    private static final PeldavikDataStore dataStore = new PeldavikDataStore();

    private PeldavikCore() {
    }

    /** Called once at start-up with the application and the chat app id. */
    public static synchronized void init(Application app, String chatAppId) {
        application = app;
        appId = chatAppId;
    }

    public static synchronized Application getApps() {
        if (application == null) {
            throw new IllegalStateException("PeldavikCore.init(application, appId) was not called");
        }
        return application;
    }

    public static PeldavikDataStore getDataStore() {
        return dataStore;
    }

    public static synchronized PeldavikAccount getPeldavikAccount() {
        return account;
    }


    public static synchronized void registerDeviceToken(String token) {
        deviceToken = token;
    }

    public static SetUserBuilder setUser(String userId, String userKey) {
        return new SetUserBuilder(userId, userKey);
    }

    /** Signs out: forgets the account and everything stored for it. */
    public static synchronized void clearUser() {
        account = null;
        dataStore.clear();
    }

    static synchronized void setAccount(PeldavikAccount newAccount) {
        account = newAccount;
    }

    public interface SetUserListener {
        void onSuccess(PeldavikAccount account);

        void onError(Throwable throwable);
    }

    public static class SetUserBuilder {
        private final String userId;
        private final String userKey;
        private String username;
        private String avatarUrl;

        SetUserBuilder(String userId, String userKey) {
            this.userId = userId;
            this.userKey = userKey;
        }

        public SetUserBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public SetUserBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        /** Signs in; the listener hears the outcome on the main thread. */
        public void save(SetUserListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userKey)) {
                main.post(() -> listener.onError(new IllegalArgumentException("User id and user key are required")));
                return;
            }
            PeldavikAccount signedIn = new PeldavikAccount(userId,
                    TextUtils.isEmpty(username) ? userId : username, avatarUrl, UUID.randomUUID().toString());
            setAccount(signedIn);
            main.post(() -> listener.onSuccess(signedIn));
        }
    }
}
