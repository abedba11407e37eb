/*
 * Receives ListTransactionPresenter's results: a converted page of transactions, a raw detail
 * object, or an error message from either request.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.ListTransactionPpobModel;

/**
 * Callbacks of the e-money presenter to ListTransactionPpobActivity.
 */
public interface ListTransactionView {
    void showTransactions(ListTransactionPpobModel model);

    void showTransactionDetail(JsonObject model);

    void showError(String message);
}
