/*
 * Callbacks through which TransactionDetailPresenter updates the screen with transactions, profile
 * data, confirmation text and the various error and empty states.
 */
package transaction.detail;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.Transaction;

import java.util.List;

public interface TransactionDetailView extends BaseView {
    void showTransactionDetail(JsonObject response);

    /**
     * accessToken receives the name stored from the profile's "traders" entry.
     */
    void showProfile(ProfileLabelValue response, Survey survey, String accessToken);

    void showError(String error);

    void showEmptyState();

    void showNetworkError();

    void showTransactions(List<Transaction> items);

    void showErrorMessage(int title, int message);

    void showLoadError(String name);

    void showConfirmMessage(String text);
}
