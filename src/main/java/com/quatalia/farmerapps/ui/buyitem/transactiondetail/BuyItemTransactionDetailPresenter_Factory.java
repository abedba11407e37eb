package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import app.data.ApiRepository;

/** Builds the order detail presenter on the given repository, a new one on every call. */
public final class BuyItemTransactionDetailPresenter_Factory {

    public static BuyItemTransactionDetailPresenter newInstance(ApiRepository apiRepository) {
        return new BuyItemTransactionDetailPresenter(apiRepository);
    }
}
