/*
 * Backs a searchable sub-district list. The adapter holds a fixed copy of the sub-districts it was
 * built with, and filterSubDistricts refills the visible list from that copy. Rows show the
 * sub-district name, and a tap on the row's parent layout sends the entity id and name to the
 * current listener; a tap with no listener set is ignored.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import region.SubDistrictModel;

public class SubDistrictAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private ArrayList<SubDistrictModel> allItems;
    /**
     * The caller's list held by reference; clearing it during a filter empties that same list for
     * the caller too.
     */
    private List<SubDistrictModel> visibleItems;

    private OnSubDistrictSelectedListener listener;

    public SubDistrictAdapter(Context fActivity, List<SubDistrictModel> subDistrictModels) {
        context = fActivity;
        visibleItems = subDistrictModels;
        inflater = LayoutInflater.from(context);
        allItems = new ArrayList<>();
        // Copying after visibleItems is assigned means a later clear of visibleItems does not
        // erase the data used to refill it.
        allItems.addAll(subDistrictModels);
    }

    /**
     * Lowercases both the query and each name with the default locale and keeps substring matches.
     * An empty query brings back all entries. For example, "SU" becomes "su" and keeps "Sukajadi"
     * but not "Cidadap". A null query throws.
     */
    public void filterSubDistricts(String query) {
        query = query.toLowerCase(Locale.getDefault());
        visibleItems.clear();
        if (query.length() == 0) {
            visibleItems.addAll(allItems);
        } else {
            for (SubDistrictModel item : allItems) {
                if (item.getSubDistrict().toLowerCase(Locale.getDefault()).contains(query))
                    visibleItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public SubDistrictModel getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id changes whenever filtering moves a sub-district to another position.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.location_item, null);
            holder.nameView = view.findViewById(R.id.name);
            holder.parentView = view.findViewById(R.id.parent_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameView.setText(visibleItems.get(position).getSubDistrict());
        // Binding the click listener here, not at inflation, keeps a recycled row tied to the
        // position it currently shows.
        holder.parentView.setOnClickListener(v -> onItemClick(position, v));
        return view;
    }

    private void onItemClick(int i, View v) {
        if (listener != null)
            listener.onSubDistrictSelected(visibleItems.get(i).getEntitySubDistrictID(), visibleItems.get(i).getSubDistrict());
    }

    public void setListener(OnSubDistrictSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSubDistrictSelectedListener {
        void onSubDistrictSelected(String entitySubDistrictID, String subdistrict);
    }

    public class ViewHolder {
        TextView nameView;
        RelativeLayout parentView;
    }


}
