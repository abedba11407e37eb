/*
 * Callbacks through which AddressPresenter reports loading, success or error, each wrapped in
 * ApiResource, for listing, deleting and setting the primary address.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;

import java.util.List;

interface AddressView extends BaseView {

    void onAddressesResult(ApiResource<List<BuyItemAddressResponse>> listApiResource);

    void onDeleteAddressResult(ApiResource<Boolean> aBoolean);

    void onSetPrimaryResult(ApiResource<Boolean> aBoolean);
}
