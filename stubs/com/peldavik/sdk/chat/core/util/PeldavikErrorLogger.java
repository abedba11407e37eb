/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Writes an error to the log.
 */
package com.peldavik.sdk.chat.core.util;

import android.util.Log;

public final class PeldavikErrorLogger {

    private PeldavikErrorLogger() {
    }

    public static void print(Throwable throwable) {
        Log.e("Peldavik", throwable == null ? "error" : throwable.toString(), throwable);
    }
}
