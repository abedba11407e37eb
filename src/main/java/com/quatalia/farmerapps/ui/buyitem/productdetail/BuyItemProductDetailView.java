/*
 * Callbacks the product-detail presenter uses to report each request. Every method gets an
 * ApiResource, whose status the activity switches over: LOADING, SUCCESS, ERROR or EXCEPTION.
 */
package com.quatalia.farmerapps.ui.buyitem.productdetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;

import mvp.BaseView;

import java.util.List;

interface BuyItemProductDetailView extends BaseView {
    void onProductDetailResult(ApiResource<KioskProduct> result);

    void onAddToCartResult(ApiResource<Boolean> result);

    void onCheckoutCartResult(ApiResource<List<BuyItemCartResponse>> result);

    void onRemoveFromCartResult(ApiResource<Boolean> result);
}
