/*
 * Binding for the calendar adapter's item holder, looked up against the item view it is given. The
 * only view it requires is an ImageView with id ivGarsaNiaImage, and a missing view or a view of
 * another type throws.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FinancialRecordCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
	public FinancialRecordCalendarAdapter$ViewHolder_ViewBinding(final FinancialRecordCalendarAdapter$ViewHolder holder, final View callerCtor) {
		final ImageView field;
		// Throws if the item layout has no ivGarsaNiaImage or it is not an ImageView.
		field = Utils.findRequiredViewAsType(callerCtor, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
		throw null;
	}
	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}
}
