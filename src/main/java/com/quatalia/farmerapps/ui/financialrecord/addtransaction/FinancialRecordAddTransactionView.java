/*
 * Lists the callbacks through which the add-transaction screen receives results. These are
 * selection lists, a transaction number, a saved or loaded FinancialRecordManual, and save or
 * delete outcomes. Each result arrives wrapped in ApiResource rather than as a bare value.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialRecordManual;
import com.quatalia.farmerapps.data.model.financialrecord.TransactionNumber;

import mvp.BaseView;

import java.util.List;

interface FinancialRecordAddTransactionView extends BaseView {
    void showGardens(ApiResource<List<CodeValueLabel>> gardens);
    void showCommodities(ApiResource<List<CodeValueLabel>> commodities);
    void showUnitsOfMeasurement(ApiResource<List<CodeValueLabel>> uomList);
    void showTransactionNumber(ApiResource<TransactionNumber> transactionNumber);
    void showSavedFinancialRecord(ApiResource<FinancialRecordManual> financialRecordManual);
    void showFinancialRecordDetail(ApiResource<FinancialRecordManual> financialRecordManual);
    /**
     * Delete and save outcomes come back as ApiResource<Boolean>, while showSavedFinancialRecord
     * is the callback that carries a record.
     */
    void onDeleteResult(ApiResource<Boolean> result);
    void onSaveResult(ApiResource<Boolean> result);
    void showExpenseTypes(ApiResource<List<CodeValueLabel>> expenseTypes);
    void showTransactionItems(ApiResource<List<CodeValueLabel>> transactionItems);
    void showSourceIncomes(ApiResource<List<CodeValueLabel>> sourceIncomes);
}
