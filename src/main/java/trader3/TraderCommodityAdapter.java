/*
 * List adapter that shows trader commodities by name and supports live filtering and item clicks.
 * The constructor keeps the caller's list as the displayed list and copies it into a master list.
 * filter rebuilds the displayed list from the master on each call and notifies the list view.
 * getView reuses rows through a tag-held ViewHolder, and a row tap reports the commodity at that
 * position to the registered listener.
 */
package trader3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.trader.TraderCommodity;

import app.common.listener.ItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TraderCommodityAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * This is the caller's own list: filter clears and refills it in place, so the caller sees the
     * filtered contents.
     */
    private List<TraderCommodity> commodities;
    /**
     * Snapshot taken at construction; later changes to the caller's list don't reach it, so filter
     * always starts from the original items.
     */
    private ArrayList<TraderCommodity> allCommodities;
    private ItemClickListener<TraderCommodity> listener;
    Context context;

    public TraderCommodityAdapter(Context context, List<TraderCommodity> commodities) {
        super();
        this.context = context;
        this.commodities = commodities;
        inflater = LayoutInflater.from(context);
        allCommodities = new ArrayList<TraderCommodity>();
        allCommodities.addAll(commodities);
    }

    // Filters the list by commodity name
    public void filter(String charText) {
        // Case-insensitive substring match under the default locale; e.g. "cof" matches "Coffee",
        // and an empty query restores every item.
        charText = charText.toLowerCase(Locale.getDefault());
        commodities.clear();
        if (charText.length() == 0) {
            commodities.addAll(allCommodities);
        } else {
            for (TraderCommodity comm : allCommodities) {
                if (comm.getCommodityName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    commodities.add(comm);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        CircleImageView flagView;
        TextView nameView;
        View itemView;
    }

    @Override
    public int getCount() {
        return commodities.size();
    }

    @Override
    public TraderCommodity getItem(int position) {
        return commodities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs are not stable across filtering.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.country_item, null);
            holder.itemView = view.findViewById(R.id.itemView);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.flagView = (CircleImageView) view.findViewById(R.id.icFlag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.nameView.setText(commodities.get(position).getCommodityName());
        // The icon in the shared row layout is hidden for every commodity.
        holder.flagView.setVisibility(View.GONE);

        // The click listener is set on each bind because a recycled row may now show a different
        // position.
        holder.itemView.setOnClickListener(view1 -> notifyItemClicked(position, view1));

        return view;
    }

    private void notifyItemClicked(int position, View view) {
        // Clicks before a listener is registered are ignored.
        if (listener != null) {
            listener.onItemClick(commodities.get(position));
        }
    }

    public void setOnItemClickListener(ItemClickListener<TraderCommodity> listener) {
        this.listener = listener;
    }
}
