/*
 * Lets code in the same package set the product adapter, search presenter and analytics tracker of
 * a KioskProductListActivity. Each static method overwrites one package-visible field.
 */
package com.quatalia.farmerapps.ui.kiosk;

import com.quatalia.farmerapps.ui.adapter.ProductAdapter;

import app.market.product.ProductSearchPresenter;

import certificate.AnalyticsTracker;

public final class KioskProductListActivitySetters {

	public static void injectProductAdapter(KioskProductListActivity target, ProductAdapter s) {
		target.productAdapter = s;
	}

	public static void injectPresenter(KioskProductListActivity target, ProductSearchPresenter s) {
		target.presenter = s;
	}

	public static void injectAnalytics(KioskProductListActivity target, AnalyticsTracker s) {
		target.analytics = s;
	}
}
