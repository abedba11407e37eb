/*
 * Shows a list of countries as single-choice rows, each with a name and a radio button, and keeps
 * the one chosen country in selectedCountry. Tapping either the row or its radio button stores
 * that country, rebinds every row so only the row whose id matches it stays checked, then passes
 * it to the optional click listener. Callers supply the list, listener and any initial selection
 * through setters. None of these setters refreshes the view, so they are set before the list is
 * shown or followed by a notify call.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;
import app.common.listener.ItemClickListener;

import java.util.List;

public class PriceInfoCountryAdapter extends RecyclerView.Adapter<PriceInfoCountryAdapter.ViewHolder> {
	private List<PriceInfoNewCountry> countries;
	private ItemClickListener<PriceInfoNewCountry> onCountryClickListener;

	/**
	 * Null means no row is checked; rows are matched to it by id, not by object identity.
	 */
	private PriceInfoNewCountry selectedCountry;

	public PriceInfoCountryAdapter() {
	}

	private void selectCountry(PriceInfoNewCountry country, View view) {
		selectedCountry = country;
		// A full rebind is needed because the previously checked row, at an unknown position, must
		// be unchecked as well.
		notifyDataSetChanged();

		if (onCountryClickListener != null) onCountryClickListener.onItemClick(country);
	}

	private void selectCountryByRadio(PriceInfoNewCountry country, View view) {
		selectedCountry = country;
		notifyDataSetChanged();

		if (onCountryClickListener != null) onCountryClickListener.onItemClick(country);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int i) {
		PriceInfoNewCountry country = getItem(i);
		Context context = viewHolder.itemView.getContext();

		if (selectedCountry == null) {
			viewHolder.rbChecked.setChecked(false);
		} else {
			// Ids compare ignoring case, so a selected id of "AB" checks a row whose id is "ab"; a
			// row with a null id throws here.
			viewHolder.rbChecked.setChecked(country.getId().equalsIgnoreCase(selectedCountry.getId()));
		}
		viewHolder.tvCountryName.setText(country.getText());

		// The row and the radio button each get a listener, since the button consumes its own taps
		// and they would not reach the row's listener.
		viewHolder.itemView.setOnClickListener(view -> selectCountry(country, view));
		viewHolder.rbChecked.setOnClickListener(view -> selectCountryByRadio(country, view));
	}

	public PriceInfoNewCountry getItem(int position) {
		return countries.get(position);
	}

	public PriceInfoNewCountry getSelectedCountry() {
		return selectedCountry;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before setCountries is
		// called.
		return (countries == null) ? 0 : countries.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bottom_sheet_filter_country, viewGroup, false));
	}

	public void setCountries(List<PriceInfoNewCountry> countries) {
		this.countries = countries;
	}

	public void setOnCountryClickListener(ItemClickListener<PriceInfoNewCountry> onCountryClickListener) {
		this.onCountryClickListener = onCountryClickListener;
	}

	public void setSelectedCountry(PriceInfoNewCountry selectedCountry) {
		this.selectedCountry = selectedCountry;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvCountryName)
		TextView tvCountryName;
		@BindView(R.id.rbChecked)
		RadioButton rbChecked;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
