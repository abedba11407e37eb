package com.quatalia.farmerapps.ui.kiosknew.detail.product;

import certificate.AnalyticsTracker;
import kioskproduct.KioskPresenter;

/**
 * Field setters used by injection. onViewCreated reads both fields right after it injects.
 */
public final class KioskDetailProductFragmentInjector {

    public static void setPresenter(KioskDetailProductFragment instance, KioskPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setEventBus(KioskDetailProductFragment instance, AnalyticsTracker eventBus) {
        instance.eventBus = eventBus;
    }
}
