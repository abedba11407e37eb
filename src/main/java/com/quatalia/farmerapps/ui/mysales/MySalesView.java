/*
 * Contract the sales screen implements: the presenter delivers each page of records, or an error,
 * wrapped in an ApiResource through showSales.
 */
package com.quatalia.farmerapps.ui.mysales;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;

import java.util.List;

import mvp.BaseView;

interface MySalesView extends BaseView {
    void showSales(ApiResource<List<FinancialCalendarListResponse>> sales);
}
