/*
 * Writes a given ProfilePresenter or AnalyticsTracker directly into ECertificateActivity's
 * package-private fields, one setter per field.
 */
package com.quatalia.farmerapps.ui.ecertificate;

import profile2.ProfilePresenter;

import certificate.AnalyticsTracker;

public final class ECertificateActivityInjector {
    public static void injectPresenter(ECertificateActivity target, ProfilePresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectTracker(ECertificateActivity target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }
}
