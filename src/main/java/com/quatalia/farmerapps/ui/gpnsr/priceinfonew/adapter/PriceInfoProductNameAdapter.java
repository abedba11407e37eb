/*
 * Shows product names as toggleable chips for multi-selection. selectedItems holds the chosen
 * entries. A tap adds or removes the tapped entry, then rebinds only that chip so its text colour
 * and background switch between the selected and plain styles. It then reports the entry to the
 * optional listener. Callers can seed the selection with setSelectedItems and read it back with
 * getSelectedItems.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import app.common.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoProductNameAdapter extends RecyclerView.Adapter<PriceInfoProductNameAdapter.ViewHolder> {

	private List<PriceInfoNewProductName> items;
	/**
	 * Membership is checked with contains, so matching relies on the model's equals; an entry that
	 * occurs twice in items shows as selected in both places.
	 */
	private List<PriceInfoNewProductName> selectedItems = new ArrayList<>();
	private ItemClickListener<PriceInfoNewProductName> onItemClickListener;

	public PriceInfoProductNameAdapter() {
	}

	private void toggleSelection(PriceInfoNewProductName item, int position, View view) {
		// A second tap on the same chip removes the entry again, so toggling never adds it to the
		// list twice.
		if (selectedItems.contains(item)) {
			selectedItems.remove(item);
		} else {
			selectedItems.add(item);
		}

		notifyItemChanged(position);

		if (onItemClickListener != null) onItemClickListener.onItemClick(item);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int i) {
		PriceInfoNewProductName product = getItem(i);
		Context context = viewHolder.itemView.getContext();

		if (selectedItems.contains(product)) {
			viewHolder.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.primary));
			viewHolder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
		} else {
			viewHolder.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.black_40));
			viewHolder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
		}
		viewHolder.tvFilter.setText(product.getText());
		// The position captured at bind time is the one handed to notifyItemChanged when this chip
		// is tapped.
		viewHolder.itemView.setOnClickListener(view -> toggleSelection(product, i, view));
	}

	public PriceInfoNewProductName getItem(int position) {
		return items.get(position);
	}

	/**
	 * Returns the live list, so changes the caller makes show up in the chips at their next bind.
	 */
	public List<PriceInfoNewProductName> getSelectedItems() {
		return selectedItems;
	}

	@Override
	public int getItemCount() {
		return (items == null) ? 0 : items.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chip_filter, viewGroup, false));
	}

	public void setItems(List<PriceInfoNewProductName> items) {
		this.items = items;
	}

	public void setOnItemClickListener(ItemClickListener<PriceInfoNewProductName> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Stores the given list itself without refreshing rows; passing null makes later binds and
	 * taps throw.
	 */
	public void setSelectedItems(List<PriceInfoNewProductName> selectedItems) {
		this.selectedItems = selectedItems;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvFilter)
		TextView tvFilter;
		@BindView(R.id.layBackground)
		ViewGroup layBackground;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
