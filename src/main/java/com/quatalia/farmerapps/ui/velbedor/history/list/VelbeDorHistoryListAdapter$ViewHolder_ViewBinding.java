/*
 * Looks up the three TextViews of a point-status row in the row's view and stores them in a
 * ViewHolder's fields, then clears those fields again in unbind; the fields hold views only
 * between the two calls.
 */
package com.quatalia.farmerapps.ui.velbedor.history.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private VelbeDorHistoryListAdapter.ViewHolder target;

	/**
	 * Each lookup throws an exception naming the field when source has no view with that id or the
	 * view is not a TextView, so a row layout missing any of the three ids fails right here.
	 */
	public VelbeDorHistoryListAdapter$ViewHolder_ViewBinding(VelbeDorHistoryListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvVelbeDorHistoryStatus = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorHistoryStatus, "field 'tvVelbeDorHistoryStatus'", TextView.class);
		target.tvVelbeDorHistoryTotal = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorHistoryTotal, "field 'tvVelbeDorHistoryTotal'", TextView.class);
		target.tvVelbeDorHistoryPeriod = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorHistoryPeriod, "field 'tvVelbeDorHistoryPeriod'", TextView.class);
	}

	@Override
	public void unbind() {
		VelbeDorHistoryListAdapter.ViewHolder target = this.target;
		// Because target is cleared by the first call, a repeated unbind throws here instead of
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvVelbeDorHistoryStatus = null;
		target.tvVelbeDorHistoryTotal = null;
		target.tvVelbeDorHistoryPeriod = null;
	}
}
