/*
 * Fills the total and period TextViews of a premium value row's ViewHolder from the row view and
 * nulls them on unbind; this row has no status label.
 */
package com.quatalia.farmerapps.ui.velbedor.history.premiumvalue;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorHistoryPremiumValueAdapter$ViewHolder_ViewBinding implements Unbinder {

	private VelbeDorHistoryPremiumValueAdapter.ViewHolder target;

	public VelbeDorHistoryPremiumValueAdapter$ViewHolder_ViewBinding(VelbeDorHistoryPremiumValueAdapter.ViewHolder target, View source) {
		this.target = target;

		// Both lookups throw, naming the field, if the row layout lacks the id or holds a view
		// that is not a TextView there.
		target.tvVelbeDorHistoryTotal = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorHistoryTotal, "field 'tvVelbeDorHistoryTotal'", TextView.class);
		target.tvVelbeDorHistoryPeriod = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorHistoryPeriod, "field 'tvVelbeDorHistoryPeriod'", TextView.class);
	}

	@Override
	public void unbind() {
		VelbeDorHistoryPremiumValueAdapter.ViewHolder target = this.target;
		// A second unbind throws because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvVelbeDorHistoryTotal = null;
		target.tvVelbeDorHistoryPeriod = null;
	}
}
