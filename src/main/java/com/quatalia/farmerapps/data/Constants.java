/*
 * Holds the display name and description strings for verbose work notifications as static fields
 * shared across the app.
 */
package com.quatalia.farmerapps.data;

/**
 * Helps to store static values
 */
final public class Constants {

    public static String verboseNotificationsDescription = "Shows notifications whenever work starts";
    public static final CharSequence verboseNotificationsName = "Verbose WorkManager Notifications";
}
