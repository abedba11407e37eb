/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. A string resource of the app the SDK runs in.
 */
package com.peldavik.sdk.chat.core.util;

import com.peldavik.sdk.chat.core.PeldavikCore;

public final class PeldavikTextUtil {

    private PeldavikTextUtil() {
    }

    public static String getString(int resId) {
        return PeldavikCore.getApps().getString(resId);
    }
}
