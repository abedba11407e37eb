/*
 * Callbacks through which the detail screen receives the results of loading a transaction,
 * receiving the order, cancelling it and checking its payment, each wrapped in an ApiResource.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import mvp.BaseView;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;

interface BuyItemTransactionDetailView extends BaseView {
    void onTransactionDetailResult(ApiResource<BuyItemTransactionResponse> transactionResponse);

    void onReceiveOrderResult(ApiResource<Boolean> result);

    void onCancelOrderResult(ApiResource<Boolean> result);

    void onCheckPaymentResult(ApiResource<BuyIteCheckPaymentResponse> response);
}
