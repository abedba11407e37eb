/*
 * Shows kiosk products in a RecyclerView, with a loading row inside the list and a filter on
 * product names. It keeps two lists: products is what is displayed, and it may be filtered and may
 * hold a null that marks the loading row; allProducts is the unfiltered source that the filter
 * searches. setProducts must run first because it creates allProducts. After that, addProducts,
 * addLoadingItem and removeLoadingItem change the lists, while getItemViewType, onCreateViewHolder
 * and onBindViewHolder turn each entry into either a loading row or a product card. Clicks go to
 * the listener given to setOnItemClickListener.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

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
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.common.listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class KioskProductLandscapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * These are the view type codes returned by getItemViewType; a null entry in products becomes
     * the loading row.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    /**
     * This is the displayed list. After setProducts it is the caller's own list; after filtering
     * it is a new list built by the filter.
     */
    private List<KioskProduct> products;
    /**
     * This is the unfiltered list that the filter reads. The loading null is never added to it.
     */
    private List<KioskProduct> allProducts;

    private ItemClickListener2<KioskProduct> onItemClickListener;

    public KioskProductLandscapeAdapter() {

    }

    /**
     * Appends to both lists but sends no change notification, so the caller must notify. A loading
     * null already in products stays where it is, so new items land after it unless
     * removeLoadingItem ran first.
     */
    public void addProducts(List<KioskProduct> products) {
        this.products.addAll(products);
        this.allProducts.addAll(products);
    }

    public void addLoadingItem() {
        try {
            // indexOf(null) finds an existing loading marker, so at most one is ever added.
            int index = this.products.indexOf(null);
            if (index < 0) {
                this.products.add(null);
                notifyItemInserted(this.products.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeLoadingItem() {
        try {
            int index = this.products.indexOf(null);
            if (index >= 0) {
                // Removing by index and then notifying that same index keeps RecyclerView's item
                // positions and animations in step.
                this.products.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * products keeps the caller's list without copying it, while allProducts is a fresh copy, so
     * the filter always has the full set. No change notification is sent here.
     */
    public void setProducts(List<KioskProduct> products) {
        this.products = products;
        this.allProducts = new ArrayList<>();
        this.allProducts.addAll(products);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind.
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            // The product is non-null here, because null entries get the loading view type and so
            // never reach this holder.
            final KioskProduct product = getItem(position);

            Glide.with(holder.ivKioskProductImage.getContext())
                    .load(product.getImage())
                    .apply(RequestOptions
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(12))))
                    .into(holder.ivKioskProductImage);

            holder.tvKioskProductName.setText(StringUtils.orEmpty(product.getName()));

            // Visibility is set in both branches because holders are recycled, and a row without a
            // category must hide a label that an earlier product may have shown.
            if (StringUtils.isEmptyText(product.getCategory())) {
                holder.tvKioskProductCategory.setVisibility(View.GONE);
            } else {
                holder.tvKioskProductCategory.setVisibility(View.VISIBLE);
                holder.tvKioskProductCategory.setText(StringUtils.orEmpty(product.getCategory()));
            }

            holder.tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice()));

            // The discount block shows only when the discount text is present and parses to a
            // nonzero value. For example, "15" gives 15.0, so the original price is shown struck
            // through and the label reads the formatted number followed by "%". "0" or "0.0" hides
            // the block.
            if (!StringUtils.isEmptyText(product.getDiscount()) && Double.parseDouble(StringUtils.orDefault(product.getDiscount(), "0")) != 0.0) {
                holder.layoutKioskProductDiscount.setVisibility(View.VISIBLE);
                holder.tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getPrice()));
                holder.tvKioskProductPrice.setPaintFlags(holder.tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.tvKioskProductDiscount.setText(NumberUtil.formatNumberString(product.getDiscount()) + "%");
            } else {
                holder.layoutKioskProductDiscount.setVisibility(View.GONE);
            }

            String stockColor;
            // A null stock counts as "0". Only text equal to "0" picks the first color, so a stock
            // of "5" picks the second.
            if (StringUtils.orDefault(product.getStock(), "0").equalsIgnoreCase("0")) {
                stockColor = "#D02630";
            } else {
                stockColor = "#2BBE72";
            }
            // The string resource is formatted with the chosen color and the stock text, then
            // converted by HtmlUtil.toSpanned before it is shown.
            holder.tvKioskProductStock.setText(HtmlUtil.toSpanned(holder.tvKioskProductStock.getContext().getString(R.string.stock_value_pcs, stockColor, StringUtils.orEmpty(product.getStock()))));

            // The lambda captures the product from this bind, so a recycled holder reports the
            // product it was most recently bound to.
            holder.itemView.setOnClickListener(view -> onItemClick(product, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which maps null entries to the loading code.
        if (viewType == viewTypeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kiosk_product_landscape, parent, false));
        }
    }

    private void onItemClick(KioskProduct item, View view) {
        // Clicks that arrive before a listener is set are dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, item);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Android runs performFiltering off the main thread and
        // publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String search = constraint.toString();
                FilterResults result = new FilterResults();
                List<KioskProduct> filteredItems = new ArrayList<>();

                if (TextUtils.isEmpty(search)) {
                    // This is a copy of allProducts, so after clearing, products and allProducts
                    // stay separate lists.
                    result.values = new ArrayList<>(allProducts);
                    result.count = allProducts.size();
                } else {
                    // This is a case-insensitive substring match on the name, so "cab" matches
                    // "Cabbage". It reads allProducts, so the result never contains the loading
                    // row.
                    for (KioskProduct item : allProducts) {
                        if (item.getName().toLowerCase().contains(search.toLowerCase())) {
                            filteredItems.add(item);
                        }
                    }
                    result.values = filteredItems;
                    result.count = filteredItems.size();
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This replaces products with the filter's list, which breaks its link to the
                // caller's list. Later addProducts and loading-row calls act on this filtered
                // list.
                products = (List<KioskProduct>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Before setProducts the list is null, and the adapter shows it as empty.
        return this.products == null ? 0 : this.products.size();
    }

    @Override
    public int getItemViewType(int position) {
        final KioskProduct product = getItem(position);
        return product == null ? viewTypeLoading : viewTypeItem;
    }

    public KioskProduct getItem(int position) {
        // The position must lie within getItemCount; RecyclerView only passes positions in that
        // range.
        return products.get(position);
    }

    public void setOnItemClickListener(ItemClickListener2<KioskProduct> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvKioskProductCategory)
        TextView tvKioskProductCategory;

        @BindView(R.id.tvKioskProductName)
        TextView tvKioskProductName;

        @BindView(R.id.tvKioskProductSalePrice)
        TextView tvKioskProductSalePrice;

        @BindView(R.id.tvKioskProductPrice)
        TextView tvKioskProductPrice;

        @BindView(R.id.tvKioskProductDiscount)
        TextView tvKioskProductDiscount;

        @BindView(R.id.layoutKioskProductDiscount)
        View layoutKioskProductDiscount;

        @BindView(R.id.tvKioskProductStock)
        TextView tvKioskProductStock;

        @BindView(R.id.ivKioskProductImage)
        ImageView ivKioskProductImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to views inside the item layout.
            ButterKnife.bind(this, itemView);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            // The progress bar is looked up by id in the row_loading layout.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
