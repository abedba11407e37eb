/*
 * Callbacks that listPresenter uses to send the list page, the month summary and the PDF download
 * back to the activity. Each result comes wrapped in an ApiResource whose status selects loading,
 * success, error or exception handling.
 */
package com.quatalia.farmerapps.ui.financialrecord.list;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;

import mvp.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

interface FinancialRecordListView extends BaseView {
    void showFinancialCalendarList(ApiResource<List<FinancialCalendarListResponse>> resource);
    void showDownloadResult(ApiResource<ResponseBody> resource);
    void showSummaryResult(ApiResource<FinancialCalendarSummaryResponse> resource);
}
