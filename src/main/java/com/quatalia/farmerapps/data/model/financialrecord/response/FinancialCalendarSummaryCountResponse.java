package com.quatalia.farmerapps.data.model.financialrecord.response;

import com.google.gson.annotations.SerializedName;

/**
 * Number of transactions on one day of the financial calendar (the dots of the month view and the
 * counts of the week strip). The date is the server's "yyyy-MM-dd" text; both values stay strings,
 * like the other summary responses.
 */
public class FinancialCalendarSummaryCountResponse {

    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "count")
    private String count;

    public String getDate() {
        return date;
    }

    public String getCount() {
        return count;
    }
}
