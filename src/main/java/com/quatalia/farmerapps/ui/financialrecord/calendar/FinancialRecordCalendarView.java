/*
 * Callbacks the presenter uses to hand results to the calendar screen. Each result is wrapped in
 * an ApiResource holding loading, success data or an error. The calendar list and the summary
 * count arrive as lists, and the summary as a single object.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryCountResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import mvp.BaseView;

import java.util.List;

interface FinancialRecordCalendarView extends BaseView {
    void showCalendarList(final ApiResource<List<FinancialCalendarListResponse>> financialCalendarListResponse);
    void showSummary(final ApiResource<FinancialCalendarSummaryResponse> financialCalendarSummaryResponse);
    void showSummaryCount(final ApiResource<List<FinancialCalendarSummaryCountResponse>> financialCalendarSummaryCountResponse);
}
