package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import com.quatalia.farmerapps.data.model.emoney.ListTransactionPpobModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member's PPOB transactions, a page at a time, and the detail of one of them.
 */
public class ListTransactionPresenter extends EmoneyPresenter<ListTransactionView> {

    public ListTransactionPresenter(KpRepository repository) {
        super(repository);
    }

    /** The page that holds the item at offset, pages of pageSize items counted from 1. */
    public void getTransactions(int offset, int pageSize) {
        int page = pageSize > 0 ? offset / pageSize + 1 : 1;
        request(repository.fetchTransactionHistory(page),
                answer -> getView().showTransactions(convert(answer, ListTransactionPpobModel.class)),
                message -> getView().showError(message));
    }

    public void getTransactionDetail(String transactionId, String typePpob) {
        // fetchPpobDetail sends its second argument as type_ppob
        request(repository.fetchPpobDetail(transactionId, typePpob, transactionId),
                answer -> getView().showTransactionDetail(answer),
                message -> getView().showError(message));
    }
}
