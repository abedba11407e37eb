/*
 * Callback through which the cart presenter hands the view each loading, success or error state of
 * the cart group list.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;

import java.util.List;

interface BuyItemCartView extends BaseView {
    void showCart(ApiResource<List<BuyItemCartResponse>> result);
}
