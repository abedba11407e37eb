/*
 * Static setters that write a given adapter, search presenter and analytics tracker straight into
 * ProductListActivity's fields, which must be filled before onCreate goes past its injection step,
 * since it uses all three right after.
 */
package com.quatalia.farmerapps.ui.product;

import certificate.AnalyticsTracker;

import com.quatalia.farmerapps.ui.adapter.ProductAdapter;

import app.market.product.ProductSearchPresenter;

public final class ProductListInjector {

    public static void injectAdapter(ProductListActivity instance, ProductAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(ProductListActivity instance, ProductSearchPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ProductListActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
