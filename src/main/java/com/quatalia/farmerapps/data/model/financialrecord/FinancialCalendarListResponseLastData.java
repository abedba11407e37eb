/*
 * Subclass of FinancialCalendarListResponse that adds no fields or methods, so its JSON mapping is
 * identical.
 */
package com.quatalia.farmerapps.data.model.financialrecord;

import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;

public class FinancialCalendarListResponseLastData extends FinancialCalendarListResponse {

}
