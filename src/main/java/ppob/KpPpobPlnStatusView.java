package ppob;

import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;

import ui.dialog.MvpView;

/**
 * A screen of the PPOB (bill and top-up purchase) history: a page of transactions, and the detail
 * of one.
 */
public interface KpPpobPlnStatusView extends MvpView {
    /** One page of the member's PPOB transactions. */
    void onTransactionsLoaded(ListTransactionPpobModel model);

    /** The page could not be loaded. */
    void onTransactionsError(String message);

    /** The detail of one transaction. */
    void onDetailLoaded(BaseHistoryDetailModel model);

    /** The detail request failed, with its HTTP status (0 without one). */
    void onRequestError(String message, int errorCode);
}
