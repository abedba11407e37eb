/*
 * Callbacks through which category and product results reach the product screen, each wrapped in
 * an ApiResource whose status decides how it is shown.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;

import java.util.List;

import mvp.BaseView;

interface BuyItemShopProductView extends BaseView {
    void onCategoriesResult(ApiResource<List<KioskCategory>> resource);

    void onProductsResult(ApiResource<List<KioskProduct>> resource);
}
