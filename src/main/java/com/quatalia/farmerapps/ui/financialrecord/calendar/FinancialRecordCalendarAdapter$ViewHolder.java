/*
 * Bare RecyclerView holder with one protected constructor that passes null as the item view.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import androidx.recyclerview.widget.RecyclerView;

public class FinancialRecordCalendarAdapter$ViewHolder extends RecyclerView.ViewHolder {
	protected FinancialRecordCalendarAdapter$ViewHolder() {
		super(null);
	}
}
