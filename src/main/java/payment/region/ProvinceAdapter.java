/*
 * Backs a province dropdown that shows each province's name and filters by id or name as the user
 * types. getView reads the same list that ArrayAdapter owns, so clear and add from publishResults
 * are what change the rows on screen. Filtering runs against originalItems, a copy made in the
 * constructor, so each query searches every province supplied at construction rather than the
 * currently displayed subset.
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
import com.quatalia.koltipaylib.model.Province;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends ArrayAdapter<Province> {

    private List<Province> items;
    private List<Province> originalItems;
    private List<Province> filteredItems;

    public ProvinceAdapter(Context context, int resource, List<Province> items) {
        super(context, resource, items);
        this.items = items;
        this.originalItems = new ArrayList<>(items);
        filteredItems = new ArrayList<Province>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_dropdown, parent, false);
        }
        TextView tvMonth = view.findViewById(R.id.tv_item);
        Province province = items.get(position);
        tvMonth.setText(province.getProvince_name());
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The province name is the text used when a result is picked from the filtered list.
            return ((Province) resultValue).getProvince_name();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // When the constraint is null or empty, the results stay at count 0 with null values,
            // and the displayed list is left untouched.
            if(constraint != null  && constraint.length() > 0) {
                ArrayList<Province> filteredItems = new ArrayList<>();
                // Trimming and lowercasing make matching case-insensitive substring search; for
                // example "  JA" becomes "ja" and matches any id or name containing "ja" in any
                // case.
                String filterPattern = constraint.toString().trim().toLowerCase();

                for(Province province : originalItems) {
                    if(province.getId().toLowerCase().contains(filterPattern)
                            || province.getProvince_name().toLowerCase().contains(filterPattern)) {
                        filteredItems.add(province);
                    }
                }
                // filteredItems is new for each pass, so every non-empty query returns its own list.
                results.count = filteredItems.size();
                results.values = filteredItems;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Province> items = (ArrayList<Province>) results.values;

            // An empty match leaves the dropdown unchanged. A non-empty match replaces its
            // contents item by item, notifying after every add.
            if(results.count > 0) {
                clear();
                for(Province model : items) {
                    add(model);
                    notifyDataSetChanged();
                }
            }

        }
    };
}
