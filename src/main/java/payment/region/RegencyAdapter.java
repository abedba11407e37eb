/*
 * Feeds a regency dropdown that shows each region's regency text and narrows it by area code or
 * regency as the user types. The constructor's list serves as ArrayAdapter's storage and as the
 * list getView indexes into, so publishResults updates rows by clearing and re-adding. Searches
 * always scan originalItems, the copy taken at construction, which lets a new query find entries
 * that an earlier narrower query removed from view.
 */
package payment.region;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.CityRegion;

import java.util.ArrayList;
import java.util.List;

public class RegencyAdapter extends ArrayAdapter<CityRegion> {

    private List<CityRegion> items;
    private List<CityRegion> originalItems;
    private List<CityRegion> filteredItems;

    public RegencyAdapter(Context context, int resource, List<CityRegion> items) {
        super(context, resource, items);
        this.items = items;
        this.originalItems = new ArrayList<>(items);
        filteredItems = new ArrayList<CityRegion>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_dropdown, parent, false);
        }
        TextView tvMonth = view.findViewById(R.id.tv_item);
        CityRegion region = items.get(position);
        tvMonth.setText(region.getRegency());
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The regency text is what the view shows for a selected result.
            return ((CityRegion) resultValue).getRegency();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // An absent or empty constraint produces count 0. Nothing is published, so the shown
            // regencies stay as they were.
            if(constraint != null  && constraint.length() > 0) {
                ArrayList<CityRegion> filteredItems = new ArrayList<CityRegion>();
                // Area code and regency are compared lowercased against the trimmed, lowercased
                // query; for example "31 " becomes "31" and matches an area code such as "3171".
                String filterPattern = constraint.toString().trim().toLowerCase();

                for(CityRegion region : originalItems) {
                    if(region.getArea_code().toLowerCase().contains(filterPattern)
                            || region.getRegency().toLowerCase().contains(filterPattern)) {
                        filteredItems.add(region);
                    }
                }
                // Each non-empty query returns its own new list object.
                results.count = filteredItems.size();
                results.values = filteredItems;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<CityRegion> items = (ArrayList<CityRegion>) results.values;

            // Zero matches leave the shown list as it is. Any match clears it and adds each
            // result, notifying after every add.
            if(results.count > 0) {
                clear();
                for(CityRegion model : items) {
                    add(model);
                    notifyDataSetChanged();
                }
            }

        }
    };
}
