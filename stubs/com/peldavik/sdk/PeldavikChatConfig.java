/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. How the chat screens look: bar and text colours (colour resources) and the message hint;
 * and whether the chat asks for its storage permissions when it opens.
 */
package com.peldavik.sdk;

public class PeldavikChatConfig {

    private int appBarColor = android.R.color.holo_blue_dark;
    private int statusBarColor = android.R.color.holo_blue_dark;
    private int accentColor = android.R.color.holo_orange_dark;
    private int titleColor = android.R.color.white;
    private int subtitleColor = android.R.color.white;
    private String messageHint;
    private boolean enableRequestPermission = true;

    public int getAppBarColor() { return appBarColor; }

    public int getStatusBarColor() { return statusBarColor; }

    public int getAccentColor() { return accentColor; }

    public int getTitleColor() { return titleColor; }

    public int getSubtitleColor() { return subtitleColor; }

    public String getMessageHint() { return messageHint; }

    public PeldavikChatConfig setMessageHint(String messageHint) {
        this.messageHint = messageHint;
        return this;
    }

    public boolean isEnableRequestPermission() { return enableRequestPermission; }
}
