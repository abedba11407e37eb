/*
 * Gives code in the same package a way to fill the chat, kiosk, token and analytics dependencies
 * of a KioskActivity. Each static method writes one package-visible field of the given activity,
 * replacing its previous value, and does nothing else.
 */
package com.quatalia.farmerapps.ui.kiosk;

import app.chat.ChatPresenter;

import app.profile4.TokenPresenter;

import certificate.AnalyticsTracker;

import kiosk.KioskPresenter;

public final class KioskActivitySetters {

	public static void injectChatPresenter(KioskActivity target, ChatPresenter s) {
		target.chatPresenter = s;
	}

	public static void injectKioskPresenter(KioskActivity target, KioskPresenter s) {
		target.kioskPresenter = s;
	}

	public static void injectDataPresenter(KioskActivity target, TokenPresenter s) {
		target.dataPresenter = s;
	}

	public static void injectAnalyticsTracker(KioskActivity target, AnalyticsTracker s) {
		target.analyticsTracker = s;
	}
}
