package com.quatalia.farmerapps.ui.emoney.withdrawal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions of the e-money pick lists (bank, province, city) in an AutoCompleteTextView:
 * each row is the item's label in the given row layout (a TextView, or a layout holding one), and
 * typing filters by a case-insensitive match on the label or the code. Picking puts the label into
 * the field.
 */
public abstract class SearchableListAdapter<T> extends ArrayAdapter<T> {

    private final int resource;
    private final List<T> originalItems;

    protected SearchableListAdapter(Context context, int resource, List<T> items) {
        super(context, resource, new ArrayList<>(items));
        this.resource = resource;
        this.originalItems = new ArrayList<>(items);
    }

    /** The text shown for the item. */
    protected abstract String label(T item);

    /** The item's code, also matched when filtering. */
    protected abstract String code(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
        T item = getItem(position);
        if (text != null && item != null) {
            text.setText(label(item));
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        @SuppressWarnings("unchecked")
        public CharSequence convertResultToString(Object resultValue) {
            return label((T) resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<T> found = new ArrayList<>();
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
            for (T item : originalItems) {
                String itemLabel = label(item);
                String itemCode = code(item);
                if (query.isEmpty() || (itemLabel != null && itemLabel.toLowerCase().contains(query))
                        || (itemCode != null && itemCode.toLowerCase().contains(query))) {
                    found.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            if (results.values != null) {
                addAll((List<T>) results.values);
            }
            notifyDataSetChanged();
        }
    };
}
