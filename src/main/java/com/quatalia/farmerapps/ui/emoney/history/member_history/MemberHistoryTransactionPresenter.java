/*
 * Asks the repository for one page of the member's history, converts the raw answer to
 * TransactionHistoryModel and gives the transaction list to the view. A refusal from the server
 * and a failed request both end in showError.
 */
package com.quatalia.farmerapps.ui.emoney.history.member_history;

import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member wallet's transaction history, a page at a time.
 */
public class MemberHistoryTransactionPresenter extends EmoneyPresenter<MemberHistoryTransactionView> {

    public MemberHistoryTransactionPresenter(KpRepository repository) {
        super(repository);
    }

    public void loadTransactionHistory(String token, String page) {
        request(repository.fetchMemberHistory(token, page), answer -> {
            TransactionHistoryModel model = convert(answer, TransactionHistoryModel.class);
            // A true status with no data block still counts as a failure, and the server's message
            // is shown instead.
            if (model.getStatus() && model.getData() != null) {
                getView().showTransactions(model.getData().getTransactions());
            } else {
                getView().showError(model.getMessage());
            }
        }, message -> getView().showError(message));
    }
}
