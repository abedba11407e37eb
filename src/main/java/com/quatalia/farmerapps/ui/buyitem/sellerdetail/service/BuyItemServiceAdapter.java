/*
 * Shows a seller's products in a RecyclerView that has two row kinds: a product row, and a loading
 * row that is stored as a null entry in the list. items is the list that is drawn. allItems
 * collects every product passed to setItems or addItems, so the name filter can rebuild items from
 * it. The loading row appears in items only, never in allItems, so any filter result leaves it
 * out. A tap on a product row passes that product to the click listener, if one has been set.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import app.common.listener.ItemClickListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class BuyItemServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * These values are returned by getItemViewType, and onCreateViewHolder switches on them to
     * pick the row layout.
     */
    private final int viewTypeItem = 0, viewTypeLoading = 1;

    /**
     * items holds the list that setItems was given, or, after a filter, a new list. allItems is
     * always a separate ArrayList.
     */
    private List<KioskProduct> items, allItems;

    private ItemClickListener<KioskProduct> clickListener;

    /**
     * New products are added to both lists, so a later filter can still find them. This method
     * does not notify the adapter, so the caller must refresh the view.
     */
    public void addItems (List<KioskProduct> items)
    {
        this.items.addAll(items);
        this.allItems.addAll(items);
    }
    /**
     * Because of the indexOf check, at most one loading row is added, and it goes at the end. For
     * example, with 10 products it becomes position 10, and notifyItemInserted(10) animates only
     * that row.
     */
    public void showLoading ()
    {
        try {
            // a null entry stands for the loading row
            int id_or_index = items.indexOf(null);
            if(id_or_index < 0)
            {
                items.add(null);
                notifyItemInserted(items.size() - 1);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first null entry and reports the exact position it left. When no loading row is
     * present, nothing happens.
     */
    public void hideLoading ()
    {
        try {
            int id_or_index = items.indexOf(null);
            if(id_or_index >= 0)
            {
                items.remove(id_or_index);
                notifyItemRemoved(id_or_index);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * items is the caller's list itself, not a copy. allItems is a fresh copy made here, which
     * drops anything added to allItems before.
     */
    public void setItems(List<KioskProduct> items) {
        this.items = items;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The loading row has nothing to bind, so only product rows get past this check.
        if(viewHolder instanceof ViewHolder)
        {
            ViewHolder holder = (ViewHolder) viewHolder;
            KioskProduct item = getItem(position);
            // When the image text is empty, the item's image resource is loaded instead. Both
            // paths show the sample drawable while loading or on error, and crop the picture to
            // the center with 12dp rounded corners.
            if(StringUtils.isEmptyText(item.getImage()))
            {
                Glide.with(holder.ivKioskServiceImage.getContext())
                        .load(item.getImageResource())
                        .apply(RequestOptions.noTransformation().errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample).transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(12)))).into(holder.ivKioskServiceImage);
            }else{
                Glide.with(holder.ivKioskServiceImage.getContext())
                        .load(item.getImage())
                        .apply(RequestOptions.noTransformation().errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample).transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(12)))).into(holder.ivKioskServiceImage);
            }

            holder.tvKioskServiceName.setText(StringUtils.orEmpty(item.getName()));
            holder.tvKioskServiceCategory.setText(StringUtils.orEmpty(item.getCategory()));
            holder.tvKioskServiceSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getSalePrice()));
            holder.tvKioskServiceUnit.setText(StringUtils.orEmpty(item.getUnit()));

            // The discount block shows only when the discount text is non-empty and parses to a
            // non-zero number. For example, "15" shows the original price struck through and "15%"
            // beside it, while "0" or "" hides the block.
            if(!StringUtils.isEmptyText(item.getDiscount()) && Double.parseDouble(StringUtils.orDefault(item.getDiscount(),"0")) != 0)
            {
                holder.layoutKioskServiceDiscount.setVisibility(View.VISIBLE);
                holder.tvKioskServicePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getPrice()));
                holder.tvKioskServicePrice.setPaintFlags(holder.tvKioskServicePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvKioskServiceDiscount.setText(NumberUtil.formatNumberString(item.getDiscount()) + "%");
            }else {
                holder.layoutKioskServiceDiscount.setVisibility(View.GONE);
            }

            // The lambda captures the item bound at this moment, so a recycled row always reports
            // the product it currently shows.
            holder.itemView.setOnClickListener((v)->onItemClick(item,v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so a null entry inflates the spinner row.
        if (viewType == viewTypeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_item_service,parent, false));
    }

    private void onItemClick(KioskProduct item, View view) {
        if(clickListener!=null)
            clickListener.onClick(item);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. performFiltering runs off the UI thread and reads only
        // allItems. publishResults then swaps items on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();

                FilterResults filterResults = new FilterResults();

                List<KioskProduct> filterList = new ArrayList<>();

                // An empty query restores a copy of every product, so the shown list is never
                // allItems itself.
                if (TextUtils.isEmpty(charString)) {
                    filterResults.values = new ArrayList<>(allItems);
                    filterResults.count = allItems.size();
                } else {
                    // case-insensitive match on the product name
                    for (KioskProduct sl : allItems) {
                        // For example, the query "TANI" matches a product named "Pupuk tani".
                        if (sl.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filterList.add(sl);
                        }
                    }
                    filterResults.values = filterList;
                    filterResults.count = filterList.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // items is replaced outright, so any loading row present before the filter is gone
                // afterwards.
                items = (List<KioskProduct>) filterResults.values  ;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Until setItems has been called, items is null and the list shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) == null) {
            return viewTypeLoading;
        } else {
            return viewTypeItem;
        }
    }

    /**
     * Returns null for the loading row. Callers such as getItemViewType rely on that.
     */
    public KioskProduct getItem (int position)
    {
        return items.get(position);
    }

    public void setOnItemClickListener (ItemClickListener<KioskProduct> listener)
    {
        this.clickListener=listener;
    }
    /**
     * ButterKnife fills these fields from the inflated item layout by their view ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvKioskServiceCategory)
        TextView tvKioskServiceCategory;
        @BindView(R.id.tvKioskServiceName)
        TextView tvKioskServiceName;
        @BindView(R.id.tvKioskServicePrice)
        TextView tvKioskServicePrice;
        @BindView(R.id.tvKioskServiceUnit)
        TextView tvKioskServiceUnit;
        @BindView(R.id.ivKioskServiceImage)
        ImageView ivKioskServiceImage;
        @BindView(R.id.tvKioskServiceSalePrice)
        TextView tvKioskServiceSalePrice;
        @BindView(R.id.tvKioskServiceDiscount)
        TextView tvKioskServiceDiscount;
        @BindView(R.id.layoutKioskServiceDiscount)
        View layoutKioskServiceDiscount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
