/*
 * Callback contract the presenter uses to hand each fetch outcome, including loading and error
 * states, to the screen.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;

import java.util.List;

import mvp.BaseView;

interface BuyItemShopSellerDetailProductView extends BaseView {
    void showResult(ApiResource<List<KioskProduct>> result);
}
