/*
 * View contract with one callback that receives loading, success with a single sales transaction,
 * or error.
 */
package app.transaction.ui;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;

public interface TransactionSalesView extends BaseView {
    void showSalesResult(ApiResource<TransactionNewSalesResponse> resource);
}
