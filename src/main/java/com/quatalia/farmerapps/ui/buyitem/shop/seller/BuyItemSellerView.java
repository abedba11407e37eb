/*
 * Callback through which BuyItemSellerPresenter delivers each seller page, or an error, to the
 * fragment.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;

import mvp.BaseView;

import java.util.List;

interface BuyItemSellerView extends BaseView {

    void showSellers(ApiResource<List<GarsaNia>> apiResource);
}
