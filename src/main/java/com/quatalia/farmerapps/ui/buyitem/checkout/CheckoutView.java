/*
 * Lets CheckoutPresenter push request state to the checkout screen. Each method gets loading
 * first, then success or error.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;

interface CheckoutView extends BaseView {
    void showAddress(ApiResource<BuyItemAddressResponse> response);
    void showOrderResult(ApiResource<Boolean> response);
}
