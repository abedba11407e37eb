/*
 * Callbacks SalesPresenter uses to show sales lists, the overview, details, save and payment
 * results, the not-found state and error text.
 */
package sales;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;

import java.util.List;

public interface SalesView extends BaseView {

    /**
     * total is the total_sales string from the response, passed without conversion.
     */
    void showSalesList(String total, List<TransactionNewSales> sales);

    void showNotFound();

    void showOverview(JsonObject data);

    void showTransactionDetail(JsonObject data);

    void showError(String message);

    void showSaveResult(JsonObject data);

    void showPaymentResult(JsonObject data);
}
