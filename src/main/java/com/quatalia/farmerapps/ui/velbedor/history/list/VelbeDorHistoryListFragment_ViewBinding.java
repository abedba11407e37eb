/*
 * Finds the fragment's list, loading, empty and message views in the inflated layout, stores them
 * in its fields and releases them again on unbind.
 */
package com.quatalia.farmerapps.ui.velbedor.history.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorHistoryListFragment_ViewBinding implements Unbinder {

	private VelbeDorHistoryListFragment target;

	public VelbeDorHistoryListFragment_ViewBinding(VelbeDorHistoryListFragment target, View source) {
		this.target = target;

		target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
		// The two layout containers are looked up as plain Views, so any view type is accepted for
		// them, while rvHistory and tvEmptyMessage must match their declared classes.
		target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
		target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
		target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
	}

	@Override
	public void unbind() {
		VelbeDorHistoryListFragment target = this.target;
		// target is cleared on the first call, so a repeated unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvHistory = null;
		target.layoutLoading = null;
		target.layoutEmpty = null;
		target.tvEmptyMessage = null;
	}
}
