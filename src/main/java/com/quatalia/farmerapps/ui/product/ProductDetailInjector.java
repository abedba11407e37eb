/*
 * Static setters that write a given presenter and analytics tracker straight into a
 * ProductDetailActivity's fields, which therefore cannot be private.
 */
package com.quatalia.farmerapps.ui.product;

import certificate.AnalyticsTracker;

import app.market.product.ProductDetailPresenter;

public final class ProductDetailInjector {

    public static void injectPresenter(ProductDetailActivity instance, ProductDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracker(ProductDetailActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
