/*
 * Callbacks through which the presenter hands the address screen each result as an ApiResource:
 * the stored address, five location lists from the top level down, and the save outcome as a
 * Boolean. Every call is preceded by a loading resource for the same method.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;

import mvp.BaseView;

import java.util.List;

interface BuyItemAddressView extends BaseView {
    void showAddress(ApiResource<BuyItemAddressResponse> resource);
    void showProvinces(ApiResource<List<BuyItemLocationResponse>> resource);
    void showCities(ApiResource<List<BuyItemLocationResponse>> resource);
    void showDistricts(ApiResource<List<BuyItemLocationResponse>> resource);
    void showSubDistricts(ApiResource<List<BuyItemLocationResponse>> resource);
    void showVillages(ApiResource<List<BuyItemLocationResponse>> resource);
    void showSaveResult(ApiResource<Boolean> resource);

}
