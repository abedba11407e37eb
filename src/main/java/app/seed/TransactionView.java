/*
 * Contract that receives the state of a transaction list request as a loading, success or error
 * ApiResource.
 */
package app.seed;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;

import java.util.List;

public interface TransactionView extends BaseView {

    void showTransactions(ApiResource<List<DalleMexTransaction>> apiResource);
}
