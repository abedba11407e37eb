/*
 * Receives the presenter's outcome: showProducts gets a success or error ApiResource wrapping a
 * KioskProduct list.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;

import java.util.List;

import mvp.BaseView;

interface KioskProductView extends BaseView {
    void showProducts(ApiResource<List<KioskProduct>> kioskProductList);
}
