package com.quatalia.farmerapps.util;

/**
 * The app's password rule: at least eight characters (the message shown when it fails is
 * R.string.password_minimum_message).
 */
public class PasswordUtil {
    public static final int MIN_LENGTH = 8;

    public static boolean isValid(String password) {
        return password != null && password.length() >= MIN_LENGTH;
    }
}
