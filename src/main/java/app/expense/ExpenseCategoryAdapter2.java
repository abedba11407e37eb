/*
 * Backs a category picker list: each row shows a category name, and typed text narrows the rows to
 * categories whose ID or name contains it. The list given to the constructor is both the adapter's
 * live rows and the source of a snapshot copied once at construction. Filtering always searches
 * that snapshot, then publishResults rewrites the live rows through clear and add, and getView
 * reads them back by position.
 */
package app.expense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.expense.ExpenseCategory2;

import java.util.ArrayList;
import java.util.List;

public class ExpenseCategoryAdapter2 extends ArrayAdapter<ExpenseCategory2> {

    /**
     * Copy made once in the constructor; every filter pass searches it, so a narrow query followed
     * by a wider one can bring back categories the first pass removed.
     */
    private final List<ExpenseCategory2> originalCategories;
    /**
     * The same list object handed to ArrayAdapter, so clear and add in publishResults change what
     * getView reads here by position.
     */
    private final List<ExpenseCategory2> categories;

    public ExpenseCategoryAdapter2(Context context, int resource,
                                   List<ExpenseCategory2> categories) {
        super(context, resource, categories);
        this.categories = categories;
        originalCategories = new ArrayList<>(categories);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.list_item_expense_category, parent, false);
        }

        String text = categories.get(position).getExpenseCategoryName();
        TextView tv = (TextView) convertView.findViewById(R.id.text_view_list_item);
        tv.setText(text);

        return convertView;

    }

    @Override
    public Filter getFilter() {
        return categoryFilter;
    }

    Filter categoryFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((ExpenseCategory2) (resultValue)).getExpenseCategoryName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query leaves values null and count 0, which publishResults reads as
            // "show everything". A whitespace-only query such as "  " passes this check, trims to
            // "", and every ID and name contains "", so all categories match.
            if (charSequence != null && charSequence.length() > 0) {
                List<ExpenseCategory2> filteredCategories = new ArrayList<>();
                // Both sides are lowercased, so the query " FE " becomes "fe" and matches a
                // category named "Feed".
                String lower = charSequence.toString().trim().toLowerCase();
                for (ExpenseCategory2 category : originalCategories) {
                    if (category.getExpenseCategoryID().toLowerCase().contains(lower) ||
                            category.getExpenseCategoryName().toLowerCase().contains(lower)) {

                        filteredCategories.add(category);
                    }
                }
                filterResults.count = filteredCategories.size();
                // This is a new list for this pass only, so a later pass does not change it.
                filterResults.values = filteredCategories;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null values field comes only from the empty-query branch; a query with no matches
            // still carries a list, just an empty one.
            List<ExpenseCategory2> list = filterResults.values != null
                    ? (ArrayList<ExpenseCategory2>) filterResults.values : originalCategories;
            // An empty query shows the full list again; a query with no matches shows none.
            clear();
            for (ExpenseCategory2 c : list) {
                add(c);
                notifyDataSetChanged();
            }
        }
    };
}
