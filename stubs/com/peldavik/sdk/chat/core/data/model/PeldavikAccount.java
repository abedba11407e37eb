/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The signed-in chat user.
 */
package com.peldavik.sdk.chat.core.data.model;

public class PeldavikAccount {

    private final String email;
    private final String username;
    private final String avatar;
    private final String token;

    public PeldavikAccount(String email, String username, String avatar, String token) {
        this.email = email;
        this.username = username;
        this.avatar = avatar;
        this.token = token;
    }

    /** The user id the account was set up with. */
    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "PeldavikAccount{email='" + email + "', username='" + username + "', avatar='" + avatar + "'}";
    }
}
