/*
 * Static setters that write a given product adapter and list presenter straight into a
 * ProductFavoriteActivity's fields, which therefore cannot be private.
 */
package com.quatalia.farmerapps.ui.product;

import com.quatalia.farmerapps.ui.adapter.ProductAdapter;

import app.market.product.ProductListPresenter;

public final class ProductFavoriteInjector {

    public static void injectAdapter(ProductFavoriteActivity instance, ProductAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(ProductFavoriteActivity instance, ProductListPresenter presenter) {
        instance.presenter = presenter;
    }
}
