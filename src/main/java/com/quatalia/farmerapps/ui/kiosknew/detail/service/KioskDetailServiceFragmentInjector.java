package com.quatalia.farmerapps.ui.kiosknew.detail.service;

import certificate.AnalyticsTracker;
import kioskservice.KioskPresenter;

/**
 * Field setters for injection. onViewCreated uses both fields right after injecting.
 */
public final class KioskDetailServiceFragmentInjector {

    public static void setPresenter(KioskDetailServiceFragment instance, KioskPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setEventBus(KioskDetailServiceFragment instance, AnalyticsTracker eventBus) {
        instance.eventBus = eventBus;
    }
}
