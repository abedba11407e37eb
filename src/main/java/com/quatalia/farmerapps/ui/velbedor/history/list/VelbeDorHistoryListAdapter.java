/*
 * Turns point-status responses into RecyclerView rows, each with a status label, a formatted point
 * total and a date range, and hands a tapped row's item to an optional listener.
 * onCreateViewHolder inflates a row and the ViewHolder binds its three TextViews; onBindViewHolder
 * then fills them from getItem. The fragment sets the items and the listener before attaching the
 * adapter, because setItems sends no change notification.
 */
package com.quatalia.farmerapps.ui.velbedor.history.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorStatus;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;

import app.common.listener.ItemClickListener;

import java.util.List;

public class VelbeDorHistoryListAdapter extends RecyclerView.Adapter<VelbeDorHistoryListAdapter.ViewHolder> {

	private List<VelbeDorPointStatusResponse> items;
	private ItemClickListener<VelbeDorPointStatusResponse> onItemClickListener;

	@Override
	public VelbeDorHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_velbedor_history_list, parent, false));
	}

	@Override
	public void onBindViewHolder(VelbeDorHistoryListAdapter.ViewHolder holder, int position) {
		// getItem is reached only for positions below getItemCount, which is 0 while items is
		// null, so a null list is never indexed.
		VelbeDorPointStatusResponse item = getItem(position);
		Context context = holder.itemView.getContext();

		// One status value picks the text, the text colour and a lighter background, so the three
		// always match for a given status.
		holder.tvVelbeDorHistoryStatus.setText(VelbeDorStatus.getStatusString(context, item.getStatusFr()));
		holder.tvVelbeDorHistoryStatus.setTextColor(VelbeDorStatus.getStatusColor(context, item.getStatusFr()));
		holder.tvVelbeDorHistoryStatus.setBackgroundColor(VelbeDorStatus.getStatusColorLight(context, item.getStatusFr()));
		holder.tvVelbeDorHistoryTotal.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getPoint()));
		holder.tvVelbeDorHistoryPeriod.setText(DateUtil.formatDateRange("yyyy-MM-dd", "dd MMM yyyy", item.getPeriod()));

		// The listener is set again on every bind because holders are reused for other positions;
		// the lambda captures this position's item.
		holder.itemView.setOnClickListener(v -> onItemClick(item, v));
	}

	private void onItemClick(VelbeDorPointStatusResponse item, View v) {
		// With no listener set, a tap is ignored.
		if (onItemClickListener != null) onItemClickListener.onClick(item);
	}

	public VelbeDorPointStatusResponse getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return (items == null) ? 0 : items.size();
	}

	public void setItems(List<VelbeDorPointStatusResponse> items) {
		// Stores the given list itself and sends no change notification.
		this.items = items;
	}

	public void setOnItemClickListener(ItemClickListener<VelbeDorPointStatusResponse> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tvVelbeDorHistoryStatus) TextView tvVelbeDorHistoryStatus;
		@BindView(R.id.tvVelbeDorHistoryTotal) TextView tvVelbeDorHistoryTotal;
		@BindView(R.id.tvVelbeDorHistoryPeriod) TextView tvVelbeDorHistoryPeriod;

		public ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
