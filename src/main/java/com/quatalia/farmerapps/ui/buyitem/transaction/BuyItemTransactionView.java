/*
 * Callback contract through which the presenter hands each page result, together with its status,
 * to the fragment.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;

import mvp.BaseView;

import java.util.List;

interface BuyItemTransactionView extends BaseView {
    void onTransactionsResult(ApiResource<List<BuyItemTransactionResponse>> result);
}
