/*
 * The presenter uses this callback to deliver each status of a transaction-list load to the
 * screen; MyPurchaseActivity implements it.
 */
package com.quatalia.farmerapps.ui.mypurchase;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;

import java.util.List;

import mvp.BaseView;

interface MyPurchaseView extends BaseView {
    void onTransactionsResult(ApiResource<List<FinancialCalendarListResponse>> resource);
}
