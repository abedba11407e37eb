/*
 * Replacement for the Freshchat SDK (com.freshchat.consumer.sdk), written for this project from the
 * project's own calls. The support-chat service can't be had here, so this is a local stand-in:
 * the user, its properties and every message sent are kept in memory for the process, and
 * showConversations shows the kept messages with the asked tags in a dialog. User calls made
 * before init(...) fail with MethodNotAllowedException, as the calling code expects they may.
 */
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {

    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String externalId;
    private String restoreId;
    private String pushToken;
    private final List<FreshchatMessage> messages = new ArrayList<>();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public synchronized void init(FreshchatConfig config) {
        this.config = config;
    }

    public synchronized FreshchatUser getUser() {
        return user;
    }

    public synchronized Freshchat setUser(FreshchatUser user) throws MethodNotAllowedException {
        requireInit("setUser");
        this.user = user == null ? new FreshchatUser() : user;
        return this;
    }

    public synchronized void setUserProperties(Map<String, String> properties) throws MethodNotAllowedException {
        requireInit("setUserProperties");
        userProperties.putAll(properties);
    }

    public synchronized void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        requireInit("identifyUser");
        if (TextUtils.isEmpty(externalId)) {
            throw new MethodNotAllowedException("identifyUser needs an external id");
        }
        this.externalId = externalId;
        this.restoreId = restoreId;
    }

    public synchronized void setPushRegistrationToken(String token) {
        this.pushToken = token;
    }

    /** Forgets the user and their conversations. */
    public static void resetUser(Context context) {
        Freshchat chat = getInstance(context);
        synchronized (chat) {
            chat.user = new FreshchatUser();
            chat.userProperties.clear();
            chat.externalId = null;
            chat.restoreId = null;
            chat.messages.clear();
        }
    }

    /** Nothing is cached per language here, so there is nothing to refresh. */
    public static void notifyAppLocaleChange(Context context) {
        getInstance(context);
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        Freshchat chat = getInstance(context);
        synchronized (chat) {
            message.sentAt = System.currentTimeMillis();
            chat.messages.add(message);
        }
    }

    /** Shows the kept messages whose tag is one of the options' tags (all when none are given). */
    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat chat = getInstance(context);
        StringBuilder text = new StringBuilder();
        synchronized (chat) {
            DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            for (FreshchatMessage message : chat.messages) {
                if (options == null || options.tags.isEmpty() || options.tags.contains(message.tag)) {
                    if (text.length() > 0) text.append("\n\n");
                    text.append(format.format(new Date(message.sentAt))).append('\n').append(message.message);
                }
            }
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setTitle(options == null ? null : options.filteredViewTitle)
                    .setMessage(text.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void requireInit(String method) throws MethodNotAllowedException {
        if (config == null) {
            throw new MethodNotAllowedException(method + " called before Freshchat.init");
        }
    }
}
