/*
 * onCreateViewHolder inflates the premium value row, the ViewHolder binds its two TextViews, and
 * onBindViewHolder writes the formatted total and a period built from two converted dates.
 * getItemCount and getItem read the list passed to setItems, which the fragment supplies before
 * attaching the adapter, and each row's click handler forwards its bound item.
 */
package com.quatalia.farmerapps.ui.velbedor.history.premiumvalue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;

import app.common.listener.ItemClickListener;

import java.util.List;

/**
 * Adapter for premium value rows. Each row shows the total and the start–end period of a
 * AlsaTecPoint, with an optional tap listener.
 */
public class VelbeDorHistoryPremiumValueAdapter extends RecyclerView.Adapter<VelbeDorHistoryPremiumValueAdapter.ViewHolder> {

	private List<AlsaTecPoint> items;
	private ItemClickListener<AlsaTecPoint> onItemClickListener;

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_velbedor_history_premium_value, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		AlsaTecPoint item = getItem(position);

		// Unlike the point-status list, the total goes through formatDefaultCurrencyValue rather
		// than formatDefaultCurrencyAmount.
		holder.tvVelbeDorHistoryTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(item.getTotalPremiumPoint()));
		// Start and end are converted separately from yyyy-MM-dd to dd MMM yyyy and joined with a
		// spaced hyphen, whereas the point-status list passes a single period value to
		// DateUtil.formatDateRange.
		holder.tvVelbeDorHistoryPeriod.setText(
				DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getStartDate()) +
						" - " +
						DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getEndDate()));

		// The listener is set again on every bind because holders are recycled; the lambda
		// captures this position's item.
		holder.itemView.setOnClickListener(v -> onItemClick(item, v));
	}

	private void onItemClick(AlsaTecPoint item, View v) {
		// A null listener makes taps do nothing.
		if(onItemClickListener != null) {
			onItemClickListener.onClick(item);
		}
	}

	public AlsaTecPoint getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		// Returns 0 while no list has been set, so getItem is never called on a null list.
		return (items == null) ? 0 : items.size();
	}

	public void setItems(List<AlsaTecPoint> items) {
		this.items = items;
	}

	public void setOnItemClickListener(ItemClickListener<AlsaTecPoint> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tvVelbeDorHistoryTotal) TextView tvVelbeDorHistoryTotal;
		@BindView(R.id.tvVelbeDorHistoryPeriod) TextView tvVelbeDorHistoryPeriod;

		public ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
