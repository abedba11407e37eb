/*
 * Backs a list view of PriceInfoNewDistrict entries and shows each entry's text in a country_item
 * row with the flag image hidden. The constructor keeps the caller's list as the displayed items
 * and copies every entry into a second list that serves as the full set. filter rebuilds the
 * displayed list from that full set and refreshes the view, and a tap passes the entry at that
 * position to the optional listener.
 */
package app.priceinfo2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDistrict;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.listener.ItemClickListener;

public class DistrictAdapter extends BaseAdapter {
    Context context;
    /**
     * The caller's own list, not a copy, so filter clears and refills the list passed to the
     * constructor.
     */
    private List<PriceInfoNewDistrict> items;
    LayoutInflater inflater;
    /**
     * The unfiltered snapshot taken at construction; entries added to the caller's list later are
     * not in it and are dropped by the next filter call.
     */
    private ArrayList<PriceInfoNewDistrict> filteredItems;
    private ItemClickListener<PriceInfoNewDistrict> listener;


    public void setListener(ItemClickListener<PriceInfoNewDistrict> listener) {
        this.listener = listener;
    }

    public DistrictAdapter(Context context, List<PriceInfoNewDistrict> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.filteredItems = new ArrayList<PriceInfoNewDistrict>();
        this.filteredItems.addAll(items);
    }

    public class DistrictViewHolder {
        View itemView;
        TextView nameText;
        CircleImageView flagView;
    }


    /**
     * Both sides are lower-cased with the default locale, so "Ba" becomes "ba" and matches
     * "Bandung"; an empty string restores every entry, and null throws a NullPointerException.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        this.items.clear();
        if (text.length() == 0) {
            this.items.addAll(filteredItems);
        } else {
            for (PriceInfoNewDistrict wp : filteredItems) {
                if (wp.getText().toLowerCase(Locale.getDefault()).contains(text)) {
                    this.items.add(wp);
                }
            }
        }
        //notify data (refresh listview)
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PriceInfoNewDistrict getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so one entry can get a different id
        // after filtering.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DistrictViewHolder holder;

        if (convertView == null) {
            holder = new DistrictViewHolder();
            convertView = inflater.inflate(
                    R.layout.country_item, null);
            holder.itemView = convertView.findViewById(R.id.itemView);
            holder.nameText = convertView.findViewById(R.id.name);

            holder.flagView =  convertView.findViewById(R.id.icFlag);


            convertView.setTag(holder);
        } else {
            holder = (DistrictViewHolder) convertView.getTag();
        }




        holder.nameText.setText(items.get(position).getText());

        holder.flagView.setVisibility(View.GONE);


        // Set again on every bind so that a recycled row reports its current position, not the one
        // it was built for.
        holder.itemView.setOnClickListener(view -> onItemClicked(position,view));

        return convertView;
    }

    private void onItemClicked(int position,View view) {
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }
}
