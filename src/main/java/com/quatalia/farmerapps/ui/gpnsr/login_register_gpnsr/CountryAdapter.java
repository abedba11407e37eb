/*
 * Backs a searchable country list. The adapter keeps a full copy of the countries it was built
 * with and a visible list that filterCountries rebuilds from that copy. getView draws each visible
 * row with the country name and a flag image loaded through Glide. A tap is looked up in the
 * visible list at click time and passed to the listener from setListener as four strings; with no
 * listener set, a tap does nothing.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import region.CountryModel;

public class CountryAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Snapshot of every country taken once in the constructor; filtering reads it but never
     * changes it, so an empty query can restore the full list.
     */
    private ArrayList<CountryModel> allItems;
    /**
     * This is the caller's own list object, not a copy, so filterCountries clears and refills the
     * list the caller passed in.
     */
    private List<CountryModel> visibleItems;

    private OnCountrySelectedListener listener;

    public CountryAdapter(Context fActivity, List<CountryModel> countryModels) {
        context = fActivity;
        visibleItems = countryModels;
        inflater = LayoutInflater.from(context);
        allItems = new ArrayList<>();
        allItems.addAll(countryModels);
    }

    /**
     * Matches the query as a case-insensitive substring of the country name, using the default
     * locale. An empty query restores every country in its original order. For example, "IN"
     * becomes "in" and keeps "India" but drops "Chile". A null query throws at toLowerCase.
     */
    public void filterCountries(String query) {
        query = query.toLowerCase(Locale.getDefault());
        visibleItems.clear();
        if (query.length() == 0) {
            visibleItems.addAll(allItems);
        } else {
            for (CountryModel item : allItems) {
                if (item.getCountry().toLowerCase(Locale.getDefault()).contains(query))
                    visibleItems.add(item);
            }
        }
        // Without this call the ListView keeps drawing the old row count and can index past the
        // shrunken list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public CountryModel getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position in the visible list, so one country can get a different id
        // after a filter.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.country_item, null);
            holder.itemView = view.findViewById(R.id.itemView);
            holder.nameView = view.findViewById(R.id.name);
            holder.flagView = view.findViewById(R.id.icFlag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameView.setText(visibleItems.get(position).getCountry());
        // The same drawable serves as placeholder while loading and as fallback on failure.
        // Loading into the reused view replaces any earlier request on it.
        Glide.with(context).load(visibleItems.get(position).getFlag()).apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample))
                .into(holder.flagView);
        // The listener is replaced on every bind so a recycled row reports its current position,
        // not the position it was first inflated for.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        return view;
    }

    private void onItemClick(int i, View v) {
        if (listener != null)
            listener.onCountrySelected(visibleItems.get(i).getEntityCountryID(), visibleItems.get(i).getCountryID(), visibleItems.get(i).getCountry(), visibleItems.get(i).getFlag());
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(String entityCountryId, String countryID, String country, String icon);
    }

    public class ViewHolder {
        TextView nameView;
        CircleImageView flagView;
        View itemView;
    }


}
