/*
 * Adapts a list of bank models to a dropdown that shows each bank's name and supports type-ahead
 * filtering by code or name. The list passed in is both ArrayAdapter's backing list and the one
 * getView reads, so clear and add in publishResults change what getView shows. originalItems is a
 * copy taken at construction, and every filter pass searches it. Matches therefore come from the
 * full initial set even after earlier queries shrank the display.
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
import com.quatalia.koltipaylib.model.BankModel;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends ArrayAdapter<BankModel> {

    private List<BankModel> items;
    private List<BankModel> originalItems;
    private List<BankModel> filteredItems;

    public BankAdapter(Context context, int resource, List<BankModel> items) {
        super(context, resource, items);
        this.items = items;
        this.originalItems = new ArrayList<>(items);
        filteredItems = new ArrayList<BankModel>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_dropdown, parent, false);
        }
        TextView tvMonth = view.findViewById(R.id.tv_item);
        BankModel bank = items.get(position);
        tvMonth.setText(bank.getBank_name());
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The bank name is the text the view uses for a chosen suggestion.
            return ((BankModel) resultValue).getBank_name();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint leaves count at 0 and values null. publishResults then
            // changes nothing, so the current list stays as it is.
            if(constraint != null  && constraint.length() > 0) {
                List<BankModel> filteredItems = new ArrayList<>();
                // The query is trimmed and lowercased once, and each candidate's lowercased code
                // and name are tested for containment; for example " ABC " becomes "abc" and
                // matches a code "xabc1".
                String filterPattern = constraint.toString().trim().toLowerCase();

                for(BankModel bank : originalItems) {
                    if(bank.getBank_code().toLowerCase().contains(filterPattern)
                            || bank.getBank_name().toLowerCase().contains(filterPattern)) {
                        filteredItems.add(bank);
                    }
                }
                // filteredItems is new for each query, so each non-empty query returns its own list.
                results.count = filteredItems.size();
                results.values = filteredItems;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<BankModel> items = (ArrayList<BankModel>) results.values;

            // A query with no matches keeps the current items. Otherwise the backing list is
            // cleared and refilled, with a change notification after each add.
            if(results.count > 0) {
                clear();
                for(BankModel model : items) {
                    add(model);
                    notifyDataSetChanged();
                }
            }

        }
    };
}
