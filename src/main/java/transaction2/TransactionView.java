/*
 * Screen callbacks for TransactionPresenter: raw summary JSON, grouped sales rows, the empty state
 * and error text.
 */
package transaction2;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;

import java.util.List;

public interface TransactionView extends BaseView {

  void showTransactionDetail(JsonObject jsonBody);

  void showError(String message);

  void showTransactionSales(List<TransactionNewSales> filteredList);

  void showEmpty();

}
