/*
 * Fetches one page of the merchant's history and converts the answer to TransactionHistoryModel.
 * The view gets the transactions, or the server's message or the failure text through showError.
 */
package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The merchant wallet's transaction history, a page at a time.
 */
public class MerchantHistoryTransactionPresenter extends EmoneyPresenter<MerchantHistoryTransactionView> {

    public MerchantHistoryTransactionPresenter(KpRepository repository) {
        super(repository);
    }

    public void loadTransactions(String token, String page) {
        request(repository.fetchMerchantHistory(token, page), answer -> {
            TransactionHistoryModel model = convert(answer, TransactionHistoryModel.class);
            // A true status still fails when the data block is null. In that case the message is
            // shown, so showTransactions is never given a missing list.
            if (model.getStatus() && model.getData() != null) {
                getView().showTransactions(model.getData().getTransactions());
            } else {
                getView().showError(model.getMessage());
            }
        }, message -> getView().showError(message));
    }
}
