/*
 * Each method hands one dependency to the KioskActivitySetters method of the same kind. The one
 * exception is injectAccountPresenter, whose TokenPresenter goes through injectDataPresenter.
 * onCreate needs the kiosk presenter, the chat presenter and the tracker set before it attaches
 * them.
 */
package com.quatalia.farmerapps.ui.kiosk;

import app.chat.ChatPresenter;
import app.profile4.TokenPresenter;
import certificate.AnalyticsTracker;
import kiosk.KioskPresenter;

/**
 * The injector the DI component names for KioskActivity; each method sets one field through
 * KioskActivitySetters.
 */
public final class KioskActivityInjector {

    public static void injectAccountPresenter(KioskActivity target, TokenPresenter s) {
        KioskActivitySetters.injectDataPresenter(target, s);
    }

    public static void injectKioskPresenter(KioskActivity target, KioskPresenter s) {
        KioskActivitySetters.injectKioskPresenter(target, s);
    }

    public static void injectChatPresenter(KioskActivity target, ChatPresenter s) {
        KioskActivitySetters.injectChatPresenter(target, s);
    }

    public static void injectAnalyticsTracker(KioskActivity target, AnalyticsTracker s) {
        KioskActivitySetters.injectAnalyticsTracker(target, s);
    }
}
