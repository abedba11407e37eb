/*
 * Binds price entries into rows and can show a trailing loading row for paged lists. A null
 * element in items marks the loading row: getItemViewType maps it to typeLoading,
 * onCreateViewHolder then inflates a progress row, and onBindViewHolder skips it because it is not
 * a ViewHolder. showLoading and hideLoading add and remove that single null and notify only its
 * position, while addItems appends new pages. Two flags, set before binding, decide whether every
 * row shows the arrow and the location block.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;
import app.common.listener.ItemClickListener;

import java.util.List;

public class PriceInfoNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder; any value
     * other than typeLoading produces a price row.
     */
    private final int typeItem = 0;
    private final int typeLoading = 1;

    private boolean showArrow = false;
    private boolean showLocation = false;
    private List<PriceInfoNew> items;
    private ItemClickListener<PriceInfoNew> onItemClickListener;

    public PriceInfoNewAdapter() {
    }

    /**
     * Appends a null placeholder unless items already holds one, and notifies only the new last
     * position. If items was never set, the exception is caught and printed.
     */
    public void showLoading() {
        try {
            int checkIndex = items.indexOf(null);
            if (checkIndex < 0) {
                items.add(null);
                notifyItemInserted(items.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes the first null placeholder when there is one and notifies just that
     * position, so other rows keep their holders.
     */
    public void hideLoading() {
        try {
            int checkIndex = items.indexOf(null);
            if (checkIndex >= 0) {
                items.remove(checkIndex);
                notifyItemRemoved(checkIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder v = (ViewHolder) viewHolder;

            PriceInfoNew priceInfo = getItem(i);
            Context context = v.itemView.getContext();

            // The same drawable serves as the placeholder while loading and as the fallback when
            // the flag fails to load, and circleCrop makes the image round.
            Glide.with(context).load(priceInfo.getFlag()).apply(RequestOptions.errorOf(R.drawable.ic_no_flag_price_info).placeholder(R.drawable.ic_no_flag_price_info).circleCrop()).into(v.ivPriceInfoFlag);

            v.tvPriceInfoLocation.setText(priceInfo.getLocation());
            v.tvPriceInfoProductName.setText(priceInfo.getProductName());

            // Each visibility is set in both branches because holders are recycled, and a row
            // would otherwise keep the state left by an earlier item.
            if (StringUtils.isEmptyText(priceInfo.getProductType())) {
                v.tvPriceInfoProductType.setVisibility(View.GONE);
            } else {
                v.tvPriceInfoProductType.setVisibility(View.VISIBLE);
                v.tvPriceInfoProductType.setText(priceInfo.getProductType());
            }

            if (showArrow) {
                v.ivArrowRight.setVisibility(View.VISIBLE);
            } else {
                v.ivArrowRight.setVisibility(View.GONE);
            }

            if (showLocation) {
                v.layoutLocation.setVisibility(View.VISIBLE);
            } else {
                v.layoutLocation.setVisibility(View.GONE);
            }

            // Status picks the icon and the price colour, ignoring case: "up" gives the up icon
            // and green text, "down" gives the down icon and red text, and any other value hides
            // the icon and uses black. A null status throws here.
            if (priceInfo.getStatus().equalsIgnoreCase("up")) {
                v.ivPriceInfoStatus.setImageResource(R.drawable.ic_price_up);
                v.ivPriceInfoStatus.setVisibility(View.VISIBLE);
                v.tvPriceInfoPrice.setTextColor(context.getResources().getColor(R.color.accent_green));
            } else if (priceInfo.getStatus().equalsIgnoreCase("down")) {
                v.ivPriceInfoStatus.setImageResource(R.drawable.ic_price_down);
                v.ivPriceInfoStatus.setVisibility(View.VISIBLE);
                v.tvPriceInfoPrice.setTextColor(context.getResources().getColor(R.color.accent_red));
            } else {
                v.ivPriceInfoStatus.setVisibility(View.GONE);
                v.tvPriceInfoPrice.setTextColor(context.getResources().getColor(R.color.black_100));
            }

            v.tvPriceInfoCurrency.setText(priceInfo.getCurrency());
            v.tvPriceInfoPrice.setText(priceInfo.getPrice());
            v.tvPriceInfoUnit.setText(priceInfo.getUnit());
            // The stored date is expected as year-month-day and is shown as day, short month name
            // and year; what an unparsable date yields is up to DateUtil.
            v.tvPriceInfoDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", priceInfo.getDate()));

            // The listener field is read at click time, so setting it after binding still takes
            // effect.
            v.itemView.setOnClickListener(view -> onItemClick(priceInfo, view));
        }
    }

    private void onItemClick(PriceInfoNew priceInfo, View view) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(priceInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Here i is the view type from getItemViewType, not a position.
        if (i == typeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_loading, viewGroup, false));
        } else return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_price_info_new, viewGroup, false));
    }

    public void addItems(List<PriceInfoNew> items) {
        // No notify call is made here, and new entries land after any loading placeholder, so
        // hideLoading belongs before this call and a notify after it. items must already be set,
        // or this throws.
        this.items.addAll(items);
    }

    public PriceInfoNew getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder; every non-null entry is a price row.
        return getItem(position) == null ? typeLoading : typeItem;
    }

    /**
     * The list is kept as given, not copied, so showLoading, hideLoading and addItems change the
     * caller's list, which must be mutable for them to work.
     */
    public void setItems(List<PriceInfoNew> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<PriceInfoNew> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Neither flag setter refreshes rows; a new value only affects rows bound afterwards.
     */
    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPriceInfoFlag)
        ImageView ivPriceInfoFlag;
        @BindView(R.id.tvPriceInfoLocation)
        TextView tvPriceInfoLocation;
        @BindView(R.id.tvPriceInfoProductName)
        TextView tvPriceInfoProductName;
        @BindView(R.id.tvPriceInfoDate)
        TextView tvPriceInfoDate;
        @BindView(R.id.tvPriceInfoProductType)
        TextView tvPriceInfoProductType;
        @BindView(R.id.ivPriceInfoStatus)
        ImageView ivPriceInfoStatus;
        @BindView(R.id.tvPriceInfoCurrency)
        TextView tvPriceInfoCurrency;
        @BindView(R.id.tvPriceInfoPrice)
        TextView tvPriceInfoPrice;
        @BindView(R.id.tvPriceInfoUnit)
        TextView tvPriceInfoUnit;
        @BindView(R.id.ivArrowRight)
        ImageView ivArrowRight;
        @BindView(R.id.layoutLocation)
        View layoutLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the placeholder row; onBindViewHolder never updates it, so the progress bar shows
     * exactly as laid out.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
