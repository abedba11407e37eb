/*
 * Supplies CodeValue rows to a list view and filters them by typed text. The adapter shows items,
 * the list handed to ArrayAdapter, while allItems keeps a copy of the starting entries. Because of
 * that copy, every search runs against the full set and not against the last result.
 * publishResults rewrites items through clear() and add(), and getView then reads the new
 * contents.
 */
package sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.CodeValue;

import java.util.ArrayList;
import java.util.List;

public class SalesFilterAdapter extends ArrayAdapter<CodeValue> {

    private final List<CodeValue> items, allItems;

    public SalesFilterAdapter(Context context, int textViewResourceId, List<CodeValue> objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        this.allItems =  new ArrayList<>(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A supplied convertView is reused, so a row is inflated only when there is none to
            // recycle.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_expense_category, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.text_view_list_item);
        textView.setText(items.get(position).getValue());
        return  convertView;
    }

    @Override
    public Filter  getFilter() {
        return filter;
    }

    Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A picked entry becomes its value text, not its code.
            return ((CodeValue) resultValue).getValue();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CodeValue> matchedItems = new ArrayList<>();
                // Matching is a case-insensitive substring test on code or value: "  Ric" becomes
                // "ric" and matches the value "Rice". A constraint of only spaces trims to empty,
                // which every string contains, so every item matches.
                String filterString = constraint.toString().trim().toLowerCase();
                for (CodeValue item : allItems) {
                    if (item.getCode().toLowerCase().contains(filterString) || item.getValue().toLowerCase().contains(filterString)) {
                        matchedItems.add(item);
                    }
                }
                filterResults.count = matchedItems.size();
                filterResults.values = matchedItems;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<CodeValue> filteredList = (ArrayList<CodeValue>) results.values;
            // A null or empty constraint leaves values null, so the list stays as the last filter
            // left it.
            if (results.values != null) {
                clear();
                for (CodeValue codeValue : filteredList) {
                    add(codeValue);
                    notifyDataSetChanged();
                }
            }
        }
    };

}
