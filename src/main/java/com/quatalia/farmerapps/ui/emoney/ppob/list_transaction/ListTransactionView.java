package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.ListTransactionPpobModel;

/**
 * Callbacks of the e-money presenter to ListTransactionPpobActivity. Those every one of these screens
 * handles are abstract; the others belong to one screen's flow and default to doing nothing.
 */
public interface ListTransactionView {
    void showTransactions(ListTransactionPpobModel model);

    void showTransactionDetail(JsonObject model);

    void showError(String message);
}
